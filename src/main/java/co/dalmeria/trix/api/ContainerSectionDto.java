/*
 * Container section entity with only its id; unknown JSON properties are ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContainerSectionDto extends EntityDto {

    public Integer id;

}
