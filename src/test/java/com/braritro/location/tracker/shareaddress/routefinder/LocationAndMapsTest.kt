package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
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
import androidx.recyclerview.widget.RecyclerView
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
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers

/** Location and maps: the location pipeline, geocoding and the map screens, driven through views and the host. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoderShadow::class])
class LocationAndMapsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun host() {
        ReplacementServers.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** A GPS fix as the device gives it: position, height above sea level, speed and accuracy. */
    private fun fix(lat: Double, lng: Double, altitude: Double = 58.0) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            this.altitude = altitude
            speed = 1.5f
            accuracy = 4f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
    }

    /** Runs the main looper until the condition holds (background geocoding and HTTP answer on their own threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun fixReachesTheScreensWithItsAddressAltitudeSpeedAndAccuracy() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val values = mutableListOf<LocationAddress>()
        LocationViewModel(app).locationData.observe(owner) { values.add(it) }

        fix(48.8566, 2.3522, altitude = 35.0)
        waitFor("the located address") { values.isNotEmpty() }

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
            override fun onSuccessLocationFetched(latlng: LatLng?) { found = latlng }
            override fun onFailedLocationFetched() { failed = true }
        }
        LocationFetcher(app, "Karachi", callback).execute()
        waitFor("Karachi") { found != null }
        assertEquals(24.8608, found!!.latitude, 1e-6)
        assertEquals(67.0104, found!!.longitude, 1e-6)

        LocationFetcher(app, "Atlantis", callback).execute()
        waitFor("the failure") { failed }
    }

    /** Job 6: typing a name lists the places of the place-search service; a tap hands the place to the caller. */
    @Test
    fun placeSearchListsMatchesAndReturnsTheTappedPlace() {
        val controller = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.editText.setText("Par")
        val list = activity.binding.recyclerView
        waitFor("the results") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }

        val first = list.getChildAt(0)
        assertEquals("Paris", first.findViewById<TextView>(R.id.tvFlagName).text.toString())
        assertEquals("Paris, city, village,..., Île-de-France", first.findViewById<TextView>(R.id.tvDetails).text.toString())
        assertEquals("Paris, city, village,..., Texas",
            list.getChildAt(1).findViewById<TextView>(R.id.tvDetails).text.toString())

        list.getChildAt(1).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val place = shadowOf(activity).resultIntent.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")!!
        assertEquals("Paris", place.name)
        assertEquals("33.66094", place.lat)
        assertEquals("-95.55551", place.lng)
    }

    /** Job 6: Done looks the typed text up with the device's geocoder. */
    @Test
    fun placeSearchDoneGeocodesTheTypedText() {
        val activity = Robolectric.buildActivity(LiveQuizGeoNameGpsNavActivity::class.java).setup().get()
        activity.binding.editText.setText("Lahore")
        activity.binding.doneIcon.performClick()
        waitFor("the result") { activity.isFinishing }
        val place = shadowOf(activity).resultIntent.getParcelableExtra<GeoName>("GEONAME_CLASS_TO_ACTIVITY_RESULTS")!!
        assertEquals("Lahore", place.name)
        assertEquals(31.558, place.lat.toDouble(), 1e-9)
        assertEquals(74.35071, place.lng.toDouble(), 1e-9)
    }

    /** Job 4: four world clocks for the stored zones; a zone added through the search screen shows and is kept. */
    @Test
    fun gpsTimeAddsAZoneThroughTheSearchScreen() {
        var activity = Robolectric.buildActivity(GpsTimeActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(listOf("America/New_York", "Europe/London", "Europe/Berlin", "Asia/Tokyo"),
            listOf(b.placeName1, b.placeName2, b.placeName3, b.placeName4).map { it.text.toString() })

        b.addNewTime2.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(2, request.requestCode)
        val search = Robolectric.buildActivity(GpsTimeSearchActivity::class.java, request.intent).setup().get()
        val list = search.binding.countryRecyclerView
        search.binding.searchCountry.setText("paki")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.childCount)
        search.binding.clearImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.childCount)
        search.binding.searchCountry.setText("paki")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Asia/Karachi", list.getChildAt(0).findViewById<TextView>(R.id.countryName).text.toString())
        list.getChildAt(0).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("Asia/Karachi", b.placeName2.text.toString())

        activity = Robolectric.buildActivity(GpsTimeActivity::class.java).setup().get()
        assertEquals("the zone is kept", "Asia/Karachi", activity.binding.placeName2.text.toString())
    }
}
