/*
 * Base activity for the app's screens. It wraps the context so Typekit fonts apply, restores and
 * saves Icepick-annotated fields, and builds a Greenmatter palette from the App colors during
 * onCreate. Subclasses can call tintBars to make the system bars translucent and tinted. They can
 * call addMarginBottomOnRoot to keep their content clear of an on-screen navigation bar.
 */
package co.dalmeria.satya.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewConfigurationCompat;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;

import com.negusoft.greenmatter.MatHelper;
import com.negusoft.greenmatter.MatPalette;
import com.negusoft.greenmatter.activity.MatActivity;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tsengvn.typekit.TypekitContextWrapper;

import icepick.Icepick;

import mehdi.sakout.dynamicbox.DynamicBox;

public class BaseActivity extends MatActivity {

    protected MatPalette palette;
    protected SystemBarTintManager tintManager;
    /**
     * Not set here; a subclass creates it before use.
     */
    protected DynamicBox box;

    /**
     * Read only by createPalette during onCreate, so it must be set before onCreate runs (for
     * example in a field initializer) to make the control colors white.
     */
    protected boolean whiteControls = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring right after super.onCreate lets subclasses read their saved fields in their
        // own onCreate.
        Icepick.restoreInstanceState(this, savedInstanceState);

        createPalette();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(TypekitContextWrapper.wrap(newBase));
    }

    protected void createPalette() {
        palette = MatHelper.getPalette(this);
        palette.setColorPrimary(App.colorPrimary);
        palette.setColorPrimaryDark(App.colorPrimaryDark);
        palette.setColorAccent(App.colorAccent);

        // Activated and highlight colors are white when whiteControls is set, and the primary
        // color otherwise.
        palette.setColorControlActivated(whiteControls ? Color.WHITE : App.colorPrimary);
        palette.setColorControlHighlight(whiteControls ? Color.WHITE : App.colorPrimary);
    }

    public void tintBars() {
        // The translucency flags are set only from KitKat (API 19) on, but the tint manager is
        // created on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatusAndNavigationBar();
        }

        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // The status bar gets a darker shade of the action bar color, and the navigation bar gets
        // the dark primary color.
        tintManager.setStatusBarTintColor(Util.getDarkerColor(App.colorActionBar));
        tintManager.setNavigationBarTintColor(App.colorPrimaryDark);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatusAndNavigationBar() {
        final Window win = getWindow();
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    protected void addMarginBottomOnRoot(int rootId) {
        // Leaves the margin unchanged before KitKat, when there is no navigation bar, or when the
        // device has a hardware menu key.
        if (!Util.isKitKatOrNewer() || !ActivityUtil.hasNavBar(getResources()) || ViewConfigurationCompat.hasPermanentMenuKey(ViewConfiguration.get(this)))
            return;
        final View rootLayout = findViewById(rootId);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // Only these three LayoutParams types get the navigation bar height as bottom margin; the
        // root of any other parent type is left as is.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).bottomMargin = getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).bottomMargin = getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).bottomMargin = getResources().getDimensionPixelSize(R.dimen.navigation_bar_height);
        }
    }

}
