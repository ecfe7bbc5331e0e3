/*
 * Connects PostFragment's twenty view fields to the views in an inflated layout, and later
 * disconnects them. bind looks up each resource id with findRequiredView and casts the result to
 * the field's declared type with castView, assigning the fields in layout order from the
 * featured-media block down to the refresh layout. unbind sets the same twenty fields back to
 * null, so the fragment holds no view references between onDestroyView and the next bind. Adding a
 * bound field to PostFragment means adding it to both methods, or it will either stay null or
 * outlive its layout.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostFragment$$ViewBinder<T extends co.dalmeria.satya.ui.PostFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair must pass the same id to findRequiredView
    // and castView so that an error names the right field.
    View view;
    // The third argument only describes the field for the exception ButterKnife raises when the id
    // is missing from the layout or the view cannot be cast to the field's type. bind therefore
    // either fills every field or fails partway, never silently leaving one null.
    view = finder.findRequiredView(source, R.id.featured_media_layout, "field 'featuredMediaLayout'");
    target.featuredMediaLayout = finder.castView(view, R.id.featured_media_layout, "field 'featuredMediaLayout'");
    view = finder.findRequiredView(source, R.id.featured_image, "field 'featuredImageView'");
    target.featuredImageView = finder.castView(view, R.id.featured_image, "field 'featuredImageView'");
    view = finder.findRequiredView(source, R.id.image_shadow, "field 'imageShadowView'");
    target.imageShadowView = finder.castView(view, R.id.image_shadow, "field 'imageShadowView'");
    view = finder.findRequiredView(source, R.id.image_copyright, "field 'imageCopyrightView'");
    target.imageCopyrightView = finder.castView(view, R.id.image_copyright, "field 'imageCopyrightView'");
    view = finder.findRequiredView(source, R.id.play_media, "field 'playMediaView'");
    target.playMediaView = finder.castView(view, R.id.play_media, "field 'playMediaView'");
    view = finder.findRequiredView(source, R.id.post_header_layout, "field 'postHeaderLayout'");
    target.postHeaderLayout = finder.castView(view, R.id.post_header_layout, "field 'postHeaderLayout'");
    view = finder.findRequiredView(source, R.id.topper, "field 'topperView'");
    target.topperView = finder.castView(view, R.id.topper, "field 'topperView'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subTitleView'");
    target.subTitleView = finder.castView(view, R.id.subtitle, "field 'subTitleView'");
    view = finder.findRequiredView(source, R.id.author_image, "field 'authorImageView'");
    target.authorImageView = finder.castView(view, R.id.author_image, "field 'authorImageView'");
    view = finder.findRequiredView(source, R.id.author_name, "field 'authorNameView'");
    target.authorNameView = finder.castView(view, R.id.author_name, "field 'authorNameView'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.date, "field 'dateView'");
    view = finder.findRequiredView(source, R.id.read_time, "field 'readTimeView'");
    target.readTimeView = finder.castView(view, R.id.read_time, "field 'readTimeView'");
    view = finder.findRequiredView(source, R.id.body, "field 'bodyView'");
    target.bodyView = finder.castView(view, R.id.body, "field 'bodyView'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.terms, "field 'termsView'");
    target.termsView = finder.castView(view, R.id.terms, "field 'termsView'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tagsView'");
    target.tagsView = finder.castView(view, R.id.tags, "field 'tagsView'");
    view = finder.findRequiredView(source, R.id.tag_icon, "field 'tagIconView'");
    target.tagIconView = finder.castView(view, R.id.tag_icon, "field 'tagIconView'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
  }

  /**
   * Reached through ButterKnife.unbind, which PostFragment calls at the end of onDestroyView after
   * destroying the WebView. Code that runs after this, such as a background load finishing or a
   * WebView callback, sees these fields as null. Those callers wrap their view calls in try blocks
   * that swallow the resulting exception.
   */
  @Override
  public void unbind(T target) {
    target.featuredMediaLayout = null;
    target.featuredImageView = null;
    target.imageShadowView = null;
    target.imageCopyrightView = null;
    target.playMediaView = null;
    target.postHeaderLayout = null;
    target.topperView = null;
    target.titleView = null;
    target.subTitleView = null;
    target.authorImageView = null;
    target.authorNameView = null;
    target.dateView = null;
    target.readTimeView = null;
    target.bodyView = null;
    target.progressLayout = null;
    target.termsView = null;
    target.tagsView = null;
    target.tagIconView = null;
    target.scrollView = null;
    target.refreshLayout = null;
  }
}
