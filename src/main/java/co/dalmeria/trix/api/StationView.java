package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * A station as the app lists and shows it.
 */
public class StationView implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean allowComments;
    public boolean allowSocialShare;
    public Integer defaultPerspectiveId;
    public Integer id;
    public String logoHash;
    public String logoUrl;
    public boolean main;
    public String name;
    public boolean showAuthorSocialData;
    public String stationSlug;
    /**
     * Whether posts of this station have a subheading and a topper.
     */
    public boolean subheading;
    public boolean topper;
    /**
     * "UNRESTRICTED", "RESTRICTED_TO_NETWORKS" or "RESTRICTED".
     */
    public String visibility;
    public boolean writable;

}
