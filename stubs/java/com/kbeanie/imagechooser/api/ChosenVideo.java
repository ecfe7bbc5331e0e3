/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

/** A video copied into the chooser's folder and the image that previews it. */
public class ChosenVideo {
    private final String videoFilePath;
    private final String videoPreviewImage;

    public ChosenVideo(String videoFilePath, String videoPreviewImage) {
        this.videoFilePath = videoFilePath;
        this.videoPreviewImage = videoPreviewImage;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public String getVideoPreviewImage() {
        return videoPreviewImage;
    }
}
