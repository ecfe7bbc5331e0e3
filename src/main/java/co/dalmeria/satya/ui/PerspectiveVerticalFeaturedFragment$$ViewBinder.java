package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

import com.paging.listview.PagingListView;

/**
 * Binds postsList and throws if featured_posts is missing from the inflated view.
 */
public class PerspectiveVerticalFeaturedFragment$$ViewBinder<T extends PerspectiveVerticalFeaturedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.featured_posts, "field 'postsList'");
    target.postsList = finder.castView(view, R.id.featured_posts, "field 'postsList'");
  }

  @Override public void unbind(T target) {
    // Called from onDestroyView. Async callbacks test postsList for null so they can tell the view
    // is gone.
    target.postsList = null;
  }
}
