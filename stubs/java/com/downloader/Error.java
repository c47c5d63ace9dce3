// Stand-in for PRDownloader's Error (com.mindorks.android:prdownloader is not served): a failed download, handed to
// OnDownloadListener.onError.
package com.downloader;

public class Error {
  Error() {
  }
}
