/*
 * Stand-in for the MaterialIntroView library co.mobiwise.materialintro (not served by any
 * registry): only the members the app calls.
 */
package co.mobiwise.materialintro.shape;

public enum ShapeType {
    CIRCLE, RECTANGLE
}
