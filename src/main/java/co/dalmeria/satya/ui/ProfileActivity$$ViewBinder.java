/*
 * Links ProfileActivity's seven view fields to the views with the matching ids in the source, and
 * clears them on unbind. Each lookup is required, so a missing id fails binding at once with a
 * message naming the field instead of leaving it null. castView then casts the view to the field's
 * type. After unbind every field is null, so the activity must not touch those views.
 */
package co.dalmeria.satya.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

import com.astuetz.PagerSlidingTabStrip;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_cover, "field 'userCoverView'");
    target.userCoverView = finder.castView(view, R.id.user_cover, "field 'userCoverView'");
    view = finder.findRequiredView(source, R.id.user_image, "field 'userImageView'");
    target.userImageView = finder.castView(view, R.id.user_image, "field 'userImageView'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabStrip'");
    target.tabStrip = finder.castView(view, R.id.tabs, "field 'tabStrip'");
    view = finder.findRequiredView(source, R.id.tabs_pager, "field 'tabPager'");
    target.tabPager = finder.castView(view, R.id.tabs_pager, "field 'tabPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  /**
   * Clears every field that bind sets; a field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.userCoverView = null;
    target.userImageView = null;
    target.userNameView = null;
    target.tabStrip = null;
    target.tabPager = null;
    target.toolbar = null;
    target.contentLayout = null;
  }
}
