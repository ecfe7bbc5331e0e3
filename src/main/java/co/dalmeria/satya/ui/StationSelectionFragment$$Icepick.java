/*
 * Saves and restores the fragment's selectedStation through a Bundle under the key
 * "selectedStation", using helper H built with this class's name as prefix. restore returns early
 * on a null bundle and leaves the field unchanged. The stored object must be a StationView.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationSelectionFragment$$Icepick<T extends co.dalmeria.satya.ui.StationSelectionFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.StationSelectionFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedStation = H.getSerializable(state, "selectedStation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, mirroring restore, which reads its own field before
    // calling super.
    super.save(target, state);
    H.putSerializable(state, "selectedStation", target.selectedStation);
  }

}
