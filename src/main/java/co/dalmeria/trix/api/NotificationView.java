package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * A notification as the notification list shows it, with the post it is about once fetched.
 */
public class NotificationView implements Serializable {

    private static final long serialVersionUID = 1L;

    public String hash;
    public Integer id;
    public String message;
    public PostView post;
    public Integer postId;
    public boolean seen;
    public String title;
    public String type;

    public NotificationView(String title, String message, String hash, boolean seen) {
        this.title = title;
        this.message = message;
        this.hash = hash;
        this.seen = seen;
    }

}
