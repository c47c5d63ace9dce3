/*
 * Shows a map screen built on osmdroid with a single red marker, a bottom sheet of address,
 * coordinates, elevation and weather, and buttons to copy, share, search or jump to the current
 * location. onCreate loads the osmdroid configuration, wires every click listener, adds a
 * my-location overlay and the reusable marker, and then starts MarkerTask. The current-location
 * button runs a chain: GPS check, then permission check, then observing
 * LocationViewModel.locationData. A search result returns through onActivityResult under request
 * code 12345. The latitude, longitude and name fields are the shared state that the marker, copy
 * text and share text all read.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.ClipboardManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.LiveEarthMapBinding
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.helper.LocationDetailsHelper
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.repository.WeatherRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.utils.WeatherIconUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.WeatherViewModel
import app.viewmodel.factory.WeatherViewModelFactory
import listeners.GpsTurnOnListener
import v5.OsmHelper
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.weather.ForecastEntry
import app.weather.RetrofitClient
import app.weather.WeatherApi
import app.weather.WeatherCondition
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt

class LiveEarthMapGlobeQuizOSMActivity : AppCompatActivity() {

    private lateinit var bottomSheetBehaviorLocation: BottomSheetBehavior<View>
    lateinit var locationViewModel: LocationViewModel
    lateinit var sourceLocation: LatLng
    /**
     * Starts at the coordinates in the initializer. Intent extras or mapValuesLoading replace it;
     * the copy and share actions refuse to run while it or the longitude is exactly 0.0.
     */
    var latitudeLiveGlobeQuize: Double = -33.85847
    var longitudeLiveGlobeQuize: Double = 151.2148304
    var viewNameLiveGlobeQuize: String? = "Sydney Opera House . Sydney NSW, Australia"
    var i = 1
    private var startMarker: Marker? = null
    private lateinit var mMapView: MapView
    private lateinit var mController: IMapController
    /**
     * Stays empty until showWeather fills it, so a share sent before weather arrives contains
     * "Weather: " followed by nothing.
     */
    private var weatherToShow: String = ""
    lateinit var binding: LiveEarthMapBinding
    private val TAG = "liveearth"
    private lateinit var clipGlobeEarthMapManager: ClipboardManager
    lateinit var locationDetailsHelper: LocationDetailsHelper
    lateinit var weathViewModel: WeatherViewModel
    /**
     * Zoom level used both for recentering on the current location and for centering on a search
     * result.
     */
    var zoomValue = 16
    /**
     * True while the map-type panel is hidden, so the next tap on the toggle shows it and flips
     * the flag.
     */
    private var showMapTypes: Boolean = true
    /**
     * Starts true, so the first address given to mapValuesLoading recenters the map. After that,
     * only a tap on the current-location button sets it again.
     */
    private var userClickedonCurrentlocation = true
    lateinit var mapLoadingDeferred: Deferred<Unit>
    lateinit var weatherLoadingDeferred: Deferred<Unit>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The osmdroid configuration is loaded before the layout that holds the MapView is
        // inflated, because osmdroid reads these settings when a map view is created.
        Configuration.getInstance().load(applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext))
        Log.e(TAG, "onCreate: ")

        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)

        binding = LiveEarthMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationDetailsHelper = LocationDetailsHelper()
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connectivity result only decides whether a toast appears; setup continues either
        // way.
        val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
        if (activeNetwork != null && activeNetwork.isConnected()) {
            Log.d("internet", "onCreate: Internet Available")
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        bottomSheetBehaviorLocation =
            BottomSheetBehavior.from(binding.bottomSheetLocation.bottomSheetDrawer)

        clipGlobeEarthMapManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.searchLayout.setOnClickListener {
            searchLocationGeoNaming()
        }

        binding.backArrow.setOnClickListener { onBackPressed() }

        binding.cvCurrentLocation.setOnClickListener {
            binding.searchEditText.setText("")
            userClickedonCurrentlocation = true
            getFetchCurrentLocation()
            bottomSheetBehaviorLocation.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheetLocation.copyIcon.setOnClickListener {
            // Both coordinates must be non-zero. For example, lat 0.0 with lng 151.2 shows
            // "Location Not Found" instead of copying.
            if (latitudeLiveGlobeQuize != 0.0 && longitudeLiveGlobeQuize != 0.0) {
                val shareBody =
                    "I am here now\nLatitude: $latitudeLiveGlobeQuize\nLongitude: $longitudeLiveGlobeQuize\n\"$viewNameLiveGlobeQuize\nhttps://maps.google.com/maps?q=@$latitudeLiveGlobeQuize,$longitudeLiveGlobeQuize"
                // Uses the android.text ClipboardManager, whose setText places plain text on the
                // clipboard.
                clipGlobeEarthMapManager.setText(shareBody)
                Toast.makeText(this@LiveEarthMapGlobeQuizOSMActivity, "Text Copy", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this, "Location Not Found", Toast.LENGTH_SHORT).show()
            }
        }


        binding.bottomSheetLocation.cardShare.setOnClickListener {
            shareGlobeQuizeMyLocation()
        }
        binding.shareLocateBtn.setOnClickListener {
            shareGlobeQuizeMyLocation()
        }
        
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener {
            // Each tap inverts the flag and sets the panel to whichever visibility the old value
            // called for.
            if (showMapTypes) {
                showMapTypes = !showMapTypes
                binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE
            } else {
                showMapTypes = !showMapTypes
                binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE
            }
        }
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener {
            mapTypeSelection(1)
        }
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener {
            mapTypeSelection(2)
        }
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener {
            mapTypeSelection(3)
        }

        binding.backArrow.setOnClickListener { onBackPressed() }
        mGlobeQuizAdaptiveBannerAdsSmall()
        mMapView = binding.mapView
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)
        mController = binding.mapView.controller
        // Adds the built-in my-location overlay. This is separate from startMarker, which marks
        // the chosen address.
        val mapOverlay = MyLocationNewOverlay(binding.mapView)
        mapOverlay.enableMyLocation()
        binding.mapView.overlays.add(mapOverlay)
        // The one marker instance that addMarkerOnMap keeps moving. It is created here, so any
        // marker call made before this line does nothing.
        startMarker = Marker(binding.mapView)



        if (intent.hasExtra("fromFinalDest")) {
            try {
                binding.title2.setText("Your Destination")
                latitudeLiveGlobeQuize = intent.getStringExtra("lat").toString().toDouble()
                longitudeLiveGlobeQuize = intent.getStringExtra("lon").toString().toDouble()
                viewNameLiveGlobeQuize = intent.getStringExtra("name").toString()
            } catch (e: Exception) {
            }
        }

        lifecycleScope.launch {
            // Runs MarkerTask as a child job and joins it, so this outer coroutine ends only when
            // that task completes.
            val mapLoadingDeferred = launch(block = MarkerTask(this@LiveEarthMapGlobeQuizOSMActivity))
            mapLoadingDeferred.join() // Wait for mapLoadingDeferred to complete
        }

    }

    private fun getAdSize(): AdSize {
        val windowManager = getWindowManager()
        val display = windowManager.getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // The adaptive banner API expects a width in dp. For example, 1080 px at density 2.75
        // gives 392 dp (truncated).
        val adWidth = (widthPixels / density).toInt()

        // Use the current device orientation
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Only the GPS provider is checked. When it is off, the settings dialog appears and the
     * permission step is skipped.
     */
    private fun getFetchCurrentLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!isGpsEnabled) {
            showGPSEnableDialog()
        } else {
            askUserForPermissions()
        }
    }

    private fun askUserForPermissions() {
        val finePermissionStatus = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarsePermissionStatus = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Permissions are requested if either one is missing. Request code 1 must match the check
        // in onRequestPermissionsResult.
        if (coarsePermissionStatus != PackageManager.PERMISSION_GRANTED || finePermissionStatus != PackageManager.PERMISSION_GRANTED) {
            try {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            } catch (e: Exception) {
            }
        } else {
            initLocationRequest()
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A value of 0 is PERMISSION_GRANTED. Only the first result is checked, which is coarse
        // location because it comes first in the requested array.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == 0) {
            initLocationRequest()
        }
    }

    private fun initLocationRequest() {
        lifecycleScope.launch {
            if (NetworkUtils.isInternetAvailable()) {
                // Observers are removed before a new LocationUpdateHandler is attached, so
                // repeated taps on the current-location button do not stack handlers on the same
                // LiveData.
                locationViewModel.locationData.removeObservers(this@LiveEarthMapGlobeQuizOSMActivity)
                locationViewModel.locationData.observe(this@LiveEarthMapGlobeQuizOSMActivity, LocationUpdateHandler(this@LiveEarthMapGlobeQuizOSMActivity))
            } else {
                Toast.makeText(this@LiveEarthMapGlobeQuizOSMActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)
        // When AdsPolicy refuses ads, the whole banner layout is hidden instead of leaving an
        // empty container.
        if (adsPolicy.shouldShowAds()) {
            val adContainer = findViewById<FrameLayout>(R.id.adContainerView)
            AdView(this).also {
                adContainer.addView(it)
                val adSize = getAdSize()
                // The size is set before the unit id and before the load call, since an AdView
                // needs both before it can load.
                it.adSize = adSize
                val AD_UNIT_ID: String? = AdManager.banner_admob_inApp
                it.adUnitId = AD_UNIT_ID
                AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainer, it)
            }
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }


    /**
     * Copies the address into the shared fields and fills the bottom sheet. Altitude is rounded
     * for display, so 12.6 shows as "13 m". The marker moves only while the current-location flag
     * is set, and the flag is cleared first, so later updates refresh the text without pulling the
     * map away from where the user panned.
     */
    suspend fun mapValuesLoading(address: LocationAddress) {



        latitudeLiveGlobeQuize = address.latitude
        longitudeLiveGlobeQuize = address.longitude
        viewNameLiveGlobeQuize = address.address
        binding.bottomSheetLocation.addressText.text = address.address
        binding.bottomSheetLocation.latText.text = "Latitude: ${address.latitude}"
        binding.bottomSheetLocation.lngText.text = "Longitude: ${address.longitude}"
        binding.bottomSheetLocation.elevation.text = address.altitude.roundToInt().toString() + " m"


        if (userClickedonCurrentlocation) {
            userClickedonCurrentlocation = false
            setMarkerCurrent(latitudeLiveGlobeQuize, longitudeLiveGlobeQuize, zoomValue,viewNameLiveGlobeQuize)
        }
    }


    suspend fun setMarkerCurrent(latti: Double, longiii: Double, zoom: Int, fetchedAddress: String?) {
        // Switches to Main because marker overlays and the map controller must be touched on the
        // UI thread, which lets callers on any dispatcher use this.
        withContext(Dispatchers.Main) {
                Log.e(TAG, "setMarker: On Lat : $latti")
                Log.e(TAG, "setMarker: On Long : $longiii")

            addMarkerOnMap(GeoPoint(latti, longiii), fetchedAddress)
            OsmHelper.animateToZoom(mController, GeoPoint(latti, longiii), zoom)
            }
    }

    /**
     * Non-suspending counterpart of setMarkerCurrent. onActivityResult calls it while already on
     * the main thread.
     */
    private fun setMarkerSearched(d: Double, d2: Double, i: Int, s: String) {
        Log.e(TAG, "setMarker: On Lat : $d")
        Log.e(TAG, "setMarker: On Long : $d2")

        addMarkerOnMap(GeoPoint(d, d2), s)
        OsmHelper.animateToZoom(mController, GeoPoint(d, d2), i)

    }


    private fun shareGlobeQuizeMyLocation() {
        // Uses the same non-zero guard as the copy button. The shared text also includes
        // weatherToShow and a map query link built from the two coordinates.
        if (latitudeLiveGlobeQuize != 0.0 && longitudeLiveGlobeQuize != 0.0) {
            val shareBody =
                "Weather: $weatherToShow\nLatitude: $latitudeLiveGlobeQuize\nLongitude: $longitudeLiveGlobeQuize\n\"$viewNameLiveGlobeQuize\nhttps://maps.google.com/maps?q=@$latitudeLiveGlobeQuize,$longitudeLiveGlobeQuize"
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", "This is my Location!")
                intent.putExtra("android.intent.extra.TEXT", shareBody)
                // This shared AdManager flag is set before the chooser opens, so ad code elsewhere
                // can see that the app is leaving for another app.
                AdManager.cameFromThirdPartyApp = true
                startActivity(Intent.createChooser(intent, "Share location using..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(this, "Location Not Found", Toast.LENGTH_LONG).show()
        }
    }

    private fun addMarkerOnMap(startPointMarker: GeoPoint, address: String?) {
        try {
            // The marker is removed before being re-added, so it appears once in the overlay list
            // no matter how often it moves.
            if (startMarker != null) {
                val overlays = mMapView.overlays
                overlays.remove(startMarker)
            }
            startMarker?.apply {
                position = startPointMarker
                title = address
                val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_marker_red)
                // The icon is cleared before OsmHelper applies the decoded red marker bitmap.
                setIcon(null)
                OsmHelper.setMarkerIcon(this@LiveEarthMapGlobeQuizOSMActivity,startMarker!!,icon)
                binding.mapView.overlays.add(startMarker)
            }
        } catch (e: Exception) {
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code 12345 pairs this with searchLocationGeoNaming. Canceled results and
        // results with no data are ignored.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK && data != null) {
            // The flag is cleared so that a location update arriving after a search does not
            // recenter the map away from the searched place.
            userClickedonCurrentlocation = false
            Log.d(TAG, "onActivityResult : 0000")
            // Retrieve the GeoName class object from the Intent and use it as needed
            val model: GeoName? = data.getParcelableExtra(
                "GEONAME_CLASS_TO_ACTIVITY_RESULTS"
            )

            if (model != null) {
                Log.d(TAG, "onActivityResult : model != null")

                // lat and lng are parsed from the model. A parse failure is swallowed, and a pair
                // where either value is 0.0 leaves the map unchanged.
                try {
                    val lat: Double = model.lat.toDouble()
                    val lng: Double = model.lng.toDouble()
                    val address: String = model.name

                    if (lat != 0.0 && lng != 0.0) {
                        Log.e(TAG, "onActivityResult: From Search : lat : " + lat);
                        Log.e(TAG, "onActivityResult: From Search : lng : " + lng);
                        setMarkerSearched(lat, lng, zoomValue, address)
                    }

                } catch (e: Exception) {
                }
            } else {
                Log.d(TAG, "onActivityResult : model == null")
            }
        }
    }

    private fun searchLocationGeoNaming() {
        val intent = Intent(this, LiveQuizGeoNameGpsNavActivity::class.java)
        startActivityForResult(intent, 12345)
    }


    private fun showGPSEnableDialog() {
        // The dialog's turn-on button opens the system location settings. Nothing resumes
        // automatically on return; the user has to tap the current-location button again.
        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }).show()
    }


    fun showWeather(consolidated_weather: List<ForecastEntry>) {
        // Reads entry index 1, so the list needs at least two entries. The temperature arrives in
        // kelvin: 300.15 becomes 27 and is shown as "27° C".
        weatherToShow =  Math.round(consolidated_weather[1].main.temp - 273.15).toString() + "\u00B0" + " C"
        binding.bottomSheetLocation.temp.text = weatherToShow
        binding.bottomSheetLocation.dec.text = (consolidated_weather[1].weather[0] as WeatherCondition).description
        binding.bottomSheetLocation.humidity.text = "Humidity: " + consolidated_weather[1].main.humidity + " " + "%"
        binding.bottomSheetLocation.windSpeed.text = "Wind Speed: " + consolidated_weather[1].wind.speed + " " + "m/s"
        // The icon code from the first condition of that entry is mapped by WeatherIconUtils to a
        // resource, which Glide loads.
        val weatherIcon: String = (consolidated_weather[1].weather[0] as WeatherCondition).icon
        Glide.with(this).load(WeatherIconUtils.myNewWeatherIcon(weatherIcon)).into(binding.bottomSheetLocation.weatherImage)
    }

    /**
     * On the IO dispatcher, this builds the Retrofit API, the repository, the factory and then the
     * view model. It passes the coordinates as strings to callForData, then switches to Main to
     * run WeatherObserverCoroutine. Any exception is printed and the weather fields stay
     * unchanged.
     */
    suspend fun weatherLoading(address: LocationAddress) {
        try {
            Log.d("internet", "onCreate: Internet Available")
            withContext(Dispatchers.IO) {
                val retrofit = RetrofitClient.getInstance()
                val apiInterface: WeatherApi = retrofit.create(WeatherApi::class.java)
                val repository = WeatherRepository(apiInterface)
                val factory = WeatherViewModelFactory(repository)
                weathViewModel = ViewModelProvider(this@LiveEarthMapGlobeQuizOSMActivity, factory).get(WeatherViewModel::class.java)
                weathViewModel.callForData(address.latitude.toString(),address.longitude.toString(), this@LiveEarthMapGlobeQuizOSMActivity)
                withContext(Dispatchers.Main, WeatherObserverCoroutine(this@LiveEarthMapGlobeQuizOSMActivity))

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for at most one reverse-geocoded result. A null or empty list shows "No Address Found",
     * and an IOException from the geocoder is only printed.
     */
    fun getAddressFromLatLngSearched(latLng: LatLng, mContext: Context) {
        val geocoder = Geocoder(mContext.applicationContext, Locale.getDefault())
        try {
            val fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (fromLocation != null && (fromLocation.size > 0)) {
                if (fromLocation[0]?.getAddressLine(0) != null) {
                    fromLocation[0]?.getAddressLine(0)
                }
            } else {
                Toast.makeText(this, "No Address Found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // osmdroid requires the MapView to get the activity's pause and resume calls so it can
        // stop and restart tile loading and its overlays.
        binding!!.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding!!.mapView.onResume()
        super.onResume()
    }

    /**
     * 1 selects MAPNIK and 2 selects WIKIMEDIA. Any other value falls through the "i != 2" test
     * into OsmHelper.bingMapStyle; for example, 3 takes that branch. Each branch shows only its
     * own selected indicator.
     */
    fun mapTypeSelection(i: Int) {
        if (i == 1) {
            OsmHelper.setupTileProvider(this@LiveEarthMapGlobeQuizOSMActivity,mMapView)
            mMapView.setTileSource(TileSourceFactory.MAPNIK)
            binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
            binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
            binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
        } else if (i != 2) {
            OsmHelper.bingMapStyle(mMapView)
            binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
            binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
            binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.VISIBLE
        } else {
            OsmHelper.setupTileProvider(this@LiveEarthMapGlobeQuizOSMActivity,mMapView)
            mMapView.setTileSource(TileSourceFactory.WIKIMEDIA)
            binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
            binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.VISIBLE
            binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
        }
    }



    /**
     * super is not called, so closing the screen is left to InterstitialAdHelper along with the
     * interstitial.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this, AdManager.admobInterstitialAdGlobeEarthMap)
    }

}
