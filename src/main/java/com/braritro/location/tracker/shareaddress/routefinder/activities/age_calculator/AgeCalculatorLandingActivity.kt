/*
 * Lets the user pick a birth date and opens AgeCalculaterDetailActivity with that date in the
 * "pickDate" extra as [day, 1-based month, year]. Before launching, it checks the calendar-year
 * difference and shows a toast instead when the check fails. It also shows an adaptive banner ad
 * when AdsPolicy allows ads, and otherwise hides the banner layout.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.binding.AgeCalculatorLandingBinding
import java.util.Calendar

class AgeCalculatorLandingActivity : AppCompatActivity() {
    lateinit var binding: AgeCalculatorLandingBinding

    /**
     * Turns the screen width from pixels into density-independent units for the anchored adaptive
     * ad size. For example, 1080 px at density 2.75 gives 392.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)

        if (adsPolicy.shouldShowAds()) {

            // The new banner is added to adContainerView first, then given its size and unit id,
            // and then handed to AdManager to load.
            val mAdViewLayout = this.findViewById<FrameLayout>(R.id.adContainerView)
            val mAdaptiveBanner = AdView(this)
            mAdViewLayout.addView(mAdaptiveBanner)
            val adSize = adSize
            mAdaptiveBanner.adSize = adSize
            mAdaptiveBanner.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(
                mAdViewLayout,
                mAdaptiveBanner
            )
        } else {
            val mLL = this.findViewById<LinearLayout>(R.id.bannerLayout)
            mLL.visibility = View.GONE
        }
    }

    /**
     * Fixed BANNER-size variant that uses the smallAd container and hides it when ads are off.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)
        var mAdView = AdView(this)
        mAdView.adUnitId = AdManager.banner_admob_inApp
        mAdView.adSize = AdSize.BANNER

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                mAdView
            )
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AgeCalculatorLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val calendar = Calendar.getInstance()
        // Adding zero years leaves the calendar at the current instant, so the picker cannot go
        // past today.
        calendar.add(Calendar.YEAR, 0)
        val maxDate = calendar.timeInMillis
        binding.datePicker.maxDate = maxDate
        val minAgeYears = 1
        binding.aCardView.setOnClickListener {
            val day: Int = binding.datePicker.dayOfMonth
            // DatePicker months start at 0; the detail screen passes this value to LocalDate.of,
            // which expects 1 to 12.
            val month = binding.datePicker.month + 1
            val year = binding.datePicker.year
            val date =
                intArrayOf(day, month, year)
            val ageYear = Calendar.getInstance()[Calendar.YEAR]
            // Only whole calendar years are compared. A difference of 0 or 1 is rejected, while a
            // difference of 2 is accepted even if the full birthday has not yet come around.
            if (ageYear - year <= minAgeYears) {
                Toast.makeText(
                    this@AgeCalculatorLandingActivity,
                    "Your Age should be more than One year",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val intent = Intent(this, AgeCalculaterDetailActivity::class.java)
                intent.putExtra("pickDate", date)
                startActivity(intent)
            }
        }

        mGlobeQuizAdaptiveBannerAdsSmall()


        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

    }
}
