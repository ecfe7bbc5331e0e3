/*
 * Connects the fragment's postsList field to the R.id.posts view found in the inflated layout, and
 * clears it on unbind so the fragment keeps no old view.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

import com.paging.listview.PagingListView;

public class PerspectiveVerticalFragment$$ViewBinder<T extends co.dalmeria.satya.ui.PerspectiveVerticalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.posts, "field 'postsList'");
    target.postsList = finder.castView(view, R.id.posts, "field 'postsList'");
  }

  @Override public void unbind(T target) {
    target.postsList = null;
  }
}
