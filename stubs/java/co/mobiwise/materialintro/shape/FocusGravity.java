/*
 * Stand-in for the MaterialIntroView library co.mobiwise.materialintro (not served by any
 * registry): only the members the app calls.
 */
package co.mobiwise.materialintro.shape;

/** Where the focus sits on its target. */
public enum FocusGravity {
    CENTER
}
