package co.dalmeria.trix.api;

/**
 * A group of commands that goes through the same authenticated facade as the Trix instance that
 * created it (Trix.createBatch).
 */
public class Batch {

    private ITrix facade;

    public Batch(ITrix facade) {
        this.facade = facade;
    }
}
