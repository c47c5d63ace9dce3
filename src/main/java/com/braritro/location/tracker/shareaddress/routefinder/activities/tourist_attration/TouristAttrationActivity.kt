/*
 * Lists tourist attractions read from a bundled JSON asset and offers weather, map, video and
 * route actions for each one. onCreate parses the asset into touristattrationList and binds it to
 * a one-column grid whose adapter calls back into this activity. onResume checks the GPS provider
 * and permissions, and initLocationRequest then caches a non-zero fix in the latitude and
 * longitude fields. A direction tap needs that cached fix, then waits for a location emission and
 * starts route navigation with both ends. The onNavigateClicked flag and the observer reset tie
 * one tap to one navigation launch.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_attration

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.TouristAttractionBinding
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.PlacesOnMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import com.braritro.location.tracker.shareaddress.routefinder.adapters.TouristAttractionAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.TouristAttractionModel
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import listeners.GpsTurnOnListener
import callbacks.TouristCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class TouristAttrationActivity: AppCompatActivity() {
    /**
     * Only parseJsonStringToNewsList fills this list, and it clears it first. The same list object
     * is then handed to the adapter.
     */
    private val touristattrationList = ArrayList<TouristAttractionModel>()
    lateinit var binding: TouristAttractionBinding
    lateinit var locationViewModel: LocationViewModel

    /**
     * Cached current position. It stays 0.0 until initLocationRequest's observer sees a fix with
     * both coordinates non-zero, and 0.0 is treated as no fix.
     */
    private var latitudeLiveGlobeQuize = 0.0
    private var longitudeLiveGlobeQuize = 0.0
    private var viewNameLiveGlobeQuize = ""

    /**
     * Set by a direction tap and cleared by the first location emission after it, so later
     * emissions to the same observer do not start another navigation.
     */
    var onNavigateClicked = false
    /**
     * Stops onResume from asking again on every resume, including the resume that follows the
     * permission dialog itself. Nothing in this class resets it.
     */
    private var locationPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TouristAttractionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getAllStreetViewList()
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * An empty list leaves the recycler without a layout manager or adapter. A GridLayoutManager
     * with span count 1 lays the items out in a single column. Any exception while building the
     * adapter is swallowed, which leaves the list blank.
     */
    private fun addDateToRecyclerView(listOfDestinations: ArrayList<TouristAttractionModel>) {
        try {
            if (listOfDestinations.size > 0) {
                val mLayoutManager = GridLayoutManager(this, 1)
                binding.earthCamRecyclerView.layoutManager = mLayoutManager
                val eathCamAdapter = TouristAttractionAdapter(
                    listOfDestinations, this,
                    object : TouristCallbacks {

                        override fun onWeatherClick(lat: Double, lng: Double, placeName: String) {
                            startActivity(
                                Intent(
                                    this@TouristAttrationActivity,
                                    WeatherScreenActivity::class.java
                                ).apply {
                                    putExtra("lat", lat)
                                    putExtra("lng", lng)
                                    putExtra("placeName", placeName)
                                })
                        }

                        override fun onMapViewClick(lat: Double, lng: Double, videoUrl: String) {
                            startActivity(
                                Intent(
                                    this@TouristAttrationActivity,
                                    PlacesOnMapOSMActivity::class.java
                                ).apply {
                                    putExtra("lat", lat)
                                    putExtra("lng", lng)
                                    putExtra("videoUrl", videoUrl)
                                })

                        }

                        // imageUrl is not used. The tap opens the video player with videoUrl under
                        // the key "urlLink".
                        override fun onImageClick(imageUrl: String, videoUrl: String) {
                            startActivity(
                                Intent(
                                    this@TouristAttrationActivity,
                                    YouTubePlayerActivityNew::class.java
                                ).apply {
                                    putExtra("urlLink", videoUrl)
                                })
                        }


                        override fun onDirectionClick(lat: Double, lng: Double, placeName: String) {
                            // Both ends must be non-zero. The cached coordinates only become
                            // non-zero inside initLocationRequest's observer, so passing this
                            // check also means locationViewModel has been initialised. For
                            // example, before any fix arrives latitudeLiveGlobeQuize is 0.0, and
                            // the tap only shows "Location is missing".
                            if (latitudeLiveGlobeQuize != 0.0 &&
                                longitudeLiveGlobeQuize != 0.0 &&
                                lat != 0.0 &&
                                lng != 0.0
                            ) {
                                onNavigateClicked = true
                                binding.loadingProgressBar.visibility = View.VISIBLE
                                // NetworkUtils.isInternetAvailable is called on the main
                                // dispatcher. The progress bar stays visible until an emission
                                // arrives or the check fails.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (NetworkUtils.isInternetAvailable()) {
                                        // removeObservers drops every observer this activity holds
                                        // on locationData, including the caching one from
                                        // initLocationRequest, so the cached fields stop updating.
                                        // It also keeps repeated taps from stacking observers. A
                                        // new LiveData observer receives the latest held value, so
                                        // navigation can start from a fix that was already
                                        // delivered.
                                        locationViewModel.locationData.removeObservers(this@TouristAttrationActivity)
                                        locationViewModel.locationData.observe(
                                            this@TouristAttrationActivity
                                        ) { location ->
                                            if (onNavigateClicked) {
                                                onNavigateClicked = false
                                                binding.loadingProgressBar.visibility = View.GONE
                                                locationViewModel.stopLocationData()

                                                // The start point comes from this emission's
                                                // location, not from the cached fields. The
                                                // destination and its name come from the tapped
                                                // item.
                                                startActivity(
                                                    Intent(
                                                        this@TouristAttrationActivity,
                                                        OsmRouteAndNavActivity::class.java
                                                    ).apply {


                                                        putExtra(
                                                            "current_latitude_intent",
                                                            location.latitude
                                                        )
                                                        putExtra(
                                                            "current_longitude_intent",
                                                            location.longitude
                                                        )
                                                        putExtra(
                                                            "destination_latitude_intent",
                                                            lat
                                                        )
                                                        putExtra(
                                                            "destination_longitude_intent",
                                                            lng
                                                        )
                                                        putExtra(
                                                            "current_address_intent",
                                                            location.address
                                                        )
                                                        putExtra(
                                                            "destination_address_intent",
                                                            placeName
                                                        )
                                                    })

                                            }

                                        }
                                    } else {
                                        Toast.makeText(
                                            this@TouristAttrationActivity,
                                            "No Internet Connection",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        binding.loadingProgressBar.visibility = View.GONE
                                    }
                                }

                            } else {
                                Toast.makeText(
                                    this@TouristAttrationActivity,
                                    "Location is missing",
                                    Toast.LENGTH_LONG
                                ).show()
                            }


                        }
                    }
                )
                binding.earthCamRecyclerView.adapter = eathCamAdapter
            }
        } catch (_: Exception) {

        }

    }


    /**
     * Called from every onResume, so returning from the location settings screen checks the
     * provider again. Only the GPS provider is tested.
     */
    private fun getFetchCurrentLocation() {


        val manager: LocationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            askUserForPermissions()
        } else {
            showGPSEnableDialog()
        }
    }

    private fun askUserForPermissions() {
        // Both coarse and fine permissions must already be granted to go straight to the location
        // request. Otherwise at most one request, with code 1, is made per activity instance.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLocationRequest()
        } else if (!locationPermissionRequested) {
            locationPermissionRequested = true
            try {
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

    /**
     * The dialog only opens the system location settings. The provider is checked again when the
     * activity resumes.
     */
    private fun showGPSEnableDialog() {

        val dialog = GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (_: Exception) {

                }
            }
        })
        dialog.show()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 and the first entry of grantResults are checked. In the requested
        // order that first entry is the coarse permission. An empty array means the request was
        // interrupted.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocationRequest()
        }
    }

    /**
     * Back handling, including the toolbar arrow, is handed to the interstitial helper. super is
     * not called, which is why the lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this,
            AdManager.admobInterstitialAdGlobeEarthMap
        )
    }


    /**
     * ViewModelProvider returns the same LocationViewModel for this activity on repeated calls.
     * The observer ignores fixes that have a 0.0 coordinate. For a fix with both coordinates
     * non-zero, it caches the coordinates and address and then calls stopLocationData.
     */
    private fun initLocationRequest() {
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel.locationData.observe(this) { locationModel ->
            if (locationModel.latitude != 0.0 && locationModel.longitude != 0.0) {
                latitudeLiveGlobeQuize = locationModel.latitude
                longitudeLiveGlobeQuize = locationModel.longitude
                viewNameLiveGlobeQuize = locationModel.address
                locationViewModel.stopLocationData()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        getFetchCurrentLocation()
    }


    /**
     * Runs once from onCreate: it reads the asset text, parses it into touristattrationList and
     * then binds that list.
     */
    private fun getAllStreetViewList() {
        val jsonStr = getdataFromJson()
        parseJsonStringToNewsList(jsonStr)
        addDateToRecyclerView(touristattrationList)
    }

    /**
     * Reads the whole asset into one string. On failure the exception is logged and the initial
     * empty value is returned.
     */
    private fun getdataFromJson(): String {

        var json = ""
        try {
            json = assets.open("tourist_attration.json").bufferedReader().use {
                it.readText()
            }

            Log.d("openViewData",json)

        } catch (ex: Exception) {
            Log.d("openViewData",ex.toString())
        }
        return json
    }

    /**
     * Each array element must be an object with placename, placelat, placelng and videourl. The
     * getters throw on a missing key, and they run outside the inner try, so only the model
     * construction is guarded. Each element is turned back into text and parsed again as a
     * JSONObject.
     */
    private fun parseJsonStringToNewsList(jsonString: String) {
        val jsonArray = JSONArray(jsonString)
        Log.i("fms", "SIZE : ${jsonArray.length()}")

        touristattrationList.clear()

        for (i in 0 until jsonArray.length()) {
            val jsonString = jsonArray.get(i).toString()
            val newsObject = JSONObject(jsonString)
            val placename = newsObject.getString("placename")
            val placelat = newsObject.getDouble("placelat")
            val placelng = newsObject.getDouble("placelng")
            val videoUrl = newsObject.getString("videourl")

            try {
                touristattrationList.add(
                    TouristAttractionModel(
                        placename,
                        placelat,
                        placelng,
                        videoUrl
                    )
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Shows a standard banner in the small ad container when AdsPolicy allows ads, and otherwise
     * hides that container's root view. The AdView gets its unit id and size before loading is
     * handed to AdManager.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val ds = AdsPolicy(this)
        val mAdViewGlobeEarth = AdView(this).apply {
            adUnitId = AdManager.banner_admob_inApp
            setAdSize(AdSize.BANNER)
        }
        if (ds.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer, mAdViewGlobeEarth
            )
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }
}
