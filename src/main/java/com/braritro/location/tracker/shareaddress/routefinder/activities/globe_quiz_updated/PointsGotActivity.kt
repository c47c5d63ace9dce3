/*
 * Shows the score handed over by the quiz and wires its three buttons to AstronomyNasaClickRouter
 * objects built with this activity. The companion's onViewClick maps a view id to the next screen
 * and always finishes this one. A small banner loads into the included ad container when the ads
 * policy allows it; otherwise the container is hidden.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.PointsGotBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

/**
 * Result of the globe quiz: the score (extra "score", five points a right answer out of 100),
 * a retry that starts a new quiz and a close that goes home.
 */
class PointsGotActivity : AppCompatActivity() {
    private lateinit var binding: PointsGotBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointsGotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives 0, shown as "0/100"; a score of 85 shows as "85/100".
        val score = intent.getIntExtra("score", 0)
        binding.score.text = "$score/100"

        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 10))
        binding.retry.setOnClickListener(AstronomyNasaClickRouter(this, 10))
        binding.close.setOnClickListener(AstronomyNasaClickRouter(this, 10))

        pointsBannerAdsSmall()
    }

    private fun pointsBannerAdsSmall() {
        // The AdView is built only on this path and is handed to AdManager together with the
        // container.
        if (AdsPolicy(this).shouldShowAds()) {
            val adView = AdView(this)
            adView.adUnitId = AdManager.banner_admob_inApp
            adView.setAdSize(AdSize.BANNER)
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            // Hides the whole included ad layout; GONE takes no space.
            binding.smallAd.root.visibility = View.GONE
        }
    }

    companion object {
        /** Retry starts a new quiz, close goes back to the home screen, the back arrow leaves. */
        @JvmStatic
        fun onViewClick(activity: PointsGotActivity, view: View) {
            when (view.id) {
                R.id.retry -> activity.startActivity(Intent(activity, GeneralGlobeQuizActivityUpdated::class.java))
                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task gets the
                // intent: the screens above it are removed, and no new instance is made.
                R.id.close -> activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
            // Runs for every id, so the back arrow only closes this screen, and retry and close do
            // not leave it on the back stack.
            activity.finish()
        }
    }
}
