/*
 * Holds a post as flat public fields that Jackson fills from JSON, with author, station and
 * featured media given as plain strings or ids rather than nested objects. Unknown JSON properties
 * are skipped instead of failing the read, and toString renders every field in one bracketed,
 * comma-separated line.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostDto extends EntityDto {

    public String author;

    public String body;

    public Integer bookmarksCount;

    public Integer commentsCount;

    public Date date;

    public String externalVideoUrl;

    public String featuredAudio;

    public String featuredAudioHash;

    public String featuredImage;

    public String featuredVideo;

    public String featuredVideoHash;

    public Integer focusX;

    /**
     * focusX and focusY are boxed, so a post with no focus point leaves both null rather than
     * zero.
     */
    public Integer focusY;

    public Integer id;

    public String imageCredits;

    public String imageHash;

    public Integer imageId;

    /**
     * Primitive boolean: when the JSON omits it, it stays false, and toString prints false, never
     * null.
     */
    public boolean imageLandscape;

    public String imageLargeHash;

    public String imageLargeUrl;

    public String imageMediumHash;

    public String imageMediumUrl;

    public String imageSmallHash;

    public String imageSmallUrl;

    public String imageUrl;

    public Date lastModificationDate;

    /**
     * Coordinates are boxed Doubles, so an absent position stays null and prints as null.
     */
    public Double lat;

    public Double lng;

    /**
     * The four media flags, notify and sponsored are primitives, so they default to false rather
     * than null when missing.
     */
    public boolean mediaAudio;

    public boolean mediaGallery;

    public boolean mediaImage;

    public boolean mediaVideo;

    public boolean notify;

    public String originalSlug;

    public Integer readTime;

    public Integer recommendsCount;

    public Date scheduledDate;

    public String slug;

    public boolean sponsored;

    public String state;

    public String station;

    public Integer stationId;

    public String subheading;

    /**
     * Being a Set, each tag is held at most once, and its printed order follows the Set
     * implementation chosen on deserialization, not the JSON order.
     */
    public Set<String> tags;

    public String title;

    public String topper;

    public Date unpublishDate;

    /**
     * Appends id first, then every other field in declaration order, separated by ", " and wrapped
     * in brackets. Null references append as the word null through StringBuilder.append(Object),
     * dates use Date.toString, and the full body text is included, so the length grows with it.
     * For id 7 and author "x" the result starts "[7, x, ".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.id);
        sb.append(", ");
        sb.append(this.author);
        sb.append(", ");
        sb.append(this.body);
        sb.append(", ");
        sb.append(this.bookmarksCount);
        sb.append(", ");
        sb.append(this.commentsCount);
        sb.append(", ");
        sb.append(this.date);
        sb.append(", ");
        sb.append(this.externalVideoUrl);
        sb.append(", ");
        sb.append(this.featuredAudio);
        sb.append(", ");
        sb.append(this.featuredAudioHash);
        sb.append(", ");
        sb.append(this.featuredImage);
        sb.append(", ");
        sb.append(this.featuredVideo);
        sb.append(", ");
        sb.append(this.featuredVideoHash);
        sb.append(", ");
        sb.append(this.focusX);
        sb.append(", ");
        sb.append(this.focusY);
        sb.append(", ");
        sb.append(this.imageCredits);
        sb.append(", ");
        sb.append(this.imageHash);
        sb.append(", ");
        sb.append(this.imageId);
        sb.append(", ");
        sb.append(this.imageLandscape);
        sb.append(", ");
        sb.append(this.imageLargeHash);
        sb.append(", ");
        sb.append(this.imageLargeUrl);
        sb.append(", ");
        sb.append(this.imageMediumHash);
        sb.append(", ");
        sb.append(this.imageMediumUrl);
        sb.append(", ");
        sb.append(this.imageSmallHash);
        sb.append(", ");
        sb.append(this.imageSmallUrl);
        sb.append(", ");
        sb.append(this.imageUrl);
        sb.append(", ");
        sb.append(this.lastModificationDate);
        sb.append(", ");
        sb.append(this.lat);
        sb.append(", ");
        sb.append(this.lng);
        sb.append(", ");
        sb.append(this.mediaAudio);
        sb.append(", ");
        sb.append(this.mediaGallery);
        sb.append(", ");
        sb.append(this.mediaImage);
        sb.append(", ");
        sb.append(this.mediaVideo);
        sb.append(", ");
        sb.append(this.notify);
        sb.append(", ");
        sb.append(this.originalSlug);
        sb.append(", ");
        sb.append(this.readTime);
        sb.append(", ");
        sb.append(this.recommendsCount);
        sb.append(", ");
        sb.append(this.scheduledDate);
        sb.append(", ");
        sb.append(this.slug);
        sb.append(", ");
        sb.append(this.sponsored);
        sb.append(", ");
        sb.append(this.state);
        sb.append(", ");
        sb.append(this.station);
        sb.append(", ");
        sb.append(this.stationId);
        sb.append(", ");
        sb.append(this.subheading);
        sb.append(", ");
        sb.append(this.tags);
        sb.append(", ");
        sb.append(this.title);
        sb.append(", ");
        sb.append(this.topper);
        sb.append(", ");
        sb.append(this.unpublishDate);
        sb.append("]");
        return sb.toString();
    }

}
