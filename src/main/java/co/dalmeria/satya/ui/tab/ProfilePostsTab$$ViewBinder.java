/*
 * Binds the platform list id from the tab's layout to postsList, failing with the quoted
 * description if it is missing, and clears the reference on unbind.
 */
package co.dalmeria.satya.ui.tab;

import android.view.View;

import butterknife.ButterKnife;

public class ProfilePostsTab$$ViewBinder<T extends co.dalmeria.satya.ui.tab.ProfilePostsTab> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'postsList'");
    target.postsList = finder.castView(view, android.R.id.list, "field 'postsList'");
  }

  @Override
  public void unbind(T target) {
    target.postsList = null;
  }
}
