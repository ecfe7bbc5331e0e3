/*
 * Binds the tab's thirteen view fields to views found by id in the inflated layout, and clears
 * them again. bind looks up each id with findRequiredView, then casts the view to the field's
 * declared type with castView. unbind sets the same thirteen fields to null. The tab reaches both
 * methods through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so the
 * fields are non-null only while the fragment has a view.
 */
package co.dalmeria.satya.ui.tab;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostEditorDetailsTab$$ViewBinder<T extends co.dalmeria.satya.ui.tab.PostEditorDetailsTab> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view of the inflated layout. The quoted field name in each call is only
     * used in the error raised when an id is missing or its view has the wrong type, so a layout
     * without any of these ids fails here rather than later with a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; only the cast result is stored on the target.
        View view;
        view = finder.findRequiredView(source, R.id.featured_media, "field 'featuredMediaView'");
        target.featuredMediaView = finder.castView(view, R.id.featured_media, "field 'featuredMediaView'");
        view = finder.findRequiredView(source, R.id.featured_media_type, "field 'featuredMediaTypeView'");
        target.featuredMediaTypeView = finder.castView(view, R.id.featured_media_type, "field 'featuredMediaTypeView'");
        view = finder.findRequiredView(source, R.id.add_featured_image, "field 'fabAddFeaturedImageView'");
        target.fabAddFeaturedImageView = finder.castView(view, R.id.add_featured_image, "field 'fabAddFeaturedImageView'");
        view = finder.findRequiredView(source, R.id.add_featured_video, "field 'fabAddFeaturedVideoView'");
        target.fabAddFeaturedVideoView = finder.castView(view, R.id.add_featured_video, "field 'fabAddFeaturedVideoView'");
        view = finder.findRequiredView(source, R.id.add_featured_audio, "field 'fabAddFeaturedAudioView'");
        target.fabAddFeaturedAudioView = finder.castView(view, R.id.add_featured_audio, "field 'fabAddFeaturedAudioView'");
        view = finder.findRequiredView(source, R.id.remove_featured_media, "field 'fabRemoveFeaturedMediaView'");
        target.fabRemoveFeaturedMediaView = finder.castView(view, R.id.remove_featured_media, "field 'fabRemoveFeaturedMediaView'");
        view = finder.findRequiredView(source, R.id.topper, "field 'topperView'");
        target.topperView = finder.castView(view, R.id.topper, "field 'topperView'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
        view = finder.findRequiredView(source, R.id.subtitle, "field 'subTitleView'");
        target.subTitleView = finder.castView(view, R.id.subtitle, "field 'subTitleView'");
        view = finder.findRequiredView(source, R.id.datetime, "field 'dateView'");
        target.dateView = finder.castView(view, R.id.datetime, "field 'dateView'");
        view = finder.findRequiredView(source, R.id.tags, "field 'tagsView'");
        target.tagsView = finder.castView(view, R.id.tags, "field 'tagsView'");
        view = finder.findRequiredView(source, R.id.datetime_picker, "field 'datePickerView'");
        target.datePickerView = finder.castView(view, R.id.datetime_picker, "field 'datePickerView'");
        view = finder.findRequiredView(source, R.id.notify_users, "field 'notifyUsersView'");
        target.notifyUsersView = finder.castView(view, R.id.notify_users, "field 'notifyUsersView'");
    }

    /**
     * After this, any tab method that reads these fields without a null check needs the view to be
     * bound again. getPostTitle and init are examples. Late upload callbacks check
     * featuredMediaView for null because they can run after this point.
     */
    @Override public void unbind(T target) {
        target.featuredMediaView = null;
        target.featuredMediaTypeView = null;
        target.fabAddFeaturedImageView = null;
        target.fabAddFeaturedVideoView = null;
        target.fabAddFeaturedAudioView = null;
        target.fabRemoveFeaturedMediaView = null;
        target.topperView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.dateView = null;
        target.tagsView = null;
        target.datePickerView = null;
        target.notifyUsersView = null;
    }
}
