/*
 * Stand-in for the YouTube Android Player API (a player that is not rebuilt, not served by any
 * registry): only the members the app calls.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Why a YouTubePlayerView could not be initialised.
 */
public enum YouTubeInitializationResult {
    /** No developer key was given. */
    INVALID_API_KEY(false);

    private final boolean userRecoverable;

    YouTubeInitializationResult(boolean userRecoverable) {
        this.userRecoverable = userRecoverable;
    }

    public boolean isUserRecoverableError() {
        return userRecoverable;
    }

    /**
     * A dialog telling of the error. No error of this stand-in has a resolution screen to start,
     * so requestCode is never answered.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("YouTube: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
