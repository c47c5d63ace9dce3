/*
 * Shows a map route between two points passed in the launching intent, then runs turn-by-turn
 * navigation from live location updates. onCreate reads the coordinates, centres the map, draws a
 * first route and starts observing LocationViewModel. Starting the journey swaps the preview
 * layouts for navigation panels, re-registers the observer and calls startNavigation, which stores
 * an OSRM road in the road field. Each later location fix moves the directed overlay, rotates the
 * map with the compass azimuth and calls updateDistance. updateDistance re-queries the route from
 * the current position for remaining distance and time, and advances currentStepIndex through
 * road.mNodes to change the turn sign.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.utils.AzimuthSensorListener
import com.braritro.location.tracker.shareaddress.routefinder.utils.NavigateUtility
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import app.binding.ActivityOsmRouteAndNavBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v5.OsmHelper
import org.osmdroid.api.IMapController
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.roundToInt
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

@Suppress("MissingPermission", "SpellCheckingInspection", "KotlinConstantConditions")
class OsmRouteAndNavActivity : AppCompatActivity() {
    lateinit var binding: ActivityOsmRouteAndNavBinding
    private val locationViewModel: LocationViewModel by lazy {
        ViewModelProvider(this)[LocationViewModel::class.java]
    }
    lateinit var remTime: String
    private lateinit var mapController: IMapController
    private var startAddress: String = ""
    private var originAddress: String? = null
    private var endAddress: String? = null
    var myLocationOverlay: DirectedLocationOverlay? = null
    private var roadManager: OSRMRoadManager? = null
    private var road: Road? = null
    private val lineColor: Int = Color.BLUE
    /**
     * Formats the travelled distance with exactly three decimals, e.g. 1.5 becomes "1.500".
     */
    private val distanceFormat = DecimalFormat("0.000")
    /**
     * One-shot flag: set by the recenter button, consumed by the next location fix to animate to
     * zoom 19 instead of just re-centring.
     */
    private var isRecenterPressed: Boolean = false
    /**
     * Index into road.mNodes of the maneuver being approached. route resets it to 0, and
     * updateDistance advances it by at most one per location fix.
     */
    private var currentStepIndex: Int = 0
    private var travelledDistance = 0.0
    lateinit var elapsedDurationText: String
    private var startingTime: Long = 0

    // Compass View
    private lateinit var compassDirectionListener: AzimuthSensorListener
    private lateinit var sensorManager: SensorManager

    // Direction icons
    private var obtainTypedArray: TypedArray? = null
    /**
     * Set once, to the first travelled distance that is not zero. Nothing here reads it
     * afterwards.
     */
    private var temp = 0f
    private lateinit var startPoint: GeoPoint
    private lateinit var endPoint: GeoPoint
    private var previousLocation: GeoPoint? = null
    /**
     * Route length rounded by magnitude in route; not read elsewhere in this class.
     */
    private var result = 0.0
    /**
     * Total route length captured from the first successful re-route in updateDistance; 0.0 means
     * not yet captured.
     */
    private var totalDistance = 0.0
    lateinit var totalDistanceValuesInKm: String
    private lateinit var totalTravelledDistanceInKm: String
    private lateinit var totalTimeString: String

    var currentLat = 0.0
    var currentLon = 0.0
    var destinationLat = 0.0
    var destinationLon = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOsmRouteAndNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        compassDirectionListener =
            AzimuthSensorListener(sensorManager)

        obtainTypedArray =
            this.resources.obtainTypedArray(R.array.direction_icons)

        // Missing extras leave the coordinates at 0.0, and a missing address string becomes the
        // text "null" through toString().
        if (intent != null) {
            currentLat = intent.getDoubleExtra("current_latitude_intent", 0.0)
            currentLon = intent.getDoubleExtra("current_longitude_intent", 0.0)
            destinationLat = intent.getDoubleExtra("destination_latitude_intent", 0.0)
            destinationLon = intent.getDoubleExtra("destination_longitude_intent", 0.0)
            originAddress = intent.getStringExtra("current_address_intent").toString()
            endAddress = intent.getStringExtra("destination_address_intent").toString()

            binding.destinationLocationTv.text = endAddress
            binding.currentLocationTv.text = originAddress
        }

        // A latitude of exactly 0.0 means no usable start. The map is then not configured, and
        // startPoint, endPoint and mapController stay uninitialised until startNavigation sets
        // startPoint and endPoint.
        if (currentLat != 0.0) {
            configureOsmMapView(currentLat, currentLon)
            startPoint = GeoPoint(currentLat, currentLon)
            // Seeding previousLocation here makes updateDistance compute a real distance from the
            // very first fix rather than 0.0.
            previousLocation = GeoPoint(currentLat, currentLon)
            endPoint = GeoPoint(destinationLat, destinationLon)
            drawRoute()
            lifecycleScope.launch(block = RoadMetricsCoroutine(this))
        }

        // Created after the optional route setup but before observing, because the observer
        // dereferences this overlay with !! on every fix.
        myLocationOverlay =
            DirectedLocationOverlay(this)
        binding.liveEarthQuizMapview.overlays.add(myLocationOverlay)

        // withContext(Main) inside a lifecycleScope launch keeps observer registration on the main
        // thread, which LiveData.observe requires.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                locationObserver()
            }
        }


        setOnClickListeners()
    }

    override fun onDestroy() {
        // Location updates are stopped and the typed array of direction icons is released before
        // the activity is torn down.
        locationViewModel.stopLocationData()
        obtainTypedArray?.recycle()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        compassDirectionListener.stopListening()
    }

    override fun onResume() {
        super.onResume()
        compassDirectionListener.startListening()
    }

    /**
     * Assigns the mapController field, which zoomToCurrentLocation reads; calling that extension
     * before this assignment would hit an uninitialised lateinit.
     */
    private fun configureOsmMapView(lat: Double, lon: Double) {
        binding.liveEarthQuizMapview.apply {
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setMultiTouchControls(true)
            // Adds a rotation gesture overlay so the user can turn the map with two fingers,
            // alongside multi-touch zoom.
            overlays.add(RotationGestureOverlay(this).apply { isEnabled = true })
            mapController = controller
            val point = GeoPoint(lat, lon)
            mapController.setCenter(point)
            // Animates over 1400 ms to zoom 14 on the start point.
            zoomToCurrentLocation(point, 14.0)

            addCurrentLocationMarker(point)
        }
    }

    private fun MapView.addCurrentLocationMarker(point: GeoPoint) {
        val marker = Marker(this)
        marker.title = "Current Location"
        // With a null icon, osmdroid's Marker falls back to its default marker drawable.
        marker.setIcon(null)
        marker.position = point
        overlays.add(marker)
    }

    private fun MapView.zoomToCurrentLocation(point: GeoPoint, zoomLevel: Double) {
        mapController.animateTo(point, zoomLevel, 1400L, null)
    }

    /**
     * Requests the initial preview route off the main thread and draws it as a 16 px polyline in
     * lineColor. The map change itself is handed back to the main thread.
     */
    private fun drawRoute() {
        // This removes any route polyline present; the rotation gesture overlay and marker added in
        // configureOsmMapView stay.
        binding.liveEarthQuizMapview.overlays.removeAll { it is Polyline }

        lifecycleScope.launch(Dispatchers.IO) {
            // loading routes
            val roadManager = OSRMRoadManager(this@OsmRouteAndNavActivity, "")
            val waypoints = ArrayList<GeoPoint>()
            waypoints.add(startPoint)
            // endPoint is copied into a new GeoPoint, while startPoint is passed as the same
            // instance.
            waypoints.add(GeoPoint(endPoint))

            val roadResult = roadManager.getRoad(waypoints)

            val roadOverlay = Polyline(null)
            roadOverlay.outlinePaint.color = 0x800000FF.toInt()
            roadOverlay.outlinePaint.strokeWidth = 5f

            // If no road comes back, the polyline is still built and handed on, just without
            // points.
            if (roadResult != null) {
                roadOverlay.setPoints(roadResult.mRouteHigh)
            }
            roadOverlay.outlinePaint.color = lineColor
            roadOverlay.outlinePaint.color
            roadOverlay.outlinePaint.strokeWidth = 16f

            withContext(Dispatchers.Main, RouteOverlayCoroutine(binding, roadOverlay))
        }
    }

    /**
     * Removing existing observers first means repeated calls (recenter button, start journey)
     * leave exactly one active observer instead of stacking duplicates that would each run
     * updateDistance.
     */
    private fun locationObserver() {
        val locationData = locationViewModel.locationData
        locationData.removeObservers(this)

        locationData.observe(this, ObserverFunctionWrapper { it ->
            val lat = it.latitude
            val lon = it.longitude

            // Fixes where latitude or longitude is exactly 0.0 are ignored completely, including
            // distance updates.
            if (lat != 0.0 && lon != 0.0) {
                val point = GeoPoint(lat, lon)

                if (!isRecenterPressed) {
                    binding.liveEarthQuizMapview.controller.setCenter(point)
                } else {
                    OsmHelper.animateToZoom(binding.liveEarthQuizMapview.controller, point, 19)
                    isRecenterPressed = false
                }

                myLocationOverlay!!.location = point
                myLocationOverlay!!.setAccuracy(it.accuracy.toInt())

                // Only the first non-empty address from a fix replaces the text shown for the
                // current location.
                if (startAddress == "") {
                    startAddress = it.address
                    binding.currentLocationTv.text = startAddress
                }

                // The overlay bearing is negated while the map orientation uses the raw azimuth,
                // so the arrow and the map rotate against each other as the device turns.
                myLocationOverlay!!.setBearing(-compassDirectionListener.azimuthDegrees)
                binding.liveEarthQuizMapview.mapOrientation = compassDirectionListener.azimuthDegrees

                // Any exception thrown from updateDistance is discarded here, so a failed update
                // just skips that fix.
                try {
                    updateDistance()
                } catch (e: Exception) {}
            }
        })
    }

    /**
     * Fetches the navigation route on the IO dispatcher, stores it in road for updateDistance,
     * draws it as a 13 px colorBlue polyline and shows the first node's instruction. The
     * invalidate at the end runs immediately, before the launched fetch completes.
     */
    private fun route(osmManager: RoadManager, wayPoints: ArrayList<GeoPoint>) {
        currentStepIndex = 0
        lifecycleScope.launch(Dispatchers.IO) {
            // Getting Route
            road = osmManager.getRoad(wayPoints)

            // Highlighting Path
            val roadOverlay: Polyline
            val roadResult = road

            roadOverlay = Polyline(null)
            roadOverlay.outlinePaint.color = 0x800000FF.toInt()
            roadOverlay.outlinePaint.strokeWidth = 5f
            if (roadResult != null) {
                roadOverlay.setPoints(roadResult.mRouteHigh)
            }
            roadOverlay.outlinePaint.strokeWidth = 13f
            roadOverlay.outlinePaint.color = resources.getColor(R.color.colorBlue)
            withContext(Dispatchers.Main) {
                // The navigation polyline is added without removing the one drawn by drawRoute, so
                // both can be on the map.
                binding.liveEarthQuizMapview.overlays.add(roadOverlay)
                binding.liveEarthQuizMapview.invalidate()
            }

            // Rounds the road length by size: 120.0 stays 120.0, 12.34 becomes (123.4 rounded to
            // 123) / 10 = 12.3, and 0.25 becomes 250.0. If getRoad returned null, road!! throws
            // here and the coroutine fails.
            result = if (road!!.mLength >= 100) {
                road!!.mLength
            } else if (road!!.mLength >= 1) {
                (road!!.mLength * 10).roundToInt() / 10.0
            } else {
                road!!.mLength * 1000
            }

            // Loops over every node, but only node 0 updates turnTxt1; later signs are set by
            // updateDistance as the user gets close.
            for (i in 0 until road!!.mNodes.size) {
                val roadStep = road!!.mNodes[i]
                try {
                    withContext(Dispatchers.Main) {
                        if (i == 0) {
                            binding.turnTxt1.text = roadStep.mInstructions
                        }
                    }
                } catch (ignored: Exception) {}
            }
        }

        binding.liveEarthQuizMapview.invalidate()
    }

    private fun setOnClickListeners() {
        binding.apply {
            startJourneyBtn.setOnClickListener(OsmNavClickListener(0, this, this@OsmRouteAndNavActivity))

            //stop button
            stop.setOnClickListener { _ ->
                finish()
            }

            backBtn.setOnClickListener(AstronomyNasaClickRouter(this@OsmRouteAndNavActivity, 18))
            // Sets the one-shot recenter flag, resumes the compass and re-registers the observer,
            // so the next fix animates to zoom 19 at the user's position.
            recenterButton.setOnClickListener { _ ->
                isRecenterPressed = true
                compassDirectionListener.startListening()
                locationObserver()
            }
        }
    }

    /**
     * Records the start time used for elapsed duration, switches to MAPNIK tiles and zooms to 19
     * at the intent's start point. It then requests the navigation route through route.
     */
    private fun startNavigation() {
        startingTime = System.currentTimeMillis()
        binding.liveEarthQuizMapview.setTileSource(TileSourceFactory.MAPNIK)
        roadManager = OSRMRoadManager(this, "NAVIGATION_USER_AGENT")

        binding.liveEarthQuizMapview.setBuiltInZoomControls(false)

        // Map Config
        binding.liveEarthQuizMapview.setMultiTouchControls(true)
        val mapController: IMapController = binding.liveEarthQuizMapview.controller

        mapController.setZoom(19.0)

        // Overwrites startPoint with the intent coordinates, which covers the case where onCreate
        // skipped initialising it.
        startPoint = GeoPoint(currentLat, currentLon)
        mapController.animateTo(startPoint, null, null)

        val wayPoints = ArrayList<GeoPoint>()

        wayPoints.add(startPoint)
        endPoint = GeoPoint(destinationLat, destinationLon)
        wayPoints.add(endPoint)
        mapController.animateTo(startPoint, null, null)

        binding.liveEarthQuizMapview.setMultiTouchControls(true)
        mapController.setZoom(19.0)
        // route already launches its own IO coroutine, so this outer launch only defers the call
        // to the next main-thread dispatch.
        lifecycleScope.launch {
            route(roadManager!!, wayPoints)
        }
        // Enables the directed overlay, which locationObserver keeps moving and rotating on every
        // fix.
        myLocationOverlay!!.isEnabled = true
    }

    /**
     * Updates the travelled distance, re-routes in the background for remaining distance and time,
     * and advances the turn sign. Until route has stored a road, road!! throws and the outer catch
     * ends the call with no change.
     */
    private fun updateDistance() {
        try {
            if (myLocationOverlay!!.location != null) {
                if (road!!.mNodes.size > 0) {
                    if (road!!.mNodes[currentStepIndex].mLocation != null) {
                        // Travelled distance is the straight-line distance from startPoint to the
                        // current location, not the length of the path actually driven.
                        var traveledDistance: Double = if (previousLocation != null) {
                            val currentStartingPoint = GeoPoint(
                                startPoint.latitude,
                                startPoint.longitude
                            )

                            val currentLocation = GeoPoint(
                                myLocationOverlay!!.location.latitude,
                                myLocationOverlay!!.location.longitude
                            )

                            NavigateUtility.getDistance(currentStartingPoint, currentLocation)
                        } else {
                            0.0
                        }

                        travelledDistance = traveledDistance
                        totalTravelledDistanceInKm = "Distance Travelled: " + distanceFormat.format(traveledDistance) + " km"

                        binding.totalDistanceTv.text = totalTravelledDistanceInKm
                        previousLocation = myLocationOverlay!!.location

                        // Every qualifying fix starts a fresh OSRM request from the current
                        // location to endPoint. Responses can finish out of order, and all
                        // failures are discarded by the inner catch.
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                val currentRoad: Road
                                val currentRoadManager = OSRMRoadManager(this@OsmRouteAndNavActivity, "NAVIGATION_USER_AGENT")

                                // Getting Current Route
                                val waypoints = ArrayList<GeoPoint>()
                                waypoints.add(myLocationOverlay!!.location)
                                waypoints.add(endPoint)
                                val currentRand = currentRoadManager.getRoad(waypoints)
                                // Elapsed seconds since startNavigation, e.g. 125000 ms gives 125.
                                val elapsedDuration: Long = (System.currentTimeMillis() - startingTime) / 1000
                                elapsedDurationText = NavigateUtility.formatDuration(elapsedDuration)

                                currentRoad = currentRand
                                withContext(Dispatchers.Main, UpdateDurationCoroutine(this@OsmRouteAndNavActivity))

                                // Duration is given in seconds
                                val durationInHours = currentRoad.mDuration
                                val hours = (durationInHours / 3600).toInt()
                                val minutes = ((durationInHours % 3600).toInt() / 60)
                                remTime = "$hours" + "hours " + minutes + "minutes"
                                val remainingDistance = currentRoad.mLength

                                // Only the first successful response sets the total distance and
                                // total time; later responses just update the remaining values.
                                if (totalDistance == 0.0) {
                                    totalDistance = remainingDistance
                                    // "#.###" keeps up to three decimals without trailing zeros,
                                    // e.g. 12.3456 becomes "12.346 km".
                                    totalDistanceValuesInKm = DecimalFormat("#.###").format(totalDistance)
                                    totalDistanceValuesInKm = "$totalDistanceValuesInKm km"

                                    withContext(Dispatchers.Main, UpdateTotalDistanceCoroutine(this@OsmRouteAndNavActivity))

                                    totalTimeString = "$hours" + "hours " + minutes + "minutes"
                                }

                                // Remaining distance shows at most one decimal with no space
                                // before the unit, e.g. 4.56 becomes "4.6km".
                                val distanceRemaining = DecimalFormat("#.#").format(remainingDistance) + "km"

                                Log.d("TAGGING", "Remaining Distance: $distanceRemaining")
                                Log.d("TAGGING", "Total Distance: $totalDistanceValuesInKm")
                                Log.d("TAGGING", "travelled distance: $totalTravelledDistanceInKm")
                                Log.d("TAGGING", "Remaining Time: $remTime")
                                Log.d("TAGGING", "total time: $totalTimeString")
                                Log.d("TAGGING", "Time duration: $elapsedDurationText")
                                Log.d("TAGGING", "------------------------------------")

                                withContext(Dispatchers.Main, UpdateRemainingCoroutine(this@OsmRouteAndNavActivity, distanceRemaining))
                            } catch (ignored: Exception) {
                            }
                        }

                        if (temp == 0f) {
                            temp = traveledDistance.toFloat()
                        }

                        /** *** CHANGING ROAD SIGNBOARDS *****  */
                        if (currentStepIndex < road!!.mNodes.size - 1 && myLocationOverlay!!.location.distanceToAsDouble(road!!.mNodes[currentStepIndex].mLocation) <= 50) {
                            currentStepIndex += 1
                            val iconId =
                                obtainTypedArray!!.getResourceId(road!!.mNodes[currentStepIndex].mManeuverType, R.drawable.ic_marker_red)
                            binding.turnTxt1.text = road!!.mNodes[currentStepIndex].mInstructions

                            // Skips the Glide load once the activity is finishing, since
                            // Glide.with on a finishing activity can fail.
                            if (!this@OsmRouteAndNavActivity.isFinishing) {
                                var validIconId: Int
                                validIconId = if (iconId != R.drawable.ic_marker_red) {
                                    iconId
                                } else {
                                    R.drawable.ic_marker_red
                                }

                                val drawable = ResourcesCompat.getDrawable(resources, validIconId, null)

                                Glide.with(this@OsmRouteAndNavActivity)
                                    .load(drawable)
                                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)) // Cache options
                                    .into(binding.turnImg1)
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun onStartJourneyClick(binding: ActivityOsmRouteAndNavBinding, activity: OsmRouteAndNavActivity, view: View) {
            binding.apply {
                navigationDashboardLayout.visibility = View.GONE
                currentDestLocPreviewLayout.visibility = View.GONE

                // Layout Showing
                navigationTopBarLayout.visibility = View.VISIBLE
                navigationStatusLayout.visibility = View.VISIBLE


                recenterButton.visibility = View.VISIBLE
            }

            activity.locationObserver()
            activity.startNavigation()
        }

        @JvmStatic
        fun onBackClick(activity: OsmRouteAndNavActivity, view: View) {
            activity.finish()
        }
    }
}
