/*
 * Comment entity: its body text and id, with unknown JSON properties ignored.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentDto extends EntityDto {

    public String body;
    public Integer id;

}
