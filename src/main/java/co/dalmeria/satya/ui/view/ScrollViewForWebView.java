package co.dalmeria.satya.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView around a post's body WebView. The post screen gives the WebView focus on every touch;
 * a plain ScrollView would then jump to bring the focused WebView into view. This one leaves the
 * scroll position to the user.
 */
public class ScrollViewForWebView extends ScrollView {

    public ScrollViewForWebView(Context context) {
        super(context);
    }

    public ScrollViewForWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewForWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
