/*
 * Shows a compass dial that turns with the phone's heading, along with the device's address and
 * coordinates. Between onResume and onPause, accelerometer and magnetometer readings arrive in
 * onSensorChanged. They are smoothed into mGravity and mGeomagnetic and turned into an azimuth
 * from 0 to 360 degrees. adjustArrow then animates the dial and adjustSotwLabel writes the text.
 * The LocationViewModel's locationData is observed only once both location permissions are held,
 * either at start or from onRequestPermissionsResult. A banner ad is loaded or its block hidden
 * according to AdsPolicy.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityCompassScreenBinding
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeScreenObserver
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import listeners.GpsTurnOnListener
import java.text.DecimalFormat

class CompassScreenActivity : AppCompatActivity(), SensorEventListener {

    // device sensor manager
    private var sensorManager: SensorManager? = null
    /**
     * Angle in degrees that the dial was last animated to; adjustArrow starts each new rotation
     * from it.
     */
    private var currentAzimuth = 0f
    private var azimuth = 0f
    /**
     * Offset added to each raw azimuth before it is wrapped into 0 to 360.
     */
    private var azimuthFix = 0f
    private var sensorAccelerometer: Sensor? = null
    private var sensorMagneticField: Sensor? = null
    /**
     * Smoothed sensor vectors; they start at zero and keep their values between events, so each
     * reading only nudges them.
     */
    private var mGravity = FloatArray(3)
    private var mGeomagnetic = FloatArray(3)
    /**
     * Rotation and inclination matrices that getRotationMatrix fills in place on every event.
     */
    private var rWord = FloatArray(9)
    private var iWord = FloatArray(9)
    private var locationViewModel: LocationViewModel? = null
    /**
     * Set in onCreate; observeLocation reaches into it, so it must not be called before then.
     */
    lateinit var binding: ActivityCompassScreenBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Attaches the location observer now if permissions are held, otherwise asks for them and
        // leaves the observer to onRequestPermissionsResult.
        askUserForPermissions()
        earthMapCompassActivity()
        binding.backArrow.setOnClickListener { onBackPressed() }
        mGlobeQuizeBannerAdsSmall()
    }


    private fun askUserForPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLocationRequest()

        } else {
            try {
                // Both permissions are requested under code 1, which onRequestPermissionsResult
                // matches; an exception from the request is swallowed and the compass runs without
                // location.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    1
                )
            } catch (_: Exception) {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLocationRequest() {
        val viewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel = viewModel
        // The observer is tied to this activity's lifecycle, so it only gets values while the
        // screen is started.
        viewModel.locationData.observe(this, AltitudeScreenObserver(this, 1))

    }

    private fun earthMapCompassActivity() {
        // Only looks up the sensors; listening starts in onResume.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        sensorAccelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensorMagneticField = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.let {
            // Registered on every resume and removed in onPause, so readings arrive only while the
            // screen is in front.
            it.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_FASTEST)
            it.registerListener(this, sensorMagneticField, SensorManager.SENSOR_DELAY_FASTEST)
        }
        // Checked on every resume, so coming back from settings with GPS still off shows the
        // dialog again.
        if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            showGPSEnableDialog()
        }
    }

    private fun showGPSEnableDialog() {
        val gpsEnableDialog = GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    // Opens the system location settings; if nothing handles the intent, the
                    // exception is ignored.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (_: Exception) {

                }
            }


        })
        gpsEnableDialog.show()
    }

    override fun onPause() {
        // One call removes this listener from both sensors.
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {

        if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // Exponential smoothing where each reading contributes 3 percent. For example,
            // starting from zero, a first value of 9.8 gives 0.294, so the filtered vector builds
            // up over many events and damps jitter.
            mGravity[0] = 0.97f * mGravity[0] + (1 - 0.97f) * event.values[0]
            mGravity[1] = 0.97f * mGravity[1] + (1 - 0.97f) * event.values[1]
            mGravity[2] = 0.97f * mGravity[2] + (1 - 0.97f) * event.values[2]

        }

        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic[0] = 0.97f * mGeomagnetic[0] + (1 - 0.97f) * event.values[0]
            mGeomagnetic[1] = 0.97f * mGeomagnetic[1] + (1 - 0.97f) * event.values[1]
            mGeomagnetic[2] = 0.97f * mGeomagnetic[2] + (1 - 0.97f) * event.values[2]
        }
        // Combines both smoothed vectors into rWord; when this returns false, for instance in free
        // fall, the dial and labels keep their last values.
        if (SensorManager.getRotationMatrix(rWord, iWord, mGravity, mGeomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rWord, orientation)
            // orientation[0] is the azimuth in radians from -pi to pi, so degrees fall in -180 to
            // 180; adding 360 and taking the remainder maps, e.g., -90 to 270.
            azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            azimuth = (azimuth + azimuthFix + 360) % 360
            adjustArrow(azimuth)
            adjustSotwLabel(azimuth)
        }

    }

    private fun adjustArrow(azimuth: Float) {
        // Signed shortest turn in -180 to 180. From 350 to 10 this gives ((-340 % 360) + 540) %
        // 360 - 180 = 20, so the dial turns 20 degrees instead of 340 back.
        val delta = ((azimuth - currentAzimuth) % 360 + 540) % 360 - 180
        // Angles are negated so the dial turns against the heading and its north mark keeps
        // pointing north; the pivot is the view's centre.
        val an: Animation = RotateAnimation(
            -currentAzimuth, -(currentAzimuth + delta),
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Stores the wrapped azimuth rather than currentAzimuth + delta; the next animation starts
        // from an angle equal modulo 360, so the dial does not jump.
        currentAzimuth = azimuth
        an.setDuration(500)
        an.setRepeatCount(0)
        // Keeps the dial at its end angle after the half-second animation instead of snapping
        // back.
        an.setFillAfter(true)
        binding.compassDail.startAnimation(an)

    }

    private fun adjustSotwLabel(azimuth: Float) {
        // Rounds to a whole number, e.g. 359.6 shows as 360°.
        val df = DecimalFormat("###")
        binding.compassValue.text = df.format(azimuth) + "°"
        binding.compassDirection.text = getDirectionFromDegree(azimuth)
    }

    private fun getDirectionFromDegree(degree: Float): String {
        // Neighbouring bounds overlap by one degree and the first matching branch wins, e.g. 22.5
        // gives N and 67.5 gives NE. The empty result is only reached by a value that fails every
        // comparison, such as NaN.
        return if (degree < 23 || degree > 337) {
            "N"
        } else if (degree > 22 && degree < 68) {
            "NE"
        } else if (degree > 67 && degree < 113) {
            "E"
        } else if (degree > 112 && degree < 158) {
            "SE"
        } else if (degree > 157 && degree < 203) {
            "S"
        } else if (degree > 202 && degree < 248) {
            "SW"
        } else if (degree > 247 && degree < 293) {
            "W"
        } else if (degree > 292 && degree < 338) {
            "NW"
        } else {
            ""
        }

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, coarse location, is checked before the observer is attached.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocationRequest()
        }
    }

    private fun mGlobeQuizeBannerAdsSmall() {

        val adsPolicy = AdsPolicy(this)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)
        // The AdView is built either way but only loaded into the container when ads are allowed.
        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                adView
            )

        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    companion object {
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun observeLocation(activity: CompassScreenActivity, data: LocationAddress) {
            // Fills the address and coordinate labels from one LocationAddress.
            activity.binding.address.text = data.address
            activity.binding.latLngs.text =
                "Latitude: " + data.latitude + "   Longitude: " + data.longitude
        }
    }
}
