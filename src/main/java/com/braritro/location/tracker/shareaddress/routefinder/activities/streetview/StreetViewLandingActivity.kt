/*
 * Shows a single-column list of street-view places read from a bundled JSON asset, and lets each
 * entry open an image viewer, a map view or a route to it. onCreate reads the asset, parses it
 * into streetViewModelList and binds an adapter whose callbacks start those screens. Each onResume
 * checks that GPS is on and that location permissions are granted, then gets the LocationViewModel
 * and observes its location data. onLocationUpdate stores the first non-zero fix and stops
 * updates. A route request needs that stored fix and observes the view model again to pass a
 * current position to the navigation screen.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.streetview

import android.content.Context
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
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeScreenObserver
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.adapters.StreetViewAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.model.StreetViewPlace
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import listeners.GpsTurnOnListener
import callbacks.PlaceClickCallbacks
import app.binding.ActivityStreetViewLandingBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class StreetViewLandingActivity : AppCompatActivity() {


    //Location Live Globe Quize
    private var latitudeLiveGlobeQuize: Double = 0.0
    /**
     * Latitude and longitude stay 0.0 until onLocationUpdate stores a fix, and onDirectionClick
     * treats 0.0 as having no fix.
     */
    private var longitudeLiveGlobeQuize: Double = 0.0
    /**
     * Holds the address text of the stored fix and is written only by onLocationUpdate.
     */
    private var viewNameLiveGlobeQuize: String = ""
    /**
     * Set when a route is requested and cleared by the first location value the new observer
     * receives, so later emissions to that observer don't start the navigation screen again.
     */
    private var onNavigateClicked = false
    /**
     * askUserForPermissions runs from every onResume, so this flag limits the permission request
     * to once per activity instance while permission is still missing.
     */
    private var permissionRequested = false
    //Location Live Globe Quize End

    companion object {
        @JvmStatic
        fun onBackClick(activity: StreetViewLandingActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onLocationUpdate(activity: StreetViewLandingActivity, locationAddress: LocationAddress) {
            // A fix is kept only when both coordinates are non-zero, so (0.0, 30.5) is ignored.
            // Once a usable fix is stored, the view model's updates are stopped.
            if (locationAddress.latitude != 0.0 && locationAddress.longitude != 0.0) {
                activity.latitudeLiveGlobeQuize = locationAddress.latitude
                activity.longitudeLiveGlobeQuize = locationAddress.longitude
                activity.viewNameLiveGlobeQuize = locationAddress.address
                activity.locationViewModel.stopLocationData()
            }
        }
    }

    lateinit var binding: ActivityStreetViewLandingBinding
    /**
     * Filled by parseJsonStringToNewsList, which clears it first, so parsing again replaces the
     * entries rather than appending to them. The adapter is given this same list instance.
     */
    var streetViewModelList = ArrayList<StreetViewPlace>()

    /**
     * Assigned only in initLocationRequest, which runs when both permission checks pass or when
     * the first permission result is granted.
     */
    internal lateinit var locationViewModel: LocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreetViewLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Street View Landing
        getAllStreetViewList()
        // Street View Landing

        //Back Button
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 22))
        //Back Button

    }


    /**
     * Nothing is bound when the list is empty. Any exception while building the adapter is
     * swallowed, which leaves the list blank.
     */
    private fun addDateToRecyclerView(modelList: ArrayList<StreetViewPlace>) {
        if (modelList.size > 0) {
            try {
                // A span count of 1 gives a single column.
                val layoutManager = GridLayoutManager(this, 1)
                binding.earthCamRecyclerView.layoutManager = layoutManager
                val worldCamAdapter = StreetViewAdapter(modelList, this,object :PlaceClickCallbacks {
                    override fun onDirectionClick(
                        lat: Double,
                        lng: Double,
                        placeName: String
                    ) {
                        // Both the stored current fix and the destination must be non-zero. For
                        // example, before any fix (0.0, 0.0), or for a place at latitude 0.0, the
                        // user sees "Location is missing" instead of a route. With a current fix
                        // of (51.5, -0.12) and a place at (48.85, 2.35), the request proceeds.
                        if (latitudeLiveGlobeQuize == 0.0 || longitudeLiveGlobeQuize == 0.0 || lat == 0.0 || lng == 0.0) {
                            Toast.makeText(
                                this@StreetViewLandingActivity,
                                "Location is missing",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            onNavigateClicked = true
                            binding.loadingProgressBar.visibility = View.VISIBLE
                            // Runs on the main dispatcher because LiveData observers must be
                            // registered on the main thread, and the progress bar is changed here
                            // too.
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (NetworkUtils.isInternetAvailable()) {
                                    // Removes every observer this activity registered, including
                                    // the one from initLocationRequest, so only the navigation
                                    // observer reacts to later values.
                                    locationViewModel.locationData.removeObservers(this@StreetViewLandingActivity)
                                    // LiveData hands its latest value to a newly active observer.
                                    // If a value is already held, navigation starts at once;
                                    // otherwise it waits for the next emission.
                                    locationViewModel.locationData.observe(
                                        this@StreetViewLandingActivity
                                    ) { fetchedlocation ->
                                        if (onNavigateClicked) {
                                            onNavigateClicked = false
                                            binding.loadingProgressBar.visibility = View.GONE
                                            // Stops location updates before leaving for the
                                            // navigation screen.
                                            locationViewModel.stopLocationData()
                                            // The current position comes from the value just
                                            // delivered, not from the stored
                                            // latitudeLiveGlobeQuize fields. The destination comes
                                            // from the tapped item.
                                            val intent = Intent(
                                                this@StreetViewLandingActivity,
                                                OsmRouteAndNavActivity::class.java
                                            )
                                            intent.putExtra(
                                                "current_latitude_intent",
                                                fetchedlocation.latitude
                                            )
                                            intent.putExtra(
                                                "current_longitude_intent",
                                                fetchedlocation.longitude
                                            )
                                            intent.putExtra(
                                                "destination_latitude_intent",
                                                lat
                                            )
                                            intent.putExtra(
                                                "destination_longitude_intent",
                                                lng
                                            )
                                            intent.putExtra(
                                                "current_address_intent",
                                                fetchedlocation.address
                                            )
                                            intent.putExtra(
                                                "destination_address_intent",
                                                placeName
                                            )
                                            startActivity(intent)
                                        }
                                    }
                                } else {
                                    Toast.makeText(
                                        this@StreetViewLandingActivity,
                                        "No Internet Connection",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Hides the spinner shown at the start of the request, since
                                    // no observer will hide it.
                                    binding.loadingProgressBar.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // Passes both URLs to ImageViewActivity under the keys "imageUrl" and
                    // "videoUrl".
                    override fun onImageClick(imageUrl: String, videoUrl: String) {
                        val intent = Intent(this@StreetViewLandingActivity, ImageViewActivity::class.java)
                        intent.putExtra("imageUrl", imageUrl)
                        intent.putExtra("videoUrl", videoUrl)
                        startActivity(intent)
                    }

                    // The map screen receives the place under "lat", "lng" and "videoUrl", which
                    // are different keys from the navigation extras.
                    override fun onMapViewClick(latitude: Double, longitude: Double, videoUrl: String) {
                        val intent = Intent(this@StreetViewLandingActivity, PlacesOnMapOSMActivity::class.java)
                        intent.putExtra("lat", latitude)
                        intent.putExtra("lng", longitude)
                        intent.putExtra("videoUrl", videoUrl)
                        startActivity(intent)
                    }

                })
                binding.earthCamRecyclerView.adapter = worldCamAdapter
            } catch (_: Exception) {
            }
        }
    }


    /**
     * Runs synchronously during onCreate: read the asset text, fill streetViewModelList, then bind
     * it.
     */
    private fun getAllStreetViewList() {
        val newsJsonData: String = getdataFromJson()
        parseJsonStringToNewsList(newsJsonData)
        addDateToRecyclerView(streetViewModelList)
    }

    /**
     * Each array element is turned back into a string and parsed as its own JSONObject. The field
     * reads sit outside the try, so the try covers only building and adding the StreetViewPlace.
     */
    private fun parseJsonStringToNewsList(mNewsJsonData: String) {
        val jsonarray = JSONArray(mNewsJsonData)
        Log.i("fms", "SIZE : " + jsonarray.length())
        streetViewModelList.clear()
        for (i in 0 until jsonarray.length()) {
            val jsonobject: JSONObject = JSONObject(jsonarray.get(i).toString())
            val placeName = jsonobject.getString("placename")
            val placeLat = jsonobject.getDouble("placelat")
            val placeLng = jsonobject.getDouble("placelng")
            val videoUrl = jsonobject.getString("videourl")
            // The image URL is the url.images system property, or its default when that property
            // is unset, followed directly by the item's placeimageurl value. No separator is
            // inserted, so a value of "a.jpg" is appended as is.
            val placeImgUrl = System.getProperty("url.images", "https://images.example.org/") + jsonobject.getString("placeimageurl")
            try {
                streetViewModelList.add(
                    StreetViewPlace(
                        placeName,
                        placeLat,
                        placeLng,
                        videoUrl,
                        placeImgUrl
                    )
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Reads the whole street_view.json asset as UTF-8 through an 8 * 1024 = 8192-character buffer,
     * and use closes the reader. Any failure is logged and an empty string is returned.
     */
    private fun getdataFromJson(): String {
        try {
            val inputStream = assets.open("street_view.json")
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8 * 1024)
            val jString = bufferedReader.use { it.readText() }

            Log.d("openViewData", jString)
            return jString
        } catch (e: Exception) {
            Log.d("openViewData", e.toString())
            return ""
        }
    }

    /* -------------------------------------------------------------------------------------
                                        Permissions
       -------------------------------------------------------------------------------------
    */
    private fun getFetchCurrentLocation() {
        // The GPS provider state decides the path. If it is off, a dialog offers the system
        // settings. If it is on, permissions are checked. Because this runs from onResume, the
        // check repeats after returning from settings.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusOfGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!statusOfGPS) {
            showGPSEnableDialog()
        } else {
            askUserForPermissions()
        }
    }

    private fun initLocationRequest() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // onResume calls reuse one view model.
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel.locationData.observe(this, AltitudeScreenObserver(this, 4))

    }

    private fun showGPSEnableDialog() {
        // The dialog's turn-on button opens the system location settings, and a failure to start
        // that screen is ignored.
        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (_: Exception) {
                }
            }
        }).show()
    }

    private fun askUserForPermissions() {
        // Both coarse and fine location must already be granted to skip the request and go
        // straight to initLocationRequest.
        if (
            ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            ||
            ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            if (permissionRequested) return
            permissionRequested = true
            try {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            } catch (_: Exception) {

            }

        } else {
            initLocationRequest()
        }

    }

    /**
     * Only request code 1, the one askUserForPermissions uses, is handled. Only the first result,
     * coarse location, is checked before starting location updates.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocationRequest()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and each time the activity returns to the foreground, so the GPS and
        // permission checks repeat each time.
        getFetchCurrentLocation()
    }

    /* -------------------------------------------------------------------------------------
                                        Back Button
       -------------------------------------------------------------------------------------
    */
    override fun onBackPressed() {
        // Back navigation is handed to the interstitial ad helper, and super.onBackPressed is not
        // called here.
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this,
            AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    /* -------------------------------------------------------------------------------------
                                        Banner Ads
       -------------------------------------------------------------------------------------
    */
    private fun mGlobeQuizeBannerAdsSmall() {
        // Builds a BANNER-size AdView with the in-app unit. It is loaded into the small ad
        // container only when AdsPolicy allows ads; otherwise the whole ad layout is hidden.
        val adsPolicy = com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy(this)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)
        if (adsPolicy.shouldShowAds()) {
            com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                adView
            )
        } else {
            binding.smallAd.root.visibility = View.GONE
        }

    }
    /* -------------------------------------------------------------------------------------
                                    Banner Ads End
       -------------------------------------------------------------------------------------
    */
}
