package co.dalmeria.trix.api;

import java.util.Date;

/**
 * A comment with its author as a person object, as the comment list shows it.
 */
public class CommentProjectionDto extends EntityDto {

    public PersonDto author;
    public String body;
    public Date date;
    public Integer id;

}
