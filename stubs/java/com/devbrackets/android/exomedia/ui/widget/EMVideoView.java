/*
 * Stand-in for the ExoMedia library's EMVideoView (absent from the served exomedia 5.0.0): only
 * the members the app calls. Playback is the framework VideoView's.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class EMVideoView extends VideoView {

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is told once the media given to setVideoPath is prepared.
     */
    public void setOnPreparedListener(final OnPreparedListener listener) {
        if (listener == null) {
            super.setOnPreparedListener(null);
            return;
        }
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                listener.onPrepared();
            }
        });
    }
}
