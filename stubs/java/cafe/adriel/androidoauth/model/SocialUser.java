/*
 * Stand-in for the AndroidOAuth social sign-in library (not served by any registry): only the
 * members the app calls.
 */
package cafe.adriel.androidoauth.model;

/**
 * The account a provider signed in.
 */
public class SocialUser {

    public enum Provider {
        FACEBOOK, GOOGLE
    }

    private final String id;
    private final Provider provider;

    public SocialUser(String id, Provider provider) {
        this.id = id;
        this.provider = provider;
    }

    public String getId() {
        return id;
    }

    public Provider getProvider() {
        return provider;
    }
}
