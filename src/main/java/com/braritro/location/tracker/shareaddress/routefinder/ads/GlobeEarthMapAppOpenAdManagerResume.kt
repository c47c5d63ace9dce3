/*
 * Loads an AdMob app-open ad and shows it when the app process comes back to the foreground. At
 * construction it registers for activity callbacks, which track the current activity, and for
 * process lifecycle events, where onStart decides whether to show the cached ad or only load one.
 * One ad is cached with its load time and counts as available for four hours. The isLoadingAd flag
 * stops overlapping requests, and the shared isDisplayingAd flag blocks a second show and keeps
 * runningActivity fixed while an ad is on screen. After an ad is dismissed or fails to show, the
 * cache is cleared and a new load starts if should_show_app_open is set.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.SplashMainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class GlobeEarthMapAppOpenAdManagerResume(private val myApplication: MyApplication) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    private val TAG = "openappad"
    /**
     * This is null until a load succeeds, and it becomes null again after dismissal, a failed show
     * or clearAllOpenAd.
     */
    private var startOpenAd: AppOpenAd? = null

    /**
     * Set at the start of each load attempt and cleared by either load callback. While it is true,
     * further load calls return early.
     */
    private var isLoadingAd = false

    /**
     * Holds the epoch milliseconds of the last successful load. It is only checked when
     * startOpenAd is non-null.
     */
    private var adLoadingTime: Long = 0

    /** Keep track of the activity being shown by the ad */
    private var runningActivity: Activity? = null

    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null

    /** Method to load app open ad. */
    fun loadStreetViewStartAppOpenAd() {
        /** Check if ad is already loading or available */
        if (isLoadingAd || isStartAdAvailable()) {
            /** returning if already ad available or loading. */
            Log.d(TAG, "Ad is available App Open Ad ")
            return
        }
        isLoadingAd = true

        /** Logging Ad requesting. */
        Log.d(TAG, "Ad requesting App Open Ad ")

        // The callback is built before the policy check and kept in a field. It is only passed to
        // AppOpenAd.load when ads are allowed.
        callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                isLoadingAd = false
            }

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                Log.d(TAG, "onAppOpenAdLoaded")
                startOpenAd = appOpenAd
                adLoadingTime = Date().time
                isLoadingAd = false
            }
        }
        // When AdsPolicy says no ads, no request is sent.
        if (AdsPolicy(myApplication).shouldShowAds()) {
            try {
                AppOpenAd.load(
                    myApplication,
                    AdManager.app_open_ad_id_admob_resume,
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    callBackLoading!!,
                )
            } catch (e: Exception) {
            }
        } else {
            Log.d(TAG, "loadStartAppOpenAd: Purchased")
        }
    }

    /**
     * Check if the ad was loaded less than [numHours] hours ago.
     */
    private fun callForLoadingTime(numHours: Long): Boolean {
        // A strict comparison. An ad loaded 3 hours ago gives 10,800,000 < 14,400,000, which is
        // true; at exactly 4 hours the result is false.
        val dateDifference: Long = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < (numMilliSecondsPerHour * numHours)
    }

    /**
     * Check if app open ad is available
     */
    fun isStartAdAvailable(): Boolean {
        // The null check runs first, so the age is only tested when an ad is cached.
        return startOpenAd != null && callForLoadingTime(4)
    }

    /** Method to clear app open ad. */
    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        // Only the ad is dropped, and isStartAdAvailable returns false until the next load
        // succeeds.
        startOpenAd = null
    }

    /** Method to show app open ad. */
    fun showStreetViewStartAppOpenAd() {
        // If the app open ad is already showing, do not show the ad again.
        if (isDisplayingAd) {
            Log.d(TAG, "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, load a new one when allowed.
        if (!isStartAdAvailable()) {
            // No ad is shown on this call. A load is started so that a later foreground can show
            // one.
            Log.d(TAG, "Can not show ad.")
            if (AdManager.should_show_app_open) {
                loadStreetViewStartAppOpenAd()
            }
            return
        }

        // Both the dismiss and failure paths reset the same state, so the next foreground can load
        // and show a fresh ad.
        val fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the reference to null so isStartAdAvailable() returns false.
                startOpenAd = null
                isDisplayingAd = false
                if (AdManager.should_show_app_open) {
                    loadStreetViewStartAppOpenAd()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                // Set the reference to null so isStartAdAvailable() returns false.
                startOpenAd = null
                isDisplayingAd = false
                if (AdManager.should_show_app_open) {
                    loadStreetViewStartAppOpenAd()
                }
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                isDisplayingAd = true
            }
        }
        // The callback is attached before show so that dismiss and failure events reach it.
        startOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
        // If no activity is tracked, nothing is shown and the ad stays cached. The log line below
        // runs either way.
        runningActivity?.let { activity ->
            startOpenAd!!.show(activity)
        }
        Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * An ad is shown only if all of these hold: the app did not come from a third-party app,
     * should_show_app_open is set, the tracked activity is not YouTubePlayerActivityNew or
     * SplashMainActivity, canShowAppOpen is set, and the activity is not AdActivity. Every other
     * branch resets cameFromThirdPartyApp and only loads an ad.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Show the app open ad.
        if ((!AdManager.cameFromThirdPartyApp) && AdManager.should_show_app_open) {
            // A null runningActivity passes these type checks, because an is-check on null is
            // false.
            if (!(runningActivity is YouTubePlayerActivityNew) && !(runningActivity is SplashMainActivity)) {
                if (AdManager.canShowAppOpen) {
                    if (runningActivity !is AdActivity) {
                        Log.d(TAG, "onStart: Showing App open Resume AD")
                        showStreetViewStartAppOpenAd()
                    } else {
                        AdManager.cameFromThirdPartyApp = false
                        loadStreetViewStartAppOpenAd()
                    }
                } else {
                    AdManager.cameFromThirdPartyApp = false
                    loadStreetViewStartAppOpenAd()
                }
            } else {
                AdManager.cameFromThirdPartyApp = false
                loadStreetViewStartAppOpenAd()
            }
        } else {
            AdManager.cameFromThirdPartyApp = false
            loadStreetViewStartAppOpenAd()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resetting the flag on each process resume means one third-party return suppresses only a
        // single onStart.
        AdManager.cameFromThirdPartyApp = false
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Records the most recently started activity as the one to show the ad on.
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // While an ad is displayed, its own activity resuming does not replace the app activity
        // that is tracked.
        if (!isDisplayingAd) {
            runningActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The field is cleared when any activity is destroyed, not only the tracked one, and stays
        // null until the next start or resume sets it.
        runningActivity = null
    }

    /**
     * Runs after the property initializers, so the callbacks can be delivered as soon as
     * registration happens.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Lives in the companion object, so the value is shared across instances and can be read
         * without holding this manager.
         */
        var isDisplayingAd = false
    }
}
