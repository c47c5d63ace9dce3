/*
 * Robolectric tests that drive the find-your-destination screens and the GPS camera screens
 * through their bindings, asserting what each screen shows and which screen and extras it starts
 * next. Robolectric records started intents without opening them, so each step takes the intent
 * with nextStarted and opens it with start to go on. The method run before each test resets what
 * would carry over: the view-model factory, saved destinations and pictures; it also grants
 * location and camera permission with GPS enabled. Helpers lay list rows out on a tall window,
 * collect texts, compare drawn icons and take a picture by delivering a one-colour JPEG to the
 * camera view; results that appear later are awaited with waitFor.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.DestinationCultureActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.DestinationDressActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.DestinationFoodActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.DetailedFinalDestInfoActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FinalDestinationActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationCategoryActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationToActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationWithActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.NearByRestaurantActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.SavedPlacesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamGalleryActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamImageViewerActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamSettingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.otaliastudios.cameraview.SnapshotDelivery
import com.otaliastudios.cameraview.overlay.Overlay
import com.otaliastudios.cameraview.overlay.OverlayLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers
import java.io.ByteArrayOutputStream
import java.io.File

/** Find your destination (questionnaire, destinations, details, restaurants, saved places) and the GPS camera. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GazetteerGeocoderShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DestinationAndCameraTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Where the camera is expected to save pictures; the !! fails the test at once if the external
     * files folder is unavailable.
     */
    private val picturesDir: File get() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    /**
     * Runs before each test so that state left by an earlier test does not leak in.
     */
    @Before
    fun host() {
        // lifecycle keeps the first application's view-model factory (and so its location manager) for the whole process
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        ReplacementServers.start()
        // Granted up front so that the screens' location and camera permission checks pass without
        // a request.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        // The provider is marked enabled, and the locations the tests simulate are reported
        // through it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Emptied so that the saved-places test sees only the two destinations it saves itself.
        AppRoomDatabaseGlobeEarthMap.getINSTANCE(app).myFinalDestinationDao.deleteAllMyFinalDestination()
        // Emptied so that the gallery starts without pictures and takePicture's search for a new
        // file cannot hit an old one; ?. skips a missing listing.
        picturesDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * Reports one GPS location to listeners of the shadow location manager, with 4 m accuracy.
     */
    private fun fix(lat: Double, lng: Double, altitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            this.altitude = altitude
            accuracy = 4f
            // Both timestamps are set to now, so the location is as fresh as a live one.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(locationManager).simulateLocation(location)
    }

    /**
     * Builds the activity from the intent, or from a plain intent for T when none is given, and
     * takes it through setup (create, start, resume, visible) before returning it.
     */
    private inline fun <reified T : Activity> start(intent: Intent? = null): T {
        val i = intent ?: Intent(app, T::class.java)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    private inline fun <reified T : Activity> nextStarted(from: Activity): Intent {
        // Pops the oldest started intent not yet read, so each call sees the next screen and a
        // later call never sees this one again.
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("no screen started", intent)
        // Matched by class name, so starting the wrong screen fails here rather than later.
        assertEquals(T::class.java.name, intent.component!!.className)
        return intent
    }

    /** The shown item view of a list, laid out on a tall window. */
    private fun itemView(list: RecyclerView, position: Int): View {
        // Scrolling first makes the list bind a holder for a far position.
        list.scrollToPosition(position)
        // An exact 1080x20000 size lays out enough rows that the position and its neighbours have
        // holders; the !! below fails the test when the position still has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Texts of every TextView under the view, depth first in child order, so index 0 is the first
     * text of a row; any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** What the image view shows, drawn at 48x48. */
    private fun look(view: ImageView) = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).also {
        // A new drawable from the constant state is drawn, so setBounds leaves the one the view
        // shows untouched.
        view.drawable.constantState!!.newDrawable().apply { setBounds(0, 0, 48, 48) }.draw(Canvas(it))
    }

    /**
     * True only when both images draw to the same 48x48 pixels; the tests use it to show that two
     * icons are different pictures.
     */
    private fun looksLike(a: ImageView, b: ImageView) = look(a).sameAs(look(b))

    private fun pickCountry(name: String): FindYourDestinationToActivity {
        val to = start<FindYourDestinationToActivity>()
        val list = to.binding.rvCountries
        // Finds the row by its trimmed text rather than by position; first throws when no row has
        // the name.
        val position = (0 until list.adapter!!.itemCount).first { texts(itemView(list, it)).any { t -> t.trim() == name } }
        itemView(list, position).performClick()
        return to
    }

    /**
     * Picks the country on its screen, then opens the results screen directly; the intent carries
     * only the scales, in the order beaches, mountains, parks, fishing, so the country comes from
     * the pick just made.
     */
    private fun finalDestinations(country: String, beaches: Int, mountains: Int, parks: Int, fishing: Int): FinalDestinationActivity {
        pickCountry(country)
        val intent = Intent(app, FinalDestinationActivity::class.java)
            .putExtra("percentages", intArrayOf(beaches, mountains, parks, fishing))
        return start(intent)
    }

    /** With whom -> the country (one of twenty, each with its destinations) -> the interest scales; all at zero says so. */
    @Test
    fun questionnaireLeadsToTheRankedDestinations() {
        val with = start<FindYourDestinationWithActivity>()
        // The family answer must lead to the country screen.
        with.binding.clFamily.performClick()
        val to = start<FindYourDestinationToActivity>(nextStarted<FindYourDestinationToActivity>(with))
        assertEquals(20, to.binding.rvCountries.adapter!!.itemCount)
        assertFalse("the mark under the title is no second back arrow", looksLike(to.binding.background, to.binding.backArrow))
        // Every country, each tapped in turn and then ranked with equal scales of 25, must yield a
        // destination rather than the "No destinations" message.
        for (i in 0 until 20) {
            itemView(to.binding.rvCountries, i).performClick()
            // Started directly, skipping the scale screen, so that all twenty countries are
            // checked in one loop.
            val places = start<FinalDestinationActivity>(Intent(app, FinalDestinationActivity::class.java)
                .putExtra("percentages", intArrayOf(25, 25, 25, 25)))
            val place = places.binding.tvPlaceName.text.toString()
            assertFalse(place, place.startsWith("No destinations"))
        }
        // Italy's row is found by its text, not by an assumed position.
        val italy = (0 until 20).first { texts(itemView(to.binding.rvCountries, it)).any { t -> t.trim() == "Italy" } }
        itemView(to.binding.rvCountries, italy).performClick()
        to.binding.clDone.performClick()

        val category = start<FindYourDestinationCategoryActivity>(nextStarted<FindYourDestinationCategoryActivity>(to))
        // The beach scale opens at 50%.
        assertEquals("50%", category.binding.tvBeachesPercentage.text.toString())
        category.binding.sbBeaches.progress = 0
        category.binding.sbMountains.progress = 0
        category.binding.sbParks.progress = 0
        category.binding.sbFishing.progress = 0
        assertEquals("0%", category.binding.tvBeachesPercentage.text.toString())
        // With all four scales at zero, next only shows the toast and starts no screen.
        category.binding.cvNext.performClick()
        assertEquals("Interest Scale Can't be 0", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(category).nextStartedActivity)

        // Mountains at 70 with the others at 0 ranks the Dolomites first for Italy.
        category.binding.sbMountains.progress = 70
        assertEquals("70%", category.binding.tvMountainsPercentage.text.toString())
        category.binding.cvNext.performClick()
        val final = start<FinalDestinationActivity>(nextStarted<FinalDestinationActivity>(category))
        assertEquals("Dolomites", final.binding.tvPlaceName.text.toString())
        assertEquals("Italy", final.binding.tvPlaceCountryName.text.toString())
    }

    /** The country's destinations ranked by the scales; next/previous; the reason; save; map; details. */
    @Test
    fun finalDestinationRanksBrowsesSavesAndOpensMapAndDetails() {
        // With these scales the three United States destinations come in the order Aspen,
        // Yellowstone National Park, Miami Beach, and next and previous step through that order.
        val final = finalDestinations("United States", beaches = 10, mountains = 90, parks = 40, fishing = 0)
        val b = final.binding
        assertEquals("Aspen", b.tvPlaceName.text.toString())
        // The two arrows must be drawn differently, and so must the title mark and the back arrow.
        assertFalse("previous and next are told apart", looksLike(b.ivArrowPrevious, b.ivArrowNext))
        assertFalse("the mark under the title is no second back arrow", looksLike(b.background, b.backArrow))
        b.ivArrowNext.performClick()
        assertEquals("Yellowstone National Park", b.tvPlaceName.text.toString())
        b.ivArrowNext.performClick()
        assertEquals("Miami Beach", b.tvPlaceName.text.toString())
        b.ivArrowPrevious.performClick()
        assertEquals("Yellowstone National Park", b.tvPlaceName.text.toString())

        // Tapping the picture opens the reason panel for the destination shown, here the second of
        // three, and its reason names the parks scale of 40%.
        b.ivPlaceImage.performClick()
        assertEquals(View.VISIBLE, b.detailDialogLayout.visibility)
        assertTrue(b.tvTextReason.text.toString(), b.tvTextReason.text.contains("you rated parks 40%"))
        assertTrue(b.tvTextReason.text.contains("Ranked 2 of 3 in United States"))
        // The close button hides the panel again.
        b.detailCloseButton.performClick()
        assertEquals(View.GONE, b.detailDialogLayout.visibility)

        // Save stores the destination now shown and confirms it with a toast.
        b.cvSaveCurrentPlace.performClick()
        assertEquals("Yellowstone National Park saved", ShadowToast.getTextOfLatestToast())

        // The map screen gets the coordinates as strings with four decimals, the name, and a flag
        // saying that it came from this screen.
        b.cvSwipeToSeeOnMap.performClick()
        val map = nextStarted<LiveEarthMapGlobeQuizOSMActivity>(final)
        assertTrue(map.getBooleanExtra("fromFinalDest", false))
        assertEquals("44.4280", map.getStringExtra("lat"))
        assertEquals("-110.5885", map.getStringExtra("lon"))
        assertEquals("Yellowstone National Park", map.getStringExtra("name"))

        // Details opens for the destination shown, not for the first one.
        b.btnShowDestDetails.performClick()
        val details = start<DetailedFinalDestInfoActivity>(nextStarted<DetailedFinalDestInfoActivity>(final))
        assertEquals("Yellowstone National Park", details.binding.title.text.toString())
    }

    /**
     * Goes from the results screen to the details screen of the top destination for these scales.
     */
    private fun detailsOf(country: String, beaches: Int, mountains: Int, parks: Int, fishing: Int): DetailedFinalDestInfoActivity {
        val final = finalDestinations(country, beaches, mountains, parks, fishing)
        final.binding.btnShowDestDetails.performClick()
        return start(nextStarted<DetailedFinalDestInfoActivity>(final))
    }

    /** Each card opens its part; language, visitors and crime rate in their dialogs. */
    @Test
    fun destinationDetailsOpenEachPart() {
        // The top Italian destination for a 90% beach scale lies at 40.6340, 14.6027, as the
        // restaurant and weather extras show.
        val details = detailsOf("Italy", beaches = 90, mountains = 10, parks = 0, fishing = 0)
        val b = details.binding
        // Food, dress and culture each start their screen with the destination's dish, dress or
        // festival as extras.
        b.foodCard.performClick()
        val food = nextStarted<DestinationFoodActivity>(details)
        assertEquals("Spaghetti alle vongole", food.getStringExtra("dish_name"))
        b.dressCard.performClick()
        assertEquals("Linen shirt", nextStarted<DestinationDressActivity>(details).getStringExtra("dress_name"))
        b.localCultureCard.performClick()
        assertEquals("Feast of Saint Andrew", nextStarted<DestinationCultureActivity>(details).getStringExtra("festival_title"))
        // The restaurant screen gets the latitude as a string, the weather screen as a double.
        b.restaurantCard.performClick()
        assertEquals("40.6340", nextStarted<NearByRestaurantActivity>(details).getStringExtra("travel_dest_lat"))
        b.weatherCard.performClick()
        val weather = nextStarted<WeatherScreenActivity>(details)
        assertEquals(40.6340, weather.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(14.6027, weather.getDoubleExtra("lng", 0.0), 1e-9)

        // Language opens a dialog, not a screen, and its close button dismisses it.
        b.localLanguageCard.performClick()
        val language = ShadowDialog.getLatestDialog()
        assertTrue(language.isShowing)
        assertEquals("Italian", (language.findViewById<TextView>(R.id.languageTv)).text.toString())
        language.findViewById<View>(R.id.closeDialogButton).performClick()
        assertFalse(language.isShowing)

        // Visitors and crime rate use the same dialog layout with a different header and rows; the
        // third year row is hidden for this destination.
        b.visitorsCard.performClick()
        val visitors = ShadowDialog.getLatestDialog()
        assertEquals("Visitors per year", visitors.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals("2019", visitors.findViewById<TextView>(R.id.yearOneTv).text.toString())
        assertEquals("5.0 million", visitors.findViewById<TextView>(R.id.populationOneTv).text.toString())
        assertEquals(View.GONE, visitors.findViewById<TextView>(R.id.yearThreeTv).visibility)
        visitors.dismiss()

        b.crimeRateCard.performClick()
        val crime = ShadowDialog.getLatestDialog()
        assertEquals("Violent crime rate", crime.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals("0.8 per 1000", crime.findViewById<TextView>(R.id.populationTwoTv).text.toString())
    }

    /** Food, dress and culture show the names, texts and pictures the details screen sends. */
    @Test
    fun foodDressAndCultureScreensShowTheirExtras() {
        // Australia with beaches at 80 and fishing at 20 decides which destination's food, dress
        // and festival are shown.
        val details = detailsOf("Australia", beaches = 80, mountains = 0, parks = 0, fishing = 20)
        details.binding.foodCard.performClick()
        val food = start<DestinationFoodActivity>(nextStarted<DestinationFoodActivity>(details))
        // foodName1 holds the dish and foodName the drink; the headers carry the country name.
        assertEquals("Fish and chips", text(food, R.id.foodName1))
        assertEquals("Flat white", text(food, R.id.foodName))
        assertEquals("Famous Dish In Australia", text(food, R.id.famousDishHeaderTv))
        assertEquals("Famous Drink In Australia", text(food, R.id.famousDrinkHeaderTv))
        // the card under each header: the dish under "Famous Dish", the drink under "Famous Drink"
        assertEquals(listOf("Fish and chips"), texts(food.findViewById(R.id.detailFoodCard1)))
        assertEquals(listOf("Flat white"), texts(food.findViewById(R.id.detailFoodCard2)))
        val dishCard = food.findViewById<View>(R.id.detailFoodCard1)
        // The picture arrives after the screen opens, so the test waits for a bitmap to be set.
        waitFor("the dish picture") { dishCard.findViewById<ImageView>(R.id.foodImageView1)?.drawable is BitmapDrawable }

        details.binding.dressCard.performClick()
        val dress = start<DestinationDressActivity>(nextStarted<DestinationDressActivity>(details))
        assertEquals("Boardshorts", text(dress, R.id.dressName))
        assertEquals("Famous Dress in Australia", text(dress, R.id.famousDressHeaderTv))
        waitFor("the dress picture") { dress.findViewById<ImageView>(R.id.dressImageView).drawable is BitmapDrawable }
        // The back arrow finishes the dress screen.
        dress.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(dress.isFinishing)

        details.binding.localCultureCard.performClick()
        val culture = start<DestinationCultureActivity>(nextStarted<DestinationCultureActivity>(details))
        assertEquals("Sculpture by the Sea", text(culture, R.id.festivalTitleTv))
        // Only the start of the festival text is checked.
        assertTrue(text(culture, R.id.festivalTextView).startsWith("Sculptures line the coastal walk"))
        waitFor("the festival picture") { culture.findViewById<ImageView>(R.id.festivalImageView).drawable is BitmapDrawable }
    }

    /** The destination's marker and the restaurants near it, on the map and in the list; navigate; share. */
    @Test
    fun restaurantsNearTheDestinationAreListedMappedNavigatedAndShared() {
        // With beaches at 100, the top United States destination is Miami Beach, and its
        // restaurants are listed.
        val details = detailsOf("United States", beaches = 100, mountains = 0, parks = 0, fishing = 0)
        details.binding.restaurantCard.performClick()
        val restaurants = start<NearByRestaurantActivity>(nextStarted<NearByRestaurantActivity>(details))
        val list = restaurants.findViewById<RecyclerView>(R.id.restaurantsRecyclerView)
        // The list fills after the screen opens, so the test waits until it has rows.
        waitFor("the restaurants") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        // Two restaurants in a fixed order, with the name as the first text of each row.
        assertEquals("Ocean Grill", texts(itemView(list, 0))[0])
        assertEquals("Collins Cuban Kitchen", texts(itemView(list, 1))[0])

        val map = restaurants.findViewById<MapView>(R.id.mapView)
        // The map has a marker for the destination and one per restaurant, whose title begins with
        // the restaurant's name.
        val titles = map.overlays.filterIsInstance<Marker>().map { it.title }
        assertTrue(titles.toString(), titles.contains("Miami Beach"))
        assertTrue(titles.toString(), titles.any { it.startsWith("Ocean Grill") })

        // Share starts a chooser whose wrapped send intent carries text naming the restaurant.
        itemView(list, 0).findViewById<View>(R.id.shareRestaurantBtn).performClick()
        val chooser = shadowOf(restaurants).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Ocean Grill"))

        // A current location is reported before navigating, and the route screen's current
        // latitude must come from it.
        fix(25.7617, -80.1918, 5.0)
        itemView(list, 0).findViewById<View>(R.id.navigateBtn).performClick()
        var route: Intent? = null
        // nextStartedActivity pops the intent, so the elvis keeps one already found instead of
        // losing it to a later null.
        waitFor("the route screen") {
            route = shadowOf(restaurants).nextStartedActivity ?: route
            route != null
        }
        // The destination latitude is the restaurant's, and its name serves as the address.
        assertEquals(OsmRouteAndNavActivity::class.java.name, route!!.component!!.className)
        assertEquals(25.7617, route!!.getDoubleExtra("current_latitude_intent", 0.0), 1e-9)
        assertEquals(25.7870, route!!.getDoubleExtra("destination_latitude_intent", 0.0), 1e-9)
        assertEquals("Ocean Grill", route!!.getStringExtra("destination_address_intent"))
    }

    /** Saved destinations newest first; remove one; go to map. */
    @Test
    fun savedPlacesListNewestFirstRemoveAndGoToMap() {
        // Miami Beach is saved first and the Dolomites second, each from its own results screen.
        finalDestinations("United States", beaches = 100, mountains = 0, parks = 0, fishing = 0).binding.cvSaveCurrentPlace.performClick()
        finalDestinations("Italy", beaches = 0, mountains = 100, parks = 0, fishing = 0).binding.cvSaveCurrentPlace.performClick()

        val with = start<FindYourDestinationWithActivity>()
        with.binding.cvSavesPlaces.performClick()
        val saved = start<SavedPlacesActivity>(nextStarted<SavedPlacesActivity>(with))
        assertFalse("the mark under the title is no second back arrow", looksLike(saved.binding.background, saved.binding.backArrow))
        val list = saved.binding.rvMySavedDestinations
        // Newest first: the Dolomites lead, and the first two texts of each row are the name and
        // the country.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Dolomites", "Italy"), texts(itemView(list, 0)).take(2))
        assertEquals(listOf("Miami Beach", "United States"), texts(itemView(list, 1)).take(2))

        // Removing the first row leaves only Miami Beach, and its map button sends that name and
        // latitude.
        itemView(list, 0).findViewById<View>(R.id.cvRemoveSaved).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        itemView(list, 0).findViewById<View>(R.id.cvGoToMap).performClick()
        val map = nextStarted<LiveEarthMapGlobeQuizOSMActivity>(saved)
        assertEquals("Miami Beach", map.getStringExtra("name"))
        assertEquals("25.7907", map.getStringExtra("lat"))

        // A fresh saved-places screen still counts one, so the removal was stored and not only
        // dropped from the list.
        val reopened = start<SavedPlacesActivity>()
        assertEquals(1, reopened.binding.rvMySavedDestinations.adapter!!.itemCount)
    }

    /**
     * The package-named preferences file that the camera test writes its stamp toggles into.
     */
    private fun prefs() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** A JPEG of one colour, as the preview of the given size would give it. */
    private fun jpeg(width: Int, height: Int, color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val out = ByteArrayOutputStream()
        // Quality 95 keeps a one-colour image close to its colour after compression.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
        return out.toByteArray()
    }

    /** Takes a picture on the camera screen; the snapshot is a 640x480 preview frame of one colour. */
    private fun takePicture(camera: GpsCamActivity, color: Int): File {
        // Files present before the shot, so the new picture is the one not among them.
        val before = picturesDir.listFiles()!!.toSet()
        camera.binding.takePicture.performClick()
        // The shutter confirms with a toast before any image exists.
        assertEquals("Capture", ShadowToast.getTextOfLatestToast())
        val w = 640
        val h = 480
        // Hands the JPEG and its 640x480 size to the camera view as the snapshot.
        SnapshotDelivery.deliver(camera.binding.camera, jpeg(w, h, color), w, h)
        var file: File? = null
        waitFor("the picture file") {
            // Only a new file with content counts, so an empty file that was just created is not
            // taken.
            file = picturesDir.listFiles()!!.firstOrNull { it !in before && it.length() > 0 }
            file != null
        }
        // inJustDecodeBounds reads the type and size without decoding pixels; the saved picture
        // must be a JPEG of the snapshot's 640x480.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file!!.path, size)
        assertEquals("image/jpeg", size.outMimeType)
        assertEquals(w, size.outWidth)
        assertEquals(h, size.outHeight)
        return file!!
    }

    /** The stamp shows the fix's address, coordinates, time, elevation and weather; a picture is saved and previewed. */
    @Test
    fun cameraStampsTheFixAndSavesThePicture() {
        // Written with commit, which is synchronous, so the camera screen finds time, elevation
        // and weather turned on when it opens.
        prefs().edit().putBoolean("timesetting", true).putBoolean("elevationsetting", true)
            .putBoolean("weathersetting", true).commit()
        val camera = start<GpsCamActivity>()
        // Paris at 35 m altitude; the stamp is checked once it shows the latitude.
        fix(48.8566, 2.3522, 35.0)
        val b = camera.binding
        waitFor("the located stamp") { b.latText.text.startsWith("Latitude: 48") }
        // Address, coordinates to four decimals and elevation to two decimals, all for the
        // reported location.
        assertEquals("Paris, Île-de-France, France", b.addressText.text.toString())
        assertEquals("Latitude: 48.8566", b.latText.text.toString())
        assertEquals("Longitude: 2.3522", b.lngText.text.toString())
        assertEquals("35.00 m", b.elevation.text.toString())
        // Twelve-hour time with AM or PM, two spaces, then a date of two, two and four digits.
        assertTrue(b.timeText.text.toString(), b.timeText.text.matches(Regex("(0[1-9]|1[0-2]):\\d\\d (AM|PM)  \\d\\d-\\d\\d-\\d{4}")))
        // Weather fills in later, so the test waits for a temperature in degrees C.
        waitFor("the weather") { b.temp.text.endsWith("° C") }
        assertTrue(b.dec.text.isNotEmpty())
        assertTrue(b.humidity.text.startsWith("Humidity: "))
        assertEquals(View.VISIBLE, b.weatherLayout.visibility)
        // the stamp is an overlay of the camera: drawn on the preview and on the picture snapshot
        val stamp = b.timeText.parent
        // The stamp's parent is an OverlayLayout inside the camera view that draws on both the
        // preview and the picture snapshot, and the weather, address, latitude and elevation
        // groups all sit in the stamp.
        val overlay = stamp.parent as OverlayLayout
        assertSame(b.camera, overlay.parent)
        assertTrue(overlay.drawsOn(Overlay.Target.PREVIEW) && overlay.drawsOn(Overlay.Target.PICTURE_SNAPSHOT))
        assertTrue(listOf(b.weatherLayout, b.addressText.parent, b.latText.parent, b.elevation.parent).all { it.parent === stamp })

        val file = takePicture(camera, Color.RED)
        // The picture lands in the Pictures folder, named with a JPEG_ prefix and a .jpg suffix,
        // and is then shown as the capture preview.
        assertEquals(picturesDir, file.parentFile)
        assertTrue(file.name, file.name.startsWith("JPEG_") && file.name.endsWith(".jpg"))
        waitFor("the preview") { b.capterImage.drawable is BitmapDrawable }
    }

    /** The settings toggles are kept, and the camera screen follows them when the user comes back. */
    @Test
    fun settingsTogglesAreKeptAndTheCameraFollows() {
        // The controller is kept so that the test can pause and resume this same camera screen.
        val controller = Robolectric.buildActivity(GpsCamActivity::class.java).setup()
        val camera = controller.get()
        // With no toggles saved, time, elevation and weather are hidden.
        assertEquals(View.GONE, camera.binding.timeText.visibility)
        assertEquals(View.GONE, camera.binding.elevation.visibility)
        assertEquals(View.GONE, camera.binding.weatherLayout.visibility)

        camera.binding.settingsCardView.performClick()
        val settingsIntent = nextStarted<GpsCamSettingActivity>(camera)
        // Paused, as when the settings screen covers it.
        controller.pause()
        val settings = start<GpsCamSettingActivity>(settingsIntent)
        // Time and elevation are turned on; weather is turned on and then off again.
        settings.binding.timeLayout.performClick()
        settings.binding.elevationLayout.performClick()
        settings.binding.weatherLayout.performClick()
        settings.binding.weatherLayout.performClick()
        // On resume the camera screen reads the saved toggles again.
        controller.resume()
        assertEquals(View.VISIBLE, camera.binding.timeText.visibility)
        assertEquals(View.VISIBLE, camera.binding.elevation.visibility)
        assertEquals(View.GONE, camera.binding.weatherLayout.visibility)

        // A new settings screen starts from the saved state, so one tap turns time off while
        // elevation stays on.
        val reopened = start<GpsCamSettingActivity>()
        reopened.binding.timeLayout.performClick()
        controller.pause().resume()
        assertEquals(View.GONE, camera.binding.timeText.visibility)
        assertEquals(View.VISIBLE, camera.binding.elevation.visibility)
    }

    /**
     * Colour of the centre pixel, e.g. (100, 75) of a 200x150 thumbnail, which is the middle of a
     * one-colour picture.
     */
    private fun centreColour(view: ImageView): Int {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /** The gallery lists the pictures taken, newest first; with none it shows the empty-state animation. */
    @Test
    fun galleryShowsPicturesNewestFirstOrTheEmptyState() {
        val camera = start<GpsCamActivity>()
        camera.binding.galleryCardView.performClick()
        // With no pictures the gallery shows the animation and hides the list.
        val empty = start<GpsCamGalleryActivity>(nextStarted<GpsCamGalleryActivity>(camera))
        assertEquals(View.VISIBLE, empty.binding.animGPS.visibility)
        assertEquals(View.GONE, empty.binding.gpsCamGalleryRecyclerView.visibility)

        takePicture(camera, Color.RED)
        // The pause keeps the two pictures over a second apart, so which one is newer is not a
        // tie.
        Thread.sleep(1100)
        takePicture(camera, Color.BLUE)
        // A new gallery screen lists both pictures.
        val gallery = start<GpsCamGalleryActivity>()
        val list = gallery.binding.gpsCamGalleryRecyclerView
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, gallery.binding.animGPS.visibility)
        assertEquals(2, list.adapter!!.itemCount)
        val newest = itemView(list, 0).findViewById<ImageView>(R.id.gpsCamImage)
        val oldest = itemView(list, 1).findViewById<ImageView>(R.id.gpsCamImage)
        waitFor("the thumbnails") { newest.drawable is BitmapDrawable && oldest.drawable is BitmapDrawable }
        // Newest first: blue, then red, with loose bounds since JPEG shifts the colours slightly.
        assertTrue(Color.blue(centreColour(newest)) > 200 && Color.red(centreColour(newest)) < 60)
        assertTrue(Color.red(centreColour(oldest)) > 200 && Color.blue(centreColour(oldest)) < 60)
    }

    /** The viewer shows the picture; rotate turns it 90 degrees in the same file; share goes through the FileProvider. */
    @Test
    fun viewerRotatesThePictureInPlaceAndSharesIt() {
        val camera = start<GpsCamActivity>()
        val file = takePicture(camera, Color.GREEN)
        val gallery = start<GpsCamGalleryActivity>()
        // Tapping a picture opens the viewer with the file's path and finishes the gallery.
        itemView(gallery.binding.gpsCamGalleryRecyclerView, 0).performClick()
        val viewerIntent = nextStarted<GpsCamImageViewerActivity>(gallery)
        assertEquals(file.path, viewerIntent.getStringExtra("imageAddress"))
        assertTrue(gallery.isFinishing)

        val viewer = start<GpsCamImageViewerActivity>(viewerIntent)
        waitFor("the picture") { viewer.binding.imagePhotoView.drawable is BitmapDrawable }
        val before = BitmapFactory.decodeFile(file.path)
        // Rotate rewrites the same file: width and height swap and no second file appears.
        viewer.binding.rotate.performClick()
        val after = BitmapFactory.decodeFile(file.path)
        assertEquals(before.width, after.height)
        assertEquals(before.height, after.width)
        assertEquals(1, picturesDir.listFiles()!!.size)

        // Share sends a content URI from the FileProvider, whose authority is the package name and
        // whose last segment is the file name.
        viewer.binding.share.performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(app.packageName, uri.authority)
        assertEquals(file.name, uri.lastPathSegment)
    }

    /** Delete asks first; no keeps the picture, yes deletes it and the list follows. */
    @Test
    fun galleryDeleteAsksAndDeletesOnYesOnly() {
        val camera = start<GpsCamActivity>()
        val file = takePicture(camera, Color.RED)
        val gallery = start<GpsCamGalleryActivity>()
        val list = gallery.binding.gpsCamGalleryRecyclerView
        // The share and delete icons must be drawn differently.
        assertFalse("share and delete are told apart",
            looksLike(itemView(list, 0).findViewById(R.id.shareImageView), itemView(list, 0).findViewById(R.id.deleteImageView)))

        // Delete shows a question dialog first; no keeps both the file and the row.
        itemView(list, 0).findViewById<View>(R.id.deleteImageView).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        ask.findViewById<View>(R.id.no).performClick()
        assertTrue(file.exists())
        assertEquals(1, list.adapter!!.itemCount)

        // Yes deletes the file and confirms with a toast, and with no pictures left the gallery
        // returns to its empty state.
        itemView(list, 0).findViewById<View>(R.id.deleteImageView).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        // Runs the work posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())
        assertEquals("Image Delete", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, gallery.binding.animGPS.visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
