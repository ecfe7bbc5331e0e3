/*
 * Expands a taxonomy with its terms, the network or station that owns it, and the list of networks
 * tied to it.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class TaxonomyProjectionDto extends EntityDto {
    public Integer id;
    public String name;
    public String type;
    public List<TermDto> terms;
    public NetworkDto owningNetwork;
    public StationDto owningStation;
    public List<NetworkDto> networks;
    /**
     * Starts with name rather than id; nested objects and lists print through their own toString.
     */
    public String toString() {
        return "[" +
            this.name + ", " +
            this.id + ", " +
            this.type + ", " +
            this.terms + ", " +
            this.owningNetwork + ", " +
            this.owningStation + ", " +
            this.networks +
        "]";
    }
}
