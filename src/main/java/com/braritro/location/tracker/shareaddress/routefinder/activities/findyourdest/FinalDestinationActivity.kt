/*
 * Reads the destinations asset, keeps the places of the selected country, orders them by interest
 * match and shows one at a time. rankedPlaces and currentIndex are the shared state: next and
 * previous wrap around, and save, map, details and the carousel all act on the place at
 * currentIndex. The details action serialises that place to JSON for
 * DetailedFinalDestInfoActivity. A place's score is the interest percentage of the best category
 * word found in its type, or 0.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.FinalDestinationActivityBinding
import app.destination.MyFindYourDestModelItem
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyFindDestinationModel
import com.braritro.location.tracker.shareaddress.routefinder.utils.DataUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * The destinations of the country picked in FindYourDestinationToActivity, ranked by how well their
 * type matches the interest scales of FindYourDestinationCategoryActivity (extra "percentages":
 * beaches, mountains, parks, fishing).
 */
class FinalDestinationActivity : AppCompatActivity() {
    lateinit var binding: FinalDestinationActivityBinding
    /**
     * Indexed like CATEGORIES; all zeros until onCreate reads the extra.
     */
    private var percentages = IntArray(CATEGORIES.size)
    private var countryName = ""
    private var rankedPlaces = listOf<MyFindYourDestModelItem.Place>()
    /**
     * Position in rankedPlaces of the place on screen; only showPlace changes it.
     */
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FinalDestinationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra every score is 0, so places keep their asset order.
        percentages = intent.getIntArrayExtra("percentages") ?: IntArray(CATEGORIES.size)
        // The country comes from FindYourDestinationToActivity's static countrySelected, not from
        // the intent.
        countryName = FindYourDestinationToActivity.countrySelected

