/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.threads;

import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;

public interface ImageProcessorListener {

    void onProcessedImage(ChosenImage image);

    void onProcessedImages(ChosenImages images);

    void onError(String reason);
}
