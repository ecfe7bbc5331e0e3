/*
 * Sets SectionActivity's toolbar and contentView fields to the views found by id in the source,
 * failing through findRequiredView when either is missing, and sets both fields back to null on
 * unbind.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class SectionActivity$$ViewBinder<T extends co.dalmeria.satya.ui.SectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.contentView = null;
  }
}
