/*
 * Builds the settings screen in code: a vertical LinearLayout with a toolbar above a frame that
 * fills the rest, set as content before the toolbar is configured. SettingsFragment goes into that
 * frame by its id on first creation only, and the toolbar's home button closes the activity.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import co.dalmeria.satya.R;
import co.dalmeria.satya.util.ActivityUtil;

/**
 * Hosts SettingsFragment, a framework PreferenceFragment, under a toolbar. The views are built
 * here, as the screen has no layout of its own.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        rootLayout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout contentLayout = new FrameLayout(this);
        // The frame needs an id so the fragment transaction and addMarginBottomOnRoot can find it,
        // and so a restored fragment can be put back into it after recreation.
        contentLayout.setId(R.id.content_layout);
        rootLayout.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(rootLayout);

        ActivityUtil.configToolbar(this, toolbar, true);
        // Used without a null check, so it relies on configToolbar above having given this
        // activity a support action bar.
        getSupportActionBar().setTitle(R.string.settings);
        addMarginBottomOnRoot(R.id.content_layout);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home only finishes, which returns to whichever screen opened settings.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
