/*
 * Binds and releases the seventeen view fields of a bookmark card's view holder. bind looks up
 * each id under the source view through the finder and stores it in the holder. The finder fails,
 * naming the quoted field, when a view is missing. unbind nulls every field, so the holder stops
 * referring to the row's views.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class BookmarkAdapter$ViewHolder$$ViewBinder<T extends BookmarkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the card layout must hold all seventeen ids; no branch leaves a
    // field null when its view is absent.
    view = finder.findRequiredView(source, R.id.featured_image, "field 'featuredImage'");
    // The assignment casts to the field's declared type in BookmarkAdapter.ViewHolder, so the view
    // in the layout must be that type or a subclass of it.
    target.featuredImage = finder.castView(view, R.id.featured_image, "field 'featuredImage'");
    view = finder.findRequiredView(source, R.id.play_media, "field 'playMedia'");
    target.playMedia = finder.castView(view, R.id.play_media, "field 'playMedia'");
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
    // bookmark is bound as a plain field; BookmarkAdapter sets its click listener for each row,
    // not this binder.
    view = finder.findRequiredView(source, R.id.bookmark, "field 'bookmark'");
    target.bookmark = finder.castView(view, R.id.bookmark, "field 'bookmark'");
    // The three category chips are always bound; BookmarkAdapter shows or hides them per post
    // instead of relying on them being absent.
    view = finder.findRequiredView(source, R.id.category1, "field 'category1'");
    target.category1 = finder.castView(view, R.id.category1, "field 'category1'");
    view = finder.findRequiredView(source, R.id.category2, "field 'category2'");
    target.category2 = finder.castView(view, R.id.category2, "field 'category2'");
    view = finder.findRequiredView(source, R.id.category3, "field 'category3'");
    target.category3 = finder.castView(view, R.id.category3, "field 'category3'");
  }

  /**
   * unbind mirrors bind field for field; a field added to bind but not cleared here keeps its view
   * referenced after unbinding.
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
