/*
 * Stand-in for the MaterialIntroView library co.mobiwise.materialintro (not served by any
 * registry): only the members the app calls.
 */
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

/**
 * A dimmed overlay over the whole window that leaves the target uncovered (a circle or a
 * rectangle around it) and shows the info text below or above it. Each usage id is shown once:
 * shown ids are kept in SharedPreferences. The icon and the dot animation are not drawn.
 */
public class MaterialIntroView extends FrameLayout {
    private static final String PREFERENCES = "material_intro_preferences";
    private static final int DIM_COLOR = 0xB3000000;

    private View target;
    private ShapeType shape = ShapeType.CIRCLE;
    private boolean fadeAnimation;
    private boolean dismissOnTouch;
    private boolean performClick;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path focusPath = new Path();
    private final RectF focusBounds = new RectF();
    private final TextView infoView;

    public MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        dimPaint.setColor(DIM_COLOR);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        infoView.setGravity(Gravity.CENTER);
        int padding = dp(24);
        infoView.setPadding(padding, padding, padding, padding);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Places the focus on the target as it is laid out now and the text on the other half. */
    private void layoutFocus(ViewGroup root) {
        focusPath.reset();
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // When the target has width 0, for instance because it is not laid out yet when the delay
        // ends, no focus is cut out: the whole window is dimmed and the text stays centred.
        if (target != null && target.getWidth() > 0) {
            int[] targetLocation = new int[2];
            int[] rootLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            root.getLocationInWindow(rootLocation);
            float left = targetLocation[0] - rootLocation[0];
            float top = targetLocation[1] - rootLocation[1];
            float padding = dp(8);
            if (shape == ShapeType.CIRCLE) {
                float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + padding;
                float centerX = left + target.getWidth() / 2f;
                float centerY = top + target.getHeight() / 2f;
                focusBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                focusPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
            } else {
                focusBounds.set(left - padding, top - padding, left + target.getWidth() + padding, top + target.getHeight() + padding);
                focusPath.addRect(focusBounds, Path.Direction.CW);
            }
            if (focusBounds.centerY() < root.getHeight() / 2f) {
                textParams.gravity = Gravity.TOP;
                textParams.topMargin = Math.round(focusBounds.bottom);
            } else {
                textParams.gravity = Gravity.BOTTOM;
                textParams.bottomMargin = Math.round(root.getHeight() - focusBounds.top);
            }
        }
        // Inverse winding fills everything outside the path, so the dim paint covers all but the
        // focus, and an empty path dims the whole overlay.
        focusPath.setFillType(Path.FillType.INVERSE_WINDING);
        addView(infoView, textParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(focusPath, dimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (performClick && target != null && focusBounds.contains(event.getX(), event.getY())) {
                target.performClick();
            }
            if (dismissOnTouch) {
                dismiss();
            }
        }
        return true;
    }

    private void dismiss() {
        if (fadeAnimation) {
            animate().alpha(0f).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeSelf();
                }
            });
        } else {
            removeSelf();
        }
    }

    private void removeSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;
        private String usageId;
        private int delayMillis;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialIntroView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setUsageId(String usageId) {
            this.usageId = usageId;
            return this;
        }

        /**
         * The focus type is ignored here, so the focus is always the target plus 8 dp; in the
         * library it sets how much of the target the focus takes in.
         */
        public Builder setFocusType(Focus focus) {
            return this;
        }

        /**
         * The focus gravity is ignored here and the focus is always centred on the target; in the
         * library it can sit toward the target's left or right.
         */
        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setShape(ShapeType shape) {
            view.shape = shape;
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public Builder setInfoText(String infoText) {
            view.infoView.setText(infoText);
            return this;
        }

        public Builder enableIcon(boolean enable) {
            return this;
        }

        public Builder enableDotAnimation(boolean enable) {
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            view.fadeAnimation = enable;
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        /** Shows the overlay after the delay, unless its usage id was shown before. */
        public MaterialIntroView show() {
            final SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            if (usageId != null && preferences.getBoolean(usageId, false)) {
                return view;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
                    view.layoutFocus(root);
                    if (view.fadeAnimation) {
                        view.setAlpha(0f);
                        view.animate().alpha(1f);
                    }
                    root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (usageId != null) {
                        preferences.edit().putBoolean(usageId, true).apply();
                    }
                }
            }, delayMillis);
            return view;
        }
    }
}
