/*
 * Records a travelled route on an osmdroid map and stores it with Room. onCreate asks for location
 * permission and, once it is granted, observes the LocationViewModel's location LiveData.
 * Positions given to onSelectedLocationChanged flow into animateLiveGlobeQuizeCamInTwoDAngle,
 * which only extends the drawn line, distance, speed and addresses while startLocationTracking is
 * true. The start, pause/resume and finish handlers in the companion flip that flag and drive
 * timerRunnable through the shared handler. onDestroy stops the timer and calls saveDataInRoom,
 * which writes one MyTrackesModel only when every collected value is filled in.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding.RouteTrackerOsmBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDao
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyLatLng
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder.RouteFinderLiveDataObserver
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import listeners.GpsTurnOnListener
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import v5.OsmHelper

/**
 * The screen holds all tracking state in mutable fields, so the companion's static handlers read
 * and write it directly through the passed activity.
 */
class RouteTrackerOSMActivity : AppCompatActivity() {
    lateinit var binding: RouteTrackerOsmBinding

    private lateinit var mController: IMapController
    private lateinit var mMapView: MapView

    // boolean to keep user for staring location tracking
    private var startLocationTracking = false
    /**
     * Stays true from the first press of start, even while paused, and saveDataInRoom requires it
     * before saving anything.
     */
    private var startBtnClick = false
    private var startMarker: Marker? = null


    /**
     * Lets the camera jump to the first fix received before tracking starts; later fixes do not
     * move the camera until tracking begins.
     */
    var isFirstTimeHere = true

    /**
     * Set back to true on start, so the next accepted point records startAddress and places the
     * start marker.
     */
    private var firstMarker = true

    var mySpeed = 0.0


    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var myTrackesDao: MyTrackesDao? = null


    /**
     * Created with the default constructor on the thread that builds the activity, so
     * timerRunnable reposts itself there every second.
     */
    var handler: Handler? = Handler()


    /**
     * Running sum in metres of the haversine legs between consecutive tracked points.
     */
    private var totalLineDistance = 0.0


    var startTime = 0L
    var timeInMilliseconds = 0L
    var updatedTime = 0L
    var seconds: Int = 0
    var minutes: Int = 0
    var hours: Int = 0
    /**
     * Milliseconds already counted before the latest pause; each resume measures from a fresh
     * startTime and adds this amount on top.
     */
    var elapsedTime = 0L
    var maxSpeed = 0.0
    var timeStart = ""
    var timeEnd = ""
    /**
     * True while paused, so the pause/resume button knows which of its two actions to take.
     */
    var isPauseClick = false

    /**
     * Grows in step with myLatLngList, one entry per tracked point; only its last two entries are
     * read, to measure each new leg.
     */
    private val pointList: ArrayList<LatLng> = ArrayList()

    /**
     * The same points as strings, saved with the track; saveDataInRoom skips the insert when this
     * is empty.
     */
    private val myLatLngList: ArrayList<MyLatLng> = ArrayList()


    var trackedTimeString = ""
    var timeStartEndString = ""
    var startAddress = ""
    var endAddress = ""
    var currentDate = ""
    var totalDistanceValuesInKm = ""
    val TAG = "osm"

    var showMapTypes = true
    var zoomValue = 16

    private lateinit var locationViewModel: LocationViewModel
    /**
     * GeoPoints for the drawn line, kept apart from pointList, which holds the same positions as
     * LatLng for the distance maths.
     */
    private lateinit var list1: ArrayList<GeoPoint>

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate: ")
        // osmdroid configuration is loaded before the layout holding the MapView is inflated, so
        // the map reads its settings when it is created.
        Configuration.getInstance().load(
            applicationContext, PreferenceManager.getDefaultSharedPreferences(
                applicationContext
            )
        )
        binding = RouteTrackerOsmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list1 = ArrayList()
        myTrackesDao =
            AppRoomDatabaseGlobeEarthMap.getINSTANCE(this@RouteTrackerOSMActivity).myTrackesDao
        bottomSheetBehavior =
            BottomSheetBehavior.from<View>(binding.bottomSheet.bottomSheetDrawer)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.includelayoutMaptypes.cvMapTypesOpenClose.setOnClickListener(RouteTrackerFirstClickListener(this, 0))
        binding.includelayoutMaptypes.cvMapType1.setOnClickListener(RouteTrackerFirstClickListener(this, 1))
        binding.includelayoutMaptypes.cvMapType2.setOnClickListener(RouteTrackerFirstClickListener(this, 2))
        binding.includelayoutMaptypes.cvMapType3.setOnClickListener(RouteTrackerSecondClickListener(this, 0))
        binding.bottomSheet.startCardView.setOnClickListener(RouteTrackerSecondClickListener(this, 1))
        binding.bottomSheet.finishCardView.setOnClickListener(RouteTrackerSecondClickListener(this, 2))
        binding.bottomSheet.pauseResumeCardView.setOnClickListener(RouteTrackerThirdClickListener(this, 0))
        binding.bottomSheet.myTracksCardView.setOnClickListener(RouteTrackerThirdClickListener(this, 1))

