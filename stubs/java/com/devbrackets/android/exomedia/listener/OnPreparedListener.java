/*
 * Stand-in for the ExoMedia library's prepared listener (the served exomedia 5.0.0 has no
 * EMVideoView): only the members the app calls.
 */
package com.devbrackets.android.exomedia.listener;

/**
 * Told by EMVideoView when the media set on it is ready to play.
 */
public interface OnPreparedListener {
    void onPrepared();
}
