/*
 * Minimal JSON record pairing an id with a hash, plus the inherited links. Unknown properties are
 * ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordResetDto extends EntityDto {

    public String hash;
    public Integer id;

    @Override
    public String toString() {
        return "[" + id + ", " + hash + "]";
    }

}
