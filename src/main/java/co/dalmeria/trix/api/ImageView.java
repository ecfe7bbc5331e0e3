/*
 * Field-only image summary holding id, title, caption, credits and original hash.
 */
package co.dalmeria.trix.api;

public class ImageView {

    public String caption;

    public String credits;

    public Integer id;

    public String originalHash;

    public String title;

}
