/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.io.File;

/** Picks a file of the set MIME type (any file by default) with request code 500. */
public class FileChooserManager extends ChooserManager {
    private static final int PICK_FILE = 500;

    private FileChooserListener listener;
    private String mimeType = "*/*";

    public FileChooserManager(Fragment fragment, String foldername, boolean shouldCreateThumbnails) {
        super(null, fragment, PICK_FILE, foldername, shouldCreateThumbnails);
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.listener = listener;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** A pick has no file of its own before the result, so this returns null. */
    public String choose() {
        pick(mimeType);
        return null;
    }

    public void submit(int requestCode, Intent data) {
        deliver(false, data, new FileCallback() {
            @Override
            public void onFile(File file) {
                if (listener != null) {
                    listener.onFileChosen(new ChosenFile(file.getAbsolutePath()));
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
