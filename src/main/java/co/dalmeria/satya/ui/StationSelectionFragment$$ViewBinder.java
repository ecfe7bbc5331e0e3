/*
 * Fills the fragment's list, title and description fields from the view passed to bind, failing
 * with the quoted field description if any id is missing. unbind clears all three fields.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class StationSelectionFragment$$ViewBinder<T extends co.dalmeria.satya.ui.StationSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'stationList'");
    target.stationList = finder.castView(view, android.R.id.list, "field 'stationList'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionView'");
    target.descriptionView = finder.castView(view, R.id.description, "field 'descriptionView'");
  }

  @Override public void unbind(T target) {
    // Reached through ButterKnife.unbind in onDestroyView, so the fields stay null until the next
    // bind.
    target.stationList = null;
    target.titleView = null;
    target.descriptionView = null;
  }
}
