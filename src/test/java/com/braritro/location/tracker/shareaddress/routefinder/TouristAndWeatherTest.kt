/*
 * Drives the tourist hub, the attraction and street-view lists, the earth-cam grid, the video
 * player and the weather screen under Robolectric, clicking their views and checking the intents
 * each click starts. Before every test, host clears the view-model factory singleton, starts the
 * replacement servers, switches the default time zone to UTC and grants location permission with
 * GPS enabled; restoreZone puts the zone back afterwards. Location fixes are pushed through the
 * shadow location manager by fix, and settle repeatedly idles the main looper so geocoding and
 * other background results land before assertions. Expected weather values come from fetching the
 * same forecast from the weather server and deriving temperatures and times from its JSON.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.earth_cams.EarthCamActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.ImageViewActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.PlacesOnMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.StreetViewLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_attration.TouristAttrationActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam.tourist_street_cam_main_activity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Tourist places, street views, earth cams, the video screen and weather, driven through the views and the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [GazetteerGeocoderShadow::class])
class TouristAndWeatherTest {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the current test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Looked up on every access; host, fix and the weather tests all reach the shadow of this same
     * system service.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * The default zone found before host replaces it with UTC, kept so restoreZone can restore the
     * JVM-wide default.
     */
    private lateinit var zone: TimeZone

    /**
     * Runs before each test, and before any activity is built, so the cleared factory and the
     * granted permissions are in place when the screens start.
     */
    @Before
    fun host() {
        // lifecycle keeps the first application's view-model factory (and so its location manager) for the whole process
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Started before any screen is built, since the lists, thumbnails, video page and forecast
        // are all fetched from these servers.
        ReplacementServers.start()
        // Saved before the change below, otherwise restoreZone would only reapply UTC.
        zone = TimeZone.getDefault()
        // UTC fixes what SimpleDateFormat without an explicit zone prints, so the sunrise, sunset
        // and day-name checks in the weather test do not depend on the host machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Both fine and coarse are granted so screens that request a location fix can proceed
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Enabled by default; weatherShowsThePlaceItIsSent turns it off for its own run.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Runs even after a failing test, so UTC never leaks into later test classes.
     */
    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
    }

    /**
     * Delivers one GPS fix to whatever listeners are registered on the shadow location manager;
     * only latitude and longitude vary, the other fields are fixed sample values.
     */
    private fun fix(lat: Double, lng: Double) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            altitude = 35.0
            speed = 1.5f
            accuracy = 4f
            // Stamped with the current wall-clock and elapsed-realtime times so the fix carries
            // present timestamps rather than zeros.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Lets background work (geocoding) answer on the main looper. */
    private fun settle() {
        // Forty rounds of idle plus a 25 ms sleep take at least a second; the sleep gives
        // background threads time to post their results, and the next idle runs them.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /**
     * Each call removes the intent it returns from the shadow's queue, so consecutive calls see
     * later starts in order.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Waits until the adapter reports count items and exactly count children are attached, so
     * every row is laid out; this requires all rows to fit on screen at once.
     */
    private fun rows(list: RecyclerView, count: Int): List<View> {
        waitFor("$count rows") { list.adapter?.itemCount == count && list.childCount == count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /** The row at this position, scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first ensures rows beyond the visible area get a bound view holder, which is
        // then awaited before its item view is returned.
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the label with this id inside the row as a plain string for comparison.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The label's text fits its width (not cut off). */
    private fun whole(label: TextView) = label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight

    /** The screen left for another and come back to, as after a route. */
    private fun comeBack(controller: ActivityController<*>) {
        // Pause, stop, restart and resume in that order mimic leaving the screen for another one
        // and returning; settle then lets any work started on resume finish.
        controller.pause().stop().restart().resume()
        settle()
    }

    /** The hub's two cards open earth cams and tourist attractions; its back arrow leaves it. */
    @Test
    fun hubOpensEarthCamsAndTouristAttractions() {
        // setup() takes the activity through create, start and resume, so its binding is ready to
        // click.
        val hub = Robolectric.buildActivity(tourist_street_cam_main_activity::class.java).setup().get()
        hub.binding.cvEarthCam.performClick()
        // next consumes the intent, so the following click's intent is the only one checked next.
        assertEquals(EarthCamActivity::class.java.name, next(hub).component!!.className)
        hub.binding.cvTouristAttraction.performClick()
        assertEquals(TouristAttrationActivity::class.java.name, next(hub).component!!.className)
        hub.binding.backArrow.performClick()
        // The back arrow only has to finish the hub; no new activity is expected from it.
        assertTrue(hub.isFinishing)
    }

    /** The attractions of the asset with thumbnails; video, map, directions from the fix, weather. */
    @Test
    fun touristAttractionsOpenVideoMapDirectionsAndWeather() {
        // The controller is kept so comeBack can run the lifecycle later in this test.
        val controller = Robolectric.buildActivity(TouristAttrationActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.binding.earthCamRecyclerView
        // Three attractions are expected in the list before any row is touched.
        waitFor("the list") { list.adapter?.itemCount == 3 }
        // The list titles keep the asset's casing, such as "Colosseum, rome", while the intents
        // below carry "Colosseum, Rome".
        val titles = listOf("Colosseum, rome", "Taj mahal, agra", "Statue of liberty, new york")
        for (i in 0..2) {
            val row = row(list, i)
            assertEquals(titles[i], text(row, R.id.titleStreetView))
            assertEquals("Weather", text(row, R.id.streetViewText))
            // Thumbnails arrive asynchronously, so each row is polled until its image has a
            // drawable.
            waitFor("thumbnail $i") { row.findViewById<ImageView>(R.id.streetViewImage).drawable != null }
        }

        // A click on the whole row opens the video for that row; row 1 sends "ta-in-0001".
        row(list, 1).performClick()
        next(screen).let {
            assertEquals(YouTubePlayerActivityNew::class.java.name, it.component!!.className)
            assertEquals("ta-in-0001", it.getStringExtra("urlLink"))
        }

        // The map button of row 0 sends the Colosseum's coordinates and its video id under
        // "videoUrl".
        row(list, 0).findViewById<View>(R.id.mapView).performClick()
        next(screen).let {
            assertEquals(PlacesOnMapOSMActivity::class.java.name, it.component!!.className)
            // A 1e-9 tolerance demands the exact double that was put into the intent.
            assertEquals(41.8902, it.getDoubleExtra("lat", 0.0), 1e-9)
            assertEquals(12.4922, it.getDoubleExtra("lng", 0.0), 1e-9)
            assertEquals("ta-it-0001", it.getStringExtra("videoUrl"))
        }

        // The streetView button of row 2 opens weather for that place, with its coordinates and
        // proper-case name.
        row(list, 2).findViewById<View>(R.id.streetView).performClick()
        next(screen).let {
            assertEquals(WeatherScreenActivity::class.java.name, it.component!!.className)
            assertEquals(40.6892, it.getDoubleExtra("lat", 0.0), 1e-9)
            assertEquals(-74.0445, it.getDoubleExtra("lng", 0.0), 1e-9)
            assertEquals("Statue of Liberty, New York", it.getStringExtra("placeName"))
        }

        // The fix has to arrive before Directions is clicked; settle gives the geocoder time to
        // resolve an address for it.
        fix(48.8566, 2.3522)
        settle()
        row(list, 2).findViewById<View>(R.id.direction).performClick()
        var route: Intent? = null
        // Directions may start the route only after asynchronous work, so the started-activity
        // queue is polled until an intent appears.
        waitFor("the navigation screen") { route = shadowOf(screen).nextStartedActivity; route != null }
        assertEquals(OsmRouteAndNavActivity::class.java.name, route!!.component!!.className)
        assertEquals(48.8566, route!!.getDoubleExtra("current_latitude_intent", 0.0), 1e-9)
        assertEquals(2.3522, route!!.getDoubleExtra("current_longitude_intent", 0.0), 1e-9)
        assertEquals(40.6892, route!!.getDoubleExtra("destination_latitude_intent", 0.0), 1e-9)
        assertEquals(-74.0445, route!!.getDoubleExtra("destination_longitude_intent", 0.0), 1e-9)
        // The current address is produced by the geocoder, which this class's Config replaces with
        // GazetteerGeocoderShadow.
        assertEquals("Paris, Île-de-France, France", route!!.getStringExtra("current_address_intent"))
        assertEquals("Statue of Liberty, New York", route!!.getStringExtra("destination_address_intent"))

        // back from the route, Directions on another row routes to that row's place
        comeBack(controller)
        // Row 0 after the lifecycle round trip must use its own destination, not row 2's.
        row(list, 0).findViewById<View>(R.id.direction).performClick()
        waitFor("the second route") { route = shadowOf(screen).nextStartedActivity; route != null }
        assertEquals("Colosseum, Rome", route!!.getStringExtra("destination_address_intent"))
        assertEquals(41.8902, route!!.getDoubleExtra("destination_latitude_intent", 0.0), 1e-9)
    }

    /** The street views of the asset; a row opens the image screen, whose play button opens the video. */
    @Test
    fun streetViewsOpenImageVideoMapAndDirections() {
        // The controller is kept so comeBack can run the lifecycle later in this test.
        val controller = Robolectric.buildActivity(StreetViewLandingActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.binding.earthCamRecyclerView
        waitFor("the list") { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Eiffel Tower", "Times Square", "Sydney Opera House"),
            (0..2).map { text(row(list, it), R.id.titleStreetView) })
        // Waits for a BitmapDrawable specifically, not just any drawable, meaning the picture
        // itself has been set on the row.
        for (i in 0..2) waitFor("picture $i") { row(list, i).findViewById<ImageView>(R.id.streetViewImage).drawable is BitmapDrawable }

        // A row click on this screen opens the image viewer rather than the video.
        row(list, 1).performClick()
        val image = next(screen)
        assertEquals(ImageViewActivity::class.java.name, image.component!!.className)
        assertEquals("sv-us-0001", image.getStringExtra("videoUrl"))
        // Built from the captured intent, so the viewer receives exactly the extras the list sent.
        val viewer = Robolectric.buildActivity(ImageViewActivity::class.java, image).setup().get()
        waitFor("the picture") { viewer.binding.viewImage.drawable is BitmapDrawable }
        // The viewer's play button forwards the same video id under the "urlLink" key.
        viewer.binding.playVideo.performClick()
        next(viewer).let {
            assertEquals(YouTubePlayerActivityNew::class.java.name, it.component!!.className)
            assertEquals("sv-us-0001", it.getStringExtra("urlLink"))
        }

        // Both the map label and the map icon open the map screen, as the two clicks on rows 0 and
        // 1 show.
        row(list, 0).findViewById<View>(R.id.mapViewText).performClick()
        next(screen).let {
            assertEquals(PlacesOnMapOSMActivity::class.java.name, it.component!!.className)
            assertEquals(48.8584, it.getDoubleExtra("lat", 0.0), 1e-9)
            assertEquals(2.2945, it.getDoubleExtra("lng", 0.0), 1e-9)
            assertEquals("sv-fr-0001", it.getStringExtra("videoUrl"))
        }
        row(list, 1).findViewById<View>(R.id.mapView).performClick()
        assertEquals("sv-us-0001", next(screen).getStringExtra("videoUrl"))

        fix(48.8566, 2.3522)
        settle()
        // Here the Directions label, not an icon, starts the route to Sydney from the Paris fix.
        row(list, 2).findViewById<View>(R.id.directionText).performClick()
        var route: Intent? = null
        waitFor("the navigation screen") { route = shadowOf(screen).nextStartedActivity; route != null }
        assertEquals(OsmRouteAndNavActivity::class.java.name, route!!.component!!.className)
        assertEquals(-33.8568, route!!.getDoubleExtra("destination_latitude_intent", 0.0), 1e-9)
        assertEquals(151.2153, route!!.getDoubleExtra("destination_longitude_intent", 0.0), 1e-9)
        assertEquals(48.8566, route!!.getDoubleExtra("current_latitude_intent", 0.0), 1e-9)
        assertEquals("Sydney Opera House", route!!.getStringExtra("destination_address_intent"))

        // After the round trip, row 0 must route to its own place, the Eiffel Tower.
        comeBack(controller)
        row(list, 0).findViewById<View>(R.id.directionText).performClick()
        waitFor("the second route") { route = shadowOf(screen).nextStartedActivity; route != null }
        assertEquals("Eiffel Tower", route!!.getStringExtra("destination_address_intent"))
    }

    /** The chosen country's flag and webcams in two columns; the picker changes the country, which is kept. */
    @Test
    fun earthCamsFollowThePickedCountry() {
        // Without any saved choice the screen opens on the United States.
        val controller = Robolectric.buildActivity(EarthCamActivity::class.java).setup()
        val screen = controller.get()
        assertEquals("United States of America", screen.binding.countryName.text.toString())
        // Two spans give the two-column grid.
        assertEquals(2, (screen.binding.earthCamRecyclerView.layoutManager as GridLayoutManager).spanCount)
        // Exactly two United States cams are expected, both on screen.
        val us = rows(screen.binding.earthCamRecyclerView, 2)
        assertEquals(listOf("Times Square, New York", "Golden Gate Bridge, San Francisco"), us.map { text(it, R.id.camTitle) })
        // The flag loads asynchronously, so it is awaited rather than checked at once.
        waitFor("the flag") { screen.binding.flagImage.drawable != null }

        // The card's id is used exactly as the layout spells it; the click shows the country
        // picker dialog.
        screen.binding.counrtNameCard.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val countries = picker.findViewById<RecyclerView>(R.id.countryRecyclerView)
        // More than two attached rows show the country list has been populated.
        waitFor("the countries") { countries.childCount > 2 }
        // The search only covers attached rows, so "Japan" must be among those laid out.
        val japan = (0 until countries.childCount).map { countries.getChildAt(it) }
            .first { text(it, R.id.countryName) == "Japan" }
        japan.performClick()
        // Picking a country also dismisses the picker.
        assertTrue(!picker.isShowing)
        assertEquals("Japan", screen.binding.countryName.text.toString())
        // Japan has a single cam, so the grid must shrink to one row.
        val jp = rows(screen.binding.earthCamRecyclerView, 1)
        assertEquals("Shibuya Crossing, Tokyo", text(jp[0], R.id.camTitle))

        // A cam tile opens the video player with that cam's id.
        jp[0].performClick()
        next(screen).let {
            assertEquals(YouTubePlayerActivityNew::class.java.name, it.component!!.className)
            assertEquals("cam-jp-0001", it.getStringExtra("urlLink"))
        }

        // A brand-new instance still shows Japan, so the choice outlives the activity that made
        // it.
        val again = Robolectric.buildActivity(EarthCamActivity::class.java).setup().get()
        assertEquals("Japan", again.binding.countryName.text.toString())
        assertEquals("Shibuya Crossing, Tokyo", text(rows(again.binding.earthCamRecyclerView, 1)[0], R.id.camTitle))

        // another country after Japan: its own cams under its flag
        screen.binding.counrtNameCard.performClick()
        // A fresh picker dialog is opened, so the latest dialog is looked up again rather than
        // reusing the dismissed one.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.countryRecyclerView)
        waitFor("the countries") { list.childCount > 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.countryName) == "Canada" }.performClick()
        assertEquals("Canada", screen.binding.countryName.text.toString())
        // Canada brings two cams, which replace Japan's single row.
        assertEquals(listOf("Niagara Falls, Ontario", "Whistler Village, British Columbia"),
            rows(screen.binding.earthCamRecyclerView, 2).map { text(it, R.id.camTitle) })
    }

    /** The video screen loads the given video's embed page (from the video server); back leaves it. */
    @Test
    fun videoScreenPlaysTheGivenVideo() {
        // The player is started directly with only the "urlLink" extra.
        val intent = Intent(app, YouTubePlayerActivityNew::class.java).putExtra("urlLink", "cam-jp-0001")
        val player = Robolectric.buildActivity(YouTubePlayerActivityNew::class.java, intent).setup().get()
        val loaded = shadowOf(player.webView).lastLoadedUrl
        // The loaded URL is the "url.video" system property followed by "embed/", the id and
        // "?autoplay=1".
        assertEquals(System.getProperty("url.video") + "embed/cam-jp-0001?autoplay=1", loaded)
        // The same URL is fetched over HTTP to confirm the video server answers with a page naming
        // that id.
        val page = (URL(loaded).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(page.contains("cam-jp-0001"))
        // Back goes through the dispatcher, the same route a system back press takes.
        player.onBackPressedDispatcher.onBackPressed()
        assertTrue(player.isFinishing)
    }

    /**
     * Asks the weather server for the forecast at the given coordinates, yielding the JSON the
     * screen should be showing.
     */
    private fun forecastAt(lat: Double, lng: Double): JSONObject =
        JSONObject(URL(System.getProperty("url.weather") + "data/2.5/forecast?lat=$lat&lon=$lng&appid=k").readText())

    /**
     * Reports network id 1 as available to every callback registered on the shadow connectivity
     * manager; toList iterates a copy, so a callback that changes the registered set does not
     * disturb the loop.
     */
    private fun networkUp(screen: Activity) {
        val cm = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    /** The weather of the place its caller sends: name, now, sun times, today's steps and the next days. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun weatherShowsThePlaceItIsSent() {
        // GPS is turned off because the place comes from the extras; the null-dialog check below
        // confirms no GPS prompt appears.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val intent = Intent(app, WeatherScreenActivity::class.java)
            .putExtra("lat", 41.8902).putExtra("lng", 12.4922).putExtra("placeName", "Colosseum, Rome")
        val screen = Robolectric.buildActivity(WeatherScreenActivity::class.java, intent).setup().get()
        // Called after setup, since the screen registers its network callbacks while starting up.
        networkUp(screen)
        val b = screen.binding
        // Waits for both the date header and at least one row of today's list.
        waitFor("the weather") { b.date.text.startsWith("Today") && b.todayWeatherRecyclerView.childCount > 0 }
        assertNull("no GPS dialog", ShadowDialog.getLatestDialog())

        val expected = forecastAt(41.8902, 12.4922)
        val now = expected.getJSONArray("list").getJSONObject(0)
        // Kelvin to Celsius, rounded: for example 300.15 K gives 27.0 and the label "27°".
        val celsius = Math.round(now.getJSONObject("main").getDouble("temp") - 273.15)
        assertEquals("Colosseum, Rome", b.address.text.toString())
        assertEquals("$celsius°", b.temp.text.toString())
        assertEquals("$celsius°C", b.tvTemperature.text.toString())
        // The description is expected in upper case.
        assertEquals(now.getJSONArray("weather").getJSONObject(0).getString("description").uppercase(), b.dec.text.toString())
        // The date part of dt_txt, everything before its space, follows "Today, ".
        assertEquals("Today, " + now.getString("dt_txt").substringBefore(' '), b.date.text.toString())
        // Formats in the default locale and in UTC, which host set as the default zone.
        val hhmma = SimpleDateFormat("hh:mma")
        // The sunrise value is in seconds, hence the multiplication by 1000 for Date.
        assertEquals(hhmma.format(Date(expected.getJSONObject("city").getLong("sunrise") * 1000)), b.tvSunRiseTime.text.toString())
        assertEquals(hhmma.format(Date(expected.getJSONObject("city").getLong("sunset") * 1000)), b.tvSunSetTime.text.toString())
        waitFor("the icon") { b.todayIcon.drawable != null }
        assertEquals("C", b.cTitle.text.toString())
        val nowRow = b.temp.parent as ViewGroup
        // The "C" label must sit immediately after the temperature in their shared parent.
        assertEquals(nowRow.indexOfChild(b.temp) + 1, nowRow.indexOfChild(b.cTitle))
        // The first child beside today's list is its "Today" heading.
        assertEquals("Today", ((b.todayWeatherRecyclerView.parent as ViewGroup).getChildAt(0) as TextView).text.toString())

        val today = now.getString("dt_txt").substringBefore(' ')
        val list = expected.getJSONArray("list")
        // Today's steps are those whose dt_txt starts with today's date; their number must equal
        // the adapter's item count.
        val todaySteps = (0 until list.length()).map { list.getJSONObject(it).getString("dt_txt") }.filter { it.startsWith(today) }
        assertEquals(todaySteps.size, b.todayWeatherRecyclerView.adapter!!.itemCount)
        // substring(11, 16) takes HH:mm from "yyyy-MM-dd HH:mm:ss", so a step at 12:00:00 shows
        // "12:00".
        assertEquals(todaySteps[0].substring(11, 16), text(b.todayWeatherRecyclerView.getChildAt(0), R.id.time))
        assertTrue((0 until b.todayWeatherRecyclerView.childCount).all { whole(b.todayWeatherRecyclerView.getChildAt(it).findViewById(R.id.time)) })
        // The forecast list always holds five days.
        assertEquals(5, b.weatherForecastRecyclerView.adapter!!.itemCount)
        waitFor("the forecast") { b.weatherForecastRecyclerView.childCount > 0 }
        // The first forecast row names the current day, abbreviated with EEE in UTC.
        assertEquals(SimpleDateFormat("EEE").format(Date()), text(b.weatherForecastRecyclerView.getChildAt(0), R.id.tvTime))
        assertTrue((0 until b.weatherForecastRecyclerView.childCount).all { whole(b.weatherForecastRecyclerView.getChildAt(it).findViewById(R.id.tvTime)) })
        // Only checks that more than one forecast row is laid out.
        assertTrue("the next days side by side", b.weatherForecastRecyclerView.childCount > 1)
    }

    /** From the grid tile: without a place, the weather is that of the current fix, named by its address. */
    @Test
    fun weatherWithoutAPlaceUsesTheCurrentFix() {
        // Started with no extras, so the screen has no place and must rely on a fix.
        val screen = Robolectric.buildActivity(WeatherScreenActivity::class.java).setup().get()
        networkUp(screen)
        // The fix follows the network report, and the screen still picks it up.
        fix(48.8566, 2.3522)
        val b = screen.binding
        waitFor("the weather") { b.date.text.startsWith("Today") }
        // The place name is the geocoded address of the fix.
        assertEquals("Paris, Île-de-France, France", b.address.text.toString())
        val now = forecastAt(48.8566, 2.3522).getJSONArray("list").getJSONObject(0)
        // The same rounded Celsius temperature as the server's first forecast step at the fix.
        assertEquals("${Math.round(now.getJSONObject("main").getDouble("temp") - 273.15)}°", b.temp.text.toString())
        assertNotNull(b.todayWeatherRecyclerView.adapter)
    }
}
