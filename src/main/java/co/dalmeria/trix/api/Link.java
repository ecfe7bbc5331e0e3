/*
 * Serializable rel/href pair that EntityDto scans by rel to find the self entry.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class Link implements Serializable {

    private static final long serialVersionUID = 6623665429584551928L;

    public String href;

    public String rel;

}
