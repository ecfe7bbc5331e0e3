/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

/** A file copied into the chooser's folder. */
public class ChosenFile {
    private final String filePath;

    public ChosenFile(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
