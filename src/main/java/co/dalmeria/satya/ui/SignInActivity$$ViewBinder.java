/*
 * Sets SignInActivity's fourteen view fields to views found by id in the source and clears them on
 * unbind. bind looks up each id with findRequiredView, which fails with the quoted field name when
 * a view is missing, so every id must exist in the layout that was set. Fields typed as plain View
 * take the found view directly, while typed fields go through castView to their declared class.
 * unbind sets every field to null so the activity holds no references to its views.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class SignInActivity$$ViewBinder<T extends co.dalmeria.satya.ui.SignInActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field declaration order, and a missing id stops binding at that point,
    // leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logoView'");
    target.logoView = finder.castView(view, R.id.logo, "field 'logoView'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameView'");
    target.usernameView = finder.castView(view, R.id.username, "field 'usernameView'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.signin, "field 'signinView'");
    target.signinView = finder.castView(view, R.id.signin, "field 'signinView'");
    view = finder.findRequiredView(source, R.id.facebook_signin_layout, "field 'facebookSignInLayout'");
    // The two social layouts, the two social buttons and the signup divider are declared as View
    // and are only shown, hidden or enabled, so no cast is made.
    target.facebookSignInLayout = view;
    view = finder.findRequiredView(source, R.id.google_plus_signin_layout, "field 'googlePlusSignInLayout'");
    target.googlePlusSignInLayout = view;
    view = finder.findRequiredView(source, R.id.facebook_signin, "field 'facebookSignInView'");
    target.facebookSignInView = view;
    view = finder.findRequiredView(source, R.id.google_plus_signin, "field 'googlePlusSignInView'");
    target.googlePlusSignInView = view;
    view = finder.findRequiredView(source, R.id.facebook_icon, "field 'facebookIconView'");
    target.facebookIconView = finder.castView(view, R.id.facebook_icon, "field 'facebookIconView'");
    view = finder.findRequiredView(source, R.id.google_plus_icon, "field 'googlePlusIconView'");
    target.googlePlusIconView = finder.castView(view, R.id.google_plus_icon, "field 'googlePlusIconView'");
    view = finder.findRequiredView(source, R.id.lost_password, "field 'lostPasswordView'");
    target.lostPasswordView = finder.castView(view, R.id.lost_password, "field 'lostPasswordView'");
    view = finder.findRequiredView(source, R.id.signup, "field 'signupView'");
    target.signupView = finder.castView(view, R.id.signup, "field 'signupView'");
    view = finder.findRequiredView(source, R.id.signup_divider, "field 'signupDividerView'");
    target.signupDividerView = view;
  }

  @Override
  public void unbind(T target) {
    // After this runs every bound field is null, so activity code that touches these views, such
    // as setButtonsEnabled or the click handlers, must not run afterwards.
    target.toolbar = null;
    target.logoView = null;
    target.usernameView = null;
    target.passwordView = null;
    target.signinView = null;
    target.facebookSignInLayout = null;
    target.googlePlusSignInLayout = null;
    target.facebookSignInView = null;
    target.googlePlusSignInView = null;
    target.facebookIconView = null;
    target.googlePlusIconView = null;
    target.lostPasswordView = null;
    target.signupView = null;
    target.signupDividerView = null;
  }
}
