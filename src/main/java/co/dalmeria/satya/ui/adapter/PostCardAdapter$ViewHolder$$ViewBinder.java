/*
 * Connects the seventeen views of a post card row to its holder. bind looks each one up by id in
 * the source, casts it to the field's declared type and assigns it; unbind sets every field back
 * to null. The adapter reads all of these fields on each getView, so every view named here has to
 * exist in the row layout.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostCardAdapter$ViewHolder$$ViewBinder<T extends PostCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView raises an error carrying the field description when an id is not found, so
     * a layout lacking any of these views fails at bind time rather than later. castView reports a
     * type mismatch with the same description.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.featured_image, "field 'featuredImage'");
        target.featuredImage = finder.castView(view, R.id.featured_image, "field 'featuredImage'");
        view = finder.findRequiredView(source, R.id.play_media, "field 'playMedia'");
        target.playMedia = finder.castView(view, R.id.play_media, "field 'playMedia'");
        // The icon views and the play view are icon-font text views; the adapter sets their
        // typeface on each bind, not here.
        view = finder.findRequiredView(source, R.id.recommend_icon, "field 'recommendIcon'");
        target.recommendIcon = finder.castView(view, R.id.recommend_icon, "field 'recommendIcon'");
        view = finder.findRequiredView(source, R.id.comment_icon, "field 'commentIcon'");
        target.commentIcon = finder.castView(view, R.id.comment_icon, "field 'commentIcon'");
        view = finder.findRequiredView(source, R.id.read_time_icon, "field 'readTimeIcon'");
        target.readTimeIcon = finder.castView(view, R.id.read_time_icon, "field 'readTimeIcon'");
        view = finder.findRequiredView(source, R.id.recommend_count, "field 'recommendCount'");
        target.recommendCount = finder.castView(view, R.id.recommend_count, "field 'recommendCount'");
        view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount'");
        target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
        view = finder.findRequiredView(source, R.id.read_time_count, "field 'readTimeCount'");
        target.readTimeCount = finder.castView(view, R.id.read_time_count, "field 'readTimeCount'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.author_image, "field 'authorImage'");
        target.authorImage = finder.castView(view, R.id.author_image, "field 'authorImage'");
        view = finder.findRequiredView(source, R.id.author_name, "field 'authorName'");
        target.authorName = finder.castView(view, R.id.author_name, "field 'authorName'");
        view = finder.findRequiredView(source, R.id.station_name, "field 'stationName'");
        target.stationName = finder.castView(view, R.id.station_name, "field 'stationName'");
        view = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = finder.castView(view, R.id.date, "field 'date'");
        // The bookmark button's click listener is replaced by the adapter on every bind.
        view = finder.findRequiredView(source, R.id.bookmark, "field 'bookmark'");
        target.bookmark = finder.castView(view, R.id.bookmark, "field 'bookmark'");
        // The three category badges are bound in order; the adapter fills the first two with names
        // and the third with a count of the rest.
        view = finder.findRequiredView(source, R.id.category1, "field 'category1'");
        target.category1 = finder.castView(view, R.id.category1, "field 'category1'");
        view = finder.findRequiredView(source, R.id.category2, "field 'category2'");
        target.category2 = finder.castView(view, R.id.category2, "field 'category2'");
        view = finder.findRequiredView(source, R.id.category3, "field 'category3'");
        target.category3 = finder.castView(view, R.id.category3, "field 'category3'");
    }

    /**
     * Only drops the holder's references to the row's views; no view state is changed.
     */
    @Override public void unbind(T target) {
        target.featuredImage = null;
        target.playMedia = null;
        target.recommendIcon = null;
        target.commentIcon = null;
        target.readTimeIcon = null;
        target.recommendCount = null;
        target.commentCount = null;
        target.readTimeCount = null;
        target.title = null;
        target.authorImage = null;
        target.authorName = null;
        target.stationName = null;
        target.date = null;
        target.bookmark = null;
        target.category1 = null;
        target.category2 = null;
        target.category3 = null;
    }
}
