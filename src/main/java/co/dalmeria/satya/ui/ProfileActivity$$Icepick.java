/*
 * Saves and restores ProfileActivity's person, imageType, filePath and chooserType in a Bundle, so
 * the profile and an image pick in progress survive recreation. Keys go through a Helper built
 * with this class's name prefix, restore ignores a null bundle, and both methods also run the
 * superclass's step.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileActivity$$Icepick<T extends ProfileActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.ProfileActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.person = H.getSerializable(state, "person");
    target.imageType = H.getSerializable(state, "imageType");
    target.filePath = H.getString(state, "filePath");
    target.chooserType = H.getInt(state, "chooserType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "person", target.person);
    H.putSerializable(state, "imageType", target.imageType);
    H.putString(state, "filePath", target.filePath);
    H.putInt(state, "chooserType", target.chooserType);
  }
}
