package co.dalmeria.trix.api;

import java.util.List;

/**
 * List of ids
 *
 */
public class IdsList {

    /**
     * Plain holder for a list of ids; null until assigned.
     */
    public List<Integer> ids;

}
