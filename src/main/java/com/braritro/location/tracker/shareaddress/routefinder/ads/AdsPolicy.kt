package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.content.Context

/** Ads show unless the remove-ads item ("ads_purchase") is recorded as bought by [AdsBillingManager]. */
class AdsPolicy(private val context: Context) {

    fun shouldShowAds(): Boolean {
        val purchasePrefs = context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)
        return !purchasePrefs.getBoolean("ads_purchase", false)
    }
}
