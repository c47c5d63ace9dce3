/*
 * Shows an osmdroid map on which the user picks a place, then marks it and plots the speed cameras
 * a remote API reports near it. A place can come from four sources: the device location (through
 * LocationViewModel), a typed query (through LocationFetcher or the Geocoder), a pick returned by
 * the geo-name screen, or the built-in default coordinates. Every source funnels into setMarker,
 * which moves the single place marker, animates the camera and, when a network is connected, asks
 * SpeedCamsViewModel for cameras. The companion's static handlers read and write the activity's
 * private fields, such as the current place, the panel toggle and the camera list. That shared
 * state is what links the buttons, the weather screen and the loading dialog.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import api.RetrofitClient
import api.SpeedCam
import api.SpeedCamsApi

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.LoadingDialog
import com.braritro.location.tracker.shareaddress.routefinder.helper.LocationDetailsHelper
import com.braritro.location.tracker.shareaddress.routefinder.repository.SpeedCamsRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationFetcher
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.SpeedCamsViewModel
import com.google.android.gms.maps.model.LatLng

import app.binding.SpeedCamerasMapBinding

import app.viewmodel.factory.LocationViewModelFactory

import listeners.GpsTurnOnListener

import java.io.IOException
import java.util.Locale

import v5.OsmHelper

import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * Single screen that owns the map, the current place (latitude, longitude, name) and the list of
 * cameras last received.
 */
class SpeedCamerasMapOSMActivity : AppCompatActivity() {

    /**
     * View binding inflated in onCreate; the companion handlers reach every view through it.
     */
    lateinit var binding: SpeedCamerasMapBinding

    private lateinit var mMapView: MapView
    private lateinit var mController: IMapController
    /**
     * One marker reused for the chosen place; addMarkerOnMap moves it rather than creating a new
     * one.
     */
    private var startMarker: Marker? = null
    private var MAPBOXSATELLITELABELLEDTwo: OnlineTileSourceBase? = null

    /**
     * Current place latitude. It holds the default until a location fix, search result or geo-name
     * pick replaces it, and the weather screen reads it.
     */
    private var latitudeLiveGlobeQuize: Double = -33.85847
    private var longitudeLiveGlobeQuize: Double = 151.2148304
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Title of the current place. The weather button sends coordinates only when this is non-null.
     */
    private var viewNameLiveGlobeQuize: String? = "Pier 33, The Embarcadero, San Francisco, CA 94111, United States"
    private var dialog: LoadingDialog? = null
    /**
     * Set only by searchLocation from the address lookup helper.
     */
    lateinit var sourceLocation: LatLng
    lateinit var locationDetailsHelper: LocationDetailsHelper

    /**
     * Cameras from the last API response; handleLoadingChanged reads its size to decide whether to
     * show the loading dialog.
     */
    private var listOffSpeeCams = ArrayList<SpeedCam>()
    private lateinit var speedCamsViewModel: SpeedCamsViewModel
    /**
     * True while the map type panel is hidden, so the next toggle click shows it.
     */
    var showMapTypes = true

    /**
     * Makes only the first valid fix after a request move the map; the current-location button
     * sets it back to true.
     */
    private var shouldGetCamsInLocation: Boolean = true

