/*
 * Holds a user's id, username and enabled flag read from JSON, skipping unknown properties.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDto extends EntityDto {
    /**
     * A Boolean wrapper, so it stays null when the JSON omits it.
     */
    public Boolean enabled;
    public Integer id;
    public String username;

    public String toString() {
        return "[" +
            this.id + ", " +
            this.enabled + ", " +
            this.username +
        "]";
    }
}
