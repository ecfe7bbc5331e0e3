/*
 * Binds SearchActivity's toolbar, DynamicBox container and paging result list by looking up each
 * view by its id, casting it to the field's type and assigning it. unbind sets all three fields
 * back to null.
 */
package co.dalmeria.satya.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

import com.paging.listview.PagingListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
    target.boxLayout = (FrameLayout) finder.castView(view, R.id.box, "field 'boxLayout'");
    // The list uses the framework id android.R.id.list, not an app id, so the layout must declare
    // its list with that id.
    view = (View) finder.findRequiredView(source, android.R.id.list, "field 'resultList'");
    target.resultList = (PagingListView) finder.castView(view, android.R.id.list, "field 'resultList'");
  }

  /**
   * Clears the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.boxLayout = null;
    target.resultList = null;
  }
}
