package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The signed-in person's rights on one station.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PermissionData implements Serializable {

    private int stationId;
    private boolean administration;
    private boolean moderate;
    private boolean write;
    private boolean create;

    public int getStationId() {
        return stationId;
    }

    public boolean isAdministration() {
        return administration;
    }

    public boolean isModerate() {
        return moderate;
    }

    public boolean isWrite() {
        return write;
    }

    /**
     * Create without write is a collaborator: posts are written but not published by them.
     */
    public boolean isCreate() {
        return create;
    }
}
