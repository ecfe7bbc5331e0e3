/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/** Type 294 takes a picture with the camera; any other type picks an image. */
public class ImageChooserManager extends ChooserManager {
    private static final int CAPTURE_PICTURE = 294;

    private ImageChooserListener listener;

    public ImageChooserManager(Activity activity, int type, String foldername, boolean shouldCreateThumbnails) {
        super(activity, null, type, foldername, shouldCreateThumbnails);
    }

    public ImageChooserManager(Fragment fragment, int type, String foldername, boolean shouldCreateThumbnails) {
        super(null, fragment, type, foldername, shouldCreateThumbnails);
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /** Returns the file a capture will be written to; null for a pick. */
    public String choose() {
        if (type == CAPTURE_PICTURE) {
            return capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg", null);
        }
        pick("image/*");
        return null;
    }

    public void submit(int requestCode, Intent data) {
        deliver(requestCode == CAPTURE_PICTURE, data, new FileCallback() {
            @Override
            public void onFile(File file) {
                if (listener != null) {
                    listener.onImageChosen(new ChosenImage(file.getAbsolutePath()));
                }
            }

            @Override
            public void onError(String reason) {
                if (listener != null) {
                    listener.onError(reason);
                }
            }
        });
    }
}
