/*
 * Presents a menu screen whose card views and back arrow are wired to shared click listeners, with
 * a banner ad shown when ads are allowed. onCreate inflates the view binding and sets it as
 * content before wiring the listeners, and that wiring ends by building the banner. goBack and the
 * system back key both go through onBackPressed, which passes the activity to an interstitial ad
 * helper.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.binding.TouristStreetCamBinding

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import com.braritro.location.tracker.shareaddress.routefinder.activities.earth_cams.EarthCamActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_attration.TouristAttrationActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import listeners.BackArrowClickListener
import listeners.BackArrowClickListener2

class tourist_street_cam_main_activity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TouristStreetCamBinding
    /**
     * When the policy allows ads, puts a new AdView sized for the screen into the container, then
     * asks AdManager to load a banner into that container; otherwise the whole banner row is
     * hidden so it takes no space.
     */
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        if (AdsPolicy(this).shouldShowAds()) {
            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            val adView = AdView(this)
            adContainerView.addView(adView)
            adView.adSize = adSize
            adView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadMediumBanner(adContainerView, this)
        } else {
            val bannerLayout = findViewById<LinearLayout>(R.id.bannerLayout)
            bannerLayout.visibility = View.GONE
        }
    }
    // Anchored adaptive banner size for the screen width in dp.
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Converts pixels to dp with truncation: 1080 px at density 2.625 gives 411.43, so 411
            // dp.
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
    private fun onclickListeners() {
        binding.backArrow.setOnClickListener(BackArrowClickListener2(this, 26))
        binding.cvEarthCam.setOnClickListener(
            AstronomyNasaClickRouter(
                this,
                23
            )
        )

        binding.cvTouristAttraction.setOnClickListener(BackArrowClickListener(this, 25))
        // Banner setup runs here, after setContentView, because it looks views up with
        // findViewById.
        mGlobeQuizAdaptiveBannerAdsSmall()
    }
    // Called by the shared click listeners.
    fun openTouristAttraction(view: View) {
        startActivity(Intent(this, TouristAttrationActivity::class.java))
    }

    fun openEarthCam(view: View) {
        startActivity(Intent(this, EarthCamActivity::class.java))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TouristStreetCamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView: listener wiring reads binding and the banner code uses
        // findViewById on the content view.
        onclickListeners()
    }
    /**
     * Lets a View-based click reach the same back path as the system back key.
     */
    fun goBack(view: View) {
        onBackPressed()
    }

    /**
     * Does not call super, so whether the activity closes is left to the ad helper it passes
     * itself to.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this,
            AdManager.admobInterstitialAdGlobeEarthMap
        )
    }
}
