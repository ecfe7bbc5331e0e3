/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls. Facebook and Google cannot be reached, so a sign-in is answered here:
 * the account id is made once per provider and client id on this device and kept in
 * SharedPreferences, and each sign-in issues a new random token.
 */
package cafe.adriel.androidoauth.oauth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafe.adriel.androidoauth.callback.OnLoginCallback;
import cafe.adriel.androidoauth.model.SocialUser;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * A sign-in request of FacebookOAuth.login or GoogleOAuth.login; init() runs it.
 */
public class OAuthLogin {
    static final String PREFS = "androidoauth";

    private final Activity activity;
    private final SocialUser.Provider provider;
    private String clientId;
    private String clientSecret;
    private OnLoginCallback callback;

    OAuthLogin(Activity activity, SocialUser.Provider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public OAuthLogin setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public OAuthLogin setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    /** Kept for the caller's chain; no provider is reached, so scopes ask for nothing. */
    public OAuthLogin setAdditionalScopes(String scopes) {
        return this;
    }

    /** Kept for the caller's chain; no provider redirects back here. */
    public OAuthLogin setRedirectUri(String redirectUri) {
        return this;
    }

    public OAuthLogin setCallback(OnLoginCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Signs in: onError without a client id and secret, otherwise onSuccess with this device's
     * account for the provider and a fresh token.
     */
    public void init() {
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(clientSecret)) {
            if (callback != null)
                callback.onError(new IllegalArgumentException(provider + ": client id and secret are required"));
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        String idKey = provider.name() + ":" + clientId + ":id";
        String userId = prefs.getString(idKey, null);
        if (userId == null)
            userId = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
        String token = UUID.randomUUID().toString().replace("-", "");
        prefs.edit()
                .putString(idKey, userId)
                .putString(provider.name() + ":token", token)
                .commit();
        if (callback != null)
            callback.onSuccess(token, new SocialUser(userId, provider));
    }
}
