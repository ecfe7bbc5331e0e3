/*
 * Serializable page section: ids, title, layout and type strings, a size, PostView blocks and a
 * pageable flag.
 */
package co.dalmeria.satya.model;

import co.dalmeria.trix.api.PostView;

import java.io.Serializable;
import java.util.List;

public class PageSection implements Serializable {
    public int id;
    public int networkId;
    public String title;
    public String layout;
    public String type;
    public int size;
    public List<PostView> blocks;
    public boolean isPageable;
}
