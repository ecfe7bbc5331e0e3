/*
 * Stand-in for the GreenMatter library com.negusoft.greenmatter (not served by any registry): only
 * the members the app calls.
 */
package com.negusoft.greenmatter;

import android.app.Activity;

public final class MatHelper {

    private MatHelper() {
    }

    public static MatPalette getPalette(Activity activity) {
        return new MatPalette(activity);
    }
}
