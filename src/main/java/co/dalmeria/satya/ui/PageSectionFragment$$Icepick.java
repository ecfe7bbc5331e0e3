/*
 * Saves the fragment's section and canScroll fields into a Bundle and reads them back on restore.
 * Restore returns at once on a null Bundle. The superclass injector runs after the fields on
 * restore and before them on save.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PageSectionFragment$$Icepick<T extends PageSectionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.PageSectionFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.section = H.getSerializable(state, "section");
    target.canScroll = H.getBoolean(state, "canScroll");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "section", target.section);
    H.putBoolean(state, "canScroll", target.canScroll);
  }
}
