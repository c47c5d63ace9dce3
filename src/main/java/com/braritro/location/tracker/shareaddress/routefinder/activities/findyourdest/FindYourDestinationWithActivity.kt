/*
 * Entry screen of the destination flow. After onCreate inflates the binding, setClickListeners
 * attaches click-listener objects to six views, each built with this activity and an index, and
 * then sets up the banner ad. The companion functions take the activity as a parameter so they can
 * reach its private navigation methods. Skip, friends, family and alone all open the
 * country-picking screen, while saved places opens SavedPlacesActivity. Leaving by back runs the
 * normal back handling and then passes the activity and an interstitial ad to
 * InterstitialAdHelper.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.binding.FindYourDestinationWithBinding

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class FindYourDestinationWithActivity : AppCompatActivity() {
    lateinit var binding: FindYourDestinationWithBinding

    /**
     * Uses the same dp conversion as the country screen: pixel width divided by density, then
     * truncated. For example, 720 px at density 2.0 gives 360 dp.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidth = (outMetrics.widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Either loads a banner into adContainerView through AdManager or hides bannerLayout,
     * depending on AdsPolicy.
     */
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        if (AdsPolicy(this).shouldShowAds()) {
            // Create a new ad view.
            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            val adView = AdView(this)
            adContainerView.addView(adView)
            val adSize = this.getAdSize()
            adView.adSize = adSize
            adView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainerView, adView)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }

    /**
     * Starts the next activity without extras, so which button led here is not passed on.
     */
    private fun moveToCountryPickingActivity(){
        val i = Intent(this@FindYourDestinationWithActivity, FindYourDestinationToActivity::class.java)
        startActivity(i)
    }

    private fun moveToSavedPlacesActivity(){
        val i = Intent(this@FindYourDestinationWithActivity, SavedPlacesActivity::class.java)
        startActivity(i)
    }

    private fun setClickListeners() {
        binding.backArrow.setOnClickListener(FindYourDestinationWithPrimaryClickListener(this, 0))
        binding.clAlone.setOnClickListener(FindYourDestinationWithTertiaryClickListener(this, 0))
        binding.clFamily.setOnClickListener(FindYourDestinationWithSecondaryClickListener(this, 1))
        binding.clFriends.setOnClickListener(FindYourDestinationWithSecondaryClickListener(this, 0))
        binding.clSkip.setOnClickListener(FindYourDestinationWithPrimaryClickListener(this, 1))
        binding.cvSavesPlaces.setOnClickListener(FindYourDestinationWithTertiaryClickListener(this, 1))
        // The banner setup runs here, so it happens on every call to setClickListeners. onCreate
        // calls it once, after setContentView, which findViewById needs.
        mGlobeQuizAdaptiveBannerAdsSmall()
    }

    override fun onBackPressed() {
        // super runs first, so the activity has already started finishing when the interstitial
        // helper receives it.
        super.onBackPressed()
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this,
            AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindYourDestinationWithBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
    }


    companion object {
        @JvmStatic
        fun onBackArrowClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onSkipClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.moveToCountryPickingActivity()
        }

        /**
         * Friends, family, alone and skip share one destination; the only difference between them
         * is which view triggers the call.
         */
        @JvmStatic
        fun onFriendsClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.moveToCountryPickingActivity()
        }

        @JvmStatic
        fun onFamilyClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.moveToCountryPickingActivity()
        }

        @JvmStatic
        fun onAloneClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.moveToCountryPickingActivity()
        }

        @JvmStatic
        fun onSavedPlacesClick(activity: FindYourDestinationWithActivity, view: View) {
            activity.moveToSavedPlacesActivity()
        }
    }
}
