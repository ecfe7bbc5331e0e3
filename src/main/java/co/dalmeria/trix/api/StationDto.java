/*
 * Maps a station's JSON description onto public fields: identity, branding colors and logo,
 * switches for comments, sharing, sponsors and notifications, and its perspectives. Jackson fills
 * the fields directly, and the class annotation makes it skip any property these fields do not
 * name. toString flattens every field into one bracketed line for logging.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StationDto extends EntityDto {
    public Map<String, String> alertColors;
    /**
     * The boolean flags are primitives, so a property absent from the JSON leaves them false
     * rather than null.
     */
    public boolean allowComments;
    public boolean allowSocialShare;
    public boolean allowWritersToAddSponsors;
    public boolean allowWritersToNotify;
    public String backgroundColor;
    public Map<String, String> backgroundColors;
    /**
     * Integer ids are wrappers, so an absent id stays null instead of becoming zero.
     */
    public Integer categoriesTaxonomyId;
    public Integer defaultPerspectiveId;
    public Integer id;
    public String logoHash;
    public String logoUrl;
    public boolean main;
    public String name;
    public String navbarColor;
    /**
     * Being an int, this reads as 0 when the JSON omits it.
     */
    public int postsTitleSize;
    public String primaryColor;
    public Map<String, String> primaryColors;
    public Map<String, String> secondaryColors;
    public boolean showAuthorData;
    public boolean showAuthorSocialData;
    public boolean sponsored;
    public Set<String> stationPerspectives;
    public String stationSlug;
    public boolean subheading;
    public boolean topper;
    public String visibility;
    public boolean writable;
    public String toString() {
        // The id comes first, then the remaining fields in declaration order, joined by ", "; maps
        // and the set print through their own toString.
        return "[" +
            this.id + ", " +
            this.alertColors + ", " +
            this.allowComments + ", " +
            this.allowSocialShare + ", " +
            this.allowWritersToAddSponsors + ", " +
            this.allowWritersToNotify + ", " +
            this.backgroundColor + ", " +
            this.backgroundColors + ", " +
            this.categoriesTaxonomyId + ", " +
            this.defaultPerspectiveId + ", " +
            this.logoHash + ", " +
            this.logoUrl + ", " +
            this.main + ", " +
            this.name + ", " +
            this.navbarColor + ", " +
            this.postsTitleSize + ", " +
            this.primaryColor + ", " +
            this.primaryColors + ", " +
            this.secondaryColors + ", " +
            this.showAuthorData + ", " +
            this.showAuthorSocialData + ", " +
            this.sponsored + ", " +
            this.stationPerspectives + ", " +
            this.stationSlug + ", " +
            this.subheading + ", " +
            this.topper + ", " +
            this.visibility + ", " +
            this.writable +
        "]";
    }
}
