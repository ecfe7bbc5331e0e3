/*
 * Saves the profile posts tab's publication type, person id and page number into a Bundle under
 * prefixed keys and restores them; a null Bundle on restore leaves the fields untouched.
 */
package co.dalmeria.satya.ui.tab;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfilePostsTab$$Icepick<T extends ProfilePostsTab> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.tab.ProfilePostsTab$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.publicationType = H.getString(state, "publicationType");
    target.personId = H.getInt(state, "personId");
    target.page = H.getInt(state, "page");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    // The superclass writes its fields first, while restore reads these fields before delegating
    // to it.
    super.save(target, state);
    H.putString(state, "publicationType", target.publicationType);
    H.putInt(state, "personId", target.personId);
    H.putInt(state, "page", target.page);
  }
}
