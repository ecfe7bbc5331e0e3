/*
 * Binds the single station name view of a drawer row holder, failing with the field name if the
 * layout lacks it, and nulls it on unbind.
 */
package co.dalmeria.satya.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class DrawerStationsSectionsAdapter$ViewHolder$$ViewBinder<T extends DrawerStationsSectionsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.station_name, "field 'stationName'");
    target.stationName = finder.castView(view, R.id.station_name, "field 'stationName'");
  }

  @Override public void unbind(T target) {
    target.stationName = null;
  }
}