    private val TAG = "MyCamLog:"
    /**
     * Zoom level passed to every setMarker call.
     */
    var zoomValue: Int = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Configuration.getInstance() as DefaultConfigurationProvider).load(applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext))

        binding = SpeedCamerasMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dialog = LoadingDialog(this)
        locationDetailsHelper = LocationDetailsHelper()

        // Each clickable view gets a listener object built from this activity and an index.
        binding.searchLayout.setOnClickListener(SpeedCamerasFirstClickListener(this, 0))
        binding.clear.setOnClickListener(SpeedCamerasFirstClickListener(this, 1))
        binding.search.setOnClickListener(SpeedCamerasFirstClickListener(this, 2))
        binding.backArrow.setOnClickListener(SpeedCamerasFirstClickListener(this, 3))
        binding.cvCurrentLocation.setOnClickListener(SpeedCamerasSecondClickListener(this, 0))

        binding.cvWeather.setOnClickListener(SpeedCamerasSecondClickListener(this, 1))
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener(SpeedCamerasSecondClickListener(this, 2))
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener(SpeedCamerasSecondClickListener(this, 3))
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener(SpeedCamerasThirdClickListener(this, 0))
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener(SpeedCamerasThirdClickListener(this, 1))
        binding.backArrow.setOnClickListener(SpeedCamerasThirdClickListener(this, 2))

        // Pinch zoom stays on while the built-in zoom buttons are hidden.
        mMapView = binding.mapView
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)
        mController = mMapView.getController()

        // Adds osmdroid's own my-location overlay, which draws the device position independently
        // of the place marker.
        val overlay = MyLocationNewOverlay(binding.mapView)
        overlay.enableMyLocation()
        binding.mapView.overlays.add(overlay)

        // The marker is created before the first setMarker call because addMarkerOnMap
        // dereferences it with !!.
        startMarker = Marker(binding.mapView)


        // Starts from the default place, so the map is centred and a camera request is sent before
        // any location or search arrives.
        setMarker(latitudeLiveGlobeQuize, longitudeLiveGlobeQuize, zoomValue, viewNameLiveGlobeQuize)
    }


    /**
     * Map Type Selection
     */
    fun mapTypeSelection(typeOfMap: Int) {
        // Value 1 selects the MAPNIK tiles and 2 the WIKIMEDIA tiles; any other value, such as 3,
        // gets OsmHelper's Bing style. Exactly one of the three selected indicators is left
        // visible.
        val mapType = typeOfMap
        when (mapType) {
            1 -> {
                // The tile provider is set up through OsmHelper before the source is switched.
                OsmHelper.setupTileProvider(this, mMapView)
                mMapView.setTileSource(TileSourceFactory.MAPNIK)
                //for layers
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE

            }
            2 -> {

                OsmHelper.setupTileProvider(this, mMapView)
                mMapView.setTileSource(TileSourceFactory.WIKIMEDIA)
                //for layers
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            else -> {
                OsmHelper.bingMapStyle(mMapView)
                //for layers
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Location Permission Checking and asking from user
     */
    private fun askUserForPermissions() {
        Log.d(TAG, "askUserForPermissions: ")
        var permission: Array<String>
        // Both coarse and fine are requested together when either one is missing; otherwise
        // location updates start at once.
        if (((ActivityCompat.checkSelfPermission(
                this@SpeedCamerasMapOSMActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(
                this@SpeedCamerasMapOSMActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED))
        ) {
            permission = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            try {
                // Request code 1 is the value onRequestPermissionsResult matches.
                ActivityCompat.requestPermissions(
                    this@SpeedCamerasMapOSMActivity,
                    permission,
                    1
                )
            } catch (e: Exception) {

            }
        } else {
            Log.d(TAG, "askUserForPermissions: permission is granted")
            initLocationRequest()
        }
    }

    /**
     * Permission results (Of user allow permissions or not)
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Only the first result is checked, which is coarse location in the order the
                // permissions were requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocationRequest()
                }
            }
        }
    }

    /* Initialize LocationViewModel And Observe Location Updates */
    private fun initLocationRequest() {
        Log.d(TAG, "initLocationRequest: Main Call")
        // The provider returns the same ViewModel for this activity on repeated calls. Removing
        // its old observers first keeps a second call from stacking a duplicate observer.
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        locationViewModel.locationData.removeObservers(this)
        locationViewModel.locationData
            .observe(this@SpeedCamerasMapOSMActivity, Observer { locationAddress ->
                if (locationAddress.latitude != 0.0 && locationAddress.longitude != 0.0) {
                    latitudeLiveGlobeQuize = locationAddress.latitude
                    longitudeLiveGlobeQuize = locationAddress.longitude
                    viewNameLiveGlobeQuize = locationAddress.address
                    // Updates stop after the first usable fix, so the map does not keep jumping
                    // while the user looks at it.
                    locationViewModel.stopLocationData()
                    if (shouldGetCamsInLocation) {
                        Log.d(TAG, "initLocationRequest: Init Location Get")
                        setMarker(
                            latitudeLiveGlobeQuize,
                            longitudeLiveGlobeQuize,
                            zoomValue,
                            viewNameLiveGlobeQuize
                        )
                        // Cleared after moving the map, so later fixes delivered to this observer
                        // do not re-centre it or trigger another camera request.
                        shouldGetCamsInLocation = false
                    }
                }
            })
    }


    /**
     * Checking GPS Permission and required GPS change it
     */
    private fun getFetchCurrentLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With the GPS provider on, the permission check comes next; otherwise the user is offered
        // the system location settings instead.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            askUserForPermissions()
        } else {
            showGPSEnableDialog()
        }
    }

    private fun showGPSEnableDialog() {
        val dialogLive = GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    // Opens the system location settings screen; a failure to launch it is
                    // ignored.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } catch (e: Exception) {
                }
            }
        })
        dialogLive.show()
    }

    /**
     * Search Location EditText
     */
    fun searchLocation() {
        // An empty field only shows an inline error and keeps focus; no lookup is made.
        if (TextUtils.isEmpty(binding.searchEditText.text.toString())) {
            binding.searchEditText.error = "Enter Location First"
            binding.searchEditText.requestFocus()
        } else {
            val value = binding.searchEditText.text.toString()

            sourceLocation =
                locationDetailsHelper.getLocationFromAddress(this, value.trim { it <= ' ' })
            if (sourceLocation != null) {
                // The coordinates are reverse-geocoded, so the marker title becomes the resolved
                // address line rather than the typed text.
                getAddressFromLatLngSearched(sourceLocation, this)
                binding.searchEditText.clearFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
            } else {
                Toast.makeText(this@SpeedCamerasMapOSMActivity, "Enter an Accurate Location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun searchLocationGeoNaming() {
        // Opens the geo-name search screen; its pick comes back through onActivityResult under the
        // same request code 12345.
        startActivityForResult(
            Intent(this@SpeedCamerasMapOSMActivity, LiveQuizGeoNameGpsNavActivity::class.java),
            12345
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            if (data != null) {
                Log.d(TAG, "onActivityResult : 0000")
                // The picked GeoName arrives as a parcelable extra under this key.
                val model = data.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                if (model != null) {
                    Log.d(TAG, "onActivityResult : model != null")
                    try {
                        val latitude = model.lat.toDouble()
                        val longitude = model.lng.toDouble()
                        val placeName: String = model.name
                        // The same 0.0 guard as the location observer: a pick with either
                        // coordinate exactly 0.0 is ignored.
                        if (latitude != 0.0 && longitude != 0.0) {
                            latitudeLiveGlobeQuize = latitude
                            longitudeLiveGlobeQuize = longitude
                            viewNameLiveGlobeQuize = placeName
                            setMarker(latitude, longitude, zoomValue,  placeName)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    Log.d(TAG, "onActivityResult : model == null")
                }
            }
        }
    }

    /**
     * Hide Keyboard after sending location search query
     */
    private fun hideKeybordLiveGlobeQuize() {
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * fetch end Location
     */
    private fun findLiveGlobeQuizePlaceEnd() {
        Log.d(TAG, "findLiveGlobeQuizePlaceEnd: ")
        // The trimmed query is also used as the marker title when the lookup succeeds.
        val searchedLocationPlaceName = binding.searchEditText.text.toString().trim()
        Log.i("fetchedLatLngs", "endingPostions: $searchedLocationPlaceName")
        if (searchedLocationPlaceName != "") {
            hideKeybordLiveGlobeQuize()
            // LocationFetcher runs the lookup and reports back through this callback once execute
            // is called.
            LocationFetcher(this, searchedLocationPlaceName, object : LocationFetcher.PlaceSearchCallback {
                override fun onSuccessLocationFetched(lng: LatLng?) {
                    Log.i("fetchedLatLngs", "fetchedLatLngs:")
                    // A null result is neither shown on the map nor reported to the user.
                    if (lng != null) {
                        Log.i("fetchedLatLngs", "fetchedLatLngs:!= null " )
                        latitudeLiveGlobeQuize = lng.latitude
                        longitudeLiveGlobeQuize = lng.longitude
                        viewNameLiveGlobeQuize = searchedLocationPlaceName
                        Log.i("fetchedLatLngs", "latitudeLiveGlobeQuize: $latitudeLiveGlobeQuize")
                        Log.i("fetchedLatLngs", "longitudeLiveGlobeQuize: $longitudeLiveGlobeQuize")
                        setMarker(
                            latitudeLiveGlobeQuize,
                            longitudeLiveGlobeQuize,
                            zoomValue,
                            viewNameLiveGlobeQuize
                        )
                    }
                }

                override fun onFailedLocationFetched() {
                    Toast.makeText(
                        this@SpeedCamerasMapOSMActivity,
                        "Location Not Find",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }).execute()
        } else {
            Toast.makeText(this@SpeedCamerasMapOSMActivity, "Please Enter Place Name First", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Set Marker at NEwly searched location
     */
    private fun setMarker(latitude: Double, longitude: Double, zoom: Int, placeName: String?) {
        // The order is marker first, then camera animation, then the camera request. For example,
        // setMarker(51.5, -0.12, 16, "X") places the marker, zooms to 16 and calls
        // countryInfoGetting("51.5", "-0.12").
        addMarkerOnMap(GeoPoint(latitude, longitude), placeName)
        OsmHelper.animateToZoom(mController, GeoPoint(latitude, longitude), zoom)
        val conMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = conMgr.activeNetworkInfo
        // Without an active connected network, the marker still moves but no cameras are
        // requested; a toast is shown instead.
        if (netInfo != null && netInfo.isConnected) {
            Log.d("internet", "onCreate: Internet Available")
            countryInfoGetting(latitude.toString(), longitude.toString())
        } else {
            Toast.makeText(this@SpeedCamerasMapOSMActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    fun getAddressFromLatLngSearched(latLng: LatLng, mContext: Context) {
        var searchedAddress = ""
        val geocoder = Geocoder(mContext.applicationContext, Locale.getDefault())
        var addresses: List<Address>? = null
        try {
            // Asks the Geocoder for at most one address at the given coordinates.
            addresses = geocoder.getFromLocation(
                latLng.latitude,
                latLng.longitude,
                1
            )
            if (addresses != null && addresses.size > 0) {
                if (addresses[0].getAddressLine(0) != null) {
                    // The first address line is used with a trailing space added; a null line
                    // gives an empty title but the marker is still placed.
                    searchedAddress = addresses[0].getAddressLine(0) + " "
                } else {
                    searchedAddress = ""
                }
                setMarker(latLng.latitude, latLng.longitude, zoomValue, searchedAddress)
            } else {
                Toast.makeText(this@SpeedCamerasMapOSMActivity, "No Address Found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            // On IOException the trace is printed and no marker is placed.
            e.printStackTrace()
        }
    }

    private fun addMarkerOnMap(point: GeoPoint, name: String?) {
        try {
            // The shared marker is removed before it is re-added, so the overlay list holds it
            // only once.
            if (startMarker != null) {
                mMapView.overlays.remove(startMarker)
            }
            startMarker!!.position = point
            startMarker!!.title = name
            val marker =
                BitmapFactory.decodeResource(resources, R.drawable.ic_marker_red)
            // The icon is cleared before OsmHelper sets the red marker bitmap decoded from
            // resources. Any exception here is ignored, leaving the marker off the map.
            startMarker!!.setIcon(null)
            OsmHelper.setMarkerIcon(
                this@SpeedCamerasMapOSMActivity,
                startMarker!!,
                marker!!
            )
            binding.mapView.overlays.add(startMarker)
        } catch (e: Exception) {
        }
    }

    /* SpeedCams API Calling*/
    private fun countryInfoGetting(str_lat: String, str_long: String) {
        Log.d(TAG, "latitudeLiveGlobeQuize: $str_lat longitudeLiveGlobeQuize: $str_long")
        try {
            // Builds the API, repository and factory chain on each call. The provider still
            // returns the SpeedCamsViewModel already held for this activity when one exists.
            val retrofitInstance = RetrofitClient.getInstance()
            val api = retrofitInstance.create(SpeedCamsApi::class.java)
            val repository = SpeedCamsRepository(api)
            val factory = LocationViewModelFactory(repository)
            speedCamsViewModel =
                ViewModelProvider(this@SpeedCamerasMapOSMActivity, factory).get(
                    SpeedCamsViewModel::class.java
                )
            // myObserver is detached before the request and re-attached after it, so repeated
            // searches keep one registration.
            speedCamsViewModel.countryInfoData.removeObserver(myObserver)
            // The progress bar is shown straight away, before the loading LiveData reports
            // anything.
            binding.progressBar.visibility = View.VISIBLE
            Log.d(TAG, "countryInfoGetting: Calling Data")
            speedCamsViewModel.callForData(str_lat, str_long)
            speedCamsViewModel.countryInfoData.observe(this@SpeedCamerasMapOSMActivity, myObserver)
            // Error and loading observers are replaced on each call. Errors are only logged;
            // loading changes go to handleLoadingChanged.
            speedCamsViewModel.errorMessage.removeObservers(this@SpeedCamerasMapOSMActivity)
            speedCamsViewModel.loading.removeObservers(this@SpeedCamerasMapOSMActivity)
            speedCamsViewModel.errorMessage.observe(this@SpeedCamerasMapOSMActivity, FunctionObserver { Log.d(TAG, "countryInfoGetting: Error: $it") })
            speedCamsViewModel.loading.observe(this@SpeedCamerasMapOSMActivity, Observer { handleLoadingChanged(this@SpeedCamerasMapOSMActivity, it) })
        } catch (e: Exception) {
        }
    }

    /**
     * Receives each camera list from the ViewModel and adds one marker per camera to the map.
     */
    private val myObserver: Observer<ArrayList<SpeedCam>> =
        object : Observer<ArrayList<SpeedCam>> {
            override fun onChanged(countryInfoModal: ArrayList<SpeedCam>) {
                Log.d(TAG, "countryInfoGetting: ")
                listOffSpeeCams.clear()
                // The field now refers to the delivered list itself, which handleLoadingChanged
                // later checks for emptiness.
                listOffSpeeCams = countryInfoModal
                if (listOffSpeeCams.size > 0) {
                    Log.d(TAG, "countryInfoGetting: Size > 0")
                    var i = 0
                    while (i < listOffSpeeCams.size) {
                        val speedCamsModal: SpeedCam = listOffSpeeCams[i]
                        addSpeedCamsMarker(
                            speedCamsModal.getLatitude().toDouble(),
                            speedCamsModal.getLongitude().toDouble(),
                            speedCamsModal.getCategoryID()
                        )
                        i++
                    }
                } else {
                    Log.d(TAG, "countryInfoGetting: Size < 0")
                }
            }
        }

    /**
     * Each call adds a new marker to the overlays. Only the place marker is ever removed, so
     * markers from earlier requests remain on the map. Any exception is ignored.
     */
    fun addSpeedCamsMarker(lat: Double, longi: Double, speedCamCat: String) {
        try {
            val camMarker = Marker(binding.mapView)
            camMarker.position = GeoPoint(lat, longi)
            camMarker.title = speedCamCat
            binding.mapView.overlays.add(camMarker)
        } catch (exception: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onPause() {
        // osmdroid's MapView needs these pause and resume calls forwarded from the activity
        // lifecycle.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * True shows the progress bar. False hides it and, when the current camera list is empty,
         * shows the loading dialog; for example, loading false with zero cameras shows the dialog.
         */
        @JvmStatic
        fun handleLoadingChanged(activity: SpeedCamerasMapOSMActivity, it: Boolean) {
            Log.d(activity.TAG, "countryInfoGetting: Loading observer: $it")
            if (it) {
                activity.binding.progressBar.visibility = View.VISIBLE
            } else {
                activity.binding.progressBar.visibility = View.GONE
                if (activity.listOffSpeeCams.size <= 0) {
                    activity.dialog?.show()
                }
            }
        }

        @JvmStatic
        fun onPrimaryFirstClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Opens the geo-name screen; the pick returns through onActivityResult.
            activity.searchLocationGeoNaming()
        }

        @JvmStatic
        fun onPrimarySecondClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Clears the search text only; the map and the current place stay as they are.
            activity.binding.searchEditText.setText("")
        }

        @JvmStatic
        fun onPrimaryThirdClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Runs the LocationFetcher lookup on the text in the search field.
            activity.findLiveGlobeQuizePlaceEnd()
        }

        @JvmStatic
        fun onPrimaryFourthClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        fun onSecondaryFirstClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Resetting the flag lets the next valid fix move the map again. The call then runs
            // the GPS check, then permissions, then location updates.
            activity.shouldGetCamsInLocation = true
            activity.binding.searchEditText.setText("")
            activity.getFetchCurrentLocation()
        }

        @JvmStatic
        fun onSecondarySecondClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Passes the current place to the weather screen. When the name is null, no extras are
            // added and the screen opens without coordinates.
            val intent = Intent(activity, WeatherScreenActivity::class.java)

            val lat = activity.latitudeLiveGlobeQuize
            val lon = activity.longitudeLiveGlobeQuize
            val placeName = activity.viewNameLiveGlobeQuize


            if (activity.viewNameLiveGlobeQuize != null) {

                intent.putExtra("lat", lat)
                intent.putExtra("lng", lon)
                intent.putExtra("placeName", placeName)
            }

            activity.startActivity(intent)

        }

        @JvmStatic
        fun onSecondaryThirdClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // Flips the flag and shows the panel when the flag was true, hides it otherwise. For
            // example, the first click after launch shows the panel and the second click hides it.
            if (activity.showMapTypes) {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE
            } else {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onSecondaryFourthClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            // The three map-type handlers pass 1, 2 and 3 to mapTypeSelection.
            activity.mapTypeSelection(1)
        }

        @JvmStatic
        fun onTertiaryFirstClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            activity.mapTypeSelection(2)
        }

        @JvmStatic
        fun onTertiarySecondClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            activity.mapTypeSelection(3)
        }

        @JvmStatic
        fun onTertiaryThirdClick(activity: SpeedCamerasMapOSMActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
