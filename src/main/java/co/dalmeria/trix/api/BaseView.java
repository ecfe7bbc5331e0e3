package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * Common base of the page and section views.
 */
public class BaseView implements Serializable {

    private static final long serialVersionUID = 1L;

}
