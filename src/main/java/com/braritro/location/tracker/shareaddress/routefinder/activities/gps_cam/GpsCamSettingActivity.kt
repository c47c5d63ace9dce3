/*
 * Shows a settings screen with three on/off options for time, elevation and weather. Each option
 * is stored as a boolean in the app's private SharedPreferences file, which is named after the
 * package. boolenCheck reads all three flags into fields and loads either a selected or a blank
 * image into each option's indicator. Each row click writes the inverse of its cached field and
 * then calls boolenCheck again, so the fields and images follow what was just stored. onCreate
 * must assign sharedPreferences before the first boolenCheck call, because that call reads from
 * it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.binding.GpsCamSettingBinding

import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class GpsCamSettingActivity : AppCompatActivity() {
    lateinit var binding: GpsCamSettingBinding
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Cached copies of the stored flags, refreshed only by boolenCheck; the click handlers decide
     * what to write from these, so they must be current before any click.
     */
    private var weathersetting = false
    private var timesetting = false
    private var elevationsetting = false


    private fun boolenCheck() {
        // A key that was never written reads as false, so on a fresh install all three indicators
        // show the blank image.
        timesetting = sharedPreferences.getBoolean("timesetting", false)
        elevationsetting = sharedPreferences.getBoolean("elevationsetting", false)
        weathersetting = sharedPreferences.getBoolean("weathersetting", false)

        // Load time setting image
        if (timesetting) {
            Glide.with(this).load(R.drawable.selected_cr).into(binding.timeSeletion)
        } else {
            Glide.with(this).load(R.drawable.blank_cr).into(binding.timeSeletion)
        }

        // Load elevation setting image
        if (elevationsetting) {
            Glide.with(this).load(R.drawable.selected_cr).into(binding.elevationSeletion)
        } else {
            Glide.with(this).load(R.drawable.blank_cr).into(binding.elevationSeletion)
        }

        // Load weather setting image
        if (weathersetting) {
            Glide.with(this).load(R.drawable.selected_cr).into(binding.weatherSeletion)
        } else {
            Glide.with(this).load(R.drawable.blank_cr).into(binding.weatherSeletion)
        }
    }

    private fun mGlobeQuizeBannerAdsSmall() {

        // Builds a standard BANNER AdView and hands it to AdManager with the small-ad container
        // only when AdsPolicy allows ads; otherwise the whole small-ad block is set to GONE, so it
        // takes no layout space.
        val adsPolicy = AdsPolicy(this)

        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.setVisibility(View.GONE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GpsCamSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Uses the same file name and mode as GpsTimeActivity, so these three keys share one
        // preference file with the timeZone1 to timeZone4 entries.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)


        boolenCheck()

        // Work on Click
        binding.timeLayout.setOnClickListener {
            // Example: with timesetting true, this writes false. apply updates the in-memory
            // preferences at once, so the boolenCheck that follows reads false and shows the blank
            // image even before the disk write finishes.
            if (timesetting) {
                sharedPreferences.edit().putBoolean("timesetting", false).apply()
            } else {
                sharedPreferences.edit().putBoolean("timesetting", true).apply()
            }
            boolenCheck()
        }
        binding.elevationLayout.setOnClickListener {
            if (elevationsetting) {
                sharedPreferences.edit().putBoolean("elevationsetting", false).apply()
            } else {
                sharedPreferences.edit().putBoolean("elevationsetting", true).apply()
            }
            boolenCheck()
        }
        binding.weatherLayout.setOnClickListener {
            if (weathersetting) {
                sharedPreferences.edit().putBoolean("weathersetting", false).apply()
            } else {
                sharedPreferences.edit().putBoolean("weathersetting", true).apply()
            }
            boolenCheck()
        }
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

    }
}
