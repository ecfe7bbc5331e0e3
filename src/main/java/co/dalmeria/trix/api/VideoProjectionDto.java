/*
 * A reduced video record with only id, duration and title; toString prints them in that order.
 */
package co.dalmeria.trix.api;

public class VideoProjectionDto extends EntityDto {
    public Integer id;
    public Integer duration;
    public String title;
    public String toString() {
        return "[" +
            this.id + ", " +
            this.duration + ", " +
            this.title +
        "]";
    }
}
