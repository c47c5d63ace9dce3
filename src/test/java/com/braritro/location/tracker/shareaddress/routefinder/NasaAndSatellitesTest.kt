/*
 * Robolectric tests for the NASA hub, the picture of the day, the Mars rover photos, the aurora
 * forecast and the satellite tracker, run against replacement servers started before each test.
 * Base URLs come from system properties, so one test reads its expected values straight from the
 * server the screen uses, and another changes a base URL to get an error answer. A picture counts
 * as loaded once its ImageView holds a BitmapDrawable. Copy and share are checked through the
 * clipboard and the chooser intent, and screens opened from a click are built with the started
 * intent. The satellite tests grant location, send a fix, and report a network as available before
 * checking the map.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.MarsRoverScreen
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.NasaMain
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.NasaMarsImageScreen
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.NasaPictureMainScree
import com.braritro.location.tracker.shareaddress.routefinder.activities.aurora.AuroraForecastImagesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.aurora.AuroraImageViewerActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker.SatteliteTrackerMainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import stubs.servers.ReplacementServers
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NasaAndSatellitesTest {

    @Before
    fun startServers() {
        // Runs before each test, so every screen's requests find the servers running.
        ReplacementServers.start()
    }

    /** A picture that came over the network (Glide shows it as a bitmap; the layout's placeholder is a shape). */
    private fun loaded(view: ImageView) = view.drawable is BitmapDrawable

    /**
     * Locale.US keeps the formatted date in ASCII digits whatever the default locale is.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun clipboardText(): String {
        val clipboard = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Text of the first item of the primary clip; it throws if nothing was copied.
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    /** The text a chooser started with the app's share intent carries. */
    private fun sharedText(started: Intent): String {
        // Takes the started intent itself rather than an activity, so each caller chooses which
        // queue to read from.
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun nasaHubCardsOpenPictureOfTheDayMarsRoverAndAurora() {
        val hub = Robolectric.buildActivity(NasaMain::class.java).setup().get()
        val shadow = shadowOf(hub)

        hub.binding.cvAstronomyPicture.performClick()
        // Each card click queues one started intent, and nextStartedActivity removes it, so each
        // assertion sees the intent of the click just made.
        assertEquals(NasaPictureMainScree::class.java.name, shadow.nextStartedActivity.component!!.className)
        hub.binding.cvMarsRover.performClick()
        assertEquals(MarsRoverScreen::class.java.name, shadow.nextStartedActivity.component!!.className)
        hub.binding.cvImageTourist.performClick()
        assertEquals(AuroraForecastImagesActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun pictureOfTheDayShowsTitleExplanationAndPictureThenCopiesAndShares() {
        val expected = JsonParser.parseString(
            URL(System.getProperty("url.nasa") + "planetary/apod?date=${today()}&api_key=k").readText()
        ) as JsonObject

        val screen = Robolectric.buildActivity(NasaPictureMainScree::class.java).setup().get()
        // Waits until the picture has arrived as a bitmap rather than the placeholder shape.
        waitFor("the picture of the day") { loaded(screen.binding.imageAstronomy) }

        assertEquals(expected["title"].asString, screen.binding.title2.text.toString())
        assertEquals(expected["explanation"].asString, screen.binding.nasaTxt.text.toString())
        // The progress card is hidden once the picture is shown.
        assertEquals(View.GONE, screen.binding.progressBarCard.visibility)

        screen.binding.copyImageBtn.performClick()
        // Copy puts the record's hdurl on the clipboard.
        assertEquals(expected["hdurl"].asString, clipboardText())
        screen.binding.shareImageBtn.performClick()
        val text = sharedText(shadowOf(screen).nextStartedActivity)
        // Shared text must contain both the title and the hdurl.
        assertTrue(text, text.contains(expected["title"].asString) && text.contains(expected["hdurl"].asString))
    }

    @Test
    fun marsRoverPhotosShowRoverNameCopyShareAndOpenFullPicture() {
        val screen = Robolectric.buildActivity(MarsRoverScreen::class.java).setup().get()
        val list = screen.binding.mNasaRecView
        // Waits for a first row whose photo has loaded, since the row's progress view and texts
        // are checked next.
        waitFor("the rover's photos") { list.childCount > 0 && loaded(list.getChildAt(0).findViewById(R.id.marsRoverImage)) }

        val item = list.getChildAt(0)
        assertEquals(View.GONE, item.findViewById<View>(R.id.nasaProgress).visibility)
        assertEquals("Curiosity", item.findViewById<TextView>(R.id.titleMarsRover).text.toString())

        item.findViewById<View>(R.id.copyIc).performClick()
        val link = clipboardText()
        // The copied link must point under the images server's "mars/" path.
        assertTrue(link, link.startsWith(System.getProperty("url.images")!! + "mars/"))
        item.findViewById<View>(R.id.shareIc).performClick()
        // Share sends that same link and nothing else.
        assertEquals(link, sharedText(shadowOf(screen).nextStartedActivity))

        // Tapping the photo opens the full-picture screen. It is built with the started intent and
        // must show the rover's name as its title.
        item.findViewById<View>(R.id.marsRoverImage).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(NasaMarsImageScreen::class.java.name, open.component!!.className)
        val full = Robolectric.buildActivity(NasaMarsImageScreen::class.java, open).setup().get()
        waitFor("the full picture") { loaded(full.binding.imageAstronomy) }
        assertEquals("Curiosity", full.binding.title2.text.toString())
    }

    @Test
    fun auroraForecastShowsNorthAndSouthAndOpensTheViewer() {
        val screen = Robolectric.buildActivity(AuroraForecastImagesActivity::class.java).setup().get()
        waitFor("both hemispheres") {
            // Both hemispheres' pictures must load before the tap.
            loaded(screen.binding.northImage) && loaded(screen.binding.southImage)
        }

        screen.binding.southImage.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(AuroraImageViewerActivity::class.java.name, open.component!!.className)
        // The viewer gets the full south-hemisphere link under the "AuroraForecastImages" extra.
        assertEquals(
            System.getProperty("url.aurora") + "images/animations/ovation/south/latest.jpg",
            open.getStringExtra("AuroraForecastImages")
        )
        val viewer = Robolectric.buildActivity(AuroraImageViewerActivity::class.java, open).setup().get()
        waitFor("the zoomable picture") { loaded(viewer.binding.imagePhotoView) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun satelliteTrackerShowsTheChosenCategoryAboveTheUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Permissions and a fix at (20, -60) are set up before the screen is built, so its
        // location request finds them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 20.0; longitude = -60.0 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)

        val screen = Robolectric.buildActivity(SatteliteTrackerMainActivity::class.java).setup().get()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every registered network callback is told a network is available. A copy of the
        // collection is iterated, so callbacks may be added or removed during the calls.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Waits for the view model's loading flag to turn false after the first answer.
        waitFor("the first answer") { screen.satelliteViewModel.loading.value == false }

        screen.binding.selectCountry.performClick()
        // The category picker is the latest dialog. Idling lays out its list before its rows are
        // searched.
        val dialog = ShadowDialog.getLatestDialog()
        val categories = dialog.findViewById<RecyclerView>(R.id.satelliteRecyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        val goes = (0 until categories.childCount).map { categories.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.satelliteName).text.toString() == "GOES" }
        goes.findViewById<View>(R.id.selectSatellite).performClick()

        // Choosing a category reloads the satellites. The wait ends when the sheet names GOES 16.
        waitFor("the satellites above") { screen.binding.bottomSheet.SatelliteNameTxt.text.toString() == "GOES 16" }
        assertEquals("GOES", screen.binding.satelliteName.text.toString())
        assertEquals("2016-11-19", screen.binding.bottomSheet.SatelliteLaunchedDate.text.toString())
        // the collapsed sheet shows the name and the launch date whole
        for (field in listOf(screen.binding.bottomSheet.SatelliteNameTxt, screen.binding.bottomSheet.SatelliteLaunchedDate)) {
            val shown = Rect()
            // The rectangle must be visible and as tall as the view, so neither field is cut off
            // by the collapsed sheet.
            assertTrue(field.text.toString(), field.getGlobalVisibleRect(shown) && shown.height() == field.height)
        }
        val markers = screen.binding.mapView.overlays.filterIsInstance<Marker>().map { it.title }
        // Exactly one marker, GOES 16, is on the map after the category change.
        assertEquals(listOf("GOES 16"), markers)
        val center = screen.binding.mapView.mapCenter
        // The map is centred within half a degree of (0, -75.2), not on the user's fix at (20,
        // -60).
        assertEquals(0.0, center.latitude, 0.5)
        assertEquals(-75.2, center.longitude, 0.5)
    }

    @Test
    fun satelliteServiceErrorShowsItsMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 20.0; longitude = -60.0 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val base = System.getProperty("url.satellites")!!
        // A "v0/" prefix sends every satellite request to a path the server does not know. The
        // finally block puts the base back for later tests.
        System.setProperty("url.satellites", base + "v0/")
        try {
            val screen = Robolectric.buildActivity(SatteliteTrackerMainActivity::class.java).setup().get()
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            waitFor("the service's error") { ShadowToast.getTextOfLatestToast() != null }
            val message = ShadowToast.getTextOfLatestToast()
            // The toast shows the server's error, whose path carries the fix's latitude and
            // longitude.
            assertTrue(message, message.startsWith("Unknown request: /v0/rest/v1/satellite/above/20.0/-60.0/"))
            // After the error no marker is drawn.
            assertTrue(screen.binding.mapView.overlays.none { it is Marker })
        } finally {
            System.setProperty("url.satellites", base)
        }
    }
}
