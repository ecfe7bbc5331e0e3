/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

public interface FileChooserListener {

    void onFileChosen(ChosenFile file);

    void onError(String reason);
}
