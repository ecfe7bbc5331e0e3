/*
 * Generated helper that writes the tab's filePath and chooserType into a saved-state Bundle and
 * reads them back after the fragment is recreated, going through the shared helper H for each key.
 */
package co.dalmeria.satya.ui.tab;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class PostEditorWysiwygTab$$Icepick<T extends co.dalmeria.satya.ui.tab.PostEditorWysiwygTab> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.tab.PostEditorWysiwygTab$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves both fields at their current values and also skips the superclass
    // restore below.
    if (state == null) return;
    target.filePath = H.getString(state, "filePath");
    target.chooserType = H.getInt(state, "chooserType");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "filePath", target.filePath);
    H.putInt(state, "chooserType", target.chooserType);
  }
}