        setClickListeners()
        loadDestinations()
    }

    private fun loadDestinations() {
        binding.animationLoadingScreen.visibility = View.VISIBLE
        val countries = DataUtils.populateListFromJson(this, DESTINATIONS_FILE, MyFindYourDestModelItem::class.java)
        // firstOrNull and orEmpty turn an unknown country into an empty place list.
        val places = countries.firstOrNull { it.country == countryName }?.places.orEmpty()
        // sortedByDescending is stable, so equal scores keep asset order; for example scores 70,
        // 0, 70 give places one, three, two.
        rankedPlaces = places.sortedByDescending { matchOf(it) }
        binding.animationLoadingScreen.visibility = View.GONE

        binding.tvPlaceCountryName.text = countryName
        // Returning here keeps showPlace(0) from indexing an empty list.
        if (rankedPlaces.isEmpty()) {
            binding.tvPlaceName.text = "No destinations found in $countryName"
            binding.clDetailsAndSwipeAndSave.visibility = View.GONE
            return
        }
        // A carousel tap shows the chosen place and closes the details panel.
        binding.countryDetailsRecyclerView.adapter = FinalDestinationCarouselAdapter(rankedPlaces) { position ->
            showPlace(position)
            closeDetails()
        }
        showPlace(0)
    }

    /** Index of the interest scale the place's type matches best, or -1 when it matches none. */
    private fun bestCategory(place: MyFindYourDestModelItem.Place): Int {
        // Strict > keeps the earlier category on ties: type "Beach Park" with percentages 60, 0,
        // 60, 0 gives 0 (beach).
        var best = -1
        for (i in CATEGORIES.indices) {
            // contains matches any substring, ignoring case, so "Mountain range" matches mountain.
            if (place.placeType.contains(CATEGORIES[i], ignoreCase = true) &&
                (best == -1 || percentages[i] > percentages[best])
            ) {
                best = i
            }
        }
        return best
    }

    private fun matchOf(place: MyFindYourDestModelItem.Place): Int {
        val best = bestCategory(place)
        // For example type "Mountain" with percentages 20, 80, 0, 0 scores 80; a type with no
        // category word scores 0.
        return if (best == -1) 0 else percentages[best]
    }

    /**
     * rank is zero-based and shown one-based: rank 0 of 5 places reads "Ranked 1 of 5".
     */
    private fun reasonFor(place: MyFindYourDestModelItem.Place, rank: Int): String {
        val best = bestCategory(place)
        val interest = if (best == -1) "it adds variety to your trip"
        else "you rated ${CATEGORY_NAMES[best]} ${percentages[best]}%"
        return "${place.placeName} is a ${place.placeType} destination and $interest. " +
                "Climate: ${place.climate}. Ranked ${rank + 1} of ${rankedPlaces.size} in $countryName."
    }

    private fun showPlace(index: Int) {
        // Set first, so later save, map and details taps act on this place.
        currentIndex = index
        val place = rankedPlaces[index]
        binding.tvPlaceName.text = place.placeName
        binding.tvPlaceCountryName.text = countryName
        binding.tvTextReason.text = reasonFor(place, index)
        // The picture path becomes a full address through imageUrl.
        Glide.with(this).load(imageUrl(place.placeIds)).centerCrop().into(binding.ivPlaceImage)
    }

    private fun showNextPlace() {
        // Wraps forward: index 4 of 5 goes to (4 + 1) % 5 = 0.
        if (rankedPlaces.isNotEmpty()) showPlace((currentIndex + 1) % rankedPlaces.size)
    }

    private fun showPreviousPlace() {
        // Adding the size keeps the operand non-negative: index 0 of 5 goes to (0 - 1 + 5) % 5 =
        // 4.
        if (rankedPlaces.isNotEmpty()) showPlace((currentIndex - 1 + rankedPlaces.size) % rankedPlaces.size)
    }

    private fun openDetails() {
        binding.dimmerLinearLayout.visibility = View.VISIBLE
        binding.detailDialogLayout.visibility = View.VISIBLE
        // Scrolls the carousel to the place on screen when the panel opens.
        binding.countryDetailsRecyclerView.scrollToPosition(currentIndex)
    }

    private fun closeDetails() {
        binding.dimmerLinearLayout.visibility = View.GONE
        binding.detailDialogLayout.visibility = View.GONE
    }

    private fun saveCurrentPlace() {
        val place = rankedPlaces[currentIndex]
        val model = MyFindDestinationModel()
        model.destCountry = countryName
        model.destType = place.placeType
        model.destName = place.placeName
        model.destLat = place.placeLat
        model.destLong = place.placeLong
        // Stores the full picture address, not the raw path.
        model.destIds = imageUrl(place.placeIds)
        AppRoomDatabaseGlobeEarthMap.getINSTANCE(this).myFinalDestinationDao.insertMyFinalDestination(model)
        Toast.makeText(this, "${place.placeName} saved", Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the fromFinalDest flag with the place's coordinates and name to the map screen.
     */
    private fun showOnMap() {
        val place = rankedPlaces[currentIndex]
        val intent = Intent(this, LiveEarthMapGlobeQuizOSMActivity::class.java)
        intent.putExtra("fromFinalDest", true)
        intent.putExtra("lat", place.placeLat)
        intent.putExtra("lon", place.placeLong)
        intent.putExtra("name", place.placeName)
        startActivity(intent)
    }

    private fun showDestinationDetails() {
        val intent = Intent(this, DetailedFinalDestInfoActivity::class.java)
        intent.putExtra("country_name", countryName)
        // The whole place travels as Gson JSON; DetailedFinalDestInfoActivity parses it back.
        intent.putExtra("place", Gson().toJson(rankedPlaces[currentIndex]))
        startActivity(intent)
    }

    private fun setClickListeners() {
        binding.backArrow.setOnClickListener { onBackPressed() }
        // Next and previous use FinalDestinationClickListener with indexes 0 and 1.
        binding.ivArrowNext.setOnClickListener(FinalDestinationClickListener(this, 0))
        binding.ivArrowPrevious.setOnClickListener(FinalDestinationClickListener(this, 1))
        binding.ivPlaceImage.setOnClickListener { openDetails() }
        binding.closeDetailCardView.setOnClickListener { closeDetails() }
        binding.detailCloseButton.setOnClickListener { closeDetails() }
        binding.cvSaveCurrentPlace.setOnClickListener { saveCurrentPlace() }
        binding.cvSwipeToSeeOnMap.setOnClickListener { showOnMap() }
        binding.btnShowDestDetails.setOnClickListener { showDestinationDetails() }
    }

    companion object {
        /** Asset with the destinations of each country (array of MyFindYourDestModelItem). */
        const val DESTINATIONS_FILE = "find_your_destination.json"

        /** Words of "Place type" in the order of the "percentages" extra. */
        private val CATEGORIES = arrayOf("beach", "mountain", "park", "fishing")
        /**
         * Names used in the reason text, matched to CATEGORIES by index.
         */
        private val CATEGORY_NAMES = arrayOf("beaches", "mountains", "parks", "fishing")

        /** Address of a destination picture; the picture host is the setting `url.images`. */
        fun imageUrl(path: String): String =
            System.getProperty("url.images", "https://upload.wikimedia.org/") + path

        /**
         * Entry points taking the activity and tapped view; companions may call the private
         * navigation.
         */
        @JvmStatic
        fun onPrimaryClick(activity: FinalDestinationActivity, view: View) {
            activity.showNextPlace()
        }

        @JvmStatic
        fun onSecondaryClick(activity: FinalDestinationActivity, view: View) {
            activity.showPreviousPlace()
        }
    }
}
