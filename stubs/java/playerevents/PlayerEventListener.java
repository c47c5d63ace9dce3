// Stand-in for JcPlayer's player listener (com.github.jeancsanchez:JcPlayer, not served), under the app's renamed package.
package playerevents;

import playback.PlaybackStatus;

/** Callbacks a player view sends to its owner. */
public interface PlayerEventListener {
  void onCompletedAudio();

  void onContinueAudio(PlaybackStatus status);

  void onJcpError(Throwable throwable);

  void onPaused(PlaybackStatus status);

  void onPlaying(PlaybackStatus status);

  void onPreparedAudio(PlaybackStatus status);

  void onStopped(PlaybackStatus status);

  void onTimeChanged(PlaybackStatus status);
}
