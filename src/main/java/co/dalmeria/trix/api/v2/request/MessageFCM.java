package co.dalmeria.trix.api.v2.request;

/**
 * Names the push notification that was opened, so the server marks it seen.
 */
public class MessageFCM {

    public String notificationId;

    public MessageFCM(String notificationId) {
        this.notificationId = notificationId;
    }
}
