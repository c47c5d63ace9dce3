/*
 * Lets the user choose a start point and a destination on an osmdroid map, then hands both to a
 * route screen. The start comes from a LocationViewModel that is observed once location permission
 * is granted. The destination comes from three places: text geocoded by LocationFetcher, speech
 * recognised and then geocoded, or a GeoName returned through onActivityResult. Every path stores
 * coordinates and names in the activity's fields and draws one of two reused markers through
 * setMarker. The companion object's static functions give the listener and observer helper classes
 * a way into this private state.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder

import android.Manifest
import android.content.ActivityNotFoundException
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
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.helper.LocationDetailsHelper
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationFetcher
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.binding.RouteFinderOsmActivityBinding

import listeners.GpsTurnOnListener

import java.io.IOException
import java.util.Locale

import v5.OsmHelper

import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * A value of 0.0 in any coordinate field means "not known yet". Every check before drawing or
 * navigating treats 0.0 as missing, so a point lying exactly on the equator or the prime meridian
 * is handled the same way.
 */
class RouteFinderOSMActivity : AppCompatActivity() {

    // binding
    lateinit var binding: RouteFinderOsmActivityBinding

    // viewModel instance
    private lateinit var locationViewModel: LocationViewModel
    /**
     * Both markers are created once in onCreate and are then moved and re-added, not replaced. If
     * one is used before onCreate has created it, the !! throws inside a try and nothing is drawn.
     */
    private var startMarker: Marker? = null
    private var destMarker: Marker? = null

    //     late location details helper instance
    lateinit var locationDetailsHelper: LocationDetailsHelper

    // bottom sheet behavior
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    // map variable
    private lateinit var mMapView: MapView
    /**
     * Taken from mMapView in onCreate; setMarker uses it to animate the camera to each new marker.
     */
    private lateinit var mController: IMapController
    /**
     * The zoom level passed to every setMarker call, so each start or destination is shown at
     * level 16.
     */
    var zoomValue: Int = 16

    //LatLng Current Location
    private var currentLatitudeLiveGlobeQuize: Double = 0.0
    /**
     * Written only by onLocationFetched. They stay at 0.0 until a fix with two non-zero
     * coordinates arrives, and onNavigateClicked refuses to start while they do.
     */
    private var currentLongitudeLiveGlobeQuize: Double = 0.0

    //LatLng Destination Location
    private var destinationLatitudeLiveGlobeQuize: Double = 0.0
    /**
     * Reset to 0.0 when each text search starts. They are set again by the geocoder callback or by
     * the GeoName activity result.
     */
    private var destinationLongitudeLiveGlobeQuize: Double = 0.0

    // address Content If Source Address Found
    private var currentAddressNameLiveGlobeQuize = ""

    // address Content If Destination Address Found
    private var destinationAddressNameLiveGlobeQuize = ""

    // HIde or Show MAP Types
    var showMapTypes: Boolean = true

    // User Click
    var userClickedonCurrentlocation: Boolean = true



    /**
     * Both coarse and fine location must already be granted to go straight to observing; otherwise
     * the system dialog is shown with request code 1, and onRequestPermissionsResult continues
     * from there.
     */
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
                // Exceptions from the request are swallowed. In that case no observer is attached
                // and the start point stays unset.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Called after every current-location tap, so any old observer is removed first; otherwise
     * each tap would add another observer on the same LiveData. ViewModelProvider returns the same
     * instance for this activity each time.
     */
    private fun initLocationRequest() {
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel.locationData.removeObservers(this)
        locationViewModel.locationData
            .observe(this, RouteFinderLiveDataObserver(this, 0))
    }

    /**
     * Receives each fix from the ViewModel. A fix with either coordinate at 0.0 is ignored, so a
     * fix of (0.0, 12.5) changes nothing and the ViewModel keeps running.
     */
    private fun onLocationFetched(address: LocationAddress) {
        if (address.latitude == 0.0 || address.longitude == 0.0) {
            return

        } else {
            currentLatitudeLiveGlobeQuize = address.latitude
            currentLongitudeLiveGlobeQuize = address.longitude
            currentAddressNameLiveGlobeQuize = address.address
            binding.bottomSheet.editText.setText(currentAddressNameLiveGlobeQuize)
            // Updates stop after the first accepted fix. A new fix needs another tap, which goes
            // through onCurrentLocationClicked and fetchCurrentLocation.
            locationViewModel.stopLocationData()


            // userClickedonCurrentlocation starts true, so the first accepted fix centres the map
            // on the start marker. It is then cleared, so a fix that arrives after a destination
            // was chosen does not move the camera away from it.
            if (currentLatitudeLiveGlobeQuize != 0.0 && currentLongitudeLiveGlobeQuize != 0.0 && userClickedonCurrentlocation){
                userClickedonCurrentlocation = false
                setMarker(currentLatitudeLiveGlobeQuize,currentLongitudeLiveGlobeQuize,zoomValue,currentAddressNameLiveGlobeQuize,true)
            }


        }
    }

