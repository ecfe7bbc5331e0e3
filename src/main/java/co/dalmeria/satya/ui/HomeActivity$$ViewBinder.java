/*
 * Fills HomeActivity's view fields from its inflated layout and clears them again. bind looks up
 * each id with findRequiredView, which fails with the given field description when the id is
 * missing, then casts the view to the field's declared type with castView. unbind sets every one
 * of those fields back to null. This class assigns the fields directly, so in HomeActivity they
 * must not be private, and each needs a matching id in activity_home.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes one lookup and one cast, and every pair is independent, so their order does
     * not matter. If the layout lacked R.id.fab, the lookup would fail with a message naming
     * 'fabView' before any later field was set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.scroll, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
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
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.drawer_scroll, "field 'drawerScroll'");
        target.drawerScroll = finder.castView(view, R.id.drawer_scroll, "field 'drawerScroll'");
        // The two dividers are plain View fields, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.divider1, "field 'divider1View'");
        target.divider1View = view;
        view = finder.findRequiredView(source, R.id.divider2, "field 'divider2View'");
        target.divider2View = view;
    }

    /**
     * After this runs every bound field is null. In HomeActivity only onCreateOptionsMenu checks a
     * bound field for null; setColors, init's delayed scroll and onBackPressed use theirs without
     * a check.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.scrollView = null;
        target.contentLayout = null;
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
        target.drawerLayout = null;
        target.drawerScroll = null;
        target.divider1View = null;
        target.divider2View = null;
    }
}
