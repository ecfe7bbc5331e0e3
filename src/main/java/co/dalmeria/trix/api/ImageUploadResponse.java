/*
 * Field-only holder with two id fields, two hash fields, two link strings and credits, and no
 * behaviour.
 */
package co.dalmeria.trix.api;

public class ImageUploadResponse {

    public String credits;

    public String filelink;

    public String hash;

    public Integer id;

    public String imageHash;

    public Integer imageId;

    public String link;

}
