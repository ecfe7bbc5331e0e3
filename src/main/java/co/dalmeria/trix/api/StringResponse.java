/*
 * Wraps a single string so it can be returned as an object.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class StringResponse implements Serializable {

    private static final long serialVersionUID = -3957434567800747992L;
    
    public String response;

}
