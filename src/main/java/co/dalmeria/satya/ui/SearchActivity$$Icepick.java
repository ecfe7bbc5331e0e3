/*
 * Saves SearchActivity's keywords, hashtag and term into the state Bundle and reads them back
 * under the same keys. save calls the superclass first and restore calls it last, so superclass
 * state is handled too. A null Bundle leaves all three fields as they are.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SearchActivity$$Icepick<T extends SearchActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * Helper keys are built from this class-name prefix together with each field name, so save and
   * restore must use the same names.
   */
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.SearchActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keywords = H.getString(state, "keywords");
    target.hashtag = H.getString(state, "hashtag");
    target.term = H.getSerializable(state, "term");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "keywords", target.keywords);
    H.putString(state, "hashtag", target.hashtag);
    H.putSerializable(state, "term", target.term);
  }
}
