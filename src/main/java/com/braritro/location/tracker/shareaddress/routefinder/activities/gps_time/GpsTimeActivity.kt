/*
 * Shows a main analog clock plus four world clocks, today's formatted date and a cached country
 * name. The four zone IDs are kept in the package-named SharedPreferences under timeZone1 to
 * timeZone4, each with a fixed default, and clockData reads them to set up each clock and label.
 * Tapping an add button opens GpsTimeSearchActivity for a result with a request code from 1 to 4.
 * onActivityResult then stores the returned timezone extra under the matching key and redraws.
 * clockData also runs on every onResume, so the screen refreshes whenever it comes back into view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.binding.GpsTimeBinding

import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationAddressCache
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class GpsTimeActivity : AppCompatActivity() {
    lateinit var binding: GpsTimeBinding
    private lateinit var sharedPreferences: SharedPreferences

    private fun clockData() {

        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a stored
        // value such as "Asia/Tokio" would show GMT time under that label.
        val zone1 = sharedPreferences.getString("timeZone1", "America/New_York")
        val zone2 = sharedPreferences.getString("timeZone2", "Europe/London")
        val zone3 = sharedPreferences.getString("timeZone3", "Europe/Berlin")
        val zone4 = sharedPreferences.getString("timeZone4", "Asia/Tokyo")

        // The main clock only gets its colour, size and opacity here; this method sets no calendar
        // on it.
        binding.clock.setColor(Color.WHITE)
            .setDiameterInDp(150f)
            .setOpacity(1f)

        binding.placeName1.setText(zone1)
        binding.clock1.setColor(Color.WHITE)
            .setCalendar(Calendar.getInstance(TimeZone.getTimeZone(zone1)))
            .setDiameterInDp(120f)
            .setOpacity(1f)

        binding.placeName2.setText(zone2)
        binding.clock2.setColor(Color.WHITE)
            .setCalendar(Calendar.getInstance(TimeZone.getTimeZone(zone2)))
            .setDiameterInDp(120f)
            .setOpacity(1f)

        binding.placeName3.setText(zone3)
        binding.clock3.setColor(Color.WHITE)
            .setCalendar(Calendar.getInstance(TimeZone.getTimeZone(zone3)))
            .setDiameterInDp(120f)
            .setOpacity(1f)

        binding.placeName4.setText(zone4)
        binding.clock4.setColor(Color.WHITE)
            .setCalendar(Calendar.getInstance(TimeZone.getTimeZone(zone4)))
            .setDiameterInDp(120f)
            .setOpacity(1f)

        // Date data
        binding.date.setText(
            (getGlobeQuizeCalculatedDate("MMMM", 0).toString() + " " +
                    getGlobeQuizeCalculatedDate("dd", 0).toString() + ", " +
                    getGlobeQuizeCalculatedDate("yyyy", 0).toString()))

        // The country is read from LocationAddressCache as it stands when clockData runs; a later
        // change there appears only after clockData runs again, for example on the next onResume.
        val country = LocationAddressCache.countryName
        binding.placeName.setText(country)
    }

    private fun mGlobeQuizeBannerAdsSmall() {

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

    /**
     * Formats the current moment shifted by the given number of whole days, using the default time
     * zone and locale. With days = 0 and pattern MMMM it returns today's full month name;
     * clockData joins three such calls into month, two-digit day and four-digit year, while days =
     * -1 would give yesterday.
     */
    fun getGlobeQuizeCalculatedDate(dateFormat: String, days: Int): String {
        val cal = Calendar.getInstance()
        val date_ = SimpleDateFormat(dateFormat)
        // Adding to DAY_OF_YEAR rolls the month and year over as needed, so adding 1 on the last
        // day of a year gives the first day of the next year.
        cal.add(Calendar.DAY_OF_YEAR, days)
        return date_.format(Date(cal.getTimeInMillis()))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code maps to one preference key. The codes come from startActivityForResult
        // in onCreate and onAddTime3Click, and any other code is ignored.
        when (requestCode) {

            1 -> {
                if (resultCode == RESULT_OK) {
                    // Handle OK operation
                    val timeZone = data!!.getStringExtra("timezone")
                    sharedPreferences.edit().putString("timeZone1", timeZone).apply()
                    clockData()
                }
            }

            2 -> {
                if (resultCode == RESULT_OK) {
                    // Handle OK operation
                    val timeZone = data!!.getStringExtra("timezone")
                    sharedPreferences.edit().putString("timeZone2", timeZone).apply()
                    clockData()
                }
            }

            3 -> {
                if (resultCode == RESULT_OK) {
                    // Handle OK operation
                    val timeZone = data!!.getStringExtra("timezone")
                    sharedPreferences.edit().putString("timeZone3", timeZone).apply()
                    clockData()
                }
            }

            4 -> {
                if (resultCode == RESULT_OK) {
                    // Handle OK operation
                    val timeZone = data!!.getStringExtra("timezone")
                    sharedPreferences.edit().putString("timeZone4", timeZone).apply()
                     clockData()
                }
            }
        }
    }

    /**
     * Both the system back action and the back arrow end up here and pass control to
     * InterstitialAdHelper with the shared interstitial; super.onBackPressed is not called in this
     * method.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this, AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GpsTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before onResume calls clockData, which reads it; onCreate always runs
        // before onResume.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)

        binding.addNewTime1.setOnClickListener {
            val intent = Intent(this@GpsTimeActivity, GpsTimeSearchActivity::class.java)
            startActivityForResult(intent, 1)
        }

        binding.addNewTime2.setOnClickListener {
            val intent = Intent(this@GpsTimeActivity, GpsTimeSearchActivity::class.java)
            startActivityForResult(intent, 2)
        }

        // The third button uses AstronomyNasaClickRouter rather than a lambda. onAddTime3Click
        // below starts the search screen with request code 3, which onActivityResult maps to
        // timeZone3.
        binding.addNewTime3.setOnClickListener(AstronomyNasaClickRouter(this, 16))

        binding.addNewTime4.setOnClickListener {
            val intent = Intent(this@GpsTimeActivity, GpsTimeSearchActivity::class.java)
            startActivityForResult(intent, 4)
        }

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

    }

    override fun onResume() {
        super.onResume()
        // Also redraws when returning from GpsTimeSearchActivity. onActivityResult runs before
        // onResume, so the newly saved zone is already in preferences when clockData reads it.
        clockData()
    }

    companion object {
        @JvmStatic
        fun onAddTime3Click(activity: GpsTimeActivity, view: View) {
            val intent = Intent(activity, GpsTimeSearchActivity::class.java)
            activity.startActivityForResult(intent, 3)
        }
    }
}
