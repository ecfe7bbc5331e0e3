/*
 * Stand-in for the YouTube Android Player API (a player that is not rebuilt, not served by any
 * registry): only the members the app calls.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * The activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
