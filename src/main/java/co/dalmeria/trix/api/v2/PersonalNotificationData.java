package co.dalmeria.trix.api.v2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One notification addressed to the signed-in person. type is for example "POST_ADDED", with
 * postId naming the post.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalNotificationData implements Serializable {

    public String hash;
    public Integer id;
    public String message;
    public Integer postId;
    public String title;
    public String type;

}
