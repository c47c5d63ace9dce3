/*
 * Shows the device's altitude in feet or meters next to its address and coordinates, and lets the
 * user share them as text. onCreate inflates the layout, asks for location permission, wires
 * clicks to handler objects built with this activity and an index, and loads a banner. Once
 * permission is held, initLocationRequest observes the view model's location data, and each update
 * goes through onLocationChanged into applyLocation. applyLocation copies the fix into the
 * activity's fields and calls setAltitude. The unit buttons store a unit in shared preferences and
 * call setAltitude again, which rebuilds both the screen text and the share string from the last
 * fix.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.altitude

import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.AltitudeMeterBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import listeners.GpsTurnOnListener

class AltitudeMeterActivity : AppCompatActivity() {

    lateinit var binding: AltitudeMeterBinding
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Nullable, but assigned in onCreate before any click or location update can arrive, and every
     * later access relies on that through the non-null assertion.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Only a cache of the stored unit, since setAltitude reloads it from preferences on every
     * call.
     */
    private var altGlobeQuizeType: String = "Feet"
    /**
     * Shown unchanged for meters and multiplied by 3.28084 for feet, so it is treated as meters.
     */
    var altGlobeQuizeValue: Double = 0.0
    /**
     * Formatted altitude with its unit suffix, used only in the share text; it stays empty until
     * the first setAltitude call.
     */
    var altGlobeQuizeValueShare: String = ""
    var mCurrentGlobeQuizeAddress: String = ""
    var mCurrentGlobeQuizeLatitude: Double = 0.0
    var mCurrentGlobeQuizeLongitude: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AltitudeMeterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The file is named after the package, so the "altType" choice lasts across launches of
        // this screen.
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer)
        // If both permissions are already held, this starts observing at once; otherwise the flow
        // continues in onRequestPermissionsResult.
        askUserForPermissions()
        binding.backArrow.setOnClickListener(AltitudeMeterClickHandler(this, 0))
        binding.bottomSheet.meter.setOnClickListener(AltitudeMeterSecondClickHandler(this, 0))
        binding.bottomSheet.imageMeter.setOnClickListener(AltitudeMeterThirdClickHandler(this, 0))
        binding.bottomSheet.feet.setOnClickListener(AltitudeMeterClickHandler(this, 1))
        binding.bottomSheet.imageFeet.setOnClickListener(AltitudeMeterSecondClickHandler(this, 1))
        binding.bottomSheet.cardShare.setOnClickListener(AltitudeMeterThirdClickHandler(this, 1))
        binding.shareAlt.setOnClickListener(AltitudeMeterClickHandler(this, 2))
        mGlobeQuizAdaptiveBannerAdsSmall()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches askUserForPermissions, and 0 is PERMISSION_GRANTED, checked only
        // for the first requested permission. On denial nothing happens and no location reaches
        // the screen.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == 0) {
            initLocationRequest()
        }
    }

    private fun askUserForPermissions() {
        // Both the coarse and the fine permission must return 0 (granted) to skip the request.
        if (ActivityCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0 && ActivityCompat.checkSelfPermission(
                this,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            initLocationRequest()
            return
        }
        // Any exception here is swallowed, and the screen then never starts observing location.
        try {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ), 1
            )
        } catch (e: Exception) {
        }
    }

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        // Gives the screen width in dp, for example 1080 px / 2.75 density = 392 after truncation,
        // which the adaptive banner needs.
        val densityDpi = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, densityDpi)
    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume")
        // Runs on every resume, including the return from the settings screen, so the dialog comes
        // back while GPS stays off.
        val locationManager = getSystemService("location") as LocationManager
        if (!locationManager.isProviderEnabled("gps")) {
            showGPSEnableDialog()
        }
    }

    private fun initLocationRequest() {
        // The view model is scoped to this activity, and the observer is tied to its lifecycle, so
        // updates arrive only while the activity is active.
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel.locationData.observe(this, AltitudeScreenObserver(this, 0))

    }

    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        // When ads are not allowed, the whole banner layout is removed from the layout flow.
        if (AdsPolicy(this).shouldShowAds()) {
            val adContainer = findViewById<FrameLayout>(R.id.adContainerView)
            val my_banner = AdView(this)
            adContainer.addView(my_banner)
            val adSize = getAdSize()
            my_banner.setAdSize(adSize)
            my_banner.setAdUnitId(AdManager.banner_admob_inApp)
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainer, my_banner)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }

    private fun setAltitude() {
        // A missing key yields "Feet". Any stored value other than "Feet", such as "Meter",
        // selects the meter branch.
        altGlobeQuizeType = sharedPreferences!!.getString("altType", "Feet")!!
        if (altGlobeQuizeType == "Feet") {
            // Example: 100 m × 3.28084 = 328.084, rounded to 328, then turned into a Double, gives
            // "328.0ft". The meter branch rounds to a Long, so it shows "100m" with no decimal.
            altGlobeQuizeValueShare = (Math.round(altGlobeQuizeValue * 3.28084).toDouble().toString() + "ft")
            binding.altitudeText.text = Math.round(altGlobeQuizeValue * 3.28084).toDouble().toString() + "\nft"
            binding.bottomSheet.imageMeter.setBackgroundResource(R.drawable.alt_unselect)
            binding.bottomSheet.imageFeet.setBackgroundResource(R.drawable.alt_selected)
        } else {
            altGlobeQuizeValueShare = Math.round(altGlobeQuizeValue).toString() + "m"
            binding.altitudeText.text = Math.round(altGlobeQuizeValue).toString() + "\nm"
            binding.bottomSheet.imageMeter.setBackgroundResource(R.drawable.alt_selected)
            binding.bottomSheet.imageFeet.setBackgroundResource(R.drawable.alt_unselect)
        }
        // Address and coordinates are redrawn too, so a unit switch repaints the whole sheet from
        // the last fix.
        binding.bottomSheet.addressText.text = mCurrentGlobeQuizeAddress
        binding.bottomSheet.latText.text = "Latitude: $mCurrentGlobeQuizeLatitude"
        binding.bottomSheet.lngText.text = "Longitude: $mCurrentGlobeQuizeLongitude"
    }

    private fun shareGlobeQuizeMyLocation() {
        // Before any fix arrives, this text carries 0.0 coordinates and an empty address and
        // altitude. The map link puts the latitude and longitude after "q=@".
        val mGlobeQuizStrShareLocation =
            "Altitude: " + altGlobeQuizeValueShare + "\nLatitude: " + mCurrentGlobeQuizeLatitude + "\nLongitude: " + mCurrentGlobeQuizeLongitude + "\n\"" + mCurrentGlobeQuizeAddress + "\nhttps://maps.google.com/maps?q=@" + this.mCurrentGlobeQuizeLatitude + "," + this.mCurrentGlobeQuizeLongitude
        try {
            val shareIntent = Intent("android.intent.action.SEND")
            shareIntent.setType("text/plain")
            shareIntent.putExtra("android.intent.extra.SUBJECT", "This is my Location!")
            shareIntent.putExtra("android.intent.extra.TEXT", mGlobeQuizStrShareLocation)
            // The chooser lets the user pick the target app, and any failure is only printed.
            startActivity(Intent.createChooser(shareIntent, "Share location using..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showGPSEnableDialog() {
        // The listener opens the system location settings, and a failure to launch them is
        // ignored.
        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val settingsIntent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    this@AltitudeMeterActivity.startActivity(settingsIntent)
                } catch (e: Exception) {
                }
            }
        }).show()
    }

    companion object {
        /**
         * Converts one location update into the activity's state and refreshes the display at
         * once.
         */
        private fun applyLocation(activity: AltitudeMeterActivity, location: LocationAddress) {
            activity.altGlobeQuizeValue = location.altitude
            activity.mCurrentGlobeQuizeAddress = location.address
            activity.mCurrentGlobeQuizeLatitude = location.latitude
            activity.mCurrentGlobeQuizeLongitude = location.longitude
            activity.setAltitude()
        }

        private fun goBack(activity: AltitudeMeterActivity, view: View) {
            activity.onBackPressed()
        }

        private fun setMeterTypeFromImage(activity: AltitudeMeterActivity, view: View) {
            // apply() updates the in-memory preferences immediately, so the setAltitude call below
            // already reads "Meter" even though the disk write happens later.
            activity.sharedPreferences!!.edit().putString("altType", "Meter").apply()
            activity.setAltitude()
        }

        /**
         * Same effect as setMeterTypeFromImage, so the text and the image control for meters
         * behave the same.
         */
        private fun setMeterType(activity: AltitudeMeterActivity, view: View) {
            activity.sharedPreferences!!.edit().putString("altType", "Meter").apply()
            activity.setAltitude()
        }

        private fun setFeetTypeFromImage(activity: AltitudeMeterActivity, view: View) {
            // apply() updates the in-memory preferences immediately, so setAltitude sees "Feet" at
            // once.
            activity.sharedPreferences!!.edit().putString("altType", "Feet").apply()
            activity.setAltitude()
        }

        private fun setFeetType(activity: AltitudeMeterActivity, view: View) {
            activity.sharedPreferences!!.edit().putString("altType", "Feet").apply()
            activity.setAltitude()
        }

        private fun shareLocation(activity: AltitudeMeterActivity, view: View) {
            activity.shareGlobeQuizeMyLocation()
        }

        private fun shareLocationAlt(activity: AltitudeMeterActivity, view: View) {
            activity.shareGlobeQuizeMyLocation()
        }

        // Static entry points called by the click handler and observer classes.
        @JvmStatic
        fun onBackArrowClicked(activity: AltitudeMeterActivity, view: View) {
            goBack(activity, view)
        }

        @JvmStatic
        fun onFeetImageClicked(activity: AltitudeMeterActivity, view: View) {
            setFeetTypeFromImage(activity, view)
        }

        @JvmStatic
        fun onShareCardClicked(activity: AltitudeMeterActivity, view: View) {
            shareLocation(activity, view)
        }

        @JvmStatic
        fun onLocationChanged(activity: AltitudeMeterActivity, location: LocationAddress?) {
            // A null emission from the observed data throws here, because of the non-null
            // assertion.
            applyLocation(activity, location!!)
        }

        @JvmStatic
        fun onFeetClicked(activity: AltitudeMeterActivity, view: View) {
            setFeetType(activity, view)
        }

        @JvmStatic
        fun onMeterImageClicked(activity: AltitudeMeterActivity, view: View) {
            setMeterTypeFromImage(activity, view)
        }

        @JvmStatic
        fun onMeterClicked(activity: AltitudeMeterActivity, view: View) {
            setMeterType(activity, view)
        }

        @JvmStatic
        fun onShareAltClicked(activity: AltitudeMeterActivity, view: View) {
            shareLocationAlt(activity, view)
        }
    }
}
