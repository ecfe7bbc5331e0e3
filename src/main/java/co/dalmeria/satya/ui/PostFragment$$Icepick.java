/*
 * Saves and restores PostFragment's postView, postTerms and hasFeaturedMedia fields through a
 * Bundle, under keys prefixed with the helper's class-name string. save calls the superclass first
 * and then writes the three fields. restore skips everything when the bundle is null, reads the
 * fields back, then calls the superclass.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostFragment$$Icepick<T extends PostFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.satya.ui.PostFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.postView = H.getSerializable(state, "postView");
    target.postTerms = H.getSerializable(state, "postTerms");
    target.hasFeaturedMedia = H.getBoolean(state, "hasFeaturedMedia");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "postView", target.postView);
    H.putSerializable(state, "postTerms", target.postTerms);
    H.putBoolean(state, "hasFeaturedMedia", target.hasFeaturedMedia);
  }
}
