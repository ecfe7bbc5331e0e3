package co.dalmeria.trix.api;

import java.io.Serializable;

/**
 * One place in a row, holding the post shown there.
 */
public class CellView implements Serializable {

    private static final long serialVersionUID = 1L;

    public PostView postView;

}
