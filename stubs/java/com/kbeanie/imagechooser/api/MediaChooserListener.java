/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

/** Listens to both the image and the video chooser. */
public interface MediaChooserListener extends ImageChooserListener {

    void onVideoChosen(ChosenVideo video);

    void onVideosChosen(ChosenVideos videos);
}
