package com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer

import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the video whose id the caller sends (extra `urlLink`, or `videoUrl`) in a WebView on the video's embed
 * address. The video host is the setting `url.video`.
 */
class YouTubePlayerActivityNew : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoId = intent.getStringExtra("urlLink") ?: intent.getStringExtra("videoUrl") ?: ""
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        setContentView(webView)
        webView.loadUrl(embedUrl(videoId))
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        /** The embed address that plays the video with this id at once. */
        fun embedUrl(videoId: String): String =
            System.getProperty("url.video", "https://www.youtube.com/") + "embed/" + Uri.encode(videoId) + "?autoplay=1"
    }
}
