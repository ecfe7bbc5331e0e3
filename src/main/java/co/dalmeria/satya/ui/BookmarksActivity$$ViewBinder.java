/*
 * Binds BookmarksActivity's four annotated view fields to the views with matching ids in the given
 * source, and clears them on unbind. findRequiredView fails when an id is missing, and castView
 * fails when the view has another type, each naming the field in its message.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class BookmarksActivity$$ViewBinder<T extends BookmarksActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
    target.boxLayout = finder.castView(view, R.id.box, "field 'boxLayout'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'bookmarkList'");
    target.bookmarkList = finder.castView(view, android.R.id.list, "field 'bookmarkList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Nulls each field so the activity keeps no references to views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.boxLayout = null;
    target.bookmarkList = null;
    target.refreshLayout = null;
  }
}
