/*
 * Displays one place on an osmdroid map. Coordinates and a video link come from the starting
 * intent, a red marker is placed there, and the camera animates in at zoom 16. Static helpers in
 * the companion object and listener objects route taps to back navigation, a YouTube player, a
 * map-type panel and three tile styles handled by mapTypeSelection. A second path fetches the
 * device location: it checks GPS, then requests permission, then uses a LocationViewModel whose
 * first non-zero fix moves the marker and stops further updates. binding, mMapView, mController
 * and startMarker are set in onCreate and must exist before any marker or map-type call.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.streetview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.ClipboardManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityPlacesInMapOsmBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import listeners.GpsTurnOnListener
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.compass.CompassOverlay
import v5.OsmHelper

@SuppressLint("LogNotTimber") class PlacesOnMapOSMActivity : AppCompatActivity() {


    private lateinit var mController: IMapController
    private lateinit var mMapView: MapView
    private lateinit var locationViewModel: LocationViewModel
    lateinit var binding : ActivityPlacesInMapOsmBinding
    /**
     * This zoom level is used both for the initial marker and for each accepted location fix.
     */
    var zoomValue = 16
    /**
     * This is the default marker title. onCreate blanks it when a "lat" extra is present, so the
     * text appears only when no coordinates are passed, and then the marker sits at 0.0, 0.0.
     */
    private var viewNameLiveGlobeQuize: String = "Sydney Opera House . Sydney NSW, Australia"
    private var latitudeLiveGlobeQuize: Double = 0.0
    private var longitudeLiveGlobeQuize: Double = 0.0
    /**
     * A single reusable marker, created in onCreate. addMarkerOnMap moves it and re-adds it rather
     * than creating new ones.
     */
    private var startMarker: Marker? = null
    private var mapTypeIndex: Int = 1
    private var clipGlobeEarthMapManager: ClipboardManager? = null
    private var weatherToShow: String = ""
    private var videoUrlLiveGlobeQuize: String = ""
    /**
     * true means the map-type panel is currently hidden and the next toggle will show it.
     */
    var showMapTypes: Boolean = true

    companion object {

        @JvmStatic
        fun onBackArrowClick(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            view.onBackPressed()
        }
        @JvmStatic
        fun onBackPressedClick(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            view.onBackPressed()
        }
        @JvmStatic
        fun onPlayVideoClick(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            // videoUrlLiveGlobeQuize stays empty unless the starting intent carried "lat".
            val intent = Intent(view, YouTubePlayerActivityNew::class.java)
            intent.putExtra("urlLink",view.videoUrlLiveGlobeQuize)
            view.startActivity(intent)
        }
        @JvmStatic
        fun onToggleMapTypesClick(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            // Each branch flips the flag and sets visibility. With showMapTypes true, one tap
            // makes the panel VISIBLE and sets the flag to false, so the next tap hides the panel
            // again.
            if (view.showMapTypes){
                view.showMapTypes = !view.showMapTypes
                view.binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE
            }
            else{
                view.showMapTypes = !view.showMapTypes
                view.binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE
            }
        }
        @JvmStatic
        fun selectMapTypeStandard(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
           // The numbers 1, 2 and 3 passed by these three helpers pick the matching branches of
           // mapTypeSelection.
           view.mapTypeSelection(1)
        }

        @JvmStatic
        fun selectMapTypeSatellite(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            view.mapTypeSelection(2)
        }

        @JvmStatic
        fun selectMapTypeTerrain(
            view: PlacesOnMapOSMActivity,
            clicked: View
        ) {
            view.mapTypeSelection(3)
        }

        /**
         * Fixes where either coordinate is exactly 0.0 are ignored. The first fix with both values
         * non-zero stores the position and address, moves the marker at zoomValue and stops the
         * location data, so later fixes are not applied. This relies on initLocationRequest having
         * set locationViewModel.
         */
        @JvmStatic
        private fun onLocationChanged(view: PlacesOnMapOSMActivity,live_location: LocationAddress){
            if (live_location.latitude != 0.0 && live_location.longitude != 0.0){
                view.latitudeLiveGlobeQuize = live_location.latitude
                view.longitudeLiveGlobeQuize = live_location.longitude
                view.viewNameLiveGlobeQuize = live_location.address!!
                view.setMarker(view.latitudeLiveGlobeQuize,view.longitudeLiveGlobeQuize,view.zoomValue,view.viewNameLiveGlobeQuize)
                view.locationViewModel.stopLocationData()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        (Configuration.getInstance() as DefaultConfigurationProvider).load(applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext))

        // The network check only shows a toast. Map setup continues whether or not a connection is
        // found.
        val cm = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo

        if (networkInfo != null && networkInfo.isConnected) {

            Log.d("internet", "onCreate: Internet Available")

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        binding = ActivityPlacesInMapOsmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Coordinates and the video link are read only when "lat" is present. lng defaults to 0.0
        // if missing, and the default title is cleared, so the marker shows no name.
        if (intent.hasExtra("lat")){
            latitudeLiveGlobeQuize = intent.getDoubleExtra("lat",0.0)
            longitudeLiveGlobeQuize = intent.getDoubleExtra("lng",0.0)
            videoUrlLiveGlobeQuize = intent.getStringExtra("videoUrl")!!
            viewNameLiveGlobeQuize = ""
        }
        clipGlobeEarthMapManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.backArrow.setOnClickListener(PlacesClickListenerA(this, 2))
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener(PlacesClickListenerB(this, 0))
        binding.cvPlayVideo.setOnClickListener(PlacesClickListenerC(this, 0))
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener(PlacesClickListenerA(this, 1))
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener(PlacesClickListenerB(this, 1))
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener(PlacesClickListenerC(this, 1))
        // A view holds one click listener, so this replaces the back-arrow listener set a few
        // lines above.
        binding.backArrow.setOnClickListener(PlacesClickListenerA(this, 0))

        mMapView = binding.mapView

        // Zoom buttons are off and pinch gestures handle zoom. mController drives the programmatic
        // moves in setMarker.
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)
        mController = mMapView.controller

        // The compass is added to the overlay list before the marker, so the marker is drawn above
        // it.
        val mCompassOverlay = CompassOverlay(this, binding.mapView)
        mCompassOverlay.enableCompass()
        binding.mapView.overlays.add(mCompassOverlay)

        // The marker must exist before setMarker runs, because addMarkerOnMap dereferences
        // startMarker. This first call uses the intent coordinates, or 0.0, 0.0 when none were
        // given.
        startMarker = Marker(binding.mapView)
        setMarker(latitudeLiveGlobeQuize,longitudeLiveGlobeQuize,
            zoomValue,viewNameLiveGlobeQuize)

    }
    /**
     * Any value other than 1 or 2 falls to the else branch, so 3 and any unexpected number both
     * apply OsmHelper.bingMapStyle. Each branch leaves exactly one of the three selected
     * indicators VISIBLE and the others INVISIBLE, so they keep their layout space.
     */
    fun mapTypeSelection(mapType: Int) {
        when (mapType) {
            1 -> {
                // The tile provider is set up again before each tile-source change. The else
                // branch skips this and relies on bingMapStyle alone.
                OsmHelper.setupTileProvider(this@PlacesOnMapOSMActivity, mMapView)
                mMapView.setTileSource(TileSourceFactory.MAPNIK)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            2 -> {
                OsmHelper.setupTileProvider(this@PlacesOnMapOSMActivity, mMapView)
                mMapView.setTileSource(TileSourceFactory.WIKIMEDIA)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            else -> {
                OsmHelper.bingMapStyle(mMapView)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.VISIBLE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    /**
     * MapView lifecycle calls are forwarded here and in onPause. The map is resumed before
     * super.onResume and paused before super.onPause.
     */
    public override fun onResume() {

        binding.mapView.onResume()
        super.onResume()

    }

    public override fun onPause() {

        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

    }



    override fun onStop() {

        super.onStop()
    }




    //=============================================================================
    private fun hideKeybordLiveGlobeQuize() {
        // Failures from the input service are swallowed, so hiding the keyboard never interrupts
        // the caller.
        try {
            val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(
                InputMethodManager.HIDE_IMPLICIT_ONLY,
                0
            )
        } catch (_: Exception) {

        }
    }

    private fun shareGlobeQuizeMyLocation() {

        // The location is shared only when both coordinates are non-zero. Otherwise a long toast
        // is shown and nothing is sent.
        if (latitudeLiveGlobeQuize != 0.0 && longitudeLiveGlobeQuize != 0.0) {

            // Example: lat 1.5 and lng 2.5 make the text end with the link "...maps?q=@1.5,2.5".
            // The weather and name values are inserted exactly as stored, even when they are
            // empty.
            val shareLocationLiveGlobeQuize =
                "Weather: ${weatherToShow}\nLatitude: ${latitudeLiveGlobeQuize}\nLongitude: ${longitudeLiveGlobeQuize}\n\"" +
                        viewNameLiveGlobeQuize + "\nhttps://maps.google.com/maps?q=@" + latitudeLiveGlobeQuize + "," + longitudeLiveGlobeQuize

            try {

                val mIntent = Intent(Intent.ACTION_SEND)
                mIntent.type = "text/plain"
                mIntent.putExtra(Intent.EXTRA_SUBJECT, "This is my Location!")
                mIntent.putExtra(Intent.EXTRA_TEXT, shareLocationLiveGlobeQuize)
                // The chooser lets the user pick a target app. An exception from starting it is
                // printed, not rethrown.
                startActivity(Intent.createChooser(mIntent, "Share location using..."))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {

            Toast.makeText(
                this,
                "Location Not Found",
                Toast.LENGTH_LONG
            ).show()
            return

        }
    }

    //=================================permissions code========================================================
 private fun getFetchCurrentLocation() {
        // This is where the location flow starts. With GPS off, only the dialog is shown and no
        // permission request is made on this call. With GPS on, permissions are checked.
        if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSEnableDialog()
        } else {
            askUserForPermissions()
        }
    }
    private fun showGPSEnableDialog(){
        // The turn-on action opens the system location settings. Nothing here resumes the fetch
        // when the settings screen returns.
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

        val location = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Both coarse and fine permission must already be granted to skip the request. Request
        // code 1 must match the check in onRequestPermissionsResult.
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

        } else {
            try {
                ActivityCompat.requestPermissions(
                    this,
                    location,
                    1
                )
            } catch (_: Exception) {

            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] decides whether location starts. That entry is
        // ACCESS_COARSE_LOCATION, the first item in the requested array, so on denial no location
        // updates begin.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocationRequest()
            }
        }
    }

    /**
     * ViewModelProvider(this) returns the same LocationViewModel for this activity across
     * configuration changes. Setting it here is what makes onLocationChanged's stopLocationData
     * call valid.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initLocationRequest() {
        //viewmodel
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]


        // Each emitted LocationAddress goes to onLocationChanged, which stops the data after the
        // first usable fix.
        locationViewModel.locationData.observe(this) { onLocationChanged(this, it) }


    }

    /**
     * The marker is placed first, then the camera moves. The marker is repositioned at the point,
     * and OsmHelper animates the controller there at animationZoom, for example 16 for both the
     * intent position and live fixes.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "LogNotTimber")
    private fun setMarker(
        latitudeLiveGlobeQuize: Double,
        longitudeLiveGlobeQuize: Double,
        animationZoom: Int,
        viewNameLiveGlobeQuize: String,
    ) {
        addMarkerOnMap(GeoPoint(latitudeLiveGlobeQuize, longitudeLiveGlobeQuize),viewNameLiveGlobeQuize)
        OsmHelper.animateToZoom(
            mController,
            GeoPoint(latitudeLiveGlobeQuize, longitudeLiveGlobeQuize),animationZoom
        )
    }

    private fun addMarkerOnMap(
        geoPoint: GeoPoint,title:String
    ) {

        try {

            // Removing the marker before re-adding it keeps exactly one copy in the overlay list
            // across repeated calls. On the first call it is not yet in the list, so remove does
            // nothing.
            if (startMarker != null) {
                mMapView.overlays.remove(startMarker)
            }

            // Any exception from here on, including bitmap decoding, is swallowed. It can leave
            // the marker removed and not re-added.
            startMarker!!.setPosition(geoPoint)
            startMarker!!.title = title
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_marker_red)
            startMarker!!.setIcon(null)
            OsmHelper.setMarkerIcon(this, startMarker!!, bitmap)
            binding.mapView.overlays.add(startMarker)

        } catch (e: Exception) {

        }
    }

    //=========================ads scope========================
    private fun mGlobeQuizeBannerAdsSmall() {

        val mGlobeQuizeAdsPolicy = AdsPolicy(this)

        val adLiveGlobeQuize = com.google.android.gms.ads.AdView(this)
        adLiveGlobeQuize.adUnitId = AdManager.banner_admob_inApp
        adLiveGlobeQuize.adSize = AdSize.BANNER

        // When ads are off, the small-ad layout is set to GONE. Otherwise the newly built BANNER
        // AdView is handed to AdManager together with the container.
        if (mGlobeQuizeAdsPolicy.shouldShowAds()){
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                adLiveGlobeQuize
            )
        }else{
            binding.smallAd.root.visibility = View.GONE
        }

    }
    /**
     * super.onBackPressed is not called, so leaving the screen is left to InterstitialAdHelper,
     * which receives this activity and the shared interstitial.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this@PlacesOnMapOSMActivity,
            AdManager.admobInterstitialAdGlobeEarthMap)
    }
}
