/*
 * Fills NotificationActivity's toolbar, boxLayout, notificationList and refreshLayout during
 * ButterKnife.bind, taking notificationList from the platform id android.R.id.list and the rest
 * from app ids. findRequiredView requires each view to be in the layout set before binding,
 * castView converts it to the field's type, and the quoted field name is used in any failure.
 * unbind sets all four back to null.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class NotificationActivity$$ViewBinder<T extends NotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.box, "field 'boxLayout'");
    target.boxLayout = finder.castView(view, R.id.box, "field 'boxLayout'");
    view = finder.findRequiredView(source, android.R.id.list, "field 'notificationList'");
    target.notificationList = finder.castView(view, android.R.id.list, "field 'notificationList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.boxLayout = null;
    target.notificationList = null;
    target.refreshLayout = null;
  }
}
