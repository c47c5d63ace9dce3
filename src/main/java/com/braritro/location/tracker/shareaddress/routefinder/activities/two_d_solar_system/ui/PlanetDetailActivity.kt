/*
 * Shows one planet's picture and physical facts, chosen by the "planetName" intent extra. onCreate
 * parses a JSON list of Planet objects into planetList, starts an animation on the image, then
 * maps the name to a fixed list index and fills the text views from that entry, keeping its
 * description. A right swipe on the description button opens a dialog showing that kept
 * description. Depending on AdsPolicy, an adaptive banner ad is added to the container or the
 * banner layout is hidden.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.binding.PlanetDetailBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.model.Planet
import com.braritro.location.tracker.shareaddress.routefinder.helper.SwipeTouchListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dialogs.DescriptionDialog
import app.assets.JsonAssetReader
import java.io.IOException

/**
 * Activity to display a planet and its information. To add a new planet
 *  * 1- Add its details in the json file
 *  * 2- Write a setPlanetName() method like the ones below
 *  * 3- Call the setPlanetName() method inside the switch case by providing the planet name passed in the intent
 */

class PlanetDetailActivity : AppCompatActivity() {
  private lateinit var binding: PlanetDetailBinding

  /**
   * Set only when parsing succeeds. The set methods read it by position, so the JSON must list the
   * planets from mercury to neptune at indexes 0 to 7.
   */
  private lateinit var planetList: List<Planet>
  /**
   * Assigned only in setViews, so it holds a value only after one of the when branches has run.
   */
  private lateinit var planetDescription: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PlanetDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Must run before the when block, because every branch indexes planetList.
    setPlanetList()
    setAnimation()
    if (intent != null) {
      // A missing or unmatched name runs no branch, so the views keep their layout defaults.
      when (intent.getStringExtra("planetName")) {
        "mercury" -> setMercury()
        "venus" -> setVenus()
        "earth" -> setEarth()
        "mars" -> setMars()
        "jupiter" -> setJupiter()
        "saturn" -> setSaturn()
        "uranus" -> setUranus()
        "neptune" -> setNeptune()
      }
    }
    setOnClickListeners()

    mGlobeQuizAdaptiveBannerAdsSmall()
  }

  private fun setAnimation() {
    val animation: Animation =
      AnimationUtils.loadAnimation(applicationContext, R.anim.earth_planet_animation)
    binding.planetIv.startAnimation(animation)
  }

  private fun setMercury() {
    binding.planetIv.setImageResource(R.drawable.mercury_2d_solar_system_1x)
    // Position ties each name to a JSON entry; for example, "earth" reads planetList[2], the third
    // object.
    setViews(planetList[0])
  }

  private fun setVenus() {
    binding.planetIv.setImageResource(R.drawable.venus_2d_solar_system_1x)
    setViews(planetList[1])
  }

  private fun setEarth() {
    binding.planetIv.setImageResource(R.drawable.earth_2d_solar_system_1x)
    setViews(planetList[2])
  }

  private fun setMars() {
    binding.planetIv.setImageResource(R.drawable.mars_2d_solar_system_1x)
    setViews(planetList[3])
  }

  private fun setJupiter() {
    binding.planetIv.setImageResource(R.drawable.jupiter_2d_solar_system)
    setViews(planetList[4])
  }

  private fun setSaturn() {
    binding.planetIv.setImageResource(R.drawable.saturn_2d_solar_system_1x)
    setViews(planetList[5])
  }

  private fun setUranus() {
    binding.planetIv.setImageResource(R.drawable.uranus_2d_solar_system_1x)
    setViews(planetList[6])
  }

  private fun setNeptune() {
    binding.planetIv.setImageResource(R.drawable.neptune_2d_solar_system_1x)
    setViews(planetList[7])
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun setOnClickListeners() {
    binding.backBtn.setOnClickListener { onBackPressed() }
    // Only the right swipe is overridden; other gestures are left to the base class.
    binding.swipeForDescriptionBtn.setOnTouchListener(object : SwipeTouchListener() {
      override fun onSwipeRight() {
        super.onSwipeRight()
        showPlanetDescriptionDialog()
      }
    })
  }

  private fun setPlanetList() {
    val jsonFile = JsonAssetReader.getDataFromJson(this)
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    // Builds the runtime type List<Planet>, since Moshi needs the element type, which is erased
    // from List::class.
    val listType = Types.newParameterizedType(MutableList::class.java, Planet::class.java)
    val adapter = moshi.adapter<List<Planet>>(listType)
    try {
      // The catch covers IOException, which Moshi throws for malformed JSON; on that path
      // planetList stays unset.
      planetList = adapter.fromJson(jsonFile)!!
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  private fun setViews(planet: Planet) {
    binding.planetTempTv.setText(planet.temperature)
    binding.planetMeanVelocityTv.setText(planet.meanOrbitVelocity)
    binding.planetEscapeVelocityTv.setText(planet.escapeVelocity)
    binding.planetMassTv.setText(planet.mass)
    binding.planetRadiusTv.setText(planet.radius)
    binding.planetGravityTv.setText(planet.gravity)
    binding.planetOrbitEccentricityTv.setText(planet.orbitEccentricity)
    binding.planetDensityTv.setText(planet.density)
    binding.planetAxialTiltTv.setText(planet.axialTilt)
    binding.planetOrbitDistanceTv.setText(planet.averageOrbitDistance)
    binding.planetUnitAreaTv.setText(planet.unitArea)
    binding.planetVolumeTv.setText(planet.volume)
    // Kept so showPlanetDescriptionDialog can show the current planet's text later.
    planetDescription = planet.description
  }

  private fun showPlanetDescriptionDialog() {
    val descriptionDialog: Dialog = DescriptionDialog(this, planetDescription)
    if (descriptionDialog.window != null) {
      // Replaces the window's default background, so only the dialog's own layout is drawn.
      descriptionDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    descriptionDialog.show()
  }

  private fun getAdSize(): AdSize {
    // Determine the screen width to use for the ad width.
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)
    // Converts pixels to dp, the unit the adaptive size expects; for example, 1080 px at density
    // 2.625 gives 411.
    val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
    // Returns an anchored banner size fitted to that dp width in the current orientation.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
      this,
      adWidth
    )
  }

  private fun mGlobeQuizAdaptiveBannerAdsSmall() {
    val adsPolicy = AdsPolicy(this)
    if (adsPolicy.shouldShowAds()) {
      val adContainerView: FrameLayout =
        findViewById(R.id.adContainerView)
      // Create an ad view.
      val mAdView = AdView(this)
      // The view is attached first; its size and unit id are still set before AdManager loads it
      // on the next lines.
      adContainerView.addView(mAdView)

      mAdView.setAdSize(getAdSize())
      mAdView.setAdUnitId(AdManager.banner_admob_inApp)

      AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainerView, mAdView)
    } else {
      // Hides the whole banner area, not just the container, so no empty strip remains when ads
      // are off.
      findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
    }
  }
}
