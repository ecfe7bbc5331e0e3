/*
 * Cell entity with only its id; unknown JSON properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CellDto extends EntityDto {

    public Integer id;

}
