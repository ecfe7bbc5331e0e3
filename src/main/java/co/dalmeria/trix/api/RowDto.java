/*
 * Holds one row's id, position index, post limit and type, read from JSON while any unknown
 * property is skipped.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RowDto extends EntityDto {
    public Integer id;
    public Integer index;
    public Integer maxPosts;
    public String type;
    /**
     * Prints the four fields in declaration order inside brackets, with null fields shown as
     * "null".
     */
    public String toString() {
        return "[" +
            this.id + ", " +
            this.index + ", " +
            this.maxPosts + ", " +
            this.type +
        "]";
    }
}
