/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

/** A multiple choice; the app only receives it in empty listener methods, so it carries nothing. */
public class ChosenImages {
}
