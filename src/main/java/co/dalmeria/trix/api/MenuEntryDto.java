/*
 * Menu entry read from JSON, with separate URL fields for anonymous and logged-in users. Unknown
 * properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MenuEntryDto extends EntityDto {

    public String anonymousUrl;
    public String content;
    public Integer id;
    public String loggedInUrl;
    public String name;

    @Override
    public String toString() {
        // Prints id first, then the remaining fields in alphabetical order.
        return "[" + id + ", " + anonymousUrl + ", " + content + ", " + loggedInUrl + ", " + name + "]";
    }

}
