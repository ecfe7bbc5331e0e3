/*
 * Holds a person's profile as public fields, with image and cover values kept as hash strings and
 * the flags boxed so they can be null; toString joins every field into one bracketed,
 * comma-separated line.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class PersonProjectionDto extends EntityDto {

	public String bio;

	public String coverHash;

	public String coverLargeHash;

	public String coverMediumHash;

	public String email;

	public Boolean enabled;

	public Boolean hasFacebookProfile;

	public Boolean hasGoogleProfile;

	public Integer id;

	public String imageHash;

	public String imageMediumHash;

	public String imageSmallHash;

	public Date lastLogin;

	public String name;

	public Boolean seenWelcome;

	public String username;

	/**
	 * Prints name before id, and keeps email and bio in the text; null fields and unset flags
	 * appear as the word null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(this.name);
		sb.append(", ");
		sb.append(this.id);
		sb.append(", ");
		sb.append(this.enabled);
		sb.append(", ");
		sb.append(this.username);
		sb.append(", ");
		sb.append(this.email);
		sb.append(", ");
		sb.append(this.imageMediumHash);
		sb.append(", ");
		sb.append(this.imageSmallHash);
		sb.append(", ");
		sb.append(this.coverLargeHash);
		sb.append(", ");
		sb.append(this.coverMediumHash);
		sb.append(", ");
		sb.append(this.bio);
		sb.append(", ");
		sb.append(this.lastLogin);
		sb.append(", ");
		sb.append(this.imageHash);
		sb.append(", ");
		sb.append(this.coverHash);
		sb.append(", ");
		sb.append(this.seenWelcome);
		sb.append(", ");
		sb.append(this.hasFacebookProfile);
		sb.append(", ");
		sb.append(this.hasGoogleProfile);
		sb.append("]");
		return sb.toString();
	}

}
