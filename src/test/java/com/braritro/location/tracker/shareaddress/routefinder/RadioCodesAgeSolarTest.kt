/*
 * Drives four feature screens under Robolectric: the radio player, the calling-codes list, the age
 * calculator, and the 2D solar system with its planet detail. Each test builds the activity,
 * clicks or touches its views, then asserts on text, visibility, dialogs and started intents.
 * Shared helpers lay a view out at a fixed 480 px width so RecyclerView rows get bound, scroll a
 * list to one row and return it, and read the country_calling_code.json asset. Expected counts and
 * names therefore come from the same data the screens use. The stubs.servers replacements start
 * before every test, and asynchronous results are awaited with waitFor instead of being asserted
 * at once.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator.AgeCalculaterDetailActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator.AgeCalculatorLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.calling_codes.CountiesCallingCodesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.fm.FmPlayerActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.PlanetDetailActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.TwoDsolarSystemActivity
import com.example.jean.jcplayer.view.JcPlayerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.servers.ReplacementServers
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Robolectric's simulated framework lets the tests inspect activities, dialogs, toasts and the
 * main looper directly through their shadows.
 */
@RunWith(RobolectricTestRunner::class)
class RadioCodesAgeSolarTest {

    @Before
    fun startServers() {
        // Runs before each test, so every screen built below finds the replacement servers already
        // started.
        ReplacementServers.start()
    }