        // If permission is already granted this registers the LiveData observer here, but LiveData
        // delivers values only once the activity has started, which is after mMapView and
        // startMarker are set below.
        fetchCurrentLocation()
        binding.backArrow.setOnClickListener(RouteTrackerThirdClickListener(this, 2))


        mMapView = binding.mapView
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)
        mController = mMapView.controller
        val mapOverlay = MyLocationNewOverlay(binding.mapView)
        mapOverlay.enableMyLocation()
        binding.mapView.overlays.add(mapOverlay)
        // A single marker reused for the start point; addMarkerOnMapCurrent only repositions it
        // and adds it to the overlays.
        startMarker = Marker(binding.mapView)
        mGlobeQuizAdaptiveBannerAdsSmall()



    }


    /**
     * Value 1 selects MAPNIK tiles, 2 selects WIKIMEDIA, and any other value uses
     * OsmHelper.bingMapStyle; exactly one of the three selected indicators is left visible.
     */
    fun mapTypeSelection(mapType: Int) {
        when (mapType) {
            1 -> {
                OsmHelper.setupTileProvider(this@RouteTrackerOSMActivity, mMapView)
                mMapView.setTileSource(TileSourceFactory.MAPNIK)
                binding.includelayoutMaptypes.cvMapType1Selected.visibility = View.VISIBLE
                binding.includelayoutMaptypes.cvMapType2Selected.visibility = View.INVISIBLE
                binding.includelayoutMaptypes.cvMapType3Selected.visibility = View.INVISIBLE
            }
            2 -> {

                OsmHelper.setupTileProvider(this@RouteTrackerOSMActivity, mMapView)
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


    private fun addMarkerOnMapCurrent(latLng: GeoPoint, addressName: String) {
        try {
            // Any failure here, including a null icon from decodeResource, is swallowed by the
            // catch, so the marker may simply not appear.
            startMarker!!.position = latLng
            startMarker!!.snippet = addressName
            var icon = BitmapFactory.decodeResource(resources, R.drawable.purpal_circle)
            // With no info window, tapping the marker opens no bubble; the snippet is kept only as
            // marker data.
            startMarker!!.infoWindow = null
            OsmHelper.setMarkerIcon(this, startMarker!!, icon!!)
            binding.mapView.overlays.add(startMarker)
        } catch (_: Exception) {
        }
    }

    private val LINE_COLOR = Color.BLUE // You can change the color as needed
    private val LINE_WIDTH = 4f // You can adjust the line width as needed

    private fun animateLiveGlobeQuizeCamInTwoDAngle(
        lat: Double,
        long: Double,
        speed: Float,
        address: String,
    ) {

        // Only while tracking is running does a fix extend the line, the distance and the
        // addresses; when paused or not yet started the fix just centres the camera once.
        if (startLocationTracking) {
            list1.add(GeoPoint(lat, long))
            drawPolyLine()
            addClickPointToLine(LatLng(lat, long))
            // Treating the speed as metres per second, multiplying by 3.6 gives km/h; for example
            // 5 m/s becomes 18.0, shown by the "#.##" format as "18".
            mySpeed = speed * 3.6
            if (mySpeed > maxSpeed) {
                try {
                    maxSpeed = String.format(Locale.US, "%.2f", mySpeed).toDouble()
                } catch (_: Exception) {
                }
            }
            binding.bottomSheet.speed.text = DecimalFormat("#.##").format(mySpeed)
            if (firstMarker) {
                firstMarker = false
                startAddress = address
                try {
                    addMarkerOnMapCurrent(GeoPoint(lat, long), address)
                } catch (_: Exception) {
                }
            }
            // Overwritten on every tracked fix, so after finishing it holds the address of the
            // last point received.
            endAddress = address
            // The end time is refreshed on each fix and joined with timeStart, so
            // timeStartEndString always spans start to the latest point.
            timeEnd = getLiveGlobeQuizeDate("HH:mm aa", 0)!!
            timeStartEndString = "$timeStart-$timeEnd"
            OsmHelper.animateToZoom(mController, GeoPoint(lat, long), zoomValue)
        } else {
            if (isFirstTimeHere) {
                isFirstTimeHere = false
                OsmHelper.animateToZoom(mController, GeoPoint(lat, long), zoomValue)
            }
        }
    }

    private fun askUserForPermissions() {
        // Both coarse and fine location must already be granted to skip the request; if either is
        // missing both are requested with request code 1.
        if (ContextCompat.checkSelfPermission(
                this@RouteTrackerOSMActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this@RouteTrackerOSMActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            try {
                ActivityCompat.requestPermissions(
                    this@RouteTrackerOSMActivity,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            } catch (_: Exception) {
            }
        } else {
            initLocationRequest()
        }
    }


    private fun drawPolyLine() {
        // A new Polyline is built from the whole of list1 on each call and added to the overlay
        // manager; invalidate then redraws the map.
        val polyline = Polyline(binding.mapView)
        polyline.setPoints(list1)

        val width = LINE_WIDTH
        val paint = polyline.outlinePaint
        paint.strokeWidth = width
        val color = LINE_COLOR
        paint.color = color

        // The polyline's own length is only logged; the distance shown to the user comes from
        // addClickPointToLine.
        val result = polyline.distance
        Log.d("drawPolyLine", "drawPolyLine: result     $result")
        binding.mapView.overlayManager.add(polyline)
        binding.mapView.invalidate()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    private fun fetchCurrentLocation() {
        askUserForPermissions()
    }


    // initializing location request for acquiring location data from location service
    private fun initLocationRequest() {
        locationViewModel = ViewModelProvider(this@RouteTrackerOSMActivity).get(
            LocationViewModel::class.java
        )
        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
        locationViewModel.locationData.observe(this@RouteTrackerOSMActivity, RouteFinderLiveDataObserver(this, 1))

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1, the one used in askUserForPermissions, is handled, and only the
        // first result, the coarse permission in the order requested, is checked.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocationRequest()
            }
        }
    }



    private fun getAdSize(): AdSize? {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = windowManager.defaultDisplay
        // Converts the screen width from pixels to dp for the adaptive banner; for example 1080 px
        // at density 2.75 gives 392 dp.
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density: Float = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this, adWidth
        )
    }

    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        // When ads are not to be shown, the whole banner layout is hidden instead of leaving an
        // empty space.
        if (AdsPolicy(this).shouldShowAds()) {
            val container = findViewById<FrameLayout>(R.id.adContainerView)
            val adView = AdView(this)
            container.addView(adView)
            adView.setAdSize(getAdSize()!!)
            adView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(container, adView)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }

    private fun showGPSEnableDialog() {
        GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    // Opens the system location settings screen; a failure to start it is
                    // swallowed.
                    val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    startActivity(intent)
                } catch (_: Exception) {
                }
            }
        }).show()
    }

    private fun saveDataInRoom() {
        // Nothing is written unless tracking was started, a non-zero top speed was recorded, every
        // text field is non-empty and at least one point was stored; otherwise the track is
        // dropped without notice.
        if (startBtnClick) {
            if (maxSpeed != 0.0) {
                if (trackedTimeString != "") {
                    if (timeStartEndString != "") {
                        if (startAddress != "") {
                            if (endAddress != "") {
                                if (currentDate != "") {
                                    if (totalDistanceValuesInKm != "") {

                                        if (myLatLngList.size > 0) {
                                            var insertResult =
                                                myTrackesDao!!.insertMyTrackes(
                                                    MyTrackesModel(
                                                        maxSpeed.toString(),
                                                        trackedTimeString,
                                                        timeStartEndString,
                                                        startAddress,
                                                        endAddress,
                                                        currentDate,
                                                        totalDistanceValuesInKm,
                                                        myLatLngList
                                                    )
                                                )
                                        }
                                    }

                                }

                            }

                        }

                    }

                }

            }

        }
    }

    override fun onBackPressed() {
        // Back is refused while tracking is running; once paused, startLocationTracking is false,
        // so back proceeds and onDestroy then saves the track.
        if (startLocationTracking) {
            Toast.makeText(this, "Route Tracker running, Save First", Toast.LENGTH_LONG)
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        Log.i("onDestroy", "onDestroy")
        // The timer is removed first so its next run cannot update views of a destroyed activity;
        // the save then uses the values collected so far.
        handler?.removeCallbacks(timerRunnable)
        saveDataInRoom()
        super.onDestroy()
    }
    override fun onLowMemory() {
        super.onLowMemory()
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

    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Adds the current run to the time banked before the last pause. For example,
            // updatedTime 3,725,000 ms gives 3725 s, 62 min and 1 h, and after the modulo steps 2
            // min and 5 s, shown as "1:02:05".
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime
            updatedTime = elapsedTime + timeInMilliseconds
            seconds = (updatedTime / 1000).toInt()
            minutes = seconds / 60
            hours = minutes / 60
            seconds %= 60
            minutes %= 60
            trackedTimeString =
                "%d:%s:%s".format(hours, "%02d".format(minutes), "%02d".format(seconds))
            binding.bottomSheet.duration.text = trackedTimeString
            Log.d("counter", "run: $trackedTimeString")
            // Reschedules itself every second until pause or onDestroy removes it from the
            // handler.
            handler!!.postDelayed(this, 1000)
        }
    }

    private fun addClickPointToLine(latLng: LatLng) {
        pointList.add(latLng)
        // The MyLatLng is built with the longitude string first and the latitude second, in that
        // argument order.
        myLatLngList.add(MyLatLng(latLng.longitude.toString(), latLng.latitude.toString()))
        val size = pointList.size
        // Haversine distance between the last two points, using the Earth's mean radius of 6371009
        // m. For example, two points 0.001 degrees of latitude apart at the same longitude give
        // about 111.2 m.
        val distanceBetween1: Double = if (size >= 2) {
            val l1 = LatLng(pointList[size - 2].latitude, pointList[size - 2].longitude)
            val l2 = LatLng(pointList[size - 1].latitude, pointList[size - 1].longitude)
            val v1Y = Math.toRadians(l1.latitude)
            val v1X = Math.toRadians(l1.longitude)
            val v2Y = Math.toRadians(l2.latitude)
            val v2X = Math.toRadians(l2.longitude)
            val dV1V2X = v1X - v2X
            val dV1V2Y = v1Y - v2Y
            val sindV1V2X = sin(dV1V2X * 0.5)
            val sindV1V2Y = sin(dV1V2Y * 0.5)
            val prod = cos(v1Y) * cos(v2Y)
            2.0 * 6371009.0 * kotlin.math.asin(sqrt(sindV1V2Y * sindV1V2Y + prod * sindV1V2X * sindV1V2X))
        } else {
            0.0
        }

        if (size >= 2) {
            // A leg of zero length, such as a repeated identical fix, changes neither the total
            // nor the shown text.
            if (distanceBetween1 > 0.0) {
                totalLineDistance += distanceBetween1
                // Shown in kilometres with two decimals, for example 1234.5 m becomes "1.23".
                totalDistanceValuesInKm =
                    "%.2f".format(totalLineDistance / 1000)
                binding.bottomSheet.distance.text = totalDistanceValuesInKm
            }
        }
    }


    fun getLiveGlobeQuizeDate(dateFormat: String?, days: Int): String? {
        val calendar = Calendar.getInstance()
        // An invalid pattern makes SimpleDateFormat throw, so the fixed "HH:mm:aa" pattern is used
        // instead; a null pattern is caught the same way.
        val sdf: DateFormat = try {
            SimpleDateFormat(dateFormat, Locale.ENGLISH)
        } catch (_: Exception) {
            SimpleDateFormat(
                "HH:mm:aa",
                Locale.ENGLISH
            )
        }

        // days shifts the date by whole days, so every caller here passes 0 and gets the current
        // date or time.
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return sdf.format(Date(calendar.timeInMillis))
    }

    companion object {
        @JvmStatic
        fun onSelectedLocationChanged(activity: RouteTrackerOSMActivity, locationAddress: LocationAddress) {
            // Fixes with a latitude or longitude of exactly 0.0 are dropped, so they never reach
            // the map or the track.
            if (locationAddress.latitude != 0.0) {
                if (locationAddress.longitude != 0.0) {
                    Log.e(
                        activity.TAG,
                        "initLocationRequest: Lat : " + locationAddress.latitude + " Long : " + locationAddress.longitude + " Speed : " + locationAddress.speed
                    )
                    activity.animateLiveGlobeQuizeCamInTwoDAngle(
                        locationAddress.latitude,
                        locationAddress.longitude,
                        locationAddress.speed,
                        locationAddress.address
                    )
                }
            }
        }

        @JvmStatic
        fun onPrimaryFirstClick(activity: RouteTrackerOSMActivity, view: View) {
            // Each click flips showMapTypes and shows or hides the map type panel to match; it
            // starts true, so the first click shows the panel.
            if (activity.showMapTypes) {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.VISIBLE
            } else {
                activity.showMapTypes = !activity.showMapTypes
                activity.binding.includelayoutMaptypes.clMapTypes.visibility = View.GONE
            }

        }

        @JvmStatic
        fun onPrimarySecondClick(activity: RouteTrackerOSMActivity, view: View) {
            activity.mapTypeSelection(1)
        }

        @JvmStatic
        fun onPrimaryThirdClick(activity: RouteTrackerOSMActivity, view: View) {
            activity.mapTypeSelection(2)
        }

        @JvmStatic
        fun onSecondaryFirstClick(activity: RouteTrackerOSMActivity, view: View) {
            activity.mapTypeSelection(3)
        }

        @JvmStatic
        fun onSecondarySecondClick(activity: RouteTrackerOSMActivity, view: View) {
            // Starting sets both tracking flags, shows the pause/resume controls, hides the start
            // button and starts the timer at once with zero delay.
            activity.startBtnClick = true
            activity.startLocationTracking = true
            activity.firstMarker = true
            activity.binding.bottomSheet.pauseResumeLayout.visibility = View.VISIBLE
            activity.binding.bottomSheet.startCardView.visibility = View.GONE
            activity.startTime = SystemClock.uptimeMillis()
            activity.handler!!.postDelayed(activity.timerRunnable, 0)
            activity.timeStart = activity.getLiveGlobeQuizeDate("HH:mm:aa", 0)!!
            // The date is taken once at start, so a track that runs past midnight keeps its
            // starting date.
            activity.currentDate = activity.getLiveGlobeQuizeDate("EEE,dd MMM yyyy", 0)!!
        }

        @JvmStatic
        fun onSecondaryThirdClick(activity: RouteTrackerOSMActivity, view: View) {
            // Finishing runs onDestroy, which saves the track, and then relaunches the screen with
            // the same intent, so the new instance starts with every counter at its default.
            activity.finish()
            activity.startActivity(activity.intent)
        }

        @JvmStatic
        fun onTertiaryFirstClick(activity: RouteTrackerOSMActivity, view: View) {
            try {
                // The speed display is reset on both pause and resume.
                activity.binding.bottomSheet.speed.text = "0.0"
                if (activity.isPauseClick) {
                    activity.isPauseClick = false
                    activity.startLocationTracking = true
                    // Resuming restarts the clock from now, while elapsedTime still holds the time
                    // banked before the pause.
                    activity.startTime = SystemClock.uptimeMillis()
                    activity.handler!!.postDelayed(activity.timerRunnable, 0)
                    activity.binding.bottomSheet.pauseResumeText.text = "Pause"

                } else {

                    // Pausing banks the current run, for example 10 s run then paused gives
                    // elapsedTime 10000 ms, so 5 s after resuming the timer shows 15 s.
                    activity.elapsedTime += activity.timeInMilliseconds
                    activity.handler!!.removeCallbacks(activity.timerRunnable)
                    activity.startLocationTracking = false
                    activity.binding.bottomSheet.pauseResumeText.text = "Resume"
                    activity.isPauseClick = true

                }

            } catch (_: Exception) {
            }
        }

        @JvmStatic
        fun onTertiarySecondClick(activity: RouteTrackerOSMActivity, view: View) {
            activity.startActivity(Intent(activity, RouteTrackerHistoryActivity::class.java))
        }

        @JvmStatic
        fun onTertiaryThirdClick(activity: RouteTrackerOSMActivity, view: View) {
            // Goes through onBackPressed, so the back arrow is blocked in the same way while
            // tracking is running.
            activity.onBackPressed()
        }
    }
}
