package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * Element type of the network notification list; the app reads no field of it.
 */
public class NotificationData implements Serializable {

    private static final long serialVersionUID = 1L;

}
