package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial between screens: when one is loaded, ads are on and the throttle allows it, it is shown
 * first and the move (start the next screen / leave this one) happens when it closes; otherwise the move
 * happens at once and a new interstitial is requested.
 */
object InterstitialAdHelper {

    private fun canShow(context: Context, interstitialAd: InterstitialAd?): Boolean =
        context is Activity && interstitialAd != null && AdManager.shouldGoForAds && AdsPolicy(context).shouldShowAds()

    private fun showThen(activity: Activity, interstitialAd: InterstitialAd, move: () -> Unit) {
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AdManager.admobInterstitialAdGlobeEarthMap = null
                AdManager.setHandlerForAd()
                AdManager.setHandlerForAdRequest(activity)
                move()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdManager.admobInterstitialAdGlobeEarthMap = null
                AdManager.setHandlerForAdRequest(activity)
                move()
            }
        }
        interstitialAd.show(activity)
    }

    @JvmStatic
    fun meidationForClickSimpleGlobeEarthMapNEWNEWNEW(context: Context, interstitialAd: InterstitialAd?, intent: Intent) {
        if (canShow(context, interstitialAd)) {
            showThen(context as Activity, interstitialAd!!) { context.startActivity(intent) }
        } else {
            context.startActivity(intent)
            AdManager.preReLoadAdsGlobeEarthMap(context)
        }
    }

    @JvmStatic
    fun mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(activity: Activity, interstitialAd: InterstitialAd?) {
        if (canShow(activity, interstitialAd)) {
            showThen(activity, interstitialAd!!) { activity.finish() }
        } else {
            activity.finish()
            AdManager.preReLoadAdsGlobeEarthMap(activity)
        }
    }
}
