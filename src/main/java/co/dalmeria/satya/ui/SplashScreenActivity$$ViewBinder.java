/*
 * Fills the splash screen's background, logo, progress bar and version label fields from its
 * layout, and clears them on unbind. Each view is found by id with findRequiredView, which fails
 * with the quoted field description if the view is missing, then cast to the field's type.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class SplashScreenActivity$$ViewBinder<T extends co.dalmeria.satya.ui.SplashScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bg, "field 'bgView'");
    target.bgView = finder.castView(view, R.id.bg, "field 'bgView'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logoView'");
    target.logoView = finder.castView(view, R.id.logo, "field 'logoView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
    target.progressBarView = finder.castView(view, R.id.progress_bar, "field 'progressBarView'");
    view = finder.findRequiredView(source, R.id.version, "field 'versionView'");
    target.versionView = finder.castView(view, R.id.version, "field 'versionView'");
  }

  @Override public void unbind(T target) {
    // Nulling the four fields releases the views, so the activity must not touch them afterwards.
    target.bgView = null;
    target.logoView = null;
    target.progressBarView = null;
    target.versionView = null;
  }
}
