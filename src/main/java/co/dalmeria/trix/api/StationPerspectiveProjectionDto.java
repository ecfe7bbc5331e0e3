/*
 * Expands a station perspective with its full station, taxonomy and list of term perspectives,
 * besides the flat station and taxonomy ids and the taxonomy's name and type.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class StationPerspectiveProjectionDto extends EntityDto {
    public Integer id;
    public String name;
    public List<TermPerspectiveDto> perspectives;
    public StationDto station;
    public Integer stationId;
    public TaxonomyDto taxonomy;
    public Integer taxonomyId;
    public String taxonomyName;
    public String taxonomyType;
    /**
     * Prints name before id, and the nested station, taxonomy and list appear through their own
     * toString output.
     */
    public String toString() {
        return "[" +
            this.name + ", " +
            this.id + ", " +
            this.station + ", " +
            this.taxonomy + ", " +
            this.perspectives + ", " +
            this.stationId + ", " +
            this.taxonomyId + ", " +
            this.taxonomyName + ", " +
            this.taxonomyType +
        "]";
    }
}
