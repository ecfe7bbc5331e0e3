/*
 * Stand-in for MaterialTokenCompleteTextView, the one class the app uses that the served
 * tokenautocomplete library (com.splitwise:tokenautocomplete 2.0.8) lacks: only the members the
 * app calls. Token handling is the served TokenCompleteTextView's.
 */
package com.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MaterialTokenCompleteTextView<T> extends TokenCompleteTextView<T> {

    public MaterialTokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
