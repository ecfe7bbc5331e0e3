/*
 * Immutable message carrying a single post id as an int.
 */
package co.dalmeria.satya.event;

public class ShowPostEvent {
    public final int postId;
    public ShowPostEvent(int postId) {
        this.postId = postId;
    }
}
