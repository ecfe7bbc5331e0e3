/*
 * Looks up the station spinner and the taxonomy tree container in the inflated view and assigns
 * them to the tab; unbind clears both references.
 */
package co.dalmeria.satya.ui.tab;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class PostEditorStationTaxonomyTab$$ViewBinder<T extends co.dalmeria.satya.ui.tab.PostEditorStationTaxonomyTab> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.stations, "field 'stationsSpinner'");
    target.stationsSpinner = finder.castView(view, R.id.stations, "field 'stationsSpinner'");
    view = finder.findRequiredView(source, R.id.taxonomy_tree_layout, "field 'taxonomyTreeLayout'");
    target.taxonomyTreeLayout = finder.castView(view, R.id.taxonomy_tree_layout, "field 'taxonomyTreeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.stationsSpinner = null;
    target.taxonomyTreeLayout = null;
  }
}
