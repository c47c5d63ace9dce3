/*
 * Robolectric tests drive the app's first screens as a user would. Each test builds an activity,
 * clicks its views, runs the main looper and then checks one of the outcomes: the next started
 * intent, a shown dialog, a toast or a stored preference. A set of shared helpers supports this.
 * acceptPolicy seeds the first-run flag before a splash is built. mainScreen builds the main
 * activity and idles it. started and next read the started-intent queue, skipping permission
 * requests. tile and the explicit measure-and-layout calls make RecyclerView rows exist so they
 * can be clicked.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator.AgeCalculatorLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeMeterActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator.AreaCalculatorActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.NasaMain
import com.braritro.location.tracker.shareaddress.routefinder.activities.calling_codes.CountiesCallingCodesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.compass.CompassScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationWithActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.fm.FmPlayerActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.InfoGlobePathsPolygonsLabelsActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder.RouteFinderOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker.SatteliteTrackerMainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.PrivacyPolicyMainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.SplashMainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.StreetViewLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.topmodules.TopmodulesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras.SpeedCamerasMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.GeneralGlobeQuizActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam.tourist_street_cam_main_activity
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.TwoDsolarSystemActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.RatingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import showcaseview.ShowcaseView
import java.time.Duration

/** The start of the program and its shell: splash, first-run policy, main screen, module lists, drawer, dialogs. */
@RunWith(RobolectricTestRunner::class)
class StartAndShellTest {

    /**
     * A getter, so each read asks ApplicationProvider again; tests use it to read the same
     * preference files the app writes.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs before every test, so each screen built later finds the replacement servers already
     * started.
     */
    @Before
    fun servers() {
        stubs.servers.ReplacementServers.start()
    }

