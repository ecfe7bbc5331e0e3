/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls.
 */
package cafe.adriel.androidoauth.callback;

public interface OnLogoutCallback {
    void onSuccess();

    void onError(Exception e);
}
