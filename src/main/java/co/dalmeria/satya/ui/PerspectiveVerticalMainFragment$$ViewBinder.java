/*
 * Connects the fragment's two view fields to its inflated layout and releases them. bind looks up
 * the refresh and content views by id, failing if either is absent, and casts each into the
 * target. unbind nulls both so the fragment no longer holds views from a destroyed layout.
 */
package co.dalmeria.satya.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.ui.view.RefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class PerspectiveVerticalMainFragment$$ViewBinder<T extends co.dalmeria.satya.ui.PerspectiveVerticalMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.contentLayout = null;
  }
}
