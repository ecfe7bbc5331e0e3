/*
 * Saves and restores the activity's term, section and tag through a Bundle, using keys that the
 * helper prefixes with this class's name. restore ignores a null bundle and otherwise runs super
 * last, while save runs super first, so superclass fields are handled as well.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import co.dalmeria.satya.model.PageSection;
import co.dalmeria.trix.api.TermView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CategoryTagSectionActivity$$Icepick<T extends CategoryTagSectionActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.CategoryTagSectionActivity$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // Each value is read back under the same key that save wrote it with.
    target.term = H.getSerializable(state, "term");
    target.section = H.getSerializable(state, "section");
    target.tag = H.getString(state, "tag");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "term", target.term);
    H.putSerializable(state, "section", target.section);
    H.putString(state, "tag", target.tag);
  }
}
