/*
 * Image record read from JSON, carrying image URLs, size-specific hashes, caption text and a hash
 * map, plus the inherited self links. Unknown JSON properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageDto extends EntityDto {

	public String caption;
	public String credits;
	public String externalImageUrl;
	public Integer id;
	public String imageUrl;
	public String largeHash;
	public String mediumHash;
	public String originalHash;
	public String originalUrl;
	public String smallHash;
	public String title;
	/**
	 * A primitive boolean, so it reads false when the JSON omits it.
	 */
	public boolean vertical;
    public Map<String, String> hashes;

	@Override
	public String toString() {
		// Prints id first, then the other fields in a fixed bracketed order, with null fields
		// shown as null.
		return "[" + id + ", " + caption + ", " + credits + ", " + externalImageUrl + ", " + hashes + ", " + imageUrl + ", " + largeHash + ", " + mediumHash + ", " + originalHash + ", " + originalUrl + ", " + smallHash + ", " + title + ", " + vertical + "]";
	}

}
