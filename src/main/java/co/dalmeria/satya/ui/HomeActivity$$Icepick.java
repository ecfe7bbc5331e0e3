/*
 * Copies HomeActivity's page field into a Bundle on save and back out on restore, so the shown
 * page survives the activity being recreated. Restore does nothing for a null bundle, and both
 * methods also delegate to the superclass injector.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HomeActivity$$Icepick<T extends HomeActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS_ = new HashMap<String, Bundler<?>>();

    private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.HomeActivity$$Icepick.", BUNDLERS_);


    @Override public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.page = H.getSerializable(state, "page");
        super.restore(target, state);
    }


    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putSerializable(state, "page", target.page);
    }

}
