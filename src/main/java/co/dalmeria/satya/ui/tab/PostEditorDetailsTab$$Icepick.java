/*
 * Saves the tab's six @State fields into a Bundle and reads them back, each under a key equal to
 * its field name, through an Injector.Helper whose key prefix is this class's name. save writes
 * the superclass state first and then the fields. restore reads the fields first and then hands
 * the Bundle to the superclass.
 */
package co.dalmeria.satya.ui.tab;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostEditorDetailsTab$$Icepick<T extends PostEditorDetailsTab> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper
        helper = new Injector.Helper("co.dalmeria.satya.ui.tab.PostEditorDetailsTab$$Icepick.", BUNDLERS);

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        helper.putSerializable(state, "featuredImage", target.featuredImage);
        helper.putSerializable(state, "featuredVideo", target.featuredVideo);
        helper.putSerializable(state, "featuredAudio", target.featuredAudio);
        helper.putString(state, "featuredExternalVideoUrl", target.featuredExternalVideoUrl);
        helper.putString(state, "filePath", target.filePath);
        helper.putInt(state, "chooserType", target.chooserType);
    }

    @Override public void restore(T target, Bundle state) {
        // A null Bundle means nothing was saved, so every field and the superclass state keep
        // their current values.
        if (state == null) return;
        target.featuredImage = helper.getSerializable(state, "featuredImage");
        target.featuredVideo = helper.getSerializable(state, "featuredVideo");
        target.featuredAudio = helper.getSerializable(state, "featuredAudio");
        target.featuredExternalVideoUrl = helper.getString(state, "featuredExternalVideoUrl");
        target.filePath = helper.getString(state, "filePath");
        target.chooserType = helper.getInt(state, "chooserType");
        super.restore(target, state);
    }
}
