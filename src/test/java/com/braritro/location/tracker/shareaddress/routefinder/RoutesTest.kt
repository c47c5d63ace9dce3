/*
 * Exercises the route screens under Robolectric with a geocoder shadow and the stubs.servers
 * routing server. The screens covered are the route finder, navigation, the route tracker with its
 * saved history, and the speed-camera map. Before each test the view-model factory is reset, the
 * servers are started, both location permissions are granted and GPS is enabled. After each test
 * the process-wide Room database is closed and cleared. GPS fixes are injected through the
 * location manager after the looper clock moves on. Expected distances and times are computed with
 * RoutingServer itself, so the assertions follow the stub's answers instead of fixed numbers.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder.RouteFinderOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerHistoryActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras.SpeedCamerasMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.LoadingDialog
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyLatLng
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSensorManager
import org.robolectric.shadows.ShadowToast
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers
import stubs.servers.RoutingServer
import java.text.DecimalFormat
import java.time.Duration
import java.util.Locale

/** Routes: route finder, route and navigation, route tracker and its history, speed cameras. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoderShadow::class])
class RoutesTest {
    /**
     * Getters rather than stored values, so each access reaches the application of the test
     * currently running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * The main looper's shadow, whose simulated clock the tests move forward by hand.
     */
    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun host() {
        // lifecycle keeps the first application's view-model factory for the whole process
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        ReplacementServers.start()
        // Granted up front, so the screens' location requests go ahead from the first resume.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The database is one per process; each test has its own application (and files). */
    @After
    fun closeDatabase() {
        // Room's instance lives in the static INSTANCE field. It is closed and then nulled so the
        // next test does not reuse this test's database.
        val field = AppRoomDatabaseGlobeEarthMap::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as AppRoomDatabaseGlobeEarthMap?)?.close()
        field.set(null, null)
    }

    /** A GPS fix; the app asks for one every 10 s, so the clock first moves on by 11 s. */
    private fun fix(lat: Double, lng: Double, mps: Float = 0f) {
        mainLooper.idleFor(Duration.ofSeconds(11))
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            altitude = 20.0
            speed = mps
            accuracy = 5f
            // Both timestamps come from the current wall and simulated clocks, so the fix is
            // current when delivered.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // simulateLocation hands the fix to the listeners registered with the shadow location
        // manager.
        shadowOf(locationManager).simulateLocation(location)
    }

    /**
     * The cast means any view that is not a TextView throws.
     */
    private fun View.text() = (this as TextView).text.toString()

    /** The first fix is the start, the destination is picked or spoken, "route" hands both to navigation. */
    @Test
    fun routeFinderTakesStartFromTheFixAndDestinationFromPickerOrSpeech() {
        val activity = Robolectric.buildActivity(RouteFinderOSMActivity::class.java).setup().get()
        val sheet = activity.binding.bottomSheet

        sheet.routeCardView.performClick()
        // With no fix there is no start, so "route" is refused with a toast.
        assertEquals("Location is missing", ShadowToast.getTextOfLatestToast())

        fix(-33.8688, 151.2093)
        waitFor("the start address") { sheet.editText.text.toString() == "Sydney, New South Wales, Australia" }
        sheet.routeCardView.performClick()
        // With a start but no destination the same toast appears, so it covers a missing point at
        // either end.
        assertEquals("Location is missing", ShadowToast.getTextOfLatestToast())

        // the place picker: typed name, tapped row, its result handed back
        sheet.destination.performClick()
        // The returned value holds the request's intent, so the result can be fed back to that
        // same request below.
        val pickerIntent = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LiveQuizGeoNameGpsNavActivity::class.java.name, pickerIntent.intent.component!!.className)
        // The picker is built as its own activity from that intent; Robolectric does not start it.
        val picker = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java, pickerIntent.intent).setup().get()
        picker.binding.editText.setText("Toronto")
        val list = picker.binding.recyclerView
        // "Toronto" must match exactly one place in the geocoder stub.
        waitFor("the place list") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // receiveResult delivers the picker's result intent as if the system had returned it.
        shadowOf(activity).receiveResult(pickerIntent.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("Toronto", sheet.destination.text.toString())

        // speech: the recognised words are looked up by name
        sheet.destinationVoice.performClick()
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // The recognizer never runs; a result listing the phrase is handed back directly.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Sydney Opera House")))
        waitFor("the spoken destination") { sheet.destination.text.toString() == "Sydney Opera House" }

        sheet.routeCardView.performClick()
        val nav = shadowOf(activity).nextStartedActivity
        assertEquals(OsmRouteAndNavActivity::class.java.name, nav.component!!.className)
        // Coordinates are compared within 1e-9. The destination values are those found for the
        // spoken name.
        assertEquals(-33.8688, nav.getDoubleExtra("current_latitude_intent", 0.0), 1e-9)
        assertEquals(151.2093, nav.getDoubleExtra("current_longitude_intent", 0.0), 1e-9)
        assertEquals(-33.85847, nav.getDoubleExtra("destination_latitude_intent", 0.0), 1e-9)
        assertEquals(151.2148304, nav.getDoubleExtra("destination_longitude_intent", 0.0), 1e-9)
        assertEquals("Sydney, New South Wales, Australia", nav.getStringExtra("current_address_intent"))
        assertEquals("Sydney Opera House", nav.getStringExtra("destination_address_intent"))
    }

    @Test
    fun navigationOpensOnADeviceWithoutARotationSensor() {
        val intent = Intent(app, OsmRouteAndNavActivity::class.java)
            .putExtra("current_latitude_intent", -33.8688).putExtra("current_longitude_intent", 151.2093)
            .putExtra("destination_latitude_intent", -33.8).putExtra("destination_longitude_intent", 151.28)
            .putExtra("current_address_intent", "Sydney").putExtra("destination_address_intent", "Chatswood")
        val map = Robolectric.buildActivity(OsmRouteAndNavActivity::class.java, intent).setup().get().binding.liveEarthQuizMapview
        waitFor("the route line") { map.overlays.any { it is Polyline } }
    }

    /** The route drawn with its length and time; navigation follows the fixes step by step. */
    @Test
    fun navigationDrawsTheRouteAndFollowsTheFixes() {
        val sensors = Shadow.extract<ShadowSensorManager>(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Adds a rotation-vector sensor to the shadow sensor manager, so navigation runs with one
        // present.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val start = doubleArrayOf(-33.8688, 151.2093)
        val end = doubleArrayOf(-33.8000, 151.2800)
        val intent = Intent(app, OsmRouteAndNavActivity::class.java)
            .putExtra("current_latitude_intent", start[0]).putExtra("current_longitude_intent", start[1])
            .putExtra("destination_latitude_intent", end[0]).putExtra("destination_longitude_intent", end[1])
            .putExtra("current_address_intent", "Sydney").putExtra("destination_address_intent", "Chatswood")
        val activity = Robolectric.buildActivity(OsmRouteAndNavActivity::class.java, intent).setup().get()
        val b = activity.binding
        // Asks RoutingServer directly for the same two points, so the expected length and duration
        // come from the stub's own answer.
        val answer = RoutingServer.route(listOf(start, end)).getAsJsonArray("routes")[0].asJsonObject
        val metres = answer.get("distance").asDouble
        val seconds = answer.get("duration").asDouble

        assertEquals("Sydney", b.currentLocationTv.text.toString())
        assertEquals("Chatswood", b.destinationLocationTv.text.toString())
        // Three points are expected. The fixes below use the start and a corner at the start's
        // latitude and the end's longitude.
        waitFor("the route line") { b.liveEarthQuizMapview.overlays.any { it is Polyline && it.actualPoints.size == 3 } }
        // The length is rounded to whole kilometres; for example, 12 400 m gives (12km).
        waitFor("the route length") { b.totalDistanceTv.text.toString() == "(${Math.round(metres / 1000)}km)" }
        // the time comes from a second request, after the length
        waitFor("the route time") { b.durationTv.text.toString() == String.format("%2dhr %02dmins", 0, Math.round(seconds).toInt() / 60) }

        // The layout's icon is kept so a later drawable change can be detected by reference.
        val layoutIcon = b.turnImg1.drawable
        b.startJourneyBtn.performClick()
        // Starting the journey hides the dashboard and shows the top bar and the recenter button.
        assertEquals(View.GONE, b.navigationDashboardLayout.visibility)
        assertEquals(View.VISIBLE, b.navigationTopBarLayout.visibility)
        assertEquals(View.VISIBLE, b.recenterButton.visibility)
        waitFor("the first instruction") { b.turnTxt1.text.startsWith("Head east") }

        // at the start: the next step, a left turn, with its icon
        fix(start[0], start[1])
        waitFor("the turn") { b.turnTxt1.text.startsWith("Turn left onto ") }
        waitFor("the turn icon") { b.turnImg1.drawable !== layoutIcon }
        // At the start the remaining distance is the whole route with at most one decimal; for
        // example, 12 400 m gives 12.4km and 12 000 m gives 12km.
        waitFor("the remaining distance") { b.remainingDistanceTv.text.toString() == DecimalFormat("#.#").format(metres / 1000) + "km" }
        // the first re-route gives the total once, on the same line as the travelled distance
        assertEquals(DecimalFormat("#.###").format(metres / 1000) + " km", b.totalDistanceTv.text.toString())
        assertEquals("0mins", b.durationTv.text.toString())
        // Remaining time is the route's whole minutes, truncated; for example, 1320 s gives 0hours
        // 22minutes.
        assertEquals("0hours " + (seconds.toInt() / 60) + "minutes", b.remainingTimeTv.text.toString())

        // at the corner: travelled grows, remaining shrinks, the next step is the arrival; each fix asks for the rest
        // anew, and the start's answer may land after the corner's and stand until the next fix: every shown value counts
        val remaining = ArrayList<String>()
        // Recording starts before the corner fix, so a value shown only briefly is still caught.
        b.remainingDistanceTv.doAfterTextChanged { remaining.add(it.toString()) }
        fix(start[0], end[1])
        waitFor("the arrival step") { b.turnTxt1.text.toString() == "You have arrived at your destination" }
        // The travelled leg is RoutingServer's great-circle distance from the start to the corner.
        val leg = RoutingServer.haversine(start, doubleArrayOf(start[0], end[1]))
        // The leg always shows three decimals through 0.000; for example, 6519 m gives 6.519 km.
        waitFor("the travelled distance") { b.totalDistanceTv.text.toString() == "Distance Travelled: " + DecimalFormat("0.000").format(leg / 1000) + " km" }
        // Checks membership among all recorded values, not the final text.
        waitFor("the new remaining distance") { DecimalFormat("#.#").format((metres - leg) / 1000) + "km" in remaining }

        b.recenterButton.performClick()
        b.stop.performClick()
        // Stop finishes the activity, which ends navigation.
        assertTrue(activity.isFinishing)
    }

    /** A recorded track: points, line, distance, speed and time; pause and resume; finish saves it. */
    @Test
    fun routeTrackerRecordsAndSavesTheTrack() {
        val controller = Robolectric.buildActivity(RouteTrackerOSMActivity::class.java).setup()
        val activity = controller.get()
        val sheet = activity.binding.bottomSheet
        val map: MapView = activity.binding.mapView
        val a = doubleArrayOf(48.8566, 2.3522)
        val b = doubleArrayOf(48.8656, 2.3522)
        // a and b share a longitude and are 0.009° of latitude apart, about 1 km. That is the
        // length expected once both are recorded.
        val km = RoutingServer.haversine(a, b) / 1000

        // A fix at rest before tracking starts gives the screen a location without adding a track
        // point.
        fix(48.8500, 2.3400, mps = 0f)
        // The activity's LocationViewModel shows when the fix has arrived, since nothing on screen
        // changes before start.
        val located = ViewModelProvider(activity)[LocationViewModel::class.java].locationData
        waitFor("the first fix") { located.value != null }
        assertFalse("no pause before start", sheet.pauseResumeCardView.isShown)
        sheet.startCardView.performClick()
        assertEquals(View.VISIBLE, sheet.pauseResumeLayout.visibility)
        fix(a[0], a[1], mps = 5f)
        waitFor("the first point") { map.overlays.any { it is Marker && it.position.latitude == a[0] } }
        fix(b[0], b[1], mps = 10f)
        // %.2f follows the default locale, matching the screen; for example, 1.0008 km gives 1.00.
        waitFor("the distance") { sheet.distance.text.toString() == String.format("%.2f", km) }
        // 10 m/s × 3.6 = 36 km/h, the top speed so far.
        assertEquals("36", sheet.speed.text.toString())
        assertTrue(map.overlays.any { it is Polyline && it.actualPoints.size == 2 })
        // Reads the seconds from a duration of the form 0:00:ss. Once a minute has passed,
        // matchEntire returns null and the !! throws.
        fun seconds() = Regex("0:00:(\\d\\d)").matchEntire(sheet.duration.text)!!.groupValues[1].toInt()
        // Each fix moves the clock 11 s and two came after start, so at least 22 s must show.
        assertTrue(seconds() >= 22)

        sheet.pauseResumeCardView.performClick()
        val paused = sheet.duration.text.toString()
        assertEquals("Resume", sheet.pauseResumeText.text.toString())
        fix(48.8756, 2.3522, mps = 7f)
        // While paused, a fix 1 km further on must change neither distance nor time. The looper is
        // idled with short real sleeps so any posted work can run.
        repeat(10) { mainLooper.idle(); Thread.sleep(20) }
        assertEquals(String.format("%.2f", km), sheet.distance.text.toString())
        assertEquals(paused, sheet.duration.text.toString())
        sheet.pauseResumeCardView.performClick()
        assertEquals("Pause", sheet.pauseResumeText.text.toString())
        mainLooper.idleFor(Duration.ofSeconds(5))
        // Five simulated seconds after resuming must add at least 5 s to the paused reading's last
        // two digits.
        assertTrue(seconds() >= paused.takeLast(2).toInt() + 5)
        val tracked = sheet.duration.text.toString()

        sheet.finishCardView.performClick()
        assertTrue(activity.isFinishing)
        // Finish saves the track, and the controller then runs pause, stop and destroy before the
        // database is read.
        controller.pause().stop().destroy()
        val saved = AppRoomDatabaseGlobeEarthMap.getINSTANCE(app).myTrackesDao.fetchAllMyTrackesList().single()
        assertEquals(String.format("%.2f", km), saved.totalDistanceValuesInKm)
        // The stored top speed keeps one decimal, 36.0, while the screen showed 36.
        assertEquals("36.0", saved.maxSpeed)
        assertEquals(tracked, saved.trackedTimeString)
        // The start address comes from the geocoder shadow for the first recorded point.
        assertEquals("Paris, Île-de-France, France", saved.startAddress)
        // Only the two fixes recorded while tracking are stored; the fix before start and the one
        // while paused are not.
        assertEquals(2, saved.listLatlng.size)
        // Points store coordinates as strings, so the expected value goes through Double.toString.
        assertEquals(b[0].toString(), saved.listLatlng[1].latitude)
    }

    /** The saved tracks, newest first, with their figures; delete one, delete all. */
    @Test
    fun routeTrackerSavesUnderADecimalComma() {
        // Germany's decimal separator is a comma; the default locale is set before the activity is
        // built.
        Locale.setDefault(Locale.GERMANY)
        val controller = Robolectric.buildActivity(RouteTrackerOSMActivity::class.java).setup()
        val sheet = controller.get().binding.bottomSheet
        fix(48.8500, 2.3400)
        waitFor("the first fix") { ViewModelProvider(controller.get())[LocationViewModel::class.java].locationData.value != null }
        sheet.startCardView.performClick()
        fix(48.8566, 2.3522, mps = 1.5f)
        fix(48.8656, 2.3522, mps = 1.5f)
        waitFor("the distance") { sheet.distance.text.toString() == String.format("%.2f", RoutingServer.haversine(doubleArrayOf(48.8566, 2.3522), doubleArrayOf(48.8656, 2.3522)) / 1000) }
        // 1.5 m/s × 3.6 = 5.4 km/h, shown with a comma under this locale.
        assertEquals("5,4", sheet.speed.text.toString())
        sheet.finishCardView.performClick()
        controller.pause().stop().destroy()
        // The saved value uses a point, unlike the screen's comma.
        assertEquals("5.4", AppRoomDatabaseGlobeEarthMap.getINSTANCE(app).myTrackesDao.fetchAllMyTrackesList().single().maxSpeed)
    }

    @Test
    fun routeHistoryListsNewestFirstAndDeletes() {
        val dao = AppRoomDatabaseGlobeEarthMap.getINSTANCE(app).myTrackesDao
        // Two tracks are inserted directly through the DAO. The London one is inserted second and
        // carries the later date, so it must head the list.
        dao.insertMyTrackes(MyTrackesModel("12.5", "0:10:00", "09:00:AM-09:10 AM", "Sydney", "Bondi", "Mon,01 Dec 2025",
            "3.20", arrayListOf(MyLatLng("151.2", "-33.8"))))
        dao.insertMyTrackes(MyTrackesModel("40.0", "0:25:30", "10:00:AM-10:25 AM", "London", "Greenwich", "Tue,02 Dec 2025",
            "11.75", arrayListOf(MyLatLng("-0.12", "51.5"))))

        val activity = Robolectric.buildActivity(RouteTrackerHistoryActivity::class.java).setup().get()
        val list = activity.binding.myTrckerRecyclerView
        waitFor("the rows") { list.childCount == 2 }
        val first = list.getChildAt(0)
        assertEquals("Tue,02 Dec 2025", first.findViewById<View>(R.id.date).text())
        assertEquals("10:00:AM-10:25 AM", first.findViewById<View>(R.id.time).text())
        assertEquals("London", first.findViewById<View>(R.id.startPint).text())
        assertEquals("Greenwich", first.findViewById<View>(R.id.endPint).text())
        assertEquals("11.75", first.findViewById<View>(R.id.km).text())
        assertEquals("0:25:30", first.findViewById<View>(R.id.mints).text())
        assertEquals("40.0", first.findViewById<View>(R.id.speed).text())
        assertEquals("Sydney", list.getChildAt(1).findViewById<View>(R.id.startPint).text())

        // Deleting one row must remove it from both the list and the DAO.
        first.findViewById<View>(R.id.cvDeleteSingle).performClick()
        waitFor("one row") { list.childCount == 1 }
        assertEquals("Sydney", list.getChildAt(0).findViewById<View>(R.id.startPint).text())
        assertEquals(listOf("Sydney"), dao.fetchAllMyTrackesList().map { it.startAddress })

        // Delete all must empty the table, finish the screen and start a new history activity.
        activity.binding.cvDeleteAll.performClick()
        assertTrue(dao.fetchAllMyTrackesList().isEmpty())
        assertTrue(activity.isFinishing)
        assertEquals(RouteTrackerHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The cameras around the point, one marker each; none shows the "no cameras" card; weather for the point. */
    @Test
    fun speedCamerasAroundTheFixOrTheSearchedPlace() {
        val activity = Robolectric.buildActivity(SpeedCamerasMapOSMActivity::class.java).setup().get()
        val map = activity.binding.mapView
        // Counts only markers titled 1 to 4, so place markers such as the searched city are left
        // out.
        fun cameras() = map.overlays.count { it is Marker && it.title in setOf("1", "2", "3", "4") }

        // Four cameras are expected around the point the map opens on, before any fix.
        waitFor("the cameras around the opening point") { cameras() == 4 }
        // Idling again checks the count stays at four instead of growing with repeated markers.
        mainLooper.idle()
        assertEquals(4, cameras())

        activity.binding.cvCurrentLocation.performClick()
        fix(51.5072, -0.1276)
        waitFor("the cameras around the fix") { cameras() == 6 }
        // Camera 1 near the fix is identified by its exact latitude from the server data.
        assertTrue(map.overlays.any { it is Marker && it.title == "1" && it.position.latitude == 51.5079 })

        // The no-cameras card must not be showing while cameras were found; a null latest dialog
        // also passes.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        activity.binding.searchEditText.setText("Cairo")
        activity.binding.search.performClick()
        waitFor("the searched place") { map.overlays.any { it is Marker && it.title == "Cairo" } }
        // The searched place has no cameras, so the card shows as a LoadingDialog and the camera
        // count stays at six.
        waitFor("the no-cameras card") { ShadowDialog.getLatestDialog() is LoadingDialog && ShadowDialog.getLatestDialog().isShowing }
        assertEquals(6, cameras())

        activity.binding.cvWeather.performClick()
        val weather = shadowOf(activity).nextStartedActivity
        assertEquals(WeatherScreenActivity::class.java.name, weather.component!!.className)
        // The weather screen receives the searched place's geocoded coordinates and name.
        assertEquals(30.06263, weather.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(31.24967, weather.getDoubleExtra("lng", 0.0), 1e-9)
        assertEquals("Cairo", weather.getStringExtra("placeName"))

        activity.binding.searchLayout.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The GeoName is built by hand as the picker's result, and its fields read back below as
        // longitude 13.41053 and latitude 52.52437.
        val berlin = GeoName("16", "13.41053", 1, "Berlin", "1", "P", 1, "DE", "Berlin", "city", null, "Germany", "capital", "Berlin", "52.52437", "PPLC")
        // The picker is never built; its result comes back under the extra key the map screen
        // reads.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", berlin))
        waitFor("the cameras around the picked place") { map.overlays.any { it is Marker && it.title == "3" && it.position.latitude == 52.5163 } }
        activity.binding.cvWeather.performClick()
        val pickedWeather = shadowOf(activity).nextStartedActivity
        assertEquals(52.52437, pickedWeather.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(13.41053, pickedWeather.getDoubleExtra("lng", 0.0), 1e-9)
        assertEquals("Berlin", pickedWeather.getStringExtra("placeName"))

        fix(37.7793, -122.4183)
        // The fix arrives before the click, so the button centres on the latest location.
        activity.binding.cvCurrentLocation.performClick()
        waitFor("the cameras around the new fix") { map.overlays.any { it is Marker && it.position.latitude == 37.8024 } }
    }
}
