/*
 * Holds the role flags and station settings tied to one station id and name, in a Serializable
 * form.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class StationPermission implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -870078497247617149L;

    public boolean admin;
    public boolean allowComments;
    public boolean allowSignup;
    public boolean allowSocialLogin;
    public boolean allowSocialShare;
    public boolean creator;
    public Integer defaultPerspectiveId;
    public boolean editor;
    public boolean main;
    public boolean moderator;
    public boolean social;
    public boolean sponsor;
    public boolean sponsored;
    public Integer stationId;
    public String stationName;
    public boolean subheading;
    public boolean topper;
    public String visibility;
    public boolean writable;
    public boolean writer;
}
