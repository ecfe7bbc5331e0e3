/*
 * Stand-in for the Icepick library (not served by any registry): only the members the app calls.
 * The injectors declare a bundler map for field types a Bundle cannot hold; they register none.
 */
package icepick;

public interface Bundler<T> {
}
