/*
 * Hub screen whose three cards open the astronomy picture, the Mars rover list and the aurora
 * forecast. The Mars rover card uses an AstronomyNasaClickRouter with code 0, while the
 * companion's openMarsRoverScreen starts MarsRoverScreen for a given activity. Back presses, from
 * the system or the back arrow, go to InterstitialAdHelper with the interstitial ad.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityNasaMainBinding
import com.braritro.location.tracker.shareaddress.routefinder.activities.aurora.AuroraForecastImagesActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/** NASA hub: picture of the day, Mars rover photos and the aurora forecast. */
class NasaMain : AppCompatActivity() {

    lateinit var binding: ActivityNasaMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNasaMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mGlobeQuizeBannerAdsSmall()

        binding.cvAstronomyPicture.setOnClickListener {
            startActivity(Intent(this, NasaPictureMainScree::class.java))
        }
        binding.cvMarsRover.setOnClickListener(AstronomyNasaClickRouter(this, 0))
        binding.cvImageTourist.setOnClickListener {
            startActivity(Intent(this, AuroraForecastImagesActivity::class.java))
        }
        // Calls the overridden onBackPressed, so the arrow follows the same interstitial path.
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

    /**
     * Shows the banner only when AdsPolicy allows ads, else hides the ad block.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)

        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    /**
     * super.onBackPressed is not called; leaving the screen is up to InterstitialAdHelper.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this, AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    companion object {
        @JvmStatic
        fun openMarsRoverScreen(activity: NasaMain, view: View) {
            activity.startActivity(Intent(activity, MarsRoverScreen::class.java))
        }
    }
}
