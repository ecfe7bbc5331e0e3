/*
 * Holds one post's display data in public fields that callers read and write directly, and
 * implements Serializable so a whole post can be passed or stored as one object. It has no logic
 * of its own.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.api.v2.CategoryData;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * A post as the feed and the reader show it, with its author, station and featured media flattened
 * into plain fields.
 */
public class PostView implements Serializable {

    /**
     * Fixed version id: changing it stops posts serialized under the old id from loading.
     */
    private static final long serialVersionUID = 1L;

    public String authorImageSmallUrl;
    public String authorImageUrl;
    public String authorName;
    /**
     * Image hash of the author's profile picture.
     */
    public String authorProfilePicture;
    public String authorUsername;
    public String body;
    public Set<CategoryData> categories;
    /**
     * commentsCount and recommendsCount are primitives that read 0 when unset, while postId,
     * readTime and stationId are Integers that can be null.
     */
    public int commentsCount;
    public Date date;
    public String externalFeaturedImgUrl;
    public String externalVideoUrl;
    public String featuredAudioHash;
    public String featuredImageHash;
    public String featuredVideoHash;
    public String imageCredits;
    public String largeImageUrl;
    public String mediumImageUrl;
    public Integer postId;
    public Integer readTime;
    public int recommendsCount;
    public String slug;
    public String snippet;
    public boolean sponsored;
    public Integer stationId;
    public String stationName;
    public String subheading;
    public Set<String> tags;
    public List<TermView> terms;
    public String title;
    public String topper;

    /**
     * Only the two image URLs have getters; every other field is read directly.
     */
    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

}
