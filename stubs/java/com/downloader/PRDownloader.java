// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no reachable registry serves. The app only
// initialises it: initialize makes sure the app's external files folder, where downloads are saved, exists.
package com.downloader;

import android.content.Context;

import java.io.File;

public final class PRDownloader {
  private PRDownloader() {
  }

  public static void initialize(Context ctx) {
    File dir = ctx.getApplicationContext().getExternalFilesDir(null);
    if (dir != null && !dir.exists()) {
      dir.mkdirs();
    }
  }
}
