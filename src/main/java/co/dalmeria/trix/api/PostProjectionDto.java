/*
 * Carries a post in which author, station, featured media and terms are nested DTOs rather than
 * the strings and ids PostDto uses. Fields are public and set directly, with no checks. toString
 * joins every field into one bracketed line, handing each nested object and list to its own
 * toString.
 */
package co.dalmeria.trix.api;

import java.util.Date;
import java.util.List;

public class PostProjectionDto extends EntityDto {

	/**
	 * Nested person, so toString embeds whatever PersonDto.toString produces for it.
	 */
	public PersonDto author;

	public String body;

	public Integer bookmarksCount;

	public Integer commentsCount;

	public Date createdAt;

	public Date date;

	public String externalVideoUrl;

	public AudioProjectionDto featuredAudio;

	public String featuredAudioHash;

	/**
	 * A List keeps JSON order and may hold the same image twice; it is null when absent.
	 */
	public List<ImageProjectionDto> featuredGallery;

	public ImageProjectionDto featuredImage;

	public VideoProjectionDto featuredVideo;

	public String featuredVideoHash;

	public Integer focusX;

	public Integer focusY;

	public List<String> galeryHashes;

	public Integer id;

	public String imageCredits;

	public String imageHash;

	/**
	 * Still a primitive here, so it reads false when missing, unlike the boxed media flags below.
	 */
	public boolean imageLandscape;

	public String imageLargeHash;

	public String imageLargeUrl;

	public String imageMediumHash;

	public String imageMediumUrl;

	public String imageSmallHash;

	public String imageSmallUrl;

	public String imageUrl;
	
	public Double lat;

	public Double lng;

	/**
	 * Boxed Booleans, so absent flags stay null and print as null, not false.
	 */
	public Boolean mediaAudio;

	public Boolean mediaGallery;

	public Boolean mediaImage;

	public Boolean mediaVideo;

	public Boolean notify;

	public String originalSlug;

	public Integer readTime;

	public Integer recommendsCount;

	public Date scheduledDate;

	public String slug;

	public String state;

	public StationDto station;

	public String subheading;

	/**
	 * A List, unlike the Set in PostDto, so tag order and repeated tags survive deserialization.
	 */
	public List<String> tags;

	public List<TermDto> terms;

	public String title;

	public String topper;

	public Date updatedAt;

	/**
	 * Field order here differs from declaration: id, state, body, date and title lead, and lng is
	 * printed before lat. Lists render through their own toString, so tags a and b appear as [a,
	 * b] inside the outer brackets, and null references print as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		sb.append(this.id);
		sb.append(", ");
		sb.append(this.state);
		sb.append(", ");
		sb.append(this.body);
		sb.append(", ");
		sb.append(this.date);
		sb.append(", ");
		sb.append(this.title);
		sb.append(", ");
		sb.append(this.lng);
		sb.append(", ");
		sb.append(this.lat);
		sb.append(", ");
		sb.append(this.terms);
		sb.append(", ");
		sb.append(this.author);
		sb.append(", ");
		sb.append(this.slug);
		sb.append(", ");
		sb.append(this.imageMediumHash);
		sb.append(", ");
		sb.append(this.imageSmallHash);
		sb.append(", ");
		sb.append(this.topper);
		sb.append(", ");
		sb.append(this.station);
		sb.append(", ");
		sb.append(this.imageHash);
		sb.append(", ");
		sb.append(this.subheading);
		sb.append(", ");
		sb.append(this.originalSlug);
		sb.append(", ");
		sb.append(this.featuredImage);
		sb.append(", ");
		sb.append(this.featuredVideo);
		sb.append(", ");
		sb.append(this.featuredAudio);
		sb.append(", ");
		sb.append(this.featuredGallery);
		sb.append(", ");
		sb.append(this.imageLandscape);
		sb.append(", ");
		sb.append(this.bookmarksCount);
		sb.append(", ");
		sb.append(this.recommendsCount);
		sb.append(", ");
		sb.append(this.commentsCount);
		sb.append(", ");
		sb.append(this.createdAt);
		sb.append(", ");
		sb.append(this.updatedAt);
		sb.append(", ");
		sb.append(this.scheduledDate);
		sb.append(", ");
		sb.append(this.externalVideoUrl);
		sb.append(", ");
		sb.append(this.readTime);
		sb.append(", ");
		sb.append(this.imageCredits);
		sb.append(", ");
		sb.append(this.notify);
		sb.append(", ");
		sb.append(this.focusX);
		sb.append(", ");
		sb.append(this.focusY);
		sb.append(", ");
		sb.append(this.tags);
		sb.append(", ");
		sb.append(this.galeryHashes);
		sb.append(", ");
		sb.append(this.imageLargeHash);
		sb.append(", ");
		sb.append(this.featuredAudioHash);
		sb.append(", "); 
		sb.append(this.featuredVideoHash);
		sb.append(", ");
		sb.append(this.mediaImage);
		sb.append(", ");
		sb.append(this.mediaAudio);
		sb.append(", ");
		sb.append(this.mediaVideo);
		sb.append(", ");
		sb.append(this.mediaGallery);
		sb.append(", ");
		sb.append(this.imageUrl);
		sb.append(", ");
		sb.append(this.imageLargeUrl);
		sb.append(", ");
		sb.append(this.imageMediumUrl);
		sb.append(", ");
		sb.append(this.imageSmallUrl);
		sb.append("]");
		return sb.toString();
	}

}
