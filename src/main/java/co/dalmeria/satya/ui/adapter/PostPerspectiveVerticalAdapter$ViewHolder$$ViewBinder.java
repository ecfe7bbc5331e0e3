/*
 * Connects each field of PostPerspectiveVerticalAdapter.ViewHolder to the view with the matching
 * id inside a row, and detaches them again. bind looks up all eight ids and casts each view to its
 * field's type. unbind nulls the same eight fields, so the holder no longer refers to the row's
 * views.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostPerspectiveVerticalAdapter$ViewHolder$$ViewBinder<T extends PostPerspectiveVerticalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, when the id is absent from source, so every
   * layout inflated for this holder must contain all eight ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_layout, "field 'textLayout'");
    target.textLayout = finder.castView(view, R.id.text_layout, "field 'textLayout'");
    view = finder.findRequiredView(source, R.id.image_layout, "field 'imageLayout'");
    target.imageLayout = finder.castView(view, R.id.image_layout, "field 'imageLayout'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.play_media, "field 'playMedia'");
    target.playMedia = finder.castView(view, R.id.play_media, "field 'playMedia'");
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
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.textLayout = null;
    target.imageLayout = null;
    target.image = null;
    target.playMedia = null;
    target.title = null;
    target.snippet = null;
    target.date = null;
    target.info = null;
  }
}
