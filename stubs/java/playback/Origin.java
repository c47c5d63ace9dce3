// Stand-in for JcPlayer's audio origin enum (com.github.jeancsanchez:JcPlayer, not served), under the app's renamed package.
package playback;

/** Where an audio item's path points: a web address, a raw resource, an asset or a file. */
public enum Origin {
  URL,
  RAW,
  ASSETS,
  FILE_PATH
}
