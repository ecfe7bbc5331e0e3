package co.dalmeria.satya.ui;

import android.app.Fragment;
import android.os.Bundle;

import icepick.Icepick;

/**
 * Base of the app's framework fragments: it restores and saves their @State fields through
 * Icepick, as BaseActivity does for activities.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
