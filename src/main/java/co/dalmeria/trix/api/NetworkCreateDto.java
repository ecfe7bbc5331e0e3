/*
 * Network record read from JSON with id, name, email and a contacted flag. Unknown properties are
 * ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NetworkCreateDto extends EntityDto {

    /**
     * A Boolean wrapper, so it stays null when absent, unlike a primitive that would default to
     * false.
     */
    public Boolean contacted;

    public String email;

    public Integer id;

    public String name;

    @Override
    public String toString() {
        return "[" + id + ", " + contacted + ", " + email + ", " + name + "]";
    }

}
