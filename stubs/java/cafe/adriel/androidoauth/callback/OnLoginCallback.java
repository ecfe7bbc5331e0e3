/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls.
 */
package cafe.adriel.androidoauth.callback;

import cafe.adriel.androidoauth.model.SocialUser;

public interface OnLoginCallback {
    void onSuccess(String token, SocialUser user);

    void onError(Exception e);
}
