package co.dalmeria.trix.domain;

/**
 * Marks the data classes that carry an id of their own.
 */
public interface Identifiable {
}
