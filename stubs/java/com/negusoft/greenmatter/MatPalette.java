/*
 * Stand-in for the GreenMatter library com.negusoft.greenmatter (not served by any registry): only
 * the members the app calls.
 */
package com.negusoft.greenmatter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Colours the activity: the primary colour goes to the action bar when the activity has one at
 * that time, the dark primary colour to the status bar. The accent and control colours are not
 * applied (widget tinting is not rebuilt).
 */
public class MatPalette {
    private final Activity activity;

    MatPalette(Activity activity) {
        this.activity = activity;
    }

    public void setColorPrimary(int color) {
        ActionBar supportActionBar = activity instanceof AppCompatActivity
                ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(color));
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void setColorPrimaryDark(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public void setColorAccent(int color) {
    }

    public void setColorControlActivated(int color) {
    }

    public void setColorControlHighlight(int color) {
    }
}
