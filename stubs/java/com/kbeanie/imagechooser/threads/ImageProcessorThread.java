/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.threads;

import com.kbeanie.imagechooser.api.ChosenImage;

import java.io.File;
import java.io.IOException;

/** Brings the image into the folder and hands it to the listener. */
public class ImageProcessorThread extends MediaProcessorThread {
    private ImageProcessorListener listener;

    public ImageProcessorThread(String filePath, String foldername, boolean shouldCreateThumbnails) {
        super(filePath, foldername, shouldCreateThumbnails);
    }

    public void setListener(ImageProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            File image = copyToFolder();
            if (listener != null) {
                listener.onProcessedImage(new ChosenImage(image.getAbsolutePath()));
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e.toString());
            }
        }
    }
}
