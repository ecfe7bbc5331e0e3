/*
 * Starts Facebook and Google OAuth logins using the app ID and secret of the current network. It
 * also sets up a logout for any provider token kept in preferences, and reports whether each
 * provider is enabled and fully configured. The login methods do nothing, and never call the
 * callback, while App has no network.
 */
package co.dalmeria.satya.util;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import cafe.adriel.androidoauth.callback.OnLoginCallback;
import cafe.adriel.androidoauth.callback.OnLogoutCallback;
import cafe.adriel.androidoauth.oauth.FacebookOAuth;
import cafe.adriel.androidoauth.oauth.GoogleOAuth;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;

public class SocialLoginUtil {

    /**
     * Requests user_friends on top of the default scopes and redirects to the API host root; the
     * callback receives the outcome.
     */
    public static void facebookLogin(AppCompatActivity activity, OnLoginCallback callback) {
        if (App.getNetwork() != null) {
            FacebookOAuth.login(activity)
                    .setClientId(App.getNetwork().facebookAppID)
                    .setClientSecret(App.getNetwork().facebookAppSecret)
                    .setAdditionalScopes("user_friends")
                    .setRedirectUri(Config.API_HOST + "/")
                    .setCallback(callback).init();
        }
    }

    /**
     * Uses the fixed out-of-band redirect URI for installed apps together with the plus.login
     * scope.
     */
    public static void googlePlusLogin(AppCompatActivity activity, OnLoginCallback callback) {
        if (App.getNetwork() != null) {
            GoogleOAuth.login(activity)
                    .setClientId(App.getNetwork().googleAppID)
                    .setClientSecret(App.getNetwork().googleAppSecret)
                    .setAdditionalScopes("https://www.googleapis.com/auth/plus.login")
                    .setRedirectUri("urn:ietf:wg:oauth:2.0:oob:auto")
                    .setCallback(callback).init();
        }
    }

    /**
     * Tokens come from the googleToken and facebookToken preferences. For each non-empty one, a
     * provider logout is built with that token and a callback that ignores both success and
     * failure.
     */
    public static void logout(Activity activity) {
        String googleToken = Util.getPreferences(activity).getString("googleToken", null);
        String facebookToken = Util.getPreferences(activity).getString("facebookToken", null);

        if (!Util.isEmpty(googleToken)) {
            GoogleOAuth.logout(activity)
                    .setToken(googleToken)
                    .setCallback(new OnLogoutCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }

        if (!Util.isEmpty(facebookToken)) {
            FacebookOAuth.logout(activity)
                    .setToken(facebookToken)
                    .setCallback(new OnLogoutCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        }
    }

    /**
     * True only when Facebook login is allowed and both the ID and the secret are non-empty. A
     * missing network throws inside the try block and yields false.
     */
    public static boolean isFacebookCredentialsValid() {
        try {
            return App.getNetwork().facebookLoginAllowed && !Util.isEmpty(App.getNetwork().facebookAppID) && !Util.isEmpty(App.getNetwork().facebookAppSecret);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same rule as the Facebook check, applied to the Google flag, ID and secret.
     */
    public static boolean isGooglePlusCredentialsValid() {
        try {
            return App.getNetwork().googleLoginAllowed && !Util.isEmpty(App.getNetwork().googleAppID) && !Util.isEmpty(App.getNetwork().googleAppSecret);
        } catch (Exception e) {
        }
        return false;
    }

}
