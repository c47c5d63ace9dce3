package com.braritro.location.tracker.shareaddress.routefinder.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** What the splash app-open ad manager tells its screen. */
interface AppOpenAdCallback {
    fun onAdOpenLoad(ad: AppOpenAd)
    fun onAdsOpenFail(error: LoadAdError)
    fun onAdDismiss()
    fun onPurchased()
}
