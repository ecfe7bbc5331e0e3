/*
 * Saves four fields of the station taxonomy tab into a Bundle and reads them back, each under a
 * key formed from the helper's prefix plus the field name. The station list and the selected
 * station are stored as Serializable, and the station names and term links as string lists.
 */
package co.dalmeria.satya.ui.tab;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostEditorStationTaxonomyTab$$Icepick<T extends PostEditorStationTaxonomyTab> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.tab.PostEditorStationTaxonomyTab$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state, the target's fields are left as they are.
    if (state == null) {
      return;
    }
    target.stations = H.getSerializable(state, "stations");
    target.stationsName = H.getStringArrayList(state, "stationsName");
    target.selectedStation = H.getSerializable(state, "selectedStation");
    target.selectedTerms = H.getStringArrayList(state, "selectedTerms");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "stations", target.stations);
    H.putStringArrayList(state, "stationsName", target.stationsName);
    H.putSerializable(state, "selectedStation", target.selectedStation);
    H.putStringArrayList(state, "selectedTerms", target.selectedTerms);
  }
}
