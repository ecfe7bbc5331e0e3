/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

/** An image copied into the chooser's folder; the thumbnail is the image file itself. */
public class ChosenImage {
    private final String filePathOriginal;

    public ChosenImage(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }

    public String getFileThumbnail() {
        return filePathOriginal;
    }
}
