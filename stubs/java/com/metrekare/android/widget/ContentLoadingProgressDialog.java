/*
 * Stand-in for ContentLoadingProgressDialog com.metrekare.android.widget (not served by any
 * registry): only the members the app calls.
 */
package com.metrekare.android.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A progress dialog that, once shown, stays at least the minimum show time: an earlier dismiss
 * waits for the rest of it. show and dismiss may be called from any thread.
 */
public class ContentLoadingProgressDialog extends ProgressDialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int minShowTime;
    private long shownAt = -1;

    public ContentLoadingProgressDialog(Context context) {
        super(context);
    }

    public ContentLoadingProgressDialog message(String message) {
        setMessage(message);
        return this;
    }

    public ContentLoadingProgressDialog minShowTime(int minShowTime) {
        this.minShowTime = minShowTime;
        return this;
    }

    public ContentLoadingProgressDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @Override
    public void show() {
        shownAt = SystemClock.uptimeMillis();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.show();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ContentLoadingProgressDialog.super.show();
            }
        });
    }

    @Override
    public void dismiss() {
        long remaining = shownAt < 0 ? 0 : shownAt + minShowTime - SystemClock.uptimeMillis();
        if (remaining <= 0) {
            super.dismiss();
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ContentLoadingProgressDialog.super.dismiss();
            }
        }, remaining);
    }
}