    /**
     * With no argument it runs only what is already due on the main looper. With seconds > 0 it
     * moves the looper clock forward by that much, so delayed posts fire; for example, idle(1)
     * runs anything posted up to one second ahead.
     */
    private fun idle(seconds: Long = 0) {
        if (seconds > 0) ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS) else shadowOf(Looper.getMainLooper()).idle()
    }

    private fun acceptPolicy() {
        // commit writes synchronously, so a splash built right after this already reads the flag
        // as true. firstRunShowsThePolicyThenTheMainScreen checks that the policy screen writes
        // this same key.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putBoolean("isSceondTimet", true).commit()
    }

    private fun mainScreen(): MainActivity {
        // setup() takes the activity through create, start, resume and visible. The idle after it
        // runs whatever those steps posted before a test inspects the screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /** Lets the drawer's slide run to its end (the host draws no frames by itself). */
    private fun settle(drawer: DrawerLayout) {
        // Forty steps of 25 ms give the slide one simulated second. Calling computeScroll on each
        // step advances the drawer's scroller by the elapsed time.
        repeat(40) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
            drawer.computeScroll()
        }
    }

    /** The next screen the activity started, past the host's permission-request screens. */
    private fun started(from: Activity): Intent? {
        var intent = shadowOf(from).nextStartedActivity
        // Several permission requests can be queued in a row, so the loop skips all of them. It
        // returns the first screen or external intent, or null once the queue is empty. Each read
        // consumes its entry, so a later call sees only later starts.
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = shadowOf(from).nextStartedActivity
        return intent
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): Intent {
        val intent = started(from)
        // A missing start fails with the source activity's name. The class-name check then also
        // fails for intents without a component, such as an ACTION_VIEW link.
        assertNotNull("nothing started from ${from.javaClass.simpleName}", intent)
        assertEquals(cls.name, intent!!.component?.className)
        return intent
    }

    private fun tile(main: MainActivity, position: Int): View {
        val grid = main.findViewById<RecyclerView>(R.id.rvBottomModules)
        // scrollToPosition only records the target. The exact 720 by 4000 pixel measure and layout
        // then create the rows, and the !! fails the test if the row at that position was not laid
        // out.
        grid.scrollToPosition(position)
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 4000)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun splashMovesOnByItselfAndPrivacyRowOpensTheBrowser() {
        // With the flag set, the splash goes to MainActivity rather than the policy screen, as in
        // the second half of firstRunShowsThePolicyThenTheMainScreen.
        acceptPolicy()
        val splash = Robolectric.buildActivity(SplashMainActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.clPrivacyClick).performClick()
        // The privacy row's ACTION_VIEW intent carries the privacy_policy string as its data.
        val browser = started(splash)!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(splash.getString(R.string.privacy_policy), browser.dataString)

        // consent answers at once, the app-open ad reports "not loaded", one second later the splash moves on
        idle()
        // Nothing has started after the immediate idle, which shows the move waits for the delay.
        assertNull(started(splash))
        idle(1)
        next(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
        // Ten more simulated seconds give any repeated delayed move the chance to show up.
        idle(10)
        assertNull("the splash leaves once", started(splash))
    }

    @Test
    fun firstRunShowsThePolicyThenTheMainScreen() {
        // No acceptPolicy here. Robolectric gives each test a fresh application and fresh
        // preferences, so the first-run path is taken.
        val splash = Robolectric.buildActivity(SplashMainActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.letsGoBtn).performClick()
        val toPolicy = next(splash, PrivacyPolicyMainActivity::class.java)

        val policy = Robolectric.buildActivity(PrivacyPolicyMainActivity::class.java, toPolicy).setup().get()
        // The policy screen stays open after setup rather than passing straight on.
        assertFalse(policy.isFinishing)
        policy.findViewById<View>(R.id.doneBtn).performClick()
        next(policy, MainActivity::class.java)
        // Reading with a default of false means a true result can only come from the write made by
        // the done button.
        assertTrue(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean("isSceondTimet", false))

        // A new splash in the same test reads the stored flag and skips the policy screen, so the
        // policy appears on the first run only.
        val secondStart = Robolectric.buildActivity(SplashMainActivity::class.java).setup().get()
        secondStart.findViewById<View>(R.id.letsGoBtn).performClick()
        next(secondStart, MainActivity::class.java)
    }

    /**
     * These qualifiers give a 360 by 640 dp screen at xhdpi, which is 720 by 1280 pixels. That
     * matches the 720-pixel width tile lays the grid out at. Native graphics provides real text
     * layouts, so line breaks can be checked.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mainGridTilesOpenTheirScreens() {
        val main = mainScreen()
        // Order matters: entry i is the screen the tile at adapter position i must open.
        val expected = listOf(
            InfoGlobePathsPolygonsLabelsActivityUpdated::class.java, FindYourDestinationWithActivity::class.java,
            TwoDsolarSystemActivity::class.java, SatteliteTrackerMainActivity::class.java,
            tourist_street_cam_main_activity::class.java, WeatherScreenActivity::class.java, FmPlayerActivity::class.java,
            AgeCalculatorLandingActivity::class.java, CountiesCallingCodesActivity::class.java
        )
        // Each click is followed by next, which consumes that start, so the check for one tile
        // never sees the previous tile's intent.
        expected.forEachIndexed { position, screen ->
            tile(main, position).performClick()
            next(main, screen)
        }
        // each title shows whole and breaks only between words; the tiles are of one height
        val tiles = expected.indices.map { tile(main, it) }
        // getLineEnd(i) is the index just past line i, so requiring a space at getLineEnd(i) - 1
        // means each break comes after a space. For example, "Age Calculator" may wrap only as
        // "Age " and "Calculator".
        for (title in tiles.map { it.findViewById<TextView>(R.id.tvModuleTitle) }) {
            val lines = title.layout
            // The last line ending at the text length means the layout covers every character of
            // the title.
            assertEquals(title.text.length, lines.getLineEnd(lines.lineCount - 1))
            (0 until lines.lineCount - 1).forEach { assertEquals(title.text.toString(), ' ', title.text[lines.getLineEnd(it) - 1]) }
        }
        // One distinct card height across all nine tiles means they all share a single height.
        assertEquals(1, tiles.map { it.findViewById<View>(R.id.cardView).height }.distinct().size)
    }

    @Test
    fun moduleCardsOpenTheirListsAndEachItemItsScreen() {
        val main = mainScreen()
        // Each triple holds a main-screen card, the details string its list must show, and the
        // screens its rows open, in row order.
        val cards = listOf(
            Triple(R.id.cvModuleLiveEarth, R.string.live_earth_details,
                listOf(LiveEarthMapGlobeQuizOSMActivity::class.java, GpsCamActivity::class.java, RouteTrackerOSMActivity::class.java,
                    GeneralGlobeQuizActivityUpdated::class.java)),
            Triple(R.id.cvModuleNavigation, R.string.navigation_details,
                listOf(RouteFinderOSMActivity::class.java, GpsTimeActivity::class.java, AreaCalculatorActivity::class.java,
                    SpeedCamerasMapOSMActivity::class.java)),
            Triple(R.id.cvModuleAdvanced, R.string.advance_details,
                listOf(NasaMain::class.java, AltitudeMeterActivity::class.java, StreetViewLandingActivity::class.java, CompassScreenActivity::class.java))
        )
        for ((card, details, screens) in cards) {
            main.findViewById<View>(card).performClick()
            val toList = next(main, TopmodulesActivity::class.java)
            // The host does not launch started activities by itself, so the list is built from the
            // captured intent and its extras.
            val list = Robolectric.buildActivity(TopmodulesActivity::class.java, toList).setup().get()
            // The title shown must be exactly the ModuleTitle extra the main screen sent.
            assertEquals(toList.getStringExtra("ModuleTitle"), list.findViewById<TextView>(R.id.tvModuleTitle).text.toString())
            assertEquals(list.getString(details), list.findViewById<TextView>(R.id.tvModuleDetails).text.toString())
            val rows = list.findViewById<RecyclerView>(R.id.rvTopModules)
            // An item count equal to the number of expected screens means no row goes unchecked
            // and none is missing.
            assertEquals(screens.size, rows.adapter!!.itemCount)
            // One 1080 by 4000 pixel layout lays out all rows at once, so every position has a
            // view holder to click.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 4000)
            screens.forEachIndexed { position, screen ->
                rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
                next(list, screen)
            }
        }
    }

    @Test
    fun drawerActionsDoTheirPart() {
        val main = mainScreen()
        val drawer = main.binding.drawerLayout
        // The globe image opens the drawer, and settle runs the slide so isDrawerOpen reports the
        // end state.
        main.findViewById<View>(R.id.globeImage).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        main.findViewById<View>(R.id.drawer_rateus_cl).performClick()
        // The ?. turns a missing start into a failed comparison with null instead of an exception.
        assertEquals(main.getString(R.string.rate_app), started(main)?.dataString)

        main.findViewById<View>(R.id.drawer_share_cl).performClick()
        // Share wraps an ACTION_SEND in a chooser. The wrapped intent is read with the untyped
        // getParcelableExtra, whose deprecation warning is suppressed.
        val chooser = started(main)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must contain the rate_app link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(main.getString(R.string.rate_app)))

        main.findViewById<View>(R.id.drawer_privacypolicy_cl).performClick()
        assertEquals(main.getString(R.string.privacy_policy), started(main)?.dataString)

        main.findViewById<View>(R.id.drawerMoreAppsCl).performClick()
        assertEquals(main.getString(R.string.more_apps), started(main)?.dataString)

        main.findViewById<View>(R.id.drawer_exit_cl).performClick()
        // Exit from the drawer shows the rating dialog, which is then dismissed so it does not
        // stay open over the steps that follow.
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog)
        ShadowDialog.getLatestDialog().dismiss()

        main.findViewById<View>(R.id.globeImage).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // The drawer's back arrow closes it, and settle lets the close slide finish before the
        // check.
        main.findViewById<View>(R.id.ivBackDrawer).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backOnTheMainScreenAsksToRateOrExit() {
        val main = mainScreen()
        // Back goes through the dispatcher, so the main screen's own callback decides what happens
        // instead of the default finish.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        // Setting the rating in code still fires the bar's change listener. A rating of 5 opens
        // the rate_app link.
        dialog.findViewById<RatingBar>(R.id.rateUSbar).rating = 5f
        assertEquals(main.getString(R.string.rate_app), started(main)?.dataString)
        // A rating of 2 shows only a toast, and the started check confirms it opens nothing.
        dialog.findViewById<RatingBar>(R.id.rateUSbar).rating = 2f
        assertEquals("Thanks For Feedback", ShadowToast.getTextOfLatestToast())
        assertNull(started(main))

        // cvNoApp dismisses the dialog but leaves the main screen running.
        dialog.findViewById<View>(R.id.cvNoApp).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        val again = ShadowDialog.getLatestDialog() as RatingDialog
        // A second back press shows a fresh dialog, whose cvExitApp finishes the main screen.
        again.findViewById<View>(R.id.cvExitApp).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun removeAdsPurchaseAnswersUnpaidAndAdsStay() {
        val main = mainScreen()
        // Two simulated seconds before and after the click give the billing connection time to
        // answer.
        idle(2)
        main.findViewById<View>(R.id.inAppBtn).performClick()
        idle(2)
        assertNull("no purchase sheet: billing is not available", started(main))
        // The stored purchase flag stays false and AdsPolicy still asks for ads, so an unpaid
        // answer changes no state.
        assertFalse(context.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).getBoolean("ads_purchase", false))
        assertTrue(AdsPolicy(main).shouldShowAds())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.inAppBtn).visibility)
    }

    @Test
    fun notificationPermissionIsAskedAndARefusalExplained() {
        val main = mainScreen()
        // A permission request is started as an activity whose intent lists the requested names
        // under this extra. The answer comes back under REQUEST_PERMISSIONS_RESULTS.
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        // The request is already queued once mainScreen returns, so the main screen asks while it
        // starts.
        val request = shadowOf(main).nextStartedActivityForResult
        assertTrue(request.intent.getStringArrayExtra(names)!!.contains(Manifest.permission.POST_NOTIFICATIONS))

        // the user refuses: the platform ends the request with the answer
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(names, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        // Idling delivers the refusal, which makes the screen show an explaining AlertDialog.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button closes the dialog and starts a second request for the same
        // permission.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        val again = shadowOf(main).nextStartedActivityForResult
        assertNotNull("Allow asks again", again)
        assertTrue(again.intent.getStringArrayExtra(names)!!.contains(Manifest.permission.POST_NOTIFICATIONS))
    }

    private fun showcase(main: MainActivity): ShowcaseView? {
        val root = main.window.decorView as ViewGroup
        // A ShowcaseView is added directly to the window's decor view. The last one found is the
        // newest, and the result is null when none is attached.
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ShowcaseView>().lastOrNull()
    }

    @Test
    fun firstUseShowcaseShowsItsThreeStepsInTurn() {
        val main = mainScreen()
        val prefs = main.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Nothing is shown right at start. Each following step is looked for after 60 simulated
        // seconds.
        assertNull(showcase(main))

        idle(60)
        val step1 = showcase(main)!!
        step1.findViewById<View>(R.id.click_to_explore_button).performClick()
        next(main, InfoGlobePathsPolygonsLabelsActivityUpdated::class.java)
        idle()
        assertNull(showcase(main))
        assertTrue(prefs.getBoolean("showcase2_shown", false))
        // showcase1_shown is read with a default of true, so a false result proves it was written
        // false, while showcase2_shown turns true.
        assertFalse(prefs.getBoolean("showcase1_shown", true))

        idle(60)
        val step2 = showcase(main)!!
        step2.findViewById<View>(R.id.showcase_view_close_btn).performClick()
        idle()
        assertNull(showcase(main))
        // Unlike explore, the close button starts no screen. It only removes the view and sets
        // showcase3_shown.
        assertNull(started(main))
        assertTrue(prefs.getBoolean("showcase3_shown", false))

        idle(60)
        val step3 = showcase(main)!!
        step3.findViewById<View>(R.id.click_to_explore_button).performClick()
        next(main, TwoDsolarSystemActivity::class.java)
        // After explore on the third step, showcase3_shown is read back as false.
        assertFalse(prefs.getBoolean("showcase3_shown", true))

        idle(60)
        assertNull("no step after the third", showcase(main))
    }

    @Test
    fun gpsOffDialogOpensTheLocationSettingsOrCloses() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is switched off before the main screen is built, so every screen built later sees
        // the provider disabled.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = mainScreen()
        main.findViewById<View>(R.id.cvModuleNavigation).performClick()
        val list = Robolectric.buildActivity(TopmodulesActivity::class.java, next(main, TopmodulesActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvTopModules)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        // Row 0 of the navigation list is the route finder, as the order in
        // moduleCardsOpenTheirListsAndEachItemItsScreen shows.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toFinder = next(list, RouteFinderOSMActivity::class.java)

        // The controller is kept so the screen can later be paused and resumed as if returning
        // from settings.
        val finderScreen = Robolectric.buildActivity(RouteFinderOSMActivity::class.java, toFinder).setup()
        val finder = finderScreen.get()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as GpsEnableDialog
        assertTrue(dialog.isShowing)
        // The dialog's window must match the activity window's width.
        assertEquals("as wide as the screen", finder.window.decorView.width, dialog.window!!.decorView.width)
        // btn1 dismisses the dialog and opens the location settings.
        dialog.findViewById<View>(R.id.btn1).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(finder)?.action)

        // back from the settings with the GPS still off: the dialog again, and "close" only dismisses it
        finderScreen.pause().resume()
        idle()
        val again = ShadowDialog.getLatestDialog() as GpsEnableDialog
        // The !== check shows the resume built a new dialog instead of showing the old one again.
        assertTrue(again !== dialog && again.isShowing)
        again.findViewById<View>(R.id.close).performClick()
        assertFalse(again.isShowing)
        assertNull(started(finder))
    }

    @Test
    fun backFromTheModuleListReturnsToTheMainScreen() {
        val main = mainScreen()
        main.findViewById<View>(R.id.cvModuleNavigation).performClick()
        val list = Robolectric.buildActivity(TopmodulesActivity::class.java, next(main, TopmodulesActivity::class.java)).setup().get()
        // The back arrow finishes only the list; the main screen stays alive underneath, and
        // nothing new is started.
        list.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(list.isFinishing)
        assertNull(started(list))
        assertFalse(main.isFinishing)
    }
}
