/*
 * Fills IntroActivity's signInView and signUpView from R.id.signin and R.id.signup during
 * ButterKnife.bind and clears both in unbind; findRequiredView requires each view to exist, and
 * the quoted field name labels any failure.
 */
package co.dalmeria.satya.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signin, "field 'signInView'");
    target.signInView = finder.castView(view, R.id.signin, "field 'signInView'");
    view = finder.findRequiredView(source, R.id.signup, "field 'signUpView'");
    target.signUpView = finder.castView(view, R.id.signup, "field 'signUpView'");
  }

  @Override public void unbind(T target) {
    target.signInView = null;
    target.signUpView = null;
  }
}
