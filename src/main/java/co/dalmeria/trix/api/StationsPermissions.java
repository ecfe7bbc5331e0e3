/*
 * Wraps a list of per-station permission entries in one Serializable object.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.List;

public class StationsPermissions implements Serializable {

    private static final long serialVersionUID = -7981940529855339664L;

    public List<StationPermission> stationPermissionDtos;
}
