/*
 * Fills MediaPlayerActivity's mediaPlayerView and youtubePlayerView from R.id.media_player and
 * R.id.youtube_player during ButterKnife.bind and sets both to null in unbind. findRequiredView
 * requires each id to be in the layout, and the quoted text names the field in any failure.
 */
package co.dalmeria.satya.ui;

import android.view.View;

import butterknife.ButterKnife;

import co.dalmeria.satya.R;

public class MediaPlayerActivity$$ViewBinder<T extends MediaPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.media_player, "field 'mediaPlayerView'");
    target.mediaPlayerView = finder.castView(view, R.id.media_player, "field 'mediaPlayerView'");
    view = finder.findRequiredView(source, R.id.youtube_player, "field 'youtubePlayerView'");
    target.youtubePlayerView = finder.castView(view, R.id.youtube_player, "field 'youtubePlayerView'");
  }

  @Override public void unbind(T target) {
    target.mediaPlayerView = null;
    target.youtubePlayerView = null;
  }
}
