/*
 * Flat projection of a network's settings. It holds colour maps, fonts, social links, tracking
 * keys, display modes and four embedded ImageProjectionDto images, plus the inherited self links.
 * All fields are public and filled directly, and toString is the only behaviour.
 */
package co.dalmeria.trix.api;

import java.util.Date;
import java.util.Map;

public class NetworkProjectionDto extends EntityDto {

    /**
     * The colour maps use raw Map types, so the compiler checks neither their key nor their value
     * types.
     */
    public Map alertColors;
    /**
     * Boolean wrappers give three states here: true, false, or null when unset.
     */
    public Boolean allowComments;
    public Boolean allowSignup;
    public Boolean allowSponsors;
    public String backgroundColor;
    public Map backgroundColors;
    public Integer categoriesTaxonomyId;
    public Boolean configured;
    public Date createdAt;
    public String defaultOrientationMode;
    public String defaultReadMode;
    public String domain;
    public String facebookLink;
    /**
     * Nested images print through ImageProjectionDto.toString, so a logo with id 5 appears inline
     * as "[5, credits, hash, title]".
     */
    public ImageProjectionDto faviconImage;
    public String flurryKey;
    public String googlePlusLink;
    public String homeTabName;
    public Integer id;
    public String instagramLink;
    public String linkedInLink;
    public ImageProjectionDto loginImage;
    public ImageProjectionDto logoImage;
    public String mainColor;
    public String name;
    public String navbarColor;
    public String pinterestLink;
    public Map primaryColors;
    public String primaryFont;
    public Map secondaryColors;
    public String secondaryFont;
    public ImageProjectionDto splashImage;
    public String stationMenuName;
    public String subdomain;
    public String trackingId;
    public String twitterLink;
    public Date updatedAt;
    public String youtubeLink;

    @Override
    public String toString() {
        // Prints name before id, then follows a fixed order that does not match the declaration
        // order. Dates print via Date.toString and maps via their own toString, and null fields
        // show as null.
        return "[" + name + ", " + id + ", " + domain + ", " + flurryKey + ", " + trackingId + ", " + allowSignup + ", " + allowComments + ", " +
                allowSponsors + ", " + backgroundColor + ", " + navbarColor + ", " + mainColor + ", " + primaryFont + ", " + secondaryFont + ", " +
                subdomain + ", " + configured + ", " + primaryColors + ", " + secondaryColors + ", " + alertColors + ", " + backgroundColors + ", " +
                categoriesTaxonomyId + ", " + defaultReadMode + ", " + defaultOrientationMode + ", " + logoImage + ", " + splashImage + ", " +
                loginImage + ", " + faviconImage + ", " + stationMenuName + ", " + homeTabName + ", " + facebookLink + ", " + youtubeLink + ", " +
                googlePlusLink + ", " + twitterLink + ", " + instagramLink + ", " + pinterestLink + ", " + linkedInLink + ", " + createdAt + ", " + updatedAt + "]";
    }

}
