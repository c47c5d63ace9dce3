/*
 * Loads and shows a single app-open ad and reports each outcome to the listener. A load request is
 * skipped while one is in flight or while a cached ad is still fresh. Otherwise AdsPolicy decides
 * whether to request a portrait ad with the splash unit id from AdManager or to report onPurchased
 * instead. Showing uses the cached ad only if it is under four hours old and no app-open ad is on
 * screen. Dismissal or a failure to show clears the cached ad, so the next load fetches a new one.
 * The on-screen flag lives in the companion object and is shared by every instance.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdManager(
    private val activity: Activity,
    private val listener: AppOpenAdCallback
) {
    private val TAG = "openappadsplash"
    /**
     * Last loaded ad. It is cleared by clearAllOpenAd and by the dismiss and show-failure
     * callbacks.
     */
    private var startOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var runningActivity: Activity? = null
    /**
     * Epoch milliseconds of the last successful load. It stays 0 until an ad loads.
     */
    private var adLoadingTime: Long = 0
    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null

       fun clearAllOpenAd() {
           Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    /**
     * True when fewer than numHours have passed since adLoadingTime. For example, 4 hours gives a
     * limit of 14,400,000 ms: an ad loaded 3 hours ago (10,800,000 ms) passes, and one loaded 5
     * hours ago fails.
     */
    private fun callForLoadingTime(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - adLoadingTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isStartAdAvailable(): Boolean {
        return startOpenAd != null && callForLoadingTime(4)
    }

    fun loadStreetViewStartAppOpenAd(context: Context) {
        // In this branch the listener gets no callback at all.
        if (isLoadingAd || isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad ")
        } else {
            isLoadingAd = true
            Log.d(TAG, "Ad requesting App Open Ad ")
            // Both outcomes reset isLoadingAd, so a later call can send a new request.
            callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError")
                    isLoadingAd = false
                    listener.onAdsOpenFail(loadAdError)
                }
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    Log.d(TAG, "onAppOpenAdLoaded")

                    startOpenAd = appOpenAd
                    // Starts the four-hour freshness window checked by isStartAdAvailable.
                    adLoadingTime = Date().time

                    Log.d("openappadsplash", "onAppOpenAdLoaded addLoadTimerEnded Calling From AD LOADED")
                    isLoadingAd = false
                    listener.onAdOpenLoad(appOpenAd)
                }
            }
            if (AdsPolicy(activity).shouldShowAds()) {
                Log.d(TAG, "loadStartAppOpenAd: Not Purchased")
                try {
                    AppOpenAd.load(
                        activity,
                        AdManager.app_open_ad_id_admob_splash,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        callBackLoading!!
                    )
                } catch (ex: Exception) {
                }
            } else {
                listener.onPurchased()
            }
        }
    }

    fun showStreetViewStartAppOpenAd(context: Context) {
        // Because this flag is shared across instances, one manager cannot show while another's ad
        // is on screen.
        if (isDisplayingAd) {
            return
        }
        if (isStartAdAvailable()) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {

                    // Dropping the shown ad makes isStartAdAvailable false, so the next load
                    // requests a fresh ad.
                    override fun onAdDismissedFullScreenContent() {
                        startOpenAd = null
                        isDisplayingAd = false
                        listener.onAdDismiss()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        startOpenAd = null
                        isDisplayingAd = false
                        listener.onAdDismiss()
                    }

                    // The flag is set only when the SDK reports the ad on screen, not when show()
                    // is called.
                    override fun onAdShowedFullScreenContent() {
                        isDisplayingAd = true
                    }
                }
            // The callback is attached before show() so that dismissal and failure are observed.
            startOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            if (startOpenAd != null) {
                startOpenAd!!.show(activity)
            }
            Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
        } else {
            Log.d(TAG, "Can not show ad.")
        }
    }

    companion object {
        /**
         * Static, so it is shared by every AppOpenAdManager in the process.
         */
        private var isDisplayingAd = false
        private var hasDisplayedSplashOpenAdOnce = false
    }
}
