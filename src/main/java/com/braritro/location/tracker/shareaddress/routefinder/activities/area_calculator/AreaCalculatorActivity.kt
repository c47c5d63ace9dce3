/*
 * Lets the user mark points on an osmdroid map, draws them as a polyline and a filled polygon, and
 * shows the enclosed area in square meters in a bottom sheet with copy and share actions. Map taps
 * pass through a MapEventsOverlay into a coroutine, and list1 holds the points the drawing methods
 * render. The area is computed off the main thread by projecting each point onto a flat plane
 * around the first point and summing cross-product terms; the result is stored in
 * valueInMeterSquare, which showValues formats. Once location permission is granted, a
 * LocationViewModel observer passes the first fix with nonzero latitude and longitude to a
 * coroutine, and a search screen started for a result can move the camera. Companion functions
 * take the activity as a parameter, so callers can reach its private actions, and the map view is
 * resumed and paused with the activity.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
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
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.helper.LocationDetailsHelper
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ActivityAreaCalculatorOsmBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.GpsTurnOnListener
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import v5.OsmHelper

class AreaCalculatorActivity : AppCompatActivity() {


    /**
     * Set in onCreate before any view is touched; the companion functions also read it, so it must
     * not be used before onCreate runs.
     */
    lateinit var binding: ActivityAreaCalculatorOsmBinding

    lateinit var mMapView: MapView
    private lateinit var mController: IMapController
    lateinit var locationDetailsHelper: LocationDetailsHelper
    private lateinit var clipGlobeEarthMapManager: ClipboardManager
    /**
     * Copy of the last area shown by showValues; the copy and share actions treat 0.0 as "no area
     * yet", and clearAll resets it.
     */
    private var valueGlobeEarthMapInMeterSquare: Double = 0.0
    /**
     * Written by the area calculation as an absolute value, so it is never negative, and read by
     * showValues.
     */
    private var valueInMeterSquare: Double = 0.0
    private var valueInKiloMeterSquare: Double = 0.0
    private var valueInMilesquare: Double = 0.0
    private var valueInFeetSquare: Double = 0.0
    private var valueInYardSquare: Double = 0.0
    private var valueInHectare: Double = 0.0
    private var valueInAcre: Double = 0.0

    /**
     * Reset together with pointFirst and pointSecond in clearAll, so each cleared map starts a new
     * shape from zero.
     */
    var counter = 0
    var pointFirst: GeoPoint? = null
    var pointSecond: GeoPoint? = null
    /**
     * Filled from the first location fix with nonzero latitude and longitude; 0.0 means no fix has
     * arrived yet.
     */
    var latitudeLiveGlobeQuize: Double = 0.0
    var longitudeLiveGlobeQuize: Double = 0.0
    var viewNameLiveGlobeQuize: String = ""
    lateinit var startMarker: Marker
    /**
     * True while the map-type panel is hidden, so the first toggle shows it.
     */
    var showMapTypes = true
    /**
     * Zoom level used when the camera moves to a searched place.
     */
    var zoomValue = 16


    /**
     * Emptied by clearAll together with list1.
     */
    var locationList: MutableList<GeoPoint> = mutableListOf()

    private lateinit var locationViewModel: LocationViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Points rendered by drawPolyLine and drawPolygon, in order; clearAll empties it.
     */
    lateinit var list1: ArrayList<GeoPoint>
    var mCalculatoredArea: Double = 0.0


    /**
     * Mean Earth radius in meters; the area math derives a circumference of about 40,030 km from
     * it.
     */
    private val EARTH_RADIUS = 6371e3

    private val LINE_COLOR = Color.BLUE
    private val LINE_WIDTH = 4.0f
    private var myUnit = "m\u00B2"

    private fun initLocationRequest() {

        // Scoped to this activity, so calling this method again returns the same view model.
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)

        // Existing observers are removed first, so the permission-grant path and the permissions
        // button can both call this without stacking duplicate observers.
        locationViewModel.locationData.removeObservers(this)
        locationViewModel.locationData.observe(this, ObserverFunctionAdapter { locationDataModel ->

            if (locationDataModel.latitude != 0.0 && locationDataModel.longitude != 0.0) {
                binding.searchEditText.setText("")

                latitudeLiveGlobeQuize = locationDataModel.latitude
                longitudeLiveGlobeQuize = locationDataModel.longitude
                viewNameLiveGlobeQuize = locationDataModel.address
                // Location updates are stopped after the first usable fix, so the observer handles
                // one position rather than following the user.
                locationViewModel.stopLocationData()

                if (latitudeLiveGlobeQuize != 0.0 && longitudeLiveGlobeQuize != 0.0) {
                    CoroutineScope(Dispatchers.Main).launch(
                        block = SetMarkerCoroutine(this@AreaCalculatorActivity)
                    )
                }


            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // osmdroid needs its configuration loaded before a MapView is inflated, so this must come
        // before the binding is created.
        Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
        binding = ActivityAreaCalculatorOsmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clipGlobeEarthMapManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        locationDetailsHelper = LocationDetailsHelper()

        // Must exist before any tap or draw touches it, so it is created here before the map
        // receives input.
        list1 = ArrayList()

        // If permission is already granted, this starts the location observer at once; otherwise
        // the result arrives in onRequestPermissionsResult.
        askUserForPermissions()

        binding.backArrow.setOnClickListener(AreaCalculatorClickHandler(this, 0))

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer)

        // The area sheet starts fully open.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED


        binding.cvCurrentLocation.setOnClickListener(AreaCalculatorClickHandler(this, 1))
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener(AreaCalculatorClickHandler(this, 2))


        binding.fielsCard.setOnClickListener(AreaCalculatorClickHandler(this, 3))
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener(AreaCalculatorSecondClickHandler(this, 0))
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener(AreaCalculatorSecondClickHandler(this, 1))
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener(AreaCalculatorSecondClickHandler(this, 2))

        binding.bottomSheet.closeIcon.setOnClickListener(AreaCalculatorThirdClickHandler(this, 0))


        binding.bottomSheet.copyIcon.setOnClickListener(AreaCalculatorThirdClickHandler(this, 1))


        binding.bottomSheet.cardShare.setOnClickListener(AreaCalculatorThirdClickHandler(this, 2))




        mMapView = binding.mapView
        // Zoom is by pinch only, since multitouch is on and the built-in buttons are off.
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)


        mController = mMapView.controller

        // Shows the device position on the map; this overlay is added before the tap receiver.
        val locationOverlay = MyLocationNewOverlay(binding.mapView)
        locationOverlay.enableMyLocation()
        binding.mapView.overlays.add(locationOverlay)
        // One shared marker, reused and repositioned by addMarkerOnMap.
        startMarker = Marker(binding.mapView)
        onMapClick()


        mGlobeQuizAdaptiveBannerAdsSmall()
    }

    fun searchLocationGeoNaming(){
        // Request code 12345 is the one onActivityResult checks for.
        startActivityForResult(Intent(this, LiveQuizGeoNameGpsNavActivity::class.java),12345)
    }



    @SuppressLint("SetTextI18n")
    private fun onMapClick() {
        Log.d("TAG", "onMapClick: ")
        binding.mapView.overlays.add(
            MapEventsOverlay(object : MapEventsReceiver {
                // Each confirmed single tap starts SingleTapCoroutine in lifecycleScope with the
                // tapped point, so the work is cancelled if the activity is destroyed; returning
                // true marks the tap as handled.
                override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                    Log.d("TAG", "onMapClick: ")
                    lifecycleScope.launch(block = SingleTapCoroutine(this@AreaCalculatorActivity, p))
                    return true
                }

                // Long presses return false, so they pass on to other overlays.
                override fun longPressHelper(p: GeoPoint): Boolean = false
            }
                ))
    }


    /**
     * Case 1 selects MAPNIK tiles, case 2 selects WIKIMEDIA, and any other value uses the Bing
     * style from OsmHelper; exactly one of the three "selected" indicators is left visible.
     */
    fun mapTypeSelection(case: Int) {
        when (case) {
            1 -> {
                OsmHelper.setupTileProvider(this, mMapView)
                mMapView.setTileSource(TileSourceFactory.MAPNIK)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            2 -> {
                OsmHelper.setupTileProvider(this, mMapView)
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




    /**
     * Fine and coarse location must both be granted to skip the request; request code 1 links the
     * request to onRequestPermissionsResult.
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
            // Any exception from the request is swallowed, so on failure nothing happens and no
            // observer is started.
            try {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    ),
                    1
                )
            } catch (e: Exception) {
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Only the first result is checked, which is coarse location given the order of the
            // requested array.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                initLocationRequest()
            }
        }
    }


    /**
     * The dialog's turn-on action opens system location settings; on return, onResume checks the
     * provider again.
     */
    private fun showGPSEnableDialog() {

        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent1 = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent1)
                } catch (e: Exception) {
                }
            }
        }).show()


    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume", "onResume")
        binding.mapView.onResume()
        // The GPS provider is checked on every resume, so the dialog reappears each time the user
        // comes back with GPS still off.
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            showGPSEnableDialog()
        }
    }

    override fun onPause() {
        // The map is paused before the activity itself pauses, the reverse of the order in
        // onResume.
        binding.mapView.onPause()

        super.onPause()
    }


    /**
     * Only moves the camera with an animated zoom to the point; no marker is placed and no overlay
     * is changed.
     */
    fun setMarker(lat: Double, lng: Double, zoom: Int, cityName: String) {

        OsmHelper.animateToZoom(mController, GeoPoint(lat, lng), zoom)

    }


    /**
     * Derives every unit from valueInMeterSquare; for 10,000 m² that gives 0.01 km², 1 hectare,
     * about 2.47 acres, about 11,960 yd² and about 107,639 ft². Only the square-meter value is
     * written to the sheet, rounded to two decimals.
     */
    @SuppressLint("SetTextI18n")
    fun showValues() {
        try {
            valueInKiloMeterSquare = valueInMeterSquare / 1000000
            valueInMilesquare = valueInMeterSquare / 2589988.1102853
            valueInFeetSquare = valueInMeterSquare / 0.092903
            valueInYardSquare = valueInMeterSquare * 1.19599
            valueInHectare = valueInMeterSquare / 10000
            valueInAcre = valueInMeterSquare * 0.000247

        } catch (e: Exception) {
        }

        valueGlobeEarthMapInMeterSquare = valueInMeterSquare
        binding.bottomSheet.addressText.text = "Area: " + String.format(
            "%.2f",
            valueInMeterSquare
        ) + " m\u00B2"


    }


    // Calculate the area of the GPS polygon on Earth in square meters
    suspend fun calculateAreaOfGPSPolygonOnEarthInSquareMeters(locations: List<GeoPoint>): Double {
        // The math runs on Dispatchers.Default, but it writes valueInMeterSquare as a side effect,
        // which showValues reads later.
        return withContext(Dispatchers.Default) {
            calculateAreaOfGPSPolygonOnSphereInSquareMeters(locations, EARTH_RADIUS)
        }
    }



    /**
     * North-south offset in meters: one degree of latitude is the circumference / 360, about
     * 111,195 m for this radius.
     */
    private fun calculateYSegment(
        latitudeRef: Double,
        latitude: Double,
        earthCircumference: Double,
    ): Double {
        return earthCircumference * (latitude - latitudeRef) / 360.0
    }

    /**
     * East-west offset in meters, scaled by the cosine of the point's own latitude, because
     * meridians converge toward the poles; at 60° one degree of longitude is about 55,597 m.
     */
    private fun calculateXSegment(
        longitudeRef: Double,
        longitude: Double,
        latitude: Double,
        earthCircumference: Double,
    ): Double {
        return earthCircumference * (longitude - longitudeRef) * cos(Math.toRadians(latitude)) / 360.0
    }

    /**
     * Half the cross product of two vectors from the reference point, i.e. the signed area of that
     * triangle; the sign depends on the winding and is removed later by abs.
     */
    private fun calculateAreaInSquareMeters(
        x1: Double,
        x2: Double,
        y1: Double,
        y2: Double,
    ): Double {
        return (y1 * x2 - x1 * y2) / 2
    }

    /**
     * Projects every point after the first into meters relative to the first one, then sums
     * triangle fans from that origin. Example: A(0,0), B(0, 0.001), C(0.001, 0.001) give
     * B=(111.19, 0) and C=(111.19, 111.19) in meters, and the single term is -6,182, so the area
     * is about 6,182 m², half of a 111 m square.
     */
    private fun calculateAreaOfGPSPolygonOnSphereInSquareMeters(
        locations: List<GeoPoint>,
        radius: Double,
    ): Double {
        // With fewer than two points there is no area; with exactly two, only one projected point
        // exists, the pair loop below does not run, and the sum is 0.0.
        if (locations.size < 2) {
            return 0.0
        }

        val sphericalCircumference = (2.0 * radius * PI)
        val verticalCalculation = mutableListOf<Double>()
        val horizontalCalculation = mutableListOf<Double>()
        val summedAreasAgainstY = mutableListOf<Double>()

        // The first point is the origin of the plane; its own offsets would be zero, so it is not
        // added to the lists.
        val Lat_ref = locations[0].latitude
        val Lon_ref = locations[0].longitude

        for (i in 1 until locations.size) {
            val Lat = locations[i].latitude
            val Lon = locations[i].longitude

            val Y_segment =
                calculateYSegment(Lat_ref, Lat, sphericalCircumference)
            verticalCalculation.add(Y_segment)

            val X_segment =
                calculateXSegment(Lon_ref, Lon, Lat, sphericalCircumference)
            horizontalCalculation.add(X_segment)
        }

        // Pairs consecutive projected points; the closing edges back to the origin add zero area,
        // so the polygon closes without an explicit closing step.
        for (i in 1 until horizontalCalculation.size) {
            val area = calculateAreaInSquareMeters(
                horizontalCalculation[i - 1],
                horizontalCalculation[i],
                verticalCalculation[i - 1],
                verticalCalculation[i]
            )
            summedAreasAgainstY.add(area)
        }

        val Area = summedAreasAgainstY.sum()
        // Taking the absolute value makes clockwise and counter-clockwise taps give the same area.
        valueInMeterSquare = abs(Area)

        return valueInMeterSquare
    }


    private fun clearAll() {
        // Removes every overlay, including the tap receiver, so onMapClick must re-add it
        // afterward or taps would stop working.
        binding.mapView.overlays.clear()
        list1.clear()
        locationList.clear()
        binding.mapView.invalidate()
        onMapClick()
        counter = 0
        pointFirst = null
        pointSecond = null
        valueGlobeEarthMapInMeterSquare = 0.0
        // Only the label is reset here; showValues writes the formatted area the next time it
        // runs.
        binding.bottomSheet.addressText.text = "0.0"
    }


    suspend fun drawPolyLine() {
        // Overlay and view changes must run on the main thread, so callers may invoke this from
        // any dispatcher.
        withContext(Dispatchers.Main) {
            val pathOverlay = Polyline(binding.mapView)
            pathOverlay.setPoints(list1)
            pathOverlay.outlinePaint.strokeWidth = LINE_WIDTH
            pathOverlay.outlinePaint.color = LINE_COLOR

            // The polyline's total length in meters; it is only logged.
            val result = pathOverlay.distance

            Log.d("drawPolyLine", "drawPolyLine: result     " + result)

            // Each call adds a new polyline on top of the earlier ones; the old ones stay until
            // clearAll.
            binding.mapView.overlayManager.add(pathOverlay)
            binding.mapView.invalidate()
        }
    }

    suspend fun drawPolygon() {
        withContext(Dispatchers.Main) {
            val pathOverlay = Polygon(binding.mapView)
            // Built from the same list1 as the polyline, so the fill follows the tapped points in
            // tap order.
            pathOverlay.setPoints(list1)
            pathOverlay.fillPaint.color =
                ContextCompat.getColor(this@AreaCalculatorActivity, R.color.colorFillPurpal)
            binding.mapView.overlayManager.add(pathOverlay)
        }

    }

    private fun addMarkerOnMap(geoPoint: GeoPoint, title: String) {
        try {
            // Moves the shared startMarker, hides its info window and sets the red icon; any
            // exception is swallowed, leaving the map unchanged.
            startMarker.setPosition(geoPoint)
            startMarker.title = title
            val drawable = BitmapFactory.decodeResource(resources, R.drawable.ic_marker_red)
            startMarker.setInfoWindow(null)
            OsmHelper.setMarkerIcon(this, startMarker, drawable)
            binding.mapView.overlays.add(startMarker)
        } catch (e: Exception) {
        }

    }

    fun addMarkerOnMapWithCommon(context: Context, mOriginPoint: GeoPoint, mapView: MapView) {
        try {
            // Unlike addMarkerOnMap, this creates a new grey marker on each call, on whichever map
            // view is passed in.
            val marker = Marker(mapView)
            marker.setPosition(mOriginPoint)
            val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.locationgrey_ic)
            marker.setInfoWindow(null)
            OsmHelper.setMarkerIcon(context, marker, drawable)
            mapView.overlays.add(marker)
        } catch (e: Exception) {
        }
    }

    private fun addLiveGlobeQuizeMarkerAnAnimate() {
        if (latitudeLiveGlobeQuize != 0.0 && longitudeLiveGlobeQuize != 0.0) {
            animateLiveGlobeQuizeCamInTwoDAngle(latitudeLiveGlobeQuize, longitudeLiveGlobeQuize)
        }
    }

    private fun animateLiveGlobeQuizeCamInTwoDAngle(latTemp: Double, lngTemp: Double) {
    }

    private fun animateLiveGlobeQuizeCamInThreeDAngle(latTemp: Double, lngTemp: Double) {
    }







    /**
     * These functions take the activity as a parameter and can call its private members, such as
     * clearAll, askUserForPermissions and the clipboard manager.
     */
    companion object{

        @JvmStatic
        fun onBackClick(activity: AreaCalculatorActivity,view: View){
            activity.onBackPressed()
        }
        @JvmStatic
        fun onPermissionsClick(activity: AreaCalculatorActivity, v: View) {
            activity.askUserForPermissions()
        }

        @JvmStatic
        fun onToggleMapTypesClick(activity: AreaCalculatorActivity,view: View){
            // The flag is flipped on each call: when it is true the panel is shown, when it is
            // false the panel is hidden.
            if (activity.showMapTypes) {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE

            } else {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE

            }
        }
        @JvmStatic
        fun onSearchClick(activity: AreaCalculatorActivity,view: View){
            activity.searchLocationGeoNaming()

        }
        @JvmStatic
        fun onMapType1Click(activity: AreaCalculatorActivity,view: View){

            activity.mapTypeSelection(1)
        }
        @JvmStatic
        fun onMapType2Click(activity: AreaCalculatorActivity,view: View){
            activity.mapTypeSelection(2)
        }
        @JvmStatic
        fun onMapType3Click(activity: AreaCalculatorActivity,view: View){
            activity.mapTypeSelection(3)
        }
        @JvmStatic
        fun onClearClick(activity: AreaCalculatorActivity,view: View){
            activity.clearAll()
        }
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun onCopyClick(activity: AreaCalculatorActivity,view: View){
            // A zero stored area means nothing has been measured or the shape was cleared, so the
            // user sees "Area Not Found" instead.
            if (activity.valueGlobeEarthMapInMeterSquare != 0.0) {


                val bindCopySuccess =
                    "Area: " + String.format(
                        "%.2f",
                        activity.valueGlobeEarthMapInMeterSquare
                    ) + " m\u00B2"


                // Uses the android.text ClipboardManager, whose text property is deprecated;
                // setting it replaces the clipboard contents.
                @Suppress("DEPRECATION")
                activity.clipGlobeEarthMapManager.text = bindCopySuccess
                Toast.makeText(activity, "Text Copy", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "Area Not Found", Toast.LENGTH_SHORT).show()
            }
        }
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun onShareClick(activity: AreaCalculatorActivity,view: View){
            if (activity.valueGlobeEarthMapInMeterSquare != 0.0) {
                val subName = "Area: " + String.format(
                    "%.2f",
                    activity.valueGlobeEarthMapInMeterSquare
                ) + " m\u00B2"

                val sendIntent = Intent()
                try {
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT, "This is my Location!"
                    )
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        subName
                    )
                    // The shared AdManager flag is set just before the user leaves for the
                    // chooser.
                    AdManager.cameFromThirdPartyApp = true
                    activity.startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "Share location using..."
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(activity, "Area Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun getAdSize(): AdSize {
        // The screen width in dp is used as the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        // Pixels divided by density give the width in dp; for example, 1080 px at density 2.75
        // gives 392 dp.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun mGlobeQuizAdaptiveBannerAdsSmall() {

        val adsPolicy = AdsPolicy(this)

        // When ads are off, the whole banner layout is hidden, so it takes up no space.
        if (adsPolicy.shouldShowAds()) {


            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            val adView = AdView(this)
            adContainerView.addView(adView)
            val adSize: AdSize = getAdSize()
            adView.setAdSize(adSize)
            adView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainerView, adView)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by searchLocationGeoNaming; any other result is ignored.
        if (requestCode == 12345) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val geoName =
                        data.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")
                    geoName?.let {

                        try {
                            // Latitude and longitude come as text; a value that cannot be parsed
                            // throws, the exception is caught, and the camera does not move.
                            val lat = geoName.getLat().toDouble()
                            val lng = geoName.getLng().toDouble()
                            val cityName = geoName.getName()
                            // A zero coordinate is treated as missing, the same rule the location
                            // observer uses.
                            if (lat != 0.0 && lng != 0.0) {
                                setMarker(lat, lng, zoomValue, cityName)
                            }
                        }catch (e:Exception){

                        }

                    }
                }
            }
        }
    }


}
