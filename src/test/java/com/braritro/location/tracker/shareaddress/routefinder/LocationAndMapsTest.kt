/*
 * Robolectric tests that drive the app's location, geocoding and map screens the way a user would.
 * They build activities, click their bound views, send GPS fixes through the shadow location
 * manager, and read back texts, map overlays, the clipboard and started intents. Before every
 * test, host() starts the replacement servers, drops the cached view-model factory, grants
 * location permissions and enables GPS with no last known fix. A test that needs a screen to
 * receive a fix first waits until that screen has registered a GPS listener, and only then calls
 * fix(). Helpers fix, tap, markerAt, sharedText and clipboardText are shared across the tests.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeMeterActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator.AreaCalculatorActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.compass.CompassScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.PlacesOnMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.topmodules.TopmodulesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import org.junit.Assert.assertNotNull
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.GeoName
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeSearchActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.LiveQuizGeoNameGpsNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationFetcher
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers

/** Location and maps: the location pipeline, geocoding and the map screens, driven through views and the host. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoderShadow::class])
class LocationAndMapsTest {
    /**
     * A getter rather than a stored value, so each read returns the Application of the test now
     * running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Also a getter, so the shadow calls below and in fix() act on the current test's location
     * manager.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun host() {
        // Started before any activity is built, so every screen's network calls in the test find
        // the servers running.
        ReplacementServers.start()
        // the view-model factory singleton keeps the first test's Application (a fresh one is made per test)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Grants both permissions so the screens' location permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GPS is on, and the null last known fix means no screen can start from a stale position;
        // every position a test sees comes from fix().
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
    }

    /** A GPS fix as the device gives it: position, height above sea level, speed and accuracy. */
    private fun fix(lat: Double, lng: Double, altitude: Double = 58.0) {
        // Speed 1.5 and accuracy 4 are fixed for every fix, and the first test checks that both
        // reach the screens unchanged.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            this.altitude = altitude
            speed = 1.5f
            accuracy = 4f
            // The platform treats a location without a wall time and an elapsed-realtime stamp as
            // incomplete, so both are set to now.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // Hands the fix to the shadow location manager, which passes it to the GPS listeners
        // registered at that moment.
        shadowOf(locationManager).simulateLocation(location)
    }

    @Test
    fun fixReachesTheScreensWithItsAddressAltitudeSpeedAndAccuracy() {
        // A hand-made lifecycle owner lets the view model's LiveData be observed without any
        // activity; createUnsafe skips the main-thread checks.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // LiveData only delivers to observers whose owner is at least STARTED, so the owner is
        // moved to RESUMED before observing.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val values = mutableListOf<LocationAddress>()
        LocationViewModel(app).locationData.observe(owner) { values.add(it) }

        fix(48.8566, 2.3522, altitude = 35.0)
        // The Paris fix, at 35 m, must come back as one LocationAddress carrying its address and
        // all four measured values.
        waitFor("the located address") { values.isNotEmpty() }

        // single() also fails if the one fix produced more than one value.
        val value = values.single()
        assertEquals("Paris, Île-de-France, France", value.address)
        assertEquals(48.8566, value.latitude, 1e-9)
        assertEquals(2.3522, value.longitude, 1e-9)
        assertEquals(35.0, value.altitude, 1e-9)
        assertEquals(1.5f, value.speed)
        assertEquals(4f, value.accuracy)
    }

    @Test
    fun placeNameIsGeocodedForward() {
        var found: LatLng? = null
        var failed = false
        val callback = object : LocationFetcher.PlaceSearchCallback {
            // The two callbacks only record the outcome; the test polls these variables.
            override fun onSuccessLocationFetched(latlng: LatLng?) { found = latlng }
            override fun onFailedLocationFetched() { failed = true }
        }
        // Each lookup uses a new fetcher with the same callback.
        LocationFetcher(app, "Karachi", callback).execute()
        waitFor("Karachi") { found != null }
        assertEquals(24.8608, found!!.latitude, 1e-6)
        assertEquals(67.0104, found!!.longitude, 1e-6)

        // The unknown name must end in onFailedLocationFetched. found still holds Karachi from
        // before, so the wait is on failed instead.
        LocationFetcher(app, "Atlantis", callback).execute()
        waitFor("the failure") { failed }
    }

    /** Typing a name lists the places of the place-search service; a tap hands the place to the caller. */
    @Test
    fun placeSearchListsMatchesAndReturnsTheTappedPlace() {
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.editText.setText("Par")
        val list = activity.binding.recyclerView
        // Waits for both the adapter's count and the laid-out rows, because the assertions read
        // the row views themselves.
        waitFor("the results") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }

        val first = list.getChildAt(0)
        assertEquals("Paris", first.findViewById<TextView>(R.id.tvFlagName).text.toString())
        // The details line joins the name, a fixed "city, village,..." part and the region.
        assertEquals("Paris, city, village,..., Île-de-France", first.findViewById<TextView>(R.id.tvDetails).text.toString())
        assertEquals("Paris, city, village,..., Texas",
            list.getChildAt(1).findViewById<TextView>(R.id.tvDetails).text.toString())

        // Tapping the second row (Texas) must return that row's place: Paris with the coordinates
        // 33.66094, -95.55551.
        list.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked GeoName comes back as a parcelable under this extra key, which the map
        // screens read too.
        val place = shadowOf(activity).resultIntent.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")!!
        assertEquals("Paris", place.name)
        assertEquals("33.66094", place.lat)
        assertEquals("-95.55551", place.lng)
    }

    /** Done looks the typed text up with the device's geocoder. */
    @Test
    fun placeSearchDoneGeocodesTheTypedText() {
        // This screen also goes through the geocoder shadow set in @Config, so "Lahore" resolves
        // without a network.
        val activity = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java).setup().get()
        activity.binding.editText.setText("Lahore")
        activity.binding.doneIcon.performClick()
        waitFor("the result") { activity.isFinishing }
        val place = shadowOf(activity).resultIntent.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")!!
        assertEquals("Lahore", place.name)
        // GeoName keeps its coordinates as strings, so they are parsed before the comparison
        // within 1e-9.
        assertEquals(31.558, place.lat.toDouble(), 1e-9)
        assertEquals(74.35071, place.lng.toDouble(), 1e-9)
    }

    /** Four world clocks for the stored zones; a zone added through the search screen shows and is kept. */
    @Test
    fun gpsTimeAddsAZoneThroughTheSearchScreen() {
        // A var, because the screen is built again at the end to check what was stored.
        var activity = Robolectric.buildActivity(GpsTimeActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(listOf("America/New_York", "Europe/London", "Europe/Berlin", "Asia/Tokyo"),
            listOf(b.placeName1, b.placeName2, b.placeName3, b.placeName4).map { it.text.toString() })
        // the white clocks and the zone names show on their cards, the own clock on its face
        for ((card, name) in listOf(b.clockCard1 to b.placeName1, b.clockCard2 to b.placeName2, b.clockCard3 to b.placeName3, b.clockCard4 to b.placeName4)) {
            // A contrast ratio above 4.5 between the white clock, and also the zone name, and each
            // card's background.
            assertTrue(ColorUtils.calculateContrast(Color.WHITE, card.cardBackgroundColor.defaultColor) > 4.5)
            assertTrue(ColorUtils.calculateContrast(name.currentTextColor, card.cardBackgroundColor.defaultColor) > 4.5)
        }
        // The cast requires the clock's background to be a plain ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(Color.WHITE, (b.clock.background as ColorDrawable).color) > 4.5)

        // The second slot's add button starts the search screen with request code 2, which tells
        // the result which slot to fill.
        b.addNewTime2.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(2, request.requestCode)
        // The search screen is built with the request's own intent, so it gets any extras the
        // request carries.
        val search = Robolectric.buildActivity(GpsTimeSearchActivity::class.java, request.intent).setup().get()
        val list = search.binding.countryRecyclerView
        search.binding.searchCountry.setText("paki")
        // Idling the main looper lets the filtered list post and lay out before its rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.childCount)
        // Empty text brings back the full list, four rows here.
        search.binding.searchCountry.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.childCount)
        search.binding.searchCountry.setText("paki")
        // The clear icon must restore the same full list as deleting the text by hand.
        search.binding.clearImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.childCount)
        search.binding.searchCountry.setText("paki")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Asia/Karachi", list.getChildAt(0).findViewById<TextView>(R.id.countryName).text.toString())
        // Tapping the Karachi row sets the search screen's result.
        list.getChildAt(0).performClick()
        // Robolectric does not route results between activities built on their own, so the result
        // is handed back by hand with the search screen's code and intent.
        shadowOf(activity).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("Asia/Karachi", b.placeName2.text.toString())

        // A new instance reads the stored zones, so slot 2 still shows Karachi.
        activity = Robolectric.buildActivity(GpsTimeActivity::class.java).setup().get()
        assertEquals("the zone is kept", "Asia/Karachi", activity.binding.placeName2.text.toString())
    }

    /**
     * Takes the next started activity, which must be a chooser wrapping an ACTION_SEND, and
     * returns its text. nextStartedActivity removes the intent from the queue, so each call reads
     * the next one.
     */
    private fun sharedText(activity: Activity): String {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /**
     * Text of the first item of the primary clip; it throws if nothing was copied.
     */
    private fun clipboardText(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * First marker within 1e-6 degrees of the position on both axes, or null.
     */
    private fun markerAt(map: MapView, lat: Double, lng: Double): Marker? =
        map.overlays.filterIsInstance<Marker>().firstOrNull {
            abs(it.position.latitude - lat) < 1e-6 && abs(it.position.longitude - lng) < 1e-6
        }

    /**
     * Waits until some GPS listener is registered. A fix sent before that would not reach the
     * screen's request.
     */
    private fun waitForLocationRequest() =
        waitFor("the location request") { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }

    /** A fix moves the marker; the sheet shows address, coordinates, elevation and the weather; copy and share carry it. */
    @Test
    fun liveEarthMapShowsTheFixWithAddressElevationAndWeather() {
        val activity = Robolectric.buildActivity(LiveEarthMapGlobeQuizOSMActivity::class.java).setup().get()
        val sheet = activity.binding.bottomSheetLocation
        // Before any fix, the screen marks a fixed default place at these coordinates.
        assertNotNull("the default place is marked", markerAt(activity.binding.mapView, -33.85847, 151.2148304))

        activity.binding.cvCurrentLocation.performClick()
        waitForLocationRequest()
        fix(-33.8568, 151.2153, altitude = 25.4)
        // Waits for the humidity label, filled by the weather answer, before checking the rest of
        // the sheet.
        waitFor("the weather") { sheet.humidity.text.startsWith("Humidity: ") }

        assertEquals("Sydney Opera House, New South Wales, Australia", sheet.addressText.text.toString())
        assertEquals("Latitude: -33.8568", sheet.latText.text.toString())
        assertEquals("Longitude: 151.2153", sheet.lngText.text.toString())
        // The 25.4 m altitude is shown in whole metres, 25.
        assertEquals("25 m", sheet.elevation.text.toString())
        assertNotNull("the marker moved to the fix", markerAt(activity.binding.mapView, -33.8568, 151.2153))
        // The temperature may be negative and is a whole number of degrees.
        assertTrue(sheet.temp.text.toString(), Regex("-?\\d+° C").matches(sheet.temp.text))
        assertTrue(sheet.dec.text.isNotEmpty())
        assertTrue(sheet.windSpeed.text.toString(), Regex("Wind Speed: [\\d.]+ m/s").matches(sheet.windSpeed.text))
        waitFor("the weather icon") { sheet.weatherImage.drawable != null }

        // Matched exactly: the latitude line, the longitude line, the address after an opening
        // quote, and a maps link with '@' before the coordinates.
        val place = "Latitude: -33.8568\nLongitude: 151.2153\n\"Sydney Opera House, New South Wales, Australia\n" +
            "https://maps.google.com/maps?q=@-33.8568,151.2153"
        sheet.copyIcon.performClick()
        assertEquals("I am here now\n$place", clipboardText())
        sheet.cardShare.performClick()
        assertEquals("Weather: ${sheet.temp.text}\n$place", sharedText(activity))

        // the device has moved since; "my location" again asks for the fix again
        fix(-33.8679, 151.2073)
        activity.binding.cvCurrentLocation.performClick()
        // The marker must move to the second position, which shows that the second click read the
        // new fix.
        waitFor("the new fix") { markerAt(activity.binding.mapView, -33.8679, 151.2073) != null }
        assertEquals("Latitude: -33.8679", sheet.latText.text.toString())
    }

    /** Search opens the place picker and the map moves to the place picked there. */
    @Test
    fun liveEarthMapSearchMovesToThePickedPlace() {
        val activity = Robolectric.buildActivity(LiveEarthMapGlobeQuizOSMActivity::class.java).setup().get()
        // The search bar opens the place picker for a result, not a plain screen.
        activity.binding.searchLayout.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LiveQuizGeoNameGpsNavActivity::class.java.name, request.intent.component!!.className)

        val picker = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java, request.intent).setup().get()
        picker.binding.editText.setText("Berl")
        // "Berl" matches one place on the place-search service.
        waitFor("Berlin") { picker.binding.recyclerView.childCount == 1 }
        picker.binding.recyclerView.getChildAt(0).performClick()
        // The picker's result is handed back to the map by hand, as in the world-clock test.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // The map marks the picked place at its coordinates and titles the marker with its name.
        val marker = markerAt(activity.binding.mapView, 52.52437, 13.41053)
        assertNotNull("the picked place is marked", marker)
        assertEquals("Berlin", marker!!.title)
    }

    /** From a saved place: the screen is titled "Your Destination" and shows that place. */
    @Test
    fun liveEarthMapOpenedFromASavedPlaceShowsIt() {
        // Every extra is a string, the flag and the coordinates included.
        val intent = Intent(app, LiveEarthMapGlobeQuizOSMActivity::class.java)
            .putExtra("fromFinalDest", "true").putExtra("lat", "35.6895").putExtra("lon", "139.69171").putExtra("name", "Tokyo")
        val activity = Robolectric.buildActivity(LiveEarthMapGlobeQuizOSMActivity::class.java, intent).setup().get()
        // The "fromFinalDest" flag changes the screen's title and the place it marks.
        assertEquals("Your Destination", activity.binding.title2.text.toString())
        assertEquals("Tokyo", markerAt(activity.binding.mapView, 35.6895, 139.69171)!!.title)
    }

    /** Map types: the toggle shows the three types; a type changes the tiles and moves the selected mark. */
    @Test
    fun mapTypesToggleSwitchesTilesAndMovesTheMark() {
        val activity = Robolectric.buildActivity(LiveEarthMapGlobeQuizOSMActivity::class.java).setup().get()
        val types = activity.binding.includelayoutMaptypes
        // The open/close card shows the panel with the three types.
        types.cvMapTypesOpenClose.performClick()
        assertEquals(View.VISIBLE, types.clMapTypes.visibility)
        // The second type selects the WIKIMEDIA tiles. Only the chosen type's mark is visible; the
        // others are INVISIBLE, not GONE.
        types.cvMapType2.performClick()
        assertEquals(TileSourceFactory.WIKIMEDIA, activity.binding.mapView.tileProvider.tileSource)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(types.cvMapType1Selected, types.cvMapType2Selected, types.cvMapType3Selected).map { it.visibility })
        types.cvMapType1.performClick()
        assertEquals(TileSourceFactory.MAPNIK, activity.binding.mapView.tileProvider.tileSource)
        assertEquals(View.VISIBLE, types.cvMapType1Selected.visibility)
        // A second click on the same card hides the panel with GONE.
        types.cvMapTypesOpenClose.performClick()
        assertEquals(View.GONE, types.clMapTypes.visibility)
    }

    /** Taps add points; from the third the area shows and the polygon draws; copy, share, clear; the picker moves the map. */
    @Test
    fun areaCalculatorMeasuresTheTappedPolygon() {
        val activity = Robolectric.buildActivity(AreaCalculatorActivity::class.java).setup().get()
        val map = activity.binding.mapView
        // Taps reach the map through the MapEventsOverlay, so it must be present.
        assertTrue(map.overlays.any { it is MapEventsOverlay })
        waitForLocationRequest()
        fix(31.558, 74.35071)
        // Waits until the screen has stored the fix's latitude.
        waitFor("the fix") { activity.latitudeLiveGlobeQuize != 0.0 }
        // Idling 4 s lets the map finish moving to the fix. The corners' positions are read from
        // the projection before tapping, so they only match what the taps hit if the map stands
        // still.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        // A right triangle on screen, with 100-pixel legs along x and y.
        val corners = listOf(Point(100, 100), Point(200, 100), Point(200, 200))
        val points = corners.map { map.projection.fromPixels(it.x, it.y) as GeoPoint }
        // Each tap waits out the double-tap timeout, so the three taps count as three single taps.
        for (corner in corners) tap(map, corner.x.toFloat(), corner.y.toFloat())
        val sheetText = activity.binding.bottomSheet.addressText
        // The area shows once three points exist, and a polygon is drawn with them.
        waitFor("the area") { sheetText.text.startsWith("Area: ") }
        assertTrue(map.overlays.any { it is Polygon })

        // the triangle's area on the sphere, from its corners' positions
        val r = 6371e3
        // A local flat projection around the first corner: east offset = 111195 m per degree of
        // longitude × cos(latitude), north offset = 111195 m per degree of latitude.
        fun xy(p: GeoPoint) = Pair(2 * PI * r * (p.longitude - points[0].longitude) * cos(Math.toRadians(p.latitude)) / 360,
            2 * PI * r * (p.latitude - points[0].latitude) / 360)
        val (x1, y1) = xy(points[1]); val (x2, y2) = xy(points[2])
        // Half the absolute cross product of the two edge vectors from the first corner. For legs
        // of 10 m east and 20 m north that is 10·20/2 = 100 m².
        val expected = abs(x1 * y2 - x2 * y1) / 2
        val shown = Regex("Area: ([\\d.]+) m²").matchEntire(sheetText.text)!!.groupValues[1].toDouble()
        // The shown area may differ from this estimate by at most 1 %.
        assertEquals(expected, shown, expected * 0.01)

        activity.binding.bottomSheet.copyIcon.performClick()
        // Copy and share both carry exactly the area text.
        assertEquals(sheetText.text.toString(), clipboardText())
        activity.binding.bottomSheet.cardShare.performClick()
        assertEquals(sheetText.text.toString(), sharedText(activity))

        activity.binding.bottomSheet.closeIcon.performClick()
        // Close resets the text to "0.0" and removes the polygon. Copy then has nothing to give
        // and shows the "Area Not Found" toast.
        assertEquals("0.0", sheetText.text.toString())
        assertTrue(map.overlays.none { it is Polygon })
        activity.binding.bottomSheet.copyIcon.performClick()
        assertEquals("Area Not Found", ShadowToast.getTextOfLatestToast())

        // The fields card opens the picker for a result. Here that result is built directly
        // instead of going through the picker screen.
        activity.binding.fielsCard.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picked = Intent().putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", GeoName("11", "12.51133", 1, "Rome", "1",
            "P", 1, "IT", "Rome", "city", null, "Italy", "capital", "Lazio", "41.89193", "PPLC"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked)
        // Idling again lets the map reach the picked place before its centre is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The map centres on Rome's coordinates within 1e-4 degrees.
        assertEquals(41.89193, map.mapCenter.latitude, 1e-4)
        assertEquals(12.51133, map.mapCenter.longitude, 1e-4)
    }

    /** The screen at this position of the Advanced card's module list, opened the way the list's row opens it. */
    private fun <T : Activity> fromAdvancedList(position: Int, screen: Class<T>): T {
        // The list screen is opened with the "Advanced" title, as the card does.
        val toList = Intent(app, TopmodulesActivity::class.java).putExtra("ModuleTitle", "Advanced")
        val list = Robolectric.buildActivity(TopmodulesActivity::class.java, toList).setup().get()
        val rows = list.binding.rvTopModules
        // The list is measured and laid out at 1080×4000, so the rows exist as view holders.
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // The row must start exactly the requested screen. That screen is then built with the
        // started intent, so it gets the row's extras.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The altitude of the fix in feet, in metres once chosen (and kept), with the address; share. */
    @Test
    fun altitudeMeterShowsTheAltitudeInFeetOrMetres() {
        // Position 1 of the Advanced list is the altitude meter.
        var activity = fromAdvancedList(1, AltitudeMeterActivity::class.java)
        waitForLocationRequest()
        fix(27.98806, 86.92528, altitude = 8848.0)
        waitFor("the altitude") { activity.binding.altitudeText.text.toString() != "0 m" }
        // At 3.28084 ft per metre, 8848 m is about 29028.9 ft; the screen shows it as 29029.0,
        // with the unit on a second line.
        assertEquals("29029.0\nft", activity.binding.altitudeText.text.toString())
        assertEquals("Mount Everest, Koshi Province, Nepal", activity.binding.bottomSheet.addressText.text.toString())
        assertEquals("Latitude: 27.98806", activity.binding.bottomSheet.latText.text.toString())
        assertEquals("Longitude: 86.92528", activity.binding.bottomSheet.lngText.text.toString())

        // The metre button switches the display to whole metres. The choice is kept for the next
        // opening.
        activity.binding.bottomSheet.meter.performClick()
        assertEquals("8848\nm", activity.binding.altitudeText.text.toString())
        // The share text starts with the altitude in metres, followed by the same place block as
        // the map screen's.
        activity.binding.shareAlt.performClick()
        assertEquals("Altitude: 8848m\nLatitude: 27.98806\nLongitude: 86.92528\n\"Mount Everest, Koshi Province, Nepal\n" +
            "https://maps.google.com/maps?q=@27.98806,86.92528", sharedText(activity))

        // opened again, the screen starts from the last fix, in the unit chosen before
        activity = fromAdvancedList(1, AltitudeMeterActivity::class.java)
        // No new fix is sent this time, so the value comes from the last fix the screen kept,
        // shown in metres.
        waitFor("the altitude") { activity.binding.altitudeText.text.toString() != "0 m" }
        assertEquals("8848\nm", activity.binding.altitudeText.text.toString())
    }

    /** Accelerometer and magnetometer give the heading and the compass point; the fix gives the address. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun compassShowsHeadingAndAddress() {
        // The sensors are added before the compass opens, so the screen finds both when it looks
        // them up.
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        // Position 3 of the Advanced list is the compass.
        val activity = fromAdvancedList(3, CompassScreenActivity::class.java)

        // lying flat, the field's horizontal part along (x, y) = (-20, 20) µT: north is 45° to the left of the top;
        // the sensors send a stream of readings, which the screen's filter follows
        repeat(50) {
            // Gravity only along z: the device lies flat.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-20f, 20f, -40f)).build())
        }
        // With the field's horizontal part at (-20, 20) the heading comes out as 45°, which the
        // screen names NE.
        assertEquals("45°", activity.binding.compassValue.text.toString())
        assertEquals("NE", activity.binding.compassDirection.text.toString())
        // the dial shows its north: drawn at the top edge's middle, not at the bottom's
        val dial = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888)
        // A fresh copy of the dial's drawable is drawn at 160×160, so the artwork is checked
        // without the view's rotation. NATIVE graphics mode makes the pixels real.
        activity.binding.compassDail.drawable.constantState!!.newDrawable().apply { setBounds(0, 0, 160, 160) }.draw(Canvas(dial))
        // Just inside the top edge at the middle the dial has paint; at the same place by the
        // bottom it is transparent.
        assertTrue(Color.alpha(dial.getPixel(80, 4)) > 0)
        assertEquals(0, Color.alpha(dial.getPixel(80, 156)))

        waitForLocationRequest()
        fix(51.5072, -0.1276)
        waitFor("the address") { activity.binding.latLngs.text.startsWith("Latitude: ") }
        assertEquals("London, England, United Kingdom", activity.binding.address.text.toString())
        // Latitude and longitude share one line here, separated by three spaces.
        assertEquals("Latitude: 51.5072   Longitude: -0.1276", activity.binding.latLngs.text.toString())
    }

    /**
     * A single tap: down and up at the same point 50 ms apart. Idling past the double-tap timeout
     * lets a gesture detector confirm it as a single tap and keeps the next tap from joining it
     * into a double tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
    }

    /** The place's marker, the map types, and the play-video button opening the video screen. */
    @Test
    fun placeOnMapShowsThePlaceAndPlaysItsVideo() {
        // This screen takes the coordinates as doubles, unlike the string extras of the live map.
        val intent = Intent(app, PlacesOnMapOSMActivity::class.java)
            .putExtra("lat", 41.89021).putExtra("lng", 12.492231).putExtra("videoUrl", "abc123XYZ")
        val activity = Robolectric.buildActivity(PlacesOnMapOSMActivity::class.java, intent).setup().get()
        assertNotNull(markerAt(activity.binding.mapView, 41.89021, 12.492231))

        activity.binding.includelayoutMaptypes.cvMapTypesOpenClose.performClick()
        activity.binding.includelayoutMaptypes.cvMapType2.performClick()
        // The map-type panel works here as it does on the live map.
        assertEquals(TileSourceFactory.WIKIMEDIA, activity.binding.mapView.tileProvider.tileSource)
        assertEquals(View.VISIBLE, activity.binding.includelayoutMaptypes.cvMapType2Selected.visibility)

        activity.binding.cvPlayVideo.performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(YouTubePlayerActivityNew::class.java.name, video.component!!.className)
        // The video id is passed on unchanged in the "urlLink" extra.
        assertEquals("abc123XYZ", video.getStringExtra("urlLink"))
    }
}
