/*
 * Links a named perspective to a station and a taxonomy, carrying the taxonomy's name and type
 * alongside its id.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StationPerspectiveDto extends EntityDto {
    public Integer id;
    public String name;
    public Integer stationId;
    public Integer taxonomyId;
    public String taxonomyName;
    public String taxonomyType;
    /**
     * Prints all six fields in declaration order, with nulls as "null".
     */
    public String toString() {
        return "[" +
            this.id + ", " +
            this.name + ", " +
            this.stationId + ", " +
            this.taxonomyId + ", " +
            this.taxonomyName + ", " +
            this.taxonomyType +
        "]";
    }
}
