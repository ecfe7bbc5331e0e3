/*
 * Binds PromotionActivity's toolbar, station spinner and tree container by looking up each view by
 * its id, casting it to the field's type and assigning it. unbind sets the same three fields back
 * to null.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PromotionActivity$$ViewBinder<T extends PromotionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field name in its message when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.stations, "field 'stationsSpinner'");
    target.stationsSpinner = finder.castView(view, R.id.stations, "field 'stationsSpinner'");
    view = finder.findRequiredView(source, R.id.taxonomy_tree_layout, "field 'taxonomyTreeLayout'");
    target.taxonomyTreeLayout = finder.castView(view, R.id.taxonomy_tree_layout, "field 'taxonomyTreeLayout'");
  }

  /**
   * Clears the references so the views are not kept alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.stationsSpinner = null;
    target.taxonomyTreeLayout = null;
  }
}
