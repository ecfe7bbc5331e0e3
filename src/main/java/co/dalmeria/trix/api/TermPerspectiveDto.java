/*
 * Settings of a term perspective for a station and taxonomy: a default image hash plus popular and
 * recent switches, read from JSON with unknown properties skipped.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermPerspectiveDto extends EntityDto {
    public Integer id;
    public String defaultImageHash;
    /**
     * Primitive flags, so values absent from the JSON read as false.
     */
    public boolean showPopular;
    public boolean showRecent;
    public Integer stationId;
    public Integer taxonomyId;
    public String toString() {
        return "[" +
            this.id + ", " +
            this.defaultImageHash + ", " +
            this.showPopular + ", " +
            this.showRecent + ", " +
            this.stationId + ", " +
            this.taxonomyId +
        "]";
    }
}
