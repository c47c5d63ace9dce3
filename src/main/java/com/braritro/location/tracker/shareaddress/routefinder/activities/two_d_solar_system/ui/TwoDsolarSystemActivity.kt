/*
 * Shows a two-dimensional solar system view, opens a planet detail screen when a planet is tapped,
 * and shows a bottom sheet for a few seconds at start. onCreate inflates the binding, wires the
 * click listeners, shows the sheet and schedules its dismissal 4000 ms later on a main-thread
 * handler, whose queue onDestroy clears. Each planet tap builds an Intent with a lowercase planet
 * name and hands it to InterstitialAdHelper together with the globe-map interstitial ad. The
 * view's sensor is registered in onResume and unregistered in onPause, only on devices that report
 * a rotation vector sensor.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.binding.TwoDSolarSystemBinding

import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper

import bottomsheet.SolarSystemBottomSheet
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class TwoDsolarSystemActivity : AppCompatActivity() {

    private lateinit var binding: TwoDSolarSystemBinding
    /**
     * Assigned in showBottomSheet, which onCreate calls before posting the delayed dismissal that
     * reads this field.
     */
    private lateinit var bottomSheet: SolarSystemBottomSheet
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread; onDestroy clears
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Forwards to the activity's own onBackPressed, so this path also goes through the
        // interstitial helper.
        @JvmStatic
        fun handleBackClick(activity: TwoDsolarSystemActivity, view: View) {
            activity.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TwoDSolarSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setClickListeners()
        showBottomSheet()
        // dismissAllowingStateLoss lets the dismissal run even if the activity's state has already
        // been saved by the time the 4000 ms delay ends, for example after the app goes to the
        // background.
        handler.postDelayed({ bottomSheet.dismissAllowingStateLoss() }, 4000)
    }

    private fun setClickListeners() {
        binding.apply {
            mySolarSystem.setSunClickListener {
            }

            mySolarSystem.setMercuryClickListener {
                // The eight planet listeners differ only in the lowercase name stored under
                // "planetName". The intent is not started here; it is passed to the helper along
                // with the globe-map ad.
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "mercury")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)
            }

            mySolarSystem.setVenusClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "venus")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setEarthClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "earth")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setMarsClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "mars")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setJupiterClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "jupiter")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setSaturnClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "saturn")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setUranusClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "uranus")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            mySolarSystem.setNeptuneClickListener {
                val intent = Intent(this@TwoDsolarSystemActivity, PlanetDetailActivity::class.java)
                intent.putExtra("planetName", "neptune")
                InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this@TwoDsolarSystemActivity, AdManager.admobInterstitialAdGlobeEarthMap,intent)

            }

            // The back button is wired through AstronomyNasaClickRouter with this activity and the
            // value 25, not through handleBackClick.
            binding.backBtn.setOnClickListener(AstronomyNasaClickRouter(this@TwoDsolarSystemActivity, 25))


        }
    }

    override fun onBackPressed() {
        // super is not called, so the activity stays open unless the helper call finishes it.
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this,AdManager.admobInterstitialAdGlobeEarthMap)
    }

    private fun showBottomSheet() {
        bottomSheet = SolarSystemBottomSheet()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }



    override fun onResume() {
        super.onResume()
        // The same sensor check in onPause keeps registration and unregistration paired, and
        // devices without the sensor skip both.
        if (hasRotationVectorSensor(this)) {
            binding.mySolarSystem.registerSensor()
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasRotationVectorSensor(this)) {
            binding.mySolarSystem.unregisterSensor()
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so a dismissal still queued within the
        // first 4 seconds never runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun hasRotationVectorSensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no sensor of this type, so the method
        // returns false.
        return sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
    }
}
