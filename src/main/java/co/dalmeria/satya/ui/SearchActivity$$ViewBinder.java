/*
 * Binds SearchActivity's toolbar, DynamicBox container and paging result list by looking up each
 * view by its id, casting it to the field's type and assigning it. unbind sets all three fields
 * back to null.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
    target.boxLayout = finder.castView(view, R.id.box, "field 'boxLayout'");
    // The list uses the framework id android.R.id.list, not an app id, so the layout must declare
    // its list with that id.
    view = finder.findRequiredView(source, android.R.id.list, "field 'resultList'");
    target.resultList = finder.castView(view, android.R.id.list, "field 'resultList'");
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
