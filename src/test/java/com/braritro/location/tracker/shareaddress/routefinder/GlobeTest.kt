/*
 * Runs the globe screens under Robolectric and checks what a user sees, driving them through
 * views, clicks and touch events rather than internal calls. Each test builds an activity, waits
 * for its asynchronous loading through waitFor, and then idles or advances the main looper so that
 * posted work runs before anything is asserted. The quiz test feeds the score it earns into the
 * result screen's expectations. The country-detail tests install a geocoder shadow and start local
 * replacement servers before the activity is built, so each one relies on that setup order.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.GeneralGlobeQuizActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.PointsGotActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.InfoGlobePathsPolygonsLabelsActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.MoreInfoGlobeActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.SettingsDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.servers.GazetteerGeocoderShadow
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GlobeTest {

    /** A finger down and up at (x, y) of view, sent through the activity's window. */
    private fun tap(activity: Activity, view: View, x: Float, y: Float) {
        // The view's window offset turns view-local (x, y) into window coordinates, which is what
        // the decor view expects for dispatched touches.
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val t = SystemClock.uptimeMillis()
        // Dispatching to the decor view sends the events through the normal hit-testing path, so
        // whichever view is under the point receives them, as with a real finger.
        val root = activity.window.decorView
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, loc[0] + x, loc[1] + y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, loc[0] + x, loc[1] + y, 0))
        // Idling runs the handlers that the tap posted, so the caller can assert on the result
        // right away.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun countries(layer: w9.f_2) = layer.q.filterIsInstance<da.m_2>()

    @Test
    fun infoGlobeShowsTheTappedCountry() {
        val activity = Robolectric.buildActivity(InfoGlobePathsPolygonsLabelsActivityUpdated::class.java).setup().get()
        // The test waits for both conditions because the assertions below read the full list of
        // eight shapes, not just the hidden loading card.
        waitFor("the countries") { activity.getProgressBarCard()!!.visibility == View.GONE && countries(activity.getShapesLayer()).size == 8 }

        val names = countries(activity.getShapesLayer()).map { it.c() }
        assertEquals(listOf("United States", "Canada", "Brazil", "Australia", "India", "France", "Egypt", "Japan"), names)

        // The globe turns to North America; a tap in its middle is on the United States
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val wwd = activity.wwd
        val name = activity.findViewById<TextView>(R.id.country_name)
        tap(activity, wwd, wwd.width / 2f, wwd.height / 2f)
        assertEquals("United States", name.text.toString())
        assertEquals(listOf("United States"), countries(activity.getShapesLayer()).filter { it.b() }.map { it.c() })

        // Left of it, two thirds of the way to the globe's rim, lies the Pacific
        val side = minOf(wwd.width, wwd.height)
        tap(activity, wwd, wwd.width / 2f - 0.2f * side, wwd.height / 2f)
        // An empty name is what the screen shows when the tap hits no country.
        assertEquals("", name.text.toString())
        assertTrue(countries(activity.getShapesLayer()).none { it.b() })
    }

    @Test
    fun globeQuizTwentyQuestionsToTheResult() {
        val controller = Robolectric.buildActivity(GeneralGlobeQuizActivityUpdated::class.java).setup()
        val activity = controller.get()
        waitFor("the countries") { activity.findViewById<View>(R.id.progressBarCard).visibility == View.GONE }

        val options = activity.findViewById<RecyclerView>(R.id.optionRecyclerView)
        val count = activity.findViewById<TextView>(R.id.quizCount)
        val next = activity.findViewById<View>(R.id.next)
        // This holds the expected score, growing by 5 for each right answer.
        var expected = 0
        for (question in 1..20) {
            // Idling lets the previous "next" click finish rebinding the options and counter
            // before they are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("$question/20", count.text.toString())
            // The globe shows one country highlighted; it is one of four different options
            val highlighted = countries(activity.shapesLayer).filter { it.b() }.map { it.c() }
            assertEquals(1, highlighted.size)
            val items = (0 until options.childCount).map { options.getChildAt(it) }
            val texts = items.map { it.findViewById<TextView>(R.id.countryName).text.toString() }
            // The set size confirms the four visible options are all different names.
            assertEquals(4, texts.toSet().size)
            assertTrue(texts.contains(highlighted[0]))
            // "next" must stay disabled until an option is chosen, and it is enabled after the
            // click below.
            assertFalse(next.isEnabled)

            val right = items[texts.indexOf(highlighted[0])]
            // Questions 4, 8, 12, 16 and 20 are answered wrongly, so 15 right answers × 5 gives
            // the 75 checked at the end.
            if (question % 4 == 0) {
                // A wrong answer: the right option is marked green, the chosen one red
                val wrong = items.first { it !== right }
                wrong.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // Each option's name is mapped to the resource its icon background was created
                // from, which the shadow records.
                val marks = (0 until options.childCount).map {
                    val icon = options.getChildAt(it).findViewById<View>(R.id.selectIcon)
                    options.getChildAt(it).findViewById<TextView>(R.id.countryName).text.toString() to
                        shadowOf(icon.background).createdFromResId
                }.toMap()
                assertEquals(R.drawable.fill_circle_green, marks[highlighted[0]])
                assertEquals(3, marks.values.count { it == R.drawable.blank_cr })
            } else {
                right.performClick()
                expected += 5
            }
            assertTrue(next.isEnabled)
            next.performClick()
        }
        // The shadow records the intent of the last started activity without launching it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PointsGotActivity::class.java.name, started.component!!.className)
        assertEquals(75, started.getIntExtra("score", -1))
        // The checks against 75 and against the running total must agree, which ties the fixed
        // number to the answers given in the loop.
        assertEquals(expected, started.getIntExtra("score", -1))
        // The quiz finishes itself once it has handed over to the result screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultShowsTheScoreAndPlaysAgainOrGoesHome() {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), PointsGotActivity::class.java)
            .putExtra("score", 75)
        val again = Robolectric.buildActivity(PointsGotActivity::class.java, intent).setup().get()
        // The score extra of 75 is shown out of 100.
        assertEquals("75/100", again.findViewById<TextView>(R.id.score).text.toString())
        again.findViewById<View>(R.id.retry).performClick()
        assertEquals(GeneralGlobeQuizActivityUpdated::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)

        // A fresh instance is built because the first one is already finishing after the retry.
        val home = Robolectric.buildActivity(PointsGotActivity::class.java, intent).setup().get()
        home.findViewById<View>(R.id.close).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    @Config(shadows = [GazetteerGeocoderShadow::class])
    fun countryDetailsShowTheMarkerAndTheFacts() {
        stubs.servers.ReplacementServers.start()
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MoreInfoGlobeActivity::class.java)
            .putExtra("country", "United States")
        val activity = Robolectric.buildActivity(MoreInfoGlobeActivity::class.java, intent).setup().get()
        val map = activity.findViewById<MapView>(R.id.mapView)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // the answer may already have come during setup: wait for it, not for a change
        waitFor("the facts and the marker") {
            // The screen shows the service's name for the country, which differs from the "United
            // States" passed in the extra.
            text(R.id.countryName) == "United States of America" && map.overlays.any { it is Marker }
        }
        assertEquals("Washington, D.C.", text(R.id.capitalValue))
        // The area is printed as a double, so a whole number keeps its ".0".
        assertEquals("9629091.0 km²", text(R.id.areaValue))
        assertEquals("329484123", text(R.id.populationValue))
        assertEquals("English", text(R.id.lngValue))
        assertEquals("United States dollar $", text(R.id.currenciesValue))
        assertEquals("+1", text(R.id.callingCodesValue))
        assertEquals("UTC-05:00", text(R.id.timezonesValue))
        assertEquals("Americas", text(R.id.regionValue))
        val marker = map.overlays.filterIsInstance<Marker>().single()
        // The tolerance absorbs floating-point error in the marker's coordinates.
        assertEquals(39.8, marker.position.latitude, 1e-6)
        assertEquals(-98.6, marker.position.longitude, 1e-6)
        assertNotNull(marker.icon)
    }

    @Test
    @Config(shadows = [GazetteerGeocoderShadow::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun countryProvincesDownloadAndShowDownloaded() {
        stubs.servers.ReplacementServers.start()
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MoreInfoGlobeActivity::class.java)
            .putExtra("country", "Canada")
        val activity = Robolectric.buildActivity(MoreInfoGlobeActivity::class.java, intent).setup().get()
        waitFor("the facts") { activity.findViewById<TextView>(R.id.countryName).text.toString() == "Canada" }
        fun rows(): List<View> {
            // Before any dialog exists, or when the latest dialog is of another type, the list is
            // empty, so waits on rows() simply keep failing until the dialog appears.
            val dialog = ShadowDialog.getLatestDialog() as? SettingsDialog ?: return emptyList()
            val list = dialog.binding.globeDialogRecView
            // A dismissed dialog still exists as the latest one, so the isShowing check keeps its
            // stale rows out.
            return if (dialog.isShowing) (0 until list.childCount).map { list.getChildAt(it) } else emptyList()
        }
        fun names() = rows().map { it.findViewById<TextView>(R.id.ProvinceOneItemTxt).text.toString() }
        fun button(row: Int) = rows()[row].findViewById<ImageView>(R.id.globeProvinceDownlaodBtn)

        assertEquals("no loading card before a province is read", View.GONE, activity.findViewById<View>(R.id.progressBarCard).visibility)
        // "Provinces" lists the country's provinces
        activity.findViewById<View>(R.id.globeDialogeBtn).performClick()
        waitFor("the provinces") { rows().isNotEmpty() }
        // "Download All" comes after the three provinces as the last row.
        assertEquals(listOf("Ontario", "Quebec", "British Columbia", "Download All"), names())

        // A row's download saves the province's file, which the screen then reads
        button(0).performClick()
        // The file lives under the app's external files directory, in a folder named after the
        // country.
        val file = File(activity.getExternalFilesDir(null), "Canada/Ontario.json")
        waitFor("the file read") { file.exists() && activity.findViewById<View>(R.id.progressBarCard).visibility == View.GONE }
        val feature = JSONObject(file.readText()).getJSONArray("features").getJSONObject(0)
        assertEquals("Ontario", feature.getJSONObject("properties").getString("name"))
        assertFalse(ShadowToast.showedToast("No Data Found"))

        // The reopened dialog shows it downloaded: the check, and a notice in place of a download
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.globeDialogCloseBtn).performClick()
        activity.findViewById<View>(R.id.globeDialogeBtn).performClick()
        waitFor("the provinces again") { rows().isNotEmpty() }
        // Drawables are compared by their rendered centre pixel on a 24×24 bitmap, because the
        // button's drawable and a freshly loaded one are different objects; a null drawable leaves
        // the bitmap transparent.
        fun centre(d: Drawable?) = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).also {
            d?.setBounds(0, 0, 24, 24)
            d?.draw(Canvas(it))
        }.getPixel(12, 12)
        val check = centre(ContextCompat.getDrawable(activity, R.drawable.check_in_province))
        waitFor("the check") { centre(button(0).drawable) == check }
        // Quebec has not been downloaded, so its button must not show the check.
        assertNotEquals(check, centre(button(1).drawable))
        button(0).performClick()
        // Once the file exists, a download click only shows a toast.
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [GazetteerGeocoderShadow::class])
    fun countryDetailsOfAnUnknownCountryTellTheUserAndLeave() {
        stubs.servers.ReplacementServers.start()
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), MoreInfoGlobeActivity::class.java)
            .putExtra("country", "Atlantis")
        val activity = Robolectric.buildActivity(MoreInfoGlobeActivity::class.java, intent).setup().get()
        // The service knows no such country and the geocoder finds no place: both are told, and the screen closes
        waitFor("both answers") { ShadowToast.shownToastCount() >= 2 }
        assertTrue(ShadowToast.showedToast("Not Found"))
        assertTrue(ShadowToast.showedToast("Latitude and Longitude Fetching Failed"))
        assertTrue(activity.isFinishing)
        // With no coordinates found, no marker may be added to the map.
        assertTrue(activity.findViewById<MapView>(R.id.mapView).overlays.none { it is Marker })
    }
}
