/*
 * Carries a post's search-card fields in private fields. Getters expose every field, and only
 * title, date and readTime have setters, so the id, counts, station, author, categories, image
 * hash and media values cannot be changed through this class once it is built. The class
 * annotation lets the JSON reader skip answer properties that have no matching field here.
 */
package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * A post as a search answers it: the card fields only, without the body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PostData implements Serializable {

    private Integer id;
    private String title;
    private Date date;
    /**
     * readTime, both counts and stationId are primitive ints, so they read 0 when absent, unlike
     * id, an Integer that stays null.
     */
    private int readTime;
    private int commentsCount;
    private int recommendsCount;
    private int stationId;
    private String stationName;
    private String authorName;
    private String authorImageUrl;
    private Set<CategoryData> categories;
    private String imageHash;
    private String mediumImageUrl;
    private String audioHash;
    private String videoHash;
    private String externalVideoUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * No range check: a negative or zero read time is stored as given.
     */
    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }

    public int getReadTime() {
        return readTime;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getRecommendsCount() {
        return recommendsCount;
    }

    public int getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    /**
     * Returns the stored set itself, so a change made through it also changes this post, and a
     * null set comes back as null.
     */
    public Set<CategoryData> getCategories() {
        return categories;
    }

    public String getImageHash() {
        return imageHash;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getAudioHash() {
        return audioHash;
    }

    public String getVideoHash() {
        return videoHash;
    }

    public String getExternalVideoUrl() {
        return externalVideoUrl;
    }
}
