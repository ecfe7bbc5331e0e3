/*
 * A swipe-to-refresh container that gives up the gesture to its children once the finger moves
 * sideways past the touch slop. The down event records the start X, and each move measures the
 * horizontal distance from that point. After one such move, the rest of the gesture is left to the
 * children.
 */
package co.dalmeria.satya.ui.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import co.dalmeria.satya.App;

public class RefreshLayout extends SwipeRefreshLayout {
    private boolean mDeclined;
    private float mPrevX;
    private int mTouchSlop;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's scaled touch slop in pixels, the threshold for a move counting as
        // horizontal.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeColors(App.colorPrimary);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // mPrevX is set only here, so xDiff on later moves is measured from where the
                // finger went down, not from the previous move.
                mPrevX = event.getX();
                mDeclined = false; // Recentering a new swipe
                break;
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // Once mDeclined is set, every further move of the same gesture returns false,
                // even if the finger comes back within the slop.
                if (mDeclined || xDiff > mTouchSlop) {
                    mDeclined = true; // Declining slops in all direction, in favor of children (e.g. horizontal scrolling in a ViewPager)
                    return false;
                }
                break;
        }
        // Vertical-only movement reaches the parent class, which decides whether to start the
        // refresh pull.
        return super.onInterceptTouchEvent(event);
    }
}