    private fun layOut(view: View) {
        // The width is exactly 480 px and the height is at most 4000 px, so a long list can grow
        // but stays capped. A RecyclerView binds no rows until it has been measured and laid out,
        // so without this pass the row lookups would return null.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** Scrolls [list] to [position], lays it out and returns that row. */
    private fun row(list: RecyclerView, position: Int): View {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // scrollToPositionWithOffset only requests the scroll; this layout pass binds the row,
        // which is what lets the !! on the next line hold.
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun countries(): JSONArray {
        // Reads the asset the country screens load, so the tests compare against the real list
        // instead of a hard-coded count. The use call closes the reader after readText.
        val context = ApplicationProvider.getApplicationContext<Context>()
        return JSONArray(context.assets.open("country_calling_code.json").bufferedReader().use { it.readText() })
    }

    /**
     * The player's first child is read as the TextView holding the current station's title; the
     * second child is read below as its play/pause Button.
     */
    private fun playerTitle(player: JcPlayerView) = (player.getChildAt(0) as TextView).text.toString()

    /**
     * Covers the default country, autoplay of its first station, switching station and country
     * through the two chooser dialogs, and the chosen country lasting into a new activity.
     */
    @Test
    fun radioPlaysTheChosenCountrysStationsAndSwitches() {
        // the device can play any stream it is given
        ShadowMediaPlayer.setMediaInfoProvider { _ -> ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // playback starts as on a device. The controller is kept so the activity can be destroyed
        // later.
        val controller = Robolectric.buildActivity(FmPlayerActivity::class.java).setup()
        val activity = controller.get()
        val player = activity.findViewById<JcPlayerView>(R.id.jcplayer)

        assertEquals("United States of America", activity.findViewById<TextView>(R.id.countryName).text.toString())
        // The flag arrives asynchronously and counts as loaded once the ImageView holds a
        // BitmapDrawable.
        waitFor("the flag") { activity.findViewById<ImageView>(R.id.countryFlag).drawable is BitmapDrawable }
        waitFor("the first station to play") { player.isPlaying }
        assertEquals("Liberty Jazz 88.5", playerTitle(player))
        // A hidden centre progress bar shows that buffering of the first station has finished.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarPlayerCenter).visibility)
        assertEquals("Pause", (player.getChildAt(1) as Button).text.toString())

        // the station list: another station
        activity.findViewById<View>(R.id.selectChanel).performClick()
        // getLatestDialog returns the dialog shown most recently, which here is the station
        // chooser opened by the click.
        val channels = ShadowDialog.getLatestDialog()
        val stationList = channels.findViewById<RecyclerView>(R.id.countryRecyclerView)
        layOut(stationList)
        assertEquals(3, stationList.adapter!!.itemCount)
        val second = row(stationList, 1)
        assertEquals("Prairie Country 101", second.findViewById<TextView>(R.id.countryName).text.toString())
        second.performClick()
        // Picking a row must close the chooser.
        assertFalse(channels.isShowing)
        // Both conditions are checked together, because isPlaying alone could still be true from
        // the previous station.
        waitFor("the second station to play") { player.isPlaying && playerTitle(player) == "Prairie Country 101" }

        // the country list: Germany
        activity.findViewById<View>(R.id.selectCountry).performClick()
        val countryDialog = ShadowDialog.getLatestDialog()
        val countryList = countryDialog.findViewById<RecyclerView>(R.id.countryRecyclerView)
        val all = countries()
        // The country's adapter position is taken as its index in the asset, which assumes the
        // dialog lists countries in asset order. first throws if no entry is named Germany.
        val germany = (0 until all.length()).first { all.getJSONObject(it).getString("name") == "Germany" }
        row(countryList, germany).performClick()
        assertFalse(countryDialog.isShowing)
        assertEquals("Germany", activity.findViewById<TextView>(R.id.countryName).text.toString())
        waitFor("a German station to play") { player.isPlaying && playerTitle(player) == "Rheinwelle Klassik" }
        // The back arrow finishes the activity; the controller then runs pause, stop and destroy
        // before a new instance is built.
        activity.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()

        // the choice is kept for the next visit
        val again = Robolectric.buildActivity(FmPlayerActivity::class.java).setup().get()
        // A fresh instance showing Germany proves the choice is stored outside the destroyed
        // activity.
        assertEquals("Germany", again.findViewById<TextView>(R.id.countryName).text.toString())
    }

    /**
     * Checks that every asset country is listed and that the search matches names regardless of
     * case. It also checks that the clear button and an emptied field each restore the full list.
     */
    @Test
    fun callingCodesListEveryCountryAndSearchByName() {
        val activity = Robolectric.buildActivity(CountiesCallingCodesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.countryRecyclerView)
        val all = countries()
        assertEquals(all.length(), list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals(all.getJSONObject(0).getString("name"), first.findViewById<TextView>(R.id.countryName).text.toString())
        assertEquals(all.getJSONObject(0).getString("dialcode"), first.findViewById<TextView>(R.id.countryCode).text.toString())
        // row is called inside the condition, so each check lays the list out again and reads the
        // current holder.
        waitFor("a flag") { row(list, 0).findViewById<ImageView>(R.id.countryFlag).drawable is BitmapDrawable }

        val search = activity.findViewById<TextView>(R.id.searchCountry)
        // Mixed case tests case-insensitivity. The expected list lowercases each asset name and
        // keeps those containing "united", in asset order.
        search.text = "uNiTeD"
        val united = (0 until all.length()).map { all.getJSONObject(it).getString("name") }.filter { it.lowercase().contains("united") }
        assertEquals(united.size, list.adapter!!.itemCount)
        // Comparing whole lists also checks that the filtered rows keep the asset's order.
        assertEquals(united, (0 until united.size).map { row(list, it).findViewById<TextView>(R.id.countryName).text.toString() })
        // The US row is found by name, because its index among the matches depends on the asset.
        val us = (0 until united.size).map { row(list, it) }.first { it.findViewById<TextView>(R.id.countryName).text.toString() == "United States of America" }
        assertEquals("+1", us.findViewById<TextView>(R.id.countryCode).text.toString())

        activity.findViewById<View>(R.id.clearImage).performClick()
        assertEquals("", search.text.toString())
        // Clearing must rebuild the full adapter count, not just empty the text.
        assertEquals(all.length(), list.adapter!!.itemCount)

        // deleting the query by keyboard restores the list too
        search.text = "ger"
        // Any partial query shrinks the list, which proves filtering is active before the text is
        // emptied.
        assertTrue(list.adapter!!.itemCount < all.length())
        search.text = ""
        assertEquals(all.length(), list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ageCalculatorShowsAgeTotalsAndNextBirthday() {
        val landing = Robolectric.buildActivity(AgeCalculatorLandingActivity::class.java).setup().get()
        val picker = landing.findViewById<android.widget.DatePicker>(R.id.datePicker)
        val today = LocalDate.now()

        // born within the last year: refused
        picker.updateDate(today.year - 1, today.monthValue - 1, 1)
        landing.findViewById<View>(R.id.aCardView).performClick()
        assertEquals("Your Age should be more than One year", ShadowToast.getTextOfLatestToast())
        // No activity was started, so the refusal happens before navigation.
        assertNull(shadowOf(landing).nextStartedActivity)

        // Twenty years and forty days back gives an age whose totals and next birthday all follow
        // from one day count.
        val birth = today.minusYears(20).minusDays(40)
        picker.updateDate(birth.year, birth.monthValue - 1, birth.dayOfMonth)
        landing.findViewById<View>(R.id.aCardView).performClick()
        // The picked date travels in this intent. The detail screen is built from the intent here;
        // Robolectric does not launch it.
        val intent: Intent = shadowOf(landing).nextStartedActivity
        assertEquals(AgeCalculaterDetailActivity::class.java.name, intent.component!!.className)

        val detail = Robolectric.buildActivity(AgeCalculaterDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        val days = ChronoUnit.DAYS.between(birth, today)
        // years, months and days as the screen counts them: 365-day years, 31-day months
        assertEquals((days / 365).toString(), text(R.id.ageYears))
        assertEquals((days % 365 / 31).toString(), text(R.id.ageMonths))
        assertEquals((days % 365 % 31).toString(), text(R.id.ageDays))
        // Total years is always 20, because the birth date is 20 years and 40 days back regardless
        // of leap days in between.
        assertEquals("20", text(R.id.totalYear))
        // Calendar months are used here, unlike the fixed 31-day months of the age line.
        assertEquals(ChronoUnit.MONTHS.between(birth, today).toString(), text(R.id.totalMonth))
        assertEquals((days / 7).toString(), text(R.id.totalWeek))
        assertEquals(days.toString(), text(R.id.totalDay))
        assertEquals((days * 24).toString(), text(R.id.totalHour))
        assertEquals((days * 24 * 60).toString(), text(R.id.totalMinute))
        assertEquals((days * 24 * 60 * 60).toString(), text(R.id.totalSecond))
        // the birthday was 40 days ago: the next one is the rest of the year away
        val left = ChronoUnit.DAYS.between(today, birth.plusYears(21))
        // Months are 30.5 days and both parts are truncated. For example, 325 days gives 10 months
        // (10.65) and 325 % 30.5 = 20 days.
        assertEquals((left / 30.5).toLong().toString(), text(R.id.nextBDMonth))
        assertEquals((left % 30.5).toLong().toString(), text(R.id.nextDay))
    }

    @Test
    fun solarSystemPlanetsOrbitAndOpenTheirDetails() {
        // Unlike setup(), this chain stops after resume and leaves out visible(); the decor view
        // is measured and laid out by hand at 480 by 800 below.
        val activity = Robolectric.buildActivity(TwoDsolarSystemActivity::class.java).create().start().postCreate(null).resume().get()
        // A lambda, so each call reads the fragment manager again. The sheet shown at start must
        // be the only bottom sheet.
        val sheets = { activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>() }
        assertTrue(sheets().single().dialog!!.isShowing)

        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 800)
        val view = activity.findViewById<View>(R.id.mySolarSystem)
        val res = activity.resources
        // The width of the bitmap decoded from a drawable resource is used as that body's drawn
        // size.
        fun size(id: Int) = android.graphics.BitmapFactory.decodeResource(res, id).width
        // where the earth starts: straight above the sun
        val x = view.width / 2f
        // The point sits above the centre by 2.2 times the mean of the sun and earth widths. For
        // example, widths of 100 and 20 px put it 2.2 × 60 = 132 px up.
        val y = view.height / 2f - 2.2f * (size(R.drawable.sun_2d_solar_system_1x) + size(R.drawable.earth_2d_solar_system_1x)) / 2f
        // Sends a down and an up 50 ms apart at the earth's start point, then returns the intent
        // the tap started, or null if the tap hit nothing.
        fun tap(): Intent? {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            return shadowOf(activity).nextStartedActivity
        }
        // a little over four seconds in: the sheet has gone, and the earth has moved on (a tap there finds nothing)
        var sheetShownAt4s = true
        var openedAt4s: Intent? = null
        // Posted on the main looper 4.2 s ahead, so the check runs at that point in simulated
        // time, while the orbit is under way.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            sheetShownAt4s = sheets().isNotEmpty()
            openedAt4s = tap()
        }, 4200)
        // the host plays the endless orbit as two full turns, then the earth is back where it started
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheetShownAt4s)
        assertNull(openedAt4s)
        // With the looper settled the earth is back at its start point, so the same tap now hits
        // it and opens its detail.
        val intent = tap()!!
        assertEquals(PlanetDetailActivity::class.java.name, intent.component!!.className)
        // The planet is passed as the lowercase planetName extra, the same key the detail test
        // below sets by hand.
        assertEquals("earth", intent.getStringExtra("planetName"))

        activity.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun planetDetailsShowTheFiguresAndTheDescription() {
        // The intent carries only planetName, so every figure on screen must come from that one
        // key.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlanetDetailActivity::class.java)
            .putExtra("planetName", "mars")
        val activity = Robolectric.buildActivity(PlanetDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("-65 °C", text(R.id.planetTempTv))
        assertEquals("3,390 km", text(R.id.planetRadiusTv))
        assertEquals("227.9 million km", text(R.id.planetOrbitDistanceTv))
        assertEquals("24.1 km/s", text(R.id.planetMeanVelocityTv))
        assertEquals("0.093", text(R.id.planetOrbitEccentricityTv))
        assertEquals("6.42 x 10^23 kg", text(R.id.planetMassTv))
        assertEquals("3.7 m/s2", text(R.id.planetGravityTv))
        assertEquals("5.0 km/s", text(R.id.planetEscapeVelocityTv))
        // createdFromResId names the resource the drawable was loaded from, so no bitmaps need
        // comparing.
        assertEquals(R.drawable.mars_2d_solar_system_1x,
            shadowOf(activity.findViewById<ImageView>(R.id.planetIv).drawable).createdFromResId)

        // a swipe to the right opens the description
        val swipe = activity.findViewById<View>(R.id.swipeForDescriptionBtn)
        // All four events share one down time. The moves go 290 px to the right with 5 px of
        // vertical drift, which the button must read as a rightward swipe.
        val t = SystemClock.uptimeMillis()
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, 12f, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200f, 14f, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300f, 15f, 0))
        // The description appears as a dialog, and only its opening words are checked.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.descriptionTv).text.toString().startsWith("Mars is a cold desert planet"))
        dialog.findViewById<View>(R.id.closeBtn).performClick()
        assertFalse(dialog.isShowing)
    }
}
