/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls.
 */
package cafe.adriel.androidoauth.oauth;

import android.app.Activity;
import android.content.SharedPreferences;

import cafe.adriel.androidoauth.callback.OnLogoutCallback;
import cafe.adriel.androidoauth.model.SocialUser;

/**
 * A sign-out request of FacebookOAuth.logout or GoogleOAuth.logout. The app's chain ends with
 * setCallback, so setCallback runs it: the token OAuthLogin issued for the provider is revoked.
 */
public class OAuthLogout {
    private final Activity activity;
    private final SocialUser.Provider provider;
    private String token;

    OAuthLogout(Activity activity, SocialUser.Provider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public OAuthLogout setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * onSuccess when the token is the provider's current one (it is then revoked), onError
     * otherwise.
     */
    public OAuthLogout setCallback(OnLogoutCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(OAuthLogin.PREFS, Activity.MODE_PRIVATE);
        String tokenKey = provider.name() + ":token";
        if (token != null && token.equals(prefs.getString(tokenKey, null))) {
            prefs.edit().remove(tokenKey).commit();
            if (callback != null)
                callback.onSuccess();
        } else if (callback != null) {
            callback.onError(new IllegalArgumentException(provider + ": unknown token"));
        }
        return this;
    }
}
