/*
 * Saves MediaPlayerActivity.mediaUrl into a Bundle under mediaUrl and reads it back through H,
 * which carries this class's name as key prefix. restore returns early on a null Bundle, as on a
 * first launch, leaving the field unchanged; nothing here adds to BUNDLERS.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerActivity$$Icepick<T extends MediaPlayerActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.MediaPlayerActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mediaUrl = H.getString(state, "mediaUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mediaUrl", target.mediaUrl);
  }
}
