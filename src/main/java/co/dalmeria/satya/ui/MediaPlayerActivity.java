/*
 * Plays one video URL, taken from the videoUrl intent extra or, failing that, from state restored
 * by Icepick. onCreate routes the URL: YouTube links go to YouTubePlayerView and are cued once
 * initialization succeeds. Vimeo links are resolved to a file URL on a background task, and any
 * other URL goes straight to initMediaPlayer, which shows EMVideoView and starts playback once
 * prepared. An empty URL at either stage finishes the activity.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.Constant;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import icepick.Icepick;
import icepick.State;

public class MediaPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Saved and restored through MediaPlayerActivity$$Icepick so the URL survives the activity
     * being recreated.
     */
    @State String mediaUrl;
    @Bind(R.id.media_player) EMVideoView mediaPlayerView;
    @Bind(R.id.youtube_player) YouTubePlayerView youtubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);

        // Restore runs before the intent check, so a videoUrl extra always overrides the saved
        // URL.
        Icepick.restoreInstanceState(this, savedInstanceState);

        ButterKnife.bind(this);

        if (getIntent().hasExtra("videoUrl"))
            this.mediaUrl = getIntent().getStringExtra("videoUrl");

        if (!Util.isEmpty(mediaUrl)) {
            if (VideoUtil.isYoutubeVideo(mediaUrl)) {
                youtubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
                youtubePlayerView.setVisibility(View.VISIBLE);
            } else if (VideoUtil.isVimeoVideo(mediaUrl)) {
                // The Vimeo file URL is resolved off the main thread; initMediaPlayer then moves
                // the view work back with runOnUiThread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        String videoUrl = VideoUtil.getVimeoVideoFileUrl(mediaUrl);
                        initMediaPlayer(videoUrl);
                    }
                });
            } else {
                initMediaPlayer(mediaUrl);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // Stops the video view's player and releases its media resources with the screen.
        mediaPlayerView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_GET_ERROR is the request code given to the YouTube error dialog, so returning
        // from that dialog retries initialization.
        if (requestCode == Constant.REQUEST_GET_ERROR)
            youtubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player keeps its own state, so the video is cued only on a fresh start;
        // cueVideo loads it without auto-playing.
        if (!wasRestored) {
            youTubePlayer.cueVideo(VideoUtil.getYoutubeVideoId(mediaUrl));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult youTubeInitializationResult) {
        // Recoverable errors show the YouTube resolution dialog with REQUEST_GET_ERROR; any other
        // error only shows the result text as a toast.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, Constant.REQUEST_GET_ERROR).show();
        } else {
            Toast.makeText(this, youTubeInitializationResult.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initMediaPlayer(final String url) {
        // An empty URL, such as a Vimeo lookup that returned nothing, closes the activity.
        if (!Util.isEmpty(url)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The prepared listener is set before setVideoPath so playback starts as soon
                    // as preparation ends.
                    mediaPlayerView.setOnPreparedListener(new OnPreparedListener() {
                        @Override
                        public void onPrepared() {
                            mediaPlayerView.start();
                        }
                    });
                    mediaPlayerView.setVideoPath(url);
                    mediaPlayerView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            finish();
        }
    }
}
