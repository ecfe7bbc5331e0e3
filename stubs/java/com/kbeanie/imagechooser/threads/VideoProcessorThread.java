/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.threads;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.kbeanie.imagechooser.api.ChosenVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Brings the video into the folder and, when thumbnails are asked for, saves a frame of it as the
 * preview image; without one the preview is the video file itself.
 */
public class VideoProcessorThread extends MediaProcessorThread {
    private VideoProcessorListener listener;

    public VideoProcessorThread(String filePath, String foldername, boolean shouldCreateThumbnails) {
        super(filePath, foldername, shouldCreateThumbnails);
    }

    public void setListener(VideoProcessorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            File video = copyToFolder();
            String preview = video.getAbsolutePath();
            if (shouldCreateThumbnails) {
                Bitmap frame = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                if (frame != null) {
                    File image = new File(video.getParentFile(), video.getName() + "_preview.jpg");
                    try (OutputStream out = new FileOutputStream(image)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    preview = image.getAbsolutePath();
                }
            }
            if (listener != null) {
                listener.onProcessedVideo(new ChosenVideo(video.getAbsolutePath(), preview));
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e.toString());
            }
        }
    }
}
