/*
 * Reduced image record with id, title, credits and original hash. Unlike ImageDto, it carries no
 * ignoreUnknown annotation.
 */
package co.dalmeria.trix.api;

public class ImageProjectionDto extends EntityDto {

    public String credits;
    public Integer id;
    public String originalHash;
    public String title;

    @Override
    public String toString() {
        return "[" + id + ", " + credits + ", " + originalHash + ", " + title + "]";
    }

}
