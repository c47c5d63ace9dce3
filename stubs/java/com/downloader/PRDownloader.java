// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no reachable registry serves: initialize makes
// sure the app's external files folder exists; download(url, dir, file).build().start(listener) really downloads, over
// HttpURLConnection on a thread of its own, into a temporary file that becomes dir/file when complete, and tells the
// listener on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {
  private static final AtomicInteger ids = new AtomicInteger();

  private PRDownloader() {
  }

  public static void initialize(Context ctx) {
    File dir = ctx.getApplicationContext().getExternalFilesDir(null);
    if (dir != null && !dir.exists()) {
      dir.mkdirs();
    }
  }

  public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
    return new DownloadRequestBuilder(url, dirPath, fileName);
  }

  /** PRDownloader's com.downloader.request.DownloadRequestBuilder. */
  public static final class DownloadRequestBuilder {
    private final DownloadRequest request;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
      request = new DownloadRequest(url, new File(dirPath, fileName));
    }

    public DownloadRequest build() {
      return request;
    }
  }

  /** PRDownloader's com.downloader.request.DownloadRequest. */
  public static final class DownloadRequest {
    private final String url;
    private final File file;

    DownloadRequest(String url, File file) {
      this.url = url;
      this.file = file;
    }

    /** Starts the download; returns its id. */
    public int start(OnDownloadListener listener) {
      Handler main = new Handler(Looper.getMainLooper());
      new Thread(() -> {
        File temp = new File(file.getPath() + ".temp");
        try {
          HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
          int code = connection.getResponseCode();
          if (code / 100 != 2) {
            main.post(() -> listener.onError(new Error()));
            return;
          }
          file.getParentFile().mkdirs();
          try (InputStream in = connection.getInputStream()) {
            Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
          }
          Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
          main.post(listener::onDownloadComplete);
        } catch (IOException e) {
          temp.delete();
          main.post(() -> listener.onError(new Error()));
        }
      }, "PRDownloader").start();
      return ids.incrementAndGet();
    }
  }
}
