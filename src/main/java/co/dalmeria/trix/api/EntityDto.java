/*
 * Base type for the API's data objects. It holds a list of rel/href Link pairs, and the two
 * methods write and read the entry whose rel is "self".
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityDto implements Serializable {

    private static final long serialVersionUID = -7723825842523034233L;

    public List<Link> links;

    /**
     * Creates the list on first use and reuses an existing self link, taking the last match if
     * there are several. Otherwise it appends a new one. It then overwrites that link's href.
     */
    void setSelf(String href) {
        if (links == null)
            links = new ArrayList<Link>();
        Link self = null;
        for (Link link : links) {
            if ("self".equals(link.rel))
                self = link;
        }
        if (self == null) {
            self = new Link();
            self.rel = "self";
            links.add(self);
        }
        self.href = href;
    }

    public String getSelf() {
        if (links != null) {
            for (Link link : links) {
                if ("self".equals(link.rel))
                    return link.href;
            }
            // A list without any self link throws, while a null list falls through and returns an
            // empty string.
            throw new RuntimeException();
        }
        return "";
    }
}
