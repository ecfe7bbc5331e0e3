/*
 * Serializable summary of one person's id, name and username together with that person's list of
 * StationPermission entries.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.List;

public class PersonPermissions implements Serializable {

    private static final long serialVersionUID = 20595239705254680L;

    public Integer personId;

    public String personName;

    public List<StationPermission> stationPermissions;

    public String username;
}
