/*
 * Saves postId and stationId of a CommentsActivity into a Bundle and reads them back from it,
 * under keys made from the field names.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CommentsActivity$$Icepick<T extends CommentsActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.CommentsActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null state nothing is restored, and both fields keep their current values.
    if (state == null) {
      return;
    }
    target.postId = H.getInt(state, "postId");
    target.stationId = H.getInt(state, "stationId");
    super.restore(target, state);
  }

  /**
   * The parent class saves first, then the two ints are added under the same keys that restore
   * reads.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "postId", target.postId);
    H.putInt(state, "stationId", target.stationId);
  }
}
