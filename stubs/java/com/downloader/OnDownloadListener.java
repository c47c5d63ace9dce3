// Stand-in for PRDownloader's OnDownloadListener (com.mindorks.android:prdownloader is not served): told on the main
// thread when a download is complete or has failed.
package com.downloader;

public interface OnDownloadListener {
  void onDownloadComplete();

  void onError(Error error);
}
