/*
 * Stand-in for the rounded views library com.linfaxin.roundedui (not served by any registry): the
 * app uses these only as view types, so they are plain views without rounding.
 */
package com.linfaxin.roundedui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundedTextView extends TextView {

    public RoundedTextView(Context context) {
        super(context);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
