/*
 * Shows a short Toast label next to a view when it is long-pressed. Each setup overload installs a
 * long-click listener that passes a text to showCheatSheet, and remove clears the listener.
 * showCheatSheet places the Toast centred on the view horizontally, above the view, or below it
 * when the view is too close to the top of the screen.
 */
package co.dalmeria.satya.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

    /** Approximate height of standard Android Toast notifications in dips. */
    private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

    /**
     * Reads the content description when the long press happens, not at setup, so later changes to
     * the description are picked up.
     */
    public static void setup(final View view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return showCheatSheet(view, view.getContentDescription());
            }
        });
    }

    public static void setup(final View view, final int textResId) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The string resource is resolved on each long press through the view's own
                // context.
                return showCheatSheet(view, view.getContext().getString(textResId));
            }
        });
    }

    public static void setup(final View view, final CharSequence text) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return showCheatSheet(view, text);
            }
        });
    }

    public static void remove(final View view) {
        view.setOnLongClickListener(null);
    }

    /**
     * Returns false for null or empty text so the long click is not consumed; otherwise shows the
     * Toast and returns true.
     */
    private static boolean showCheatSheet(View view, CharSequence text) {
        if (TextUtils.isEmpty(text)) return false;

        final int[] screenPos = new int[2]; // origin is device display
        final Rect displayFrame = new Rect(); // includes decorations (e.g. status bar)
        view.getLocationOnScreen(screenPos);
        view.getWindowVisibleDisplayFrame(displayFrame);

        final Context context = view.getContext();
        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        // Worked example: a view at x=600 with width 100 on a 1080 px screen gives centre 650 and
        // an x offset of 650-540=110 px from the centre gravity.
        final int viewCenterX = screenPos[0] + viewWidth / 2;
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // At density 2.0 this is 96 px, and it is also used as the distance above the view in the
        // upper case.
        final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context.getResources().getDisplayMetrics().density);

        Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // With a 96 px estimate, a view at y=50 shows below: with height 40 and display top 24, y
        // = 50-24+40 = 66. A view at y=500 shows above at 500-24-96 = 380.
        boolean showBelow = screenPos[1] < estimatedToastHeight;
        if (showBelow) {
            // Show below
            // Offset is relative to the view's top left corner.
            int yOffset = viewHeight;
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, screenPos[1] - displayFrame.top + yOffset);
        } else {
            // Show above
            // Offset is relative to the view's bottom left corner.
            int yOffset = estimatedToastHeight;
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, viewCenterX - screenWidth / 2, screenPos[1] - displayFrame.top - yOffset);
        }
        cheatSheet.show();
        return true;
    }
}
