// Stand-in for JcPlayer's player view (com.github.jeancsanchez:JcPlayer), which no reachable registry serves.
// Playback is handed on to the platform MediaPlayer.
package com.example.jean.jcplayer.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import audio.JcAudio;
import java.util.ArrayList;
import java.util.List;
import playback.Origin;
import playback.PlaybackStatus;
import playerevents.PlayerEventListener;

/** A player bar: the playing item's title and a pause / play button over one MediaPlayer. */
public class JcPlayerView extends LinearLayout {
  /**
   * Plays one MediaPlayer at a time from a playlist, and initPlaylist must run first because
   * playAudio throws on an empty list. playAudio releases any previous player, which reports
   * onStopped, then sets the source from assets, a raw resource or a path or URL, and prepares it
   * asynchronously. Once prepared, the player starts and the listener hears onPreparedAudio and
   * then onPlaying. The button pauses a playing item, resumes a loaded one, or plays the first
   * playlist item if none is loaded. Status positions read as zero before preparation, and
   * detaching the view releases the player.
   */
  private static final String CHANNEL_ID = "jcplayer";
  private static final int NOTIFICATION_ID = 100;

  private final TextView titleView;
  private final Button playPauseButton;
  private final List<JcAudio> playlist = new ArrayList<>();
  private MediaPlayer mediaPlayer;
  private JcAudio currentAudio;
  private PlayerEventListener listener;

  public JcPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    titleView = new TextView(context);
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    playPauseButton = new Button(context);
    playPauseButton.setText("Play");
    playPauseButton.setOnClickListener(v -> {
      if (isPlaying()) {
        pause();
      } else {
        continueAudio();
      }
    });
    addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void setJcPlayerManagerListener(PlayerEventListener listener) {
    this.listener = listener;
  }

  /** Takes the items to play; each item's position becomes its index in the list. */
  public void initPlaylist(List<JcAudio> audios) {
    playlist.clear();
    playlist.addAll(audios);
    for (int i = 0; i < playlist.size(); i++) {
      playlist.get(i).setPosition(i);
    }
  }

  /** Plays one item of the playlist from its start. */
  public void playAudio(JcAudio audio) {
    if (playlist.isEmpty()) {
      throw new IllegalStateException("The playlist is not set up: call initPlaylist first");
    }
    release();
    currentAudio = audio;
    titleView.setText(audio.getTitle());
    MediaPlayer player = new MediaPlayer();
    mediaPlayer = player;
    player.setAudioAttributes(new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_MEDIA)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build());
    player.setOnPreparedListener(mp -> {
      mp.start();
      playPauseButton.setText("Pause");
      if (listener != null) {
        listener.onPreparedAudio(status(PlaybackStatus.PlayState.PREPARING));
        listener.onPlaying(status(PlaybackStatus.PlayState.PLAYING));
      }
    });
    player.setOnCompletionListener(mp -> {
      playPauseButton.setText("Play");
      if (listener != null) {
        listener.onCompletedAudio();
      }
    });
    player.setOnErrorListener((mp, what, extra) -> {
      playPauseButton.setText("Play");
      if (listener != null) {
        listener.onJcpError(new IllegalStateException("MediaPlayer error " + what + "/" + extra));
      }
      return true;
    });
    try {
      setSource(player, audio);
      player.prepareAsync();
    } catch (Exception e) {
      if (listener != null) {
        listener.onJcpError(e);
      }
    }
  }

  private void setSource(MediaPlayer player, JcAudio audio) throws Exception {
    Origin origin = audio.getOrigin();
    String path = audio.getPath();
    if (origin == Origin.ASSETS) {
      try (AssetFileDescriptor fd = getContext().getAssets().openFd(path)) {
        player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
      }
    } else if (origin == Origin.RAW) {
      player.setDataSource(getContext(),
          Uri.parse("android.resource://" + getContext().getPackageName() + "/" + path));
    } else {
      player.setDataSource(path);
    }
  }

  public void pause() {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    playPauseButton.setText("Play");
    if (listener != null && currentAudio != null) {
      listener.onPaused(status(PlaybackStatus.PlayState.PAUSE));
    }
  }

  private void continueAudio() {
    if (mediaPlayer != null && currentAudio != null) {
      mediaPlayer.start();
      playPauseButton.setText("Pause");
      if (listener != null) {
        listener.onContinueAudio(status(PlaybackStatus.PlayState.CONTINUE));
      }
    } else if (!playlist.isEmpty()) {
      playAudio(playlist.get(0));
    }
  }

  public boolean isPlaying() {
    return mediaPlayer != null && mediaPlayer.isPlaying();
  }

  public JcAudio getCurrentAudio() {
    return currentAudio;
  }

  /** Shows the playing item's title in a notification. */
  public void createNotification() {
    NotificationManager manager =
        (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    if (manager == null) {
      return;
    }
    Notification.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
      builder = new Notification.Builder(getContext(), CHANNEL_ID);
    } else {
      builder = new Notification.Builder(getContext());
    }
    builder.setSmallIcon(android.R.drawable.ic_media_play)
        .setContentTitle(currentAudio != null ? currentAudio.getTitle() : "")
        .setOngoing(isPlaying());
    manager.notify(NOTIFICATION_ID, builder.build());
  }

  private PlaybackStatus status(PlaybackStatus.PlayState state) {
    long position = 0;
    long duration = 0;
    if (mediaPlayer != null) {
      try {
        position = mediaPlayer.getCurrentPosition();
        duration = mediaPlayer.getDuration();
      } catch (IllegalStateException ignored) {
        // not prepared yet
      }
    }
    return new PlaybackStatus(currentAudio, position, duration, state);
  }

  private void release() {
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
      if (listener != null && currentAudio != null) {
        listener.onStopped(new PlaybackStatus(currentAudio, 0, 0, PlaybackStatus.PlayState.STOP));
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    release();
  }
}
