/*
 * Shows the privacy policy in a WebView and forwards to MainActivity once the user accepts.
 * Acceptance is stored as a flag in the app's private shared preferences. If the flag is already
 * set, onCreate goes straight to MainActivity and finishes. The done button writes that flag and a
 * second one before forwarding. Back walks the WebView history where possible and otherwise closes
 * the task.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.binding.PrivacyPolicyBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity
import java.util.ArrayList
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class PrivacyPolicyMainActivity : AppCompatActivity() {
    lateinit var binding: PrivacyPolicyBinding
    /**
     * Opened in onCreate with the package name as the file name; the non-null assertions below
     * rely on onCreate having run first.
     */
    private var sharedGlobeEarthMapPreferences: SharedPreferences? = null
    private var listOfKeys = ArrayList<String>()
    /**
     * Finishes this activity and those below it in the task with the same affinity, so back does
     * not return to an earlier screen.
     */
    override fun onBackPressed() {
        finish()
        finishAffinity()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedGlobeEarthMapPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

        // Any error during WebView setup or loading is swallowed, so the rest of onCreate still
        // runs and the buttons work.
        try {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.isHorizontalScrollBarEnabled = false
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.allowFileAccess = true
            binding.webView.settings.allowContentAccess = true
            binding.webView.settings.allowFileAccessFromFileURLs = true
            binding.webView.settings.allowUniversalAccessFromFileURLs = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.setSupportZoom(false)
            binding.webView.settings.builtInZoomControls = false
            binding.webView.settings.displayZoomControls = false
            binding.webView.webViewClient = PrivacyWebViewClient()
            // The page address comes from the privacy_policy string resource, the same one the
            // external link uses.
            binding.webView.loadUrl(getString(R.string.privacy_policy))
        } catch (e: Exception) {
        }

        // When acceptance is already stored, MainActivity starts at once; onCreate still continues
        // afterwards and sets the listeners below on the finishing activity.
        if (sharedGlobeEarthMapPreferences!!.getBoolean("isSceondTimet", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()

        }

        // The privacy view's click is delegated to AstronomyNasaClickRouter, which receives this
        // activity and 21.
        binding.privacy.setOnClickListener(AstronomyNasaClickRouter(this, 21))

        // Accepting writes both flags through separate editors applied asynchronously, then
        // forwards. Only isSceondTimet is read by this screen on later launches.
        binding.doneBtn.setOnClickListener {
            sharedGlobeEarthMapPreferences!!.edit()
                .putBoolean("isSceondTimet", true).apply()
            sharedGlobeEarthMapPreferences!!.edit()
                .putBoolean("onlyFirstTime", true).apply()

            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    /**
     * Back first steps through the WebView's own history. Default key handling runs only when
     * there is no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }


    companion object {
        @JvmStatic
        fun openPrivacyPolicyLink(activity: PrivacyPolicyMainActivity, view: View) {
            try {
                val uri = Uri.parse(activity.getString(R.string.privacy_policy))
                val intent = Intent(
                    Intent.ACTION_VIEW, uri
                )
                activity.startActivity(intent)
            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * Only logs page start and finish. Because URL loading is not overridden, links followed in
     * the page load inside this WebView.
     */
    inner class PrivacyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            try {
                Log.e("webview", " javaScriptBridge onPageFinished : ")
            } catch (e: Exception) {
                Log.e("webview", "onPageFinished Exception : ${e.message}")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                Log.e("webview", " javaScriptBridge onPageStarted : ")
            } catch (e: Exception) {

            }
        }
    }
}
