/*
 * Holds a video's metadata: duration, title, type, provider, identifier, external URL and image
 * references, skipping unknown JSON properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoDto extends EntityDto {
    public Integer id;
    /**
     * A wrapper, so the duration stays null when not supplied.
     */
    public Integer duration;
    public String externalVideoUrl;
    public String identifier;
    public String image;
    public String imageHash;
    public String imageUrl;
    public String provider;
    public String title;
    public String type;
    /**
     * Prints all ten fields in declaration order.
     */
    public String toString() {
        return "[" +
            this.id + ", " +
            this.duration + ", " +
            this.externalVideoUrl + ", " +
            this.identifier + ", " +
            this.image + ", " +
            this.imageHash + ", " +
            this.imageUrl + ", " +
            this.provider + ", " +
            this.title + ", " +
            this.type +
        "]";
    }
}
