/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls. Google cannot be reached; OAuthLogin answers the sign-in.
 */
package cafe.adriel.androidoauth.oauth;

import android.app.Activity;

import cafe.adriel.androidoauth.model.SocialUser;

public class GoogleOAuth {

    public static OAuthLogin login(Activity activity) {
        return new OAuthLogin(activity, SocialUser.Provider.GOOGLE);
    }

    public static OAuthLogout logout(Activity activity) {
        return new OAuthLogout(activity, SocialUser.Provider.GOOGLE);
    }
}
