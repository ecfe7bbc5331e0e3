/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Type 292 records a video with the camera app (with the extras set); any other type picks a
 * video. The chosen video is its own preview until a VideoProcessorThread makes one.
 */
public class VideoChooserManager extends ChooserManager {
    private static final int CAPTURE_VIDEO = 292;

    private MediaChooserListener listener;
    private Bundle extras;

    public VideoChooserManager(Fragment fragment, int type, String foldername, boolean shouldCreateThumbnails) {
        super(null, fragment, type, foldername, shouldCreateThumbnails);
    }

    public void setVideoChooserListener(MediaChooserListener listener) {
        this.listener = listener;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** Returns the file a recording will be written to; null for a pick. */
    public String choose() {
        if (type == CAPTURE_VIDEO) {
            return capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4", extras);
        }
        pick("video/*");
        return null;
    }

    public void submit(int requestCode, Intent data) {
        deliver(requestCode == CAPTURE_VIDEO, data, new FileCallback() {
            @Override
            public void onFile(File file) {
                if (listener != null) {
                    listener.onVideoChosen(new ChosenVideo(file.getAbsolutePath(), file.getAbsolutePath()));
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
