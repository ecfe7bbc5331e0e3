/*
 * Person profile read from JSON. It holds identity and contact fields, social-profile flags,
 * avatar and cover images at several sizes as both hashes and URLs, and lists of post ids for
 * bookmarks and recommendations. Unknown properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonDto extends EntityDto {

	public String bio;
	/**
	 * Without an initializer this stays null when the JSON omits it, and becomes an empty list
	 * only when the JSON sends [].
	 */
	public List<Integer> bookmarkPosts;
	public String coverHash;
	public String coverImageURL;
	public String coverLargeHash;
	public String coverLargeUrl;
	public String coverMediumHash;
	public String coverMediumUrl;
	public String coverUrl;
	public String email;
	/**
	 * enabled and networkAdmin are primitives defaulting to false, while the Boolean flags below
	 * stay null when absent.
	 */
	public boolean enabled;
	public Boolean hasFacebookProfile;
	public Boolean hasGoogleProfile;
	public Integer id;
	public String imageHash;
	public String imageLargeHash;
	public String imageLargeUrl;
	public String imageMediumHash;
	public String imageMediumUrl;
	public String imageSmallHash;
	public String imageSmallUrl;
	public String imageSocialUrl;
	public String imageUrl;
	public Date lastLogin;
	public String name;
	public boolean networkAdmin;
	public List<Integer> recommendPosts;
	public Boolean seenWelcome;
	public String twitterHandle;
	public String username;

	@Override
	public String toString() {
		// Prints id first, then every other field in declaration order, which is alphabetical,
		// including email.
		return "[" + id + ", " + bio + ", "
            + bookmarkPosts + ", " + coverHash + ", " + coverImageURL + ", " + coverLargeHash + ", "
            + coverLargeUrl + ", " + coverMediumHash + ", " + coverMediumUrl + ", " + coverUrl + ", "
            + email + ", " + enabled + ", " + hasFacebookProfile + ", " + hasGoogleProfile + ", "
            + imageHash + ", " + imageLargeHash + ", " + imageLargeUrl + ", " + imageMediumHash + ", "
            + imageMediumUrl + ", " + imageSmallHash + ", " + imageSmallUrl + ", " + imageSocialUrl + ", "
            + imageUrl + ", " + lastLogin + ", " + name + ", " + networkAdmin + ", " + recommendPosts + ", "
            + seenWelcome + ", " + twitterHandle + ", " + username + "]";
	}
}
