/*
 * Holds a taxonomy's id, name and type, skipping unknown JSON properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxonomyDto extends EntityDto {
    public Integer id;
    public String name;
    public String type;
    /**
     * Prints id, name and type in brackets.
     */
    public String toString() {
        return "[" +
            this.id + ", " +
            this.name + ", " +
            this.type +
        "]";
    }
}