    // fetch Location
    private fun fetchCurrentLocation() {
        askUserForPermissions()
    }

    /**
     * Detaches startMarker from the overlays before re-adding it, so the single start marker
     * appears in the list once.
     */
    private fun addMarkerOnMapCurrent(center: GeoPoint, name: String) { // add custom marker at the given center geopoint
        try {
            if (startMarker != null) {
                mMapView.getOverlays().remove(startMarker)
            }
            startMarker!!.setPosition(center)
            startMarker!!.setTitle(name)

            // The red marker drawable is decoded and handed to OsmHelper to use as the icon. A
            // failed decode makes !! throw, and the catch leaves the marker without an icon.
            val markerIcon =
                BitmapFactory.decodeResource(this.resources, R.drawable.ic_marker_red)
            startMarker!!.setIcon(null)


            OsmHelper.setMarkerIcon(this, startMarker!!, markerIcon!!)


            // Adds the marker through binding.mapView. This is the same view that onCreate stored
            // in mMapView.
            binding.mapView.getOverlays().add(startMarker)
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the shared destination marker to the new point and adds it to the overlays. Any
     * exception, including a null marker, is swallowed.
     */
    private fun addMarkerOnMapDestination(center: GeoPoint, name: String) { // add custom marker at the given center geopoint
        try {
            destMarker!!.setPosition(center)
            destMarker!!.setTitle(name)


            val markerIcon =
                BitmapFactory.decodeResource(this.resources, R.drawable.ic_marker_red)
            destMarker!!.setIcon(null)


            // submit markerIcon in above marker
            OsmHelper.setMarkerIcon(this, destMarker!!, markerIcon!!)


            binding.mapView.getOverlays().add(destMarker)
        } catch (e: Exception) {
        }
    }


    /**
     * Launches the system speech recogniser with request code 2. The first recognised phrase comes
     * back in onActivityResult.
     */
    private fun voiceDestination() {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        i.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // Asks for recognition in the device's current locale, as a language tag.
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        //Display an hint to the user about what he should say
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Where you want to go")

        // ActivityNotFoundException is thrown when no app can handle the recognition intent. The
        // user then sees a toast and no request is made.
        try {
            //Start the Voice recognizer activity for the result.
            startActivityForResult(i, 2)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech not recognized", Toast.LENGTH_SHORT).show()
        }
    }


    // Small banner ad
    private fun mGlobeQuizeBannerAdsSmall() {

        // Initialize the AdPolicy
        val adPolicy = AdsPolicy(this)
        // The banner is created before the policy check, but it is only passed to AdManager when
        // shouldShowAds is true.
        val adView = AdView(this)

        // Create new Banner
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        // Check if ads should be shown
        if (adPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(
            binding.smallAd.adContainer, adView
            )


        } else {
            // When ads are off, the whole ad container is removed from the layout, so it leaves no
            // blank space.
            binding.smallAd.root.visibility = View.GONE
        }
    }



    // Function to set Marker
    private fun setMarker(
        latitude: Double,
        longitude: Double,
        zoom: Int,
        address: String,
        isCurrent: Boolean
    ) {

      // isCurrent picks which of the two reused markers is moved. Either way the camera then
      // animates to the same point at the given zoom.
      if (isCurrent){
          addMarkerOnMapCurrent(GeoPoint(
              latitude,longitude),address)
      }else{
          addMarkerOnMapDestination(GeoPoint(
              latitude,longitude),address)
      }
        OsmHelper.animateToZoom(
            mController,
            GeoPoint(latitude,longitude),
            zoom
        )

    }


    // Geocode the destination name and mark it on the map
    private fun findLiveGlobeQuizePlaceEnd(endLocation: String) {
        // A blank name shows a toast and starts no lookup.
        if (endLocation != "") {
            // Clearing the destination first means that, until the callback delivers coordinates,
            // onNavigateClicked reports the location as missing and does not use the previous
            // place.
            destinationLatitudeLiveGlobeQuize = 0.0
            destinationLongitudeLiveGlobeQuize = 0.0
            hideKeybordLiveGlobeQuize()
            val geocodeTask =
                LocationFetcher(
                    this,
                    endLocation,
                    object : LocationFetcher.PlaceSearchCallback {
                        // A null latlng is ignored silently. Only onFailedLocationFetched shows a
                        // toast.
                        override fun onSuccessLocationFetched(latlng: LatLng?) {
                            latlng?.let {
                                destinationLatitudeLiveGlobeQuize = it.latitude
                                destinationLongitudeLiveGlobeQuize = it.longitude
                                destinationAddressNameLiveGlobeQuize = endLocation
                                Log.i(
                                    "fetchedLatLngs",
                                    "LatLngs:${destinationLatitudeLiveGlobeQuize},${destinationLongitudeLiveGlobeQuize} Destination: $destinationAddressNameLiveGlobeQuize"
                                )
                                binding.bottomSheet.destination.setText(destinationAddressNameLiveGlobeQuize)
                                // The destination is marked only when both coordinates are
                                // non-zero. Its name and text field are updated in either case.
                                if (destinationLatitudeLiveGlobeQuize != 0.0 && destinationLongitudeLiveGlobeQuize != 0.0){
                                    try {
                                        setMarker(destinationLatitudeLiveGlobeQuize,destinationLongitudeLiveGlobeQuize,zoomValue,destinationAddressNameLiveGlobeQuize,false)
                                    }
                                    catch (e:Exception){

                                    }
                                }
                            }
                        }

                        // Leaves the destination at the 0.0 set above, so navigation stays blocked
                        // until a later search succeeds.
                        override fun onFailedLocationFetched() {
                            Toast.makeText(
                                this@RouteFinderOSMActivity, "Location Not Find", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            // Starts the lookup. Its result comes back only through the callback object above.
            geocodeTask.execute()
        } else {
            Toast.makeText(this, "Please Enter Place Name First", Toast.LENGTH_SHORT).show()
        }
    }

    // Get Address Only When User Search On MAP
    private fun getAddressFromLatLngSearched(latLng: LatLng, context: Context) {
        // Reverse-geocodes one point and drops the destination marker there, using the address as
        // the title.
        val addressStr: String
        val geocoder = Geocoder(context.applicationContext, Locale.getDefault())
        val addresses: List<Address>?
        try {
            // Geocoder.getFromLocation blocks while it resolves, and at most one result is
            // requested.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                // The first address line is used with a trailing space added. A null line gives an
                // empty title, and the marker is still placed.
                addressStr = if (addresses[0].getAddressLine(0) != null) {
                    addresses[0].getAddressLine(0) + " "
                } else {
                    ""
                }
                // The point is marked as a destination, but the destination coordinate fields are
                // not written here, so navigation does not see it.
                setMarker(latLng.latitude,latLng.longitude,zoomValue,addressStr,false)
            } else {
                Toast.makeText(this, "No Address Found", Toast.LENGTH_SHORT).show()

            }
        } catch (e: IOException) {
            e.printStackTrace()

        }
    }


    // hide keyboard
    private fun hideKeybordLiveGlobeQuize() {
        try {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the root view's window token when no view has focus, so the keyboard can still
            // be hidden after focus is lost.
            imm.hideSoftInputFromWindow((currentFocus ?: binding.root).windowToken, 0)
        } catch (e: Exception) {
        }
    }

    // on create method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The osmdroid configuration is loaded from default shared preferences before the layout
        // is inflated, so the MapView it contains starts with those settings.
        Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
        binding = RouteFinderOsmActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        locationDetailsHelper = LocationDetailsHelper()
        // The connectivity check only warns with a toast. Setup continues either way, and
        // onNavigateClicked checks again before navigating.
        val connMgr = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            Log.d("internet", "onCreate: Internet Available")
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
        // Starts the permission and location flow immediately, so the start point can fill in
        // without a tap.
        fetchCurrentLocation()

        // The bottom sheet opens fully expanded at launch.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer)
        // Set the desired initial state
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // click listeners
        binding.cvCurrentLocation.setOnClickListener(RouteFinderPrimaryClickListener(this, 0))
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener(RouteFinderPrimaryClickListener(this, 1))
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener(RouteFinderPrimaryClickListener(this, 2))
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener(RouteFinderPrimaryClickListener(this, 3))
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener(RouteFinderSecondaryClickListener(this, 0))

        // Clicks on the sheet's background are consumed and do nothing.
        binding.bottomSheet.bottomSheetDrawer.setOnClickListener { onNoOpClick(it) }
        binding.bottomSheet.routeCardView.setOnClickListener(RouteFinderSecondaryClickListener(this, 1))
        binding.bottomSheet.destination.setOnClickListener(RouteFinderSecondaryClickListener(this, 2))

        binding.bottomSheet.destinationVoice.setOnClickListener(RouteFinderTertiaryClickListener(this, 0))
        binding.backArrow.setOnClickListener(RouteFinderTertiaryClickListener(this, 1))


        // Pinch and multi-touch gestures handle zooming; the built-in zoom buttons are turned off.
        mMapView = binding.mapView
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)


        mController = mMapView.controller

        // Adds osmdroid's own my-location overlay with tracking enabled. It draws independently of
        // startMarker.
        val mapViewOverlay = MyLocationNewOverlay(binding.mapView)
        mapViewOverlay.enableMyLocation()
        binding.mapView.getOverlays().add(mapViewOverlay)
        // The two markers are created last, so any marker call made before this point fails inside
        // its try block.
        startMarker = Marker(binding.mapView)
        destMarker = Marker(binding.mapView)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one used in askUserForPermissions.
        if (requestCode == 1) {
            // Only the first result, coarse location, is checked. On denial nothing happens, and
            // the next current-location tap asks again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocationRequest()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 is the speech request from voiceDestination.
        if (requestCode == 2){
            try {
                if (resultCode == RESULT_OK) {
                    val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Takes the top recognition result. A null or empty result list throws, and
                    // the catch ignores it.
                    val string = result!![0]
                    if (string != ""){
                        findLiveGlobeQuizePlaceEnd(string)
                    }
                }
            }catch (e:Exception){}
        }
        else if (requestCode == 12345){
            // Request code 12345 is the GeoName search started in searchLocationGeoNaming.
            if (resultCode == RESULT_OK && data!= null){
                // Cleared so that a location fix arriving later does not pull the camera back to
                // the start point.
                userClickedonCurrentlocation = false
                val result : GeoName? = data.getParcelableExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                result?.let { geoNameObject ->
                    try {

                        // The GeoName lat and lng are strings. A value that does not parse throws
                        // here, before any field changes, and the result is dropped.
                        val lat = geoNameObject.lat.toDouble()
                        val lng = geoNameObject.lng.toDouble()
                        destinationLatitudeLiveGlobeQuize = geoNameObject.lat.toDouble()
                        destinationLongitudeLiveGlobeQuize =geoNameObject.lng.toDouble()
                        destinationAddressNameLiveGlobeQuize = geoNameObject.name

                        binding.bottomSheet.destination.setText(destinationAddressNameLiveGlobeQuize)

                        val name = geoNameObject.name

                        // The name and coordinates are stored even when one is 0.0, but the marker
                        // is only drawn for two non-zero values.
                        if (lat != 0.0 && lng != 0.0){
                            setMarker(lat,lng,zoomValue,name,false)
                        }

                    }catch (e:Exception){

                    }
                }

            }
        }
    }

    // on back pressed method
    override fun onBackPressed() {
        // The whole back press is handed to InterstitialAdHelper, and super is not called here.
        // Taps on the back arrow reach the same code through onBackClicked.
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this, AdManager.admobInterstitialAdGlobeEarthMap)
    }

    // on resume method
    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume");
        binding.mapView.onResume()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Runs on every resume, so the dialog appears again each time the user returns with GPS
        // still off, for example after leaving settings without enabling it.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == false){
            showGPSEnableDialog()
        }

    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    private fun showGPSEnableDialog() {
        // Turn-on opens the system location settings. A failure to start that screen is ignored.
        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (e: Exception) {

                }

            }
        }).show()
    }

    // MAP Type Work
    fun mapTypeSelection(position: Int) {
        // Selects the tile style and makes exactly one of the three selection indicators visible.
        // Position 1 gives MAPNIK and position 2 gives WIKIMEDIA.
        when (position) {
            1 -> {
                OsmHelper.setupTileProvider(
                    this,
                    mMapView
                )

                // setupTileProvider is called before the source is set, for both built-in sources.
                mMapView.setTileSource(TileSourceFactory.MAPNIK)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE

            }
            2 -> {
                OsmHelper.setupTileProvider(
                    this,
                    mMapView
                )

                mMapView.setTileSource(TileSourceFactory.WIKIMEDIA)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            else -> {
                // Any position other than 1 or 2, including 3, goes through OsmHelper.bingMapStyle
                // and highlights the third option.
                OsmHelper.bingMapStyle(mMapView)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.VISIBLE
            }
        }
    }

    fun searchLocationGeoNaming() {
        val navigateIntent =
            Intent(this, LiveQuizGeoNameGpsNavActivity::class.java)
        // 12345 ties this request to the GeoName branch of onActivityResult.
        startActivityForResult(navigateIntent, 12345)
    }


    /**
     * Static entry points that take the activity as a parameter. Being inside the class, they can
     * reach its private fields and methods.
     */
    companion object {
        // OnClick Functions
        @JvmStatic
        fun onLocationFetched(activity: RouteFinderOSMActivity, address: LocationAddress) {
            activity.onLocationFetched(address)
        }

        @JvmStatic
        fun onCurrentLocationClicked(activity: RouteFinderOSMActivity, view: View) {
            // Setting the flag first makes the next accepted fix move the start marker and camera
            // again.
            activity.userClickedonCurrentlocation = true
            activity.fetchCurrentLocation()
        }

        @JvmStatic
        fun onVoiceClicked(activity: RouteFinderOSMActivity, view: View) {
            activity.voiceDestination()
        }

        @JvmStatic
        fun onSearchClicked(activity: RouteFinderOSMActivity, view: View) {
            activity.searchLocationGeoNaming()
        }

        @JvmStatic
        fun onNavigateClicked(activity: RouteFinderOSMActivity, view: View) {
            val connMgr =activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected ) {
                Log.d("internet", "onCreate: Internet Available")
                // All four coordinates must be non-zero. For example, a start of (31.5, 74.3) with
                // no destination chosen still shows "Location is missing".
                if (activity.currentLatitudeLiveGlobeQuize != 0.0 && activity.currentLongitudeLiveGlobeQuize != 0.0 && activity.destinationLatitudeLiveGlobeQuize !=0.0 && activity.destinationLongitudeLiveGlobeQuize != 0.0){
                    val navigateIntent =
                        Intent(activity, OsmRouteAndNavActivity::class.java).apply {
                            putExtra("current_latitude_intent", activity.currentLatitudeLiveGlobeQuize)
                            putExtra("current_longitude_intent", activity.currentLongitudeLiveGlobeQuize)
                            putExtra("destination_latitude_intent", activity.destinationLatitudeLiveGlobeQuize)
                            putExtra("destination_longitude_intent", activity.destinationLongitudeLiveGlobeQuize)
                            putExtra("current_address_intent", activity.currentAddressNameLiveGlobeQuize)
                            putExtra("destination_address_intent", activity.destinationAddressNameLiveGlobeQuize)
                        }

                    activity.startActivity(navigateIntent)
                }
                else{
                    Toast.makeText(activity,"Location is missing",Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }

        }

        @JvmStatic
        fun onNoOpClick(view: View) {
            // Do nothing
        }

        @JvmStatic
        fun toggleMapTypesPanel(activity: RouteFinderOSMActivity, view: View) {
            // showMapTypes starts true. The first tap shows the panel and flips the flag to false,
            // and the next tap hides it and flips it back.
            if (activity.showMapTypes) {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE
            } else {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onMapType1Clicked(activity: RouteFinderOSMActivity, view: View) {
            activity.mapTypeSelection(1)
        }
        @JvmStatic
        fun onMapType2Clicked(activity: RouteFinderOSMActivity, view: View) {
            activity.mapTypeSelection(2)
        }
        @JvmStatic
        fun onMapType3Clicked(activity: RouteFinderOSMActivity, view: View) {
            activity.mapTypeSelection(3)
        }

        @JvmStatic
        fun onBackClicked(activity: RouteFinderOSMActivity, view: View) {
            // Sends the back-arrow tap through the same path as the system back button.
            activity.onBackPressed()
        }
    }

}
