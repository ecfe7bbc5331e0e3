/*
 * Fills the annotated view fields of a SignUpActivity from its layout, and clears them again. bind
 * looks up each id with findRequiredView, which fails with the quoted field description when the
 * id is absent. castView then converts the view to the field's type. unbind sets every field back
 * to null.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class SignUpActivity$$ViewBinder<T extends co.dalmeria.satya.ui.SignUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and its cast use the same id. The quoted field text appears only in the error
    // raised when a view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.user_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.user_email, "field 'emailView'");
    target.emailView = finder.castView(view, R.id.user_email, "field 'emailView'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameView'");
    target.usernameView = finder.castView(view, R.id.username, "field 'usernameView'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.confirm_password, "field 'confirmPasswordView'");
    target.confirmPasswordView = finder.castView(view, R.id.confirm_password, "field 'confirmPasswordView'");
    view = finder.findRequiredView(source, R.id.signup, "field 'signUpView'");
    target.signUpView = finder.castView(view, R.id.signup, "field 'signUpView'");
  }

  @Override public void unbind(T target) {
    // Dropping the references lets the views be collected once the layout is gone. Any use of
    // these fields after this point meets null.
    target.toolbar = null;
    target.nameView = null;
    target.emailView = null;
    target.usernameView = null;
    target.passwordView = null;
    target.confirmPasswordView = null;
    target.signUpView = null;
  }
}
