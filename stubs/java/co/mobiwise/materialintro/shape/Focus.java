/*
 * Stand-in for the MaterialIntroView library co.mobiwise.materialintro (not served by any
 * registry): only the members the app calls.
 */
package co.mobiwise.materialintro.shape;

/** How much room the focus leaves around its target. */
public enum Focus {
    NORMAL
}
