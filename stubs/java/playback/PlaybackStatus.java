// Stand-in for JcPlayer's playback status (com.github.jeancsanchez:JcPlayer, not served), under the app's renamed package.
package playback;

import audio.JcAudio;

/** The audio item a player event is about, with its position and length in milliseconds. */
public class PlaybackStatus {
  public enum PlayState {
    PLAY,
    PAUSE,
    STOP,
    CONTINUE,
    PREPARING,
    PLAYING
  }

  private final JcAudio audio;
  private final long currentPosition;
  private final long duration;
  private final PlayState playState;

  public PlaybackStatus(JcAudio audio, long currentPosition, long duration, PlayState playState) {
    this.audio = audio;
    this.currentPosition = currentPosition;
    this.duration = duration;
    this.playState = playState;
  }

  public JcAudio getAudio() {
    return audio;
  }

  public long getCurrentPosition() {
    return currentPosition;
  }

  public long getDuration() {
    return duration;
  }

  public PlayState getPlayState() {
    return playState;
  }
}
