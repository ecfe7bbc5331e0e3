package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * The network as the app's session holds it: names, social sign-in keys, splash and login images,
 * and the theme color maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetworkDto extends EntityDto {

    public boolean allowSignup;
    /**
     * Theme colors as "#RRGGBB" strings, keyed by their role (see App).
     */
    public Map<String, String> backgroundColors;
    public String domain;
    public String facebookAppID;
    public String facebookAppSecret;
    public boolean facebookLoginAllowed;
    public String flurryKey;
    public String googleAppID;
    public String googleAppSecret;
    public boolean googleLoginAllowed;
    public Integer id;
    public String info;
    public String loginImageHash;
    public String loginImageUrl;
    public String name;
    public Map<String, String> primaryColors;
    public Map<String, String> secondaryColors;
    public String splashBgColor;
    public String splashImageHash;
    public String splashImageUrl;
    public String subdomain;

}
