/*
 * Binds PerspectiveActivity's annotated fields to views in its inflated layout. bind resolves each
 * id through the ButterKnife Finder against source and assigns the result to the target's
 * package-private field; unbind sets every one of those fields back to null. Field order has no
 * effect, since each lookup is independent.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

/**
 * Typed on PerspectiveActivity or a subclass, so the same binder serves subclasses that inherit
 * these fields.
 */
public class PerspectiveActivity$$ViewBinder<T extends PerspectiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout. The quoted field name goes into
   * that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts the found view to the field's type. If the layout uses a different widget
    // class there, binding fails and the message names the field.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fabView'");
    target.fabView = finder.castView(view, R.id.fab, "field 'fabView'");
    view = finder.findRequiredView(source, R.id.drawer_content, "field 'drawerContentLayout'");
    target.drawerContentLayout = finder.castView(view, R.id.drawer_content, "field 'drawerContentLayout'");
    view = finder.findRequiredView(source, R.id.user_cover, "field 'userCoverView'");
    target.userCoverView = finder.castView(view, R.id.user_cover, "field 'userCoverView'");
    view = finder.findRequiredView(source, R.id.image, "field 'userImageView'");
    target.userImageView = finder.castView(view, R.id.image, "field 'userImageView'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.user_email, "field 'userEmailView'");
    target.userEmailView = finder.castView(view, R.id.user_email, "field 'userEmailView'");
    view = finder.findRequiredView(source, R.id.drawer_header, "field 'drawerHeaderLayout'");
    target.drawerHeaderLayout = finder.castView(view, R.id.drawer_header, "field 'drawerHeaderLayout'");
    view = finder.findRequiredView(source, R.id.drawer_actions, "field 'drawerActionsLayout'");
    target.drawerActionsLayout = finder.castView(view, R.id.drawer_actions, "field 'drawerActionsLayout'");
    view = finder.findRequiredView(source, R.id.sections, "field 'drawerSectionsList'");
    target.drawerSectionsList = finder.castView(view, R.id.sections, "field 'drawerSectionsList'");
    view = finder.findRequiredView(source, R.id.stations, "field 'drawerStationsList'");
    target.drawerStationsList = finder.castView(view, R.id.stations, "field 'drawerStationsList'");
    view = finder.findRequiredView(source, R.id.stations_title, "field 'drawerStationsHeaderView'");
    target.drawerStationsHeaderView = finder.castView(view, R.id.stations_title, "field 'drawerStationsHeaderView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.drawer_scroll, "field 'drawerScroll'");
    target.drawerScroll = finder.castView(view, R.id.drawer_scroll, "field 'drawerScroll'");
    view = finder.findRequiredView(source, R.id.divider1, "field 'divider1View'");
    // The divider fields are plain View, so they are assigned directly without a cast.
    target.divider1View = view;
    view = finder.findRequiredView(source, R.id.divider2, "field 'divider2View'");
    target.divider2View = view;
  }

  /**
   * After this, the view fields are null; code that runs later and touches them would hit a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.fabView = null;
    target.drawerContentLayout = null;
    target.userCoverView = null;
    target.userImageView = null;
    target.userNameView = null;
    target.userEmailView = null;
    target.drawerHeaderLayout = null;
    target.drawerActionsLayout = null;
    target.drawerSectionsList = null;
    target.drawerStationsList = null;
    target.drawerStationsHeaderView = null;
    target.drawerLayout = null;
    target.drawerScroll = null;
    target.divider1View = null;
    target.divider2View = null;
  }
}
