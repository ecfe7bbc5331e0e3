package co.dalmeria.trix.api.v2.response;

import java.io.Serializable;

/**
 * Answer to a file upload: the stored file's id, its hash and a link to it.
 */
public class FileUpload implements Serializable {

    public String filelink;
    public String hash;
    public Integer id;

}
