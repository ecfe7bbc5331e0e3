/*
 * Serializable holder for a user id, an access token and a provider string.
 */
package co.dalmeria.satya.model;

import java.io.Serializable;

public class SocialUser implements Serializable {
    public String userId;
    public String accessToken;
    public String provider;
}
