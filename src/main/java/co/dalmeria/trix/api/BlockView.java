package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * One block of a section view; the app reads no field of it.
 */
public class BlockView implements Serializable {

    private static final long serialVersionUID = 1L;

}
