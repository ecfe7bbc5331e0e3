/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.threads;

import com.kbeanie.imagechooser.api.ChosenVideo;
import com.kbeanie.imagechooser.api.ChosenVideos;

public interface VideoProcessorListener {

    void onProcessedVideo(ChosenVideo video);

    void onProcessedVideos(ChosenVideos videos);

    void onError(String reason);
}
