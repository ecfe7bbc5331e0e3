/*
 * Stand-in for the image chooser library com.kbeanie.imagechooser (not served by any registry):
 * only the members the app calls.
 */
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.kbeanie.imagechooser.threads.MediaProcessorThread;

import java.io.File;

/**
 * Shared part of the choosers: starts the system pick or capture screen for a result with the
 * chooser type as request code, and on submit copies the chosen content into the folder on a
 * worker thread, then hands the file over on the main thread.
 */
abstract class ChooserManager {
    private static final long OLD_FILE_AGE_MS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private final Fragment fragment;
    protected final int type;
    protected final String foldername;
    protected final boolean shouldCreateThumbnails;
    /** Output file of a capture, kept so the result can be found after recreation. */
    protected String filePath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ChooserManager(Activity activity, Fragment fragment, int type, String foldername, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.fragment = fragment;
        this.type = type;
        this.foldername = foldername;
        this.shouldCreateThumbnails = shouldCreateThumbnails;
    }

    interface FileCallback {
        void onFile(File file);

        void onError(String reason);
    }

    public void reinitialize(String path) {
        filePath = path;
    }

    /** Deletes what earlier sessions left in the folder (files older than a day). */
    public void clearOldFiles() {
        File[] files = MediaProcessorThread.getFolder(getContext(), foldername).listFiles();
        if (files == null) {
            return;
        }
        long limit = System.currentTimeMillis() - OLD_FILE_AGE_MS;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < limit) {
                file.delete();
            }
        }
    }

    Context getContext() {
        return activity != null ? activity : fragment.getActivity();
    }

    void pick(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startForResult(intent);
    }

    /** Starts a capture into a new file of the folder and returns that file's path. */
    String capture(String action, String extension, Bundle extras) {
        File output = new File(MediaProcessorThread.getFolder(getContext(), foldername), System.currentTimeMillis() + extension);
        filePath = output.getAbsolutePath();
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        startForResult(intent);
        return filePath;
    }

    private void startForResult(Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, type);
        } else {
            activity.startActivityForResult(intent, type);
        }
    }

    /**
     * A capture is read from its output file when the capturing app wrote it, otherwise from the
     * returned URI; a pick from the returned URI (a scheme-less one is a plain path).
     */
    void deliver(boolean captured, Intent data, FileCallback callback) {
        Uri uri = data == null ? null : data.getData();
        String source;
        if (captured && filePath != null && new File(filePath).length() > 0) {
            source = filePath;
        } else if (uri != null) {
            source = uri.getScheme() == null ? uri.getPath() : uri.toString();
        } else {
            source = filePath;
        }
        MediaProcessorThread worker = new MediaProcessorThread(source, foldername, shouldCreateThumbnails) {
            @Override
            public void run() {
                try {
                    final File file = copyToFolder();
                    mainHandler.post(() -> callback.onFile(file));
                } catch (Exception e) {
                    final String reason = e.toString();
                    mainHandler.post(() -> callback.onError(reason));
                }
            }
        };
        worker.setContext(getContext());
        worker.start();
    }
}
