/*
 * Connects each field of PostPerspectiveVerticalFeaturedAdapter.ViewHolder to the view with the
 * matching id inside a row, and detaches them again. bind looks up eight ids, among them
 * play_media_layout, and casts each view to its field's type. unbind nulls those same fields, so
 * the holder stops referring to the row.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostPerspectiveVerticalFeaturedAdapter$ViewHolder$$ViewBinder<T extends PostPerspectiveVerticalFeaturedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, naming the quoted field, if the id is not in source, so the
   * inflated layout must hold all eight.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_layout, "field 'textLayout'");
    target.textLayout = finder.castView(view, R.id.text_layout, "field 'textLayout'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.play_media, "field 'playMedia'");
    target.playMedia = finder.castView(view, R.id.play_media, "field 'playMedia'");
    view = finder.findRequiredView(source, R.id.play_media_layout, "field 'playMediaLayout'");
    target.playMediaLayout = finder.castView(view, R.id.play_media_layout, "field 'playMediaLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.snippet, "field 'snippet'");
    target.snippet = finder.castView(view, R.id.snippet, "field 'snippet'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
  }

  /**
   * Nulls the fields that bind set, one for one.
   */
  @Override public void unbind(T target) {
    target.textLayout = null;
    target.image = null;
    target.playMedia = null;
    target.playMediaLayout = null;
    target.title = null;
    target.snippet = null;
    target.date = null;
    target.info = null;
  }
}
