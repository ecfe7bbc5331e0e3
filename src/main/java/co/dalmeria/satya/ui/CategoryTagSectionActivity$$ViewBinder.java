/*
 * Connects CategoryTagSectionActivity's view fields to the layout. bind looks up each of the five
 * views by id in source and casts it to the field's type. findRequiredView fails with the given
 * field description if an id is missing from the layout. unbind sets every field back to null so
 * the activity no longer holds references to its views.
 */
package co.dalmeria.satya.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.dalmeria.satya.R;
import co.dalmeria.satya.ui.view.RefreshLayout;

import com.paging.listview.PagingListView;

public class CategoryTagSectionActivity$$ViewBinder<T extends CategoryTagSectionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error reported when the view is missing.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.header, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
    target.boxLayout = finder.castView(view, R.id.box, "field 'boxLayout'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'postList'");
    target.postList = finder.castView(view, android.R.id.list, "field 'postList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.headerLayout = null;
    target.boxLayout = null;
    target.postList = null;
    target.refreshLayout = null;
  }
}
