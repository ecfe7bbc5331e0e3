package co.dalmeria.trix.api;

/**
 * Answer of the toggle calls: {"response": true} when the toggle is now on.
 */
public class BooleanResponse {

    public boolean response;

}
