/*
 * Holds one term: display fields such as color, description, image hash and URL, its name and
 * name_parent, plus the taxonomy's id and name, skipping unknown JSON properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermDto extends EntityDto {
    public Integer id;
    public String color;
    public String description;
    public String imageHash;
    public String imageUrl;
    public String name;
    public String name_parent;
    public Integer taxonomyId;
    public String taxonomyName;
    /**
     * Prints all nine fields in declaration order; nulls appear as "null".
     */
    public String toString() {
        return "[" +
            this.id + ", " +
            this.color + ", " +
            this.description + ", " +
            this.imageHash + ", " +
            this.imageUrl + ", " +
            this.name + ", " +
            this.name_parent + ", " +
            this.taxonomyId + ", " +
            this.taxonomyName +
        "]";
    }
}
