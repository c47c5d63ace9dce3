/*
 * Rebuilds the chosen destination from its JSON extra and wires nine cards to listener objects,
 * each given this activity and an index 0 to 2. The companion's static entry points receive the
 * activity and run its private actions, which a companion may call. Food, dress, culture,
 * restaurants and weather start other activities with extras taken from the place; picture paths
 * go through FinalDestinationActivity.imageUrl. Language, visitors and crime rate open dialogs on
 * this screen, the last two as a five-row year table.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.binding.DetailedFinalDestInfoBinding
import app.binding.LanguageShowDialogLayoutBinding
import app.binding.PlaceDetailDialogBinding
import app.destination.MyFindYourDestModelItem
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.google.gson.Gson

/**
 * Details of the destination chosen in FinalDestinationActivity (extras "place": the place as JSON,
 * "country_name"): one card each for food, dress, local culture, restaurants nearby, weather, and
 * the local language, visitors per year and crime rate dialogs.
 */
class DetailedFinalDestInfoActivity : AppCompatActivity() {
    lateinit var binding: DetailedFinalDestInfoBinding
    /**
     * Set once in onCreate from the place extra; every action reads from it.
     */
    private lateinit var place: MyFindYourDestModelItem.Place
    private var countryName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailedFinalDestInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gson turns the JSON written by FinalDestinationActivity back into a Place.
        place = Gson().fromJson(intent.getStringExtra("place"), MyFindYourDestModelItem.Place::class.java)
        // For a missing extra, toString gives the text "null".
        countryName = intent.getStringExtra("country_name").toString()
        binding.title.text = place.placeName

        // Three listener classes each take an index 0 to 2, so one class is attached to three
        // cards.
        binding.backArrow.setOnClickListener(DetailedFinalDestInfoActionClickListener(this, 0))
        binding.foodCard.setOnClickListener(DetailedFinalDestInfoActionClickListener(this, 1))
        binding.dressCard.setOnClickListener(DetailedFinalDestInfoActionClickListener(this, 2))
        binding.localCultureCard.setOnClickListener(DetailedFinalDestInfoButtonClickListener(this, 0))
        binding.restaurantCard.setOnClickListener(DetailedFinalDestInfoButtonClickListener(this, 1))
        binding.weatherCard.setOnClickListener(DetailedFinalDestInfoButtonClickListener(this, 2))
        binding.localLanguageCard.setOnClickListener(DetailedFinalDestInfoClickListener(this, 0))
        binding.visitorsCard.setOnClickListener(DetailedFinalDestInfoClickListener(this, 1))
        binding.crimeRateCard.setOnClickListener(DetailedFinalDestInfoClickListener(this, 2))
    }

    /**
     * Passes the dish and drink names with full picture addresses built by imageUrl, plus the
     * country.
     */
    private fun openFood() {
        val intent = Intent(this, DestinationFoodActivity::class.java)
        intent.putExtra("dish_name", place.favDish)
        intent.putExtra("drink_name", place.favDrink)
        intent.putExtra("food_image", FinalDestinationActivity.imageUrl(place.placeFoodImage))
        intent.putExtra("drink_image", FinalDestinationActivity.imageUrl(place.placeDrinkImage))
        intent.putExtra("country_name", countryName)
        startActivity(intent)
    }

    /**
     * The dress picture path also goes through imageUrl.
     */
    private fun openDress() {
        val intent = Intent(this, DestinationDressActivity::class.java)
        intent.putExtra("dress_name", place.localDress)
        intent.putExtra("dress_image", FinalDestinationActivity.imageUrl(place.dressId))
        intent.putExtra("country_name", countryName)
        startActivity(intent)
    }

    private fun openCulture() {
        // Only the first festival is shown; first() throws NoSuchElementException when the list is
        // empty.
        val festival = place.festival.first()
        val intent = Intent(this, DestinationCultureActivity::class.java)
        intent.putExtra("festival_title", festival.name)
        intent.putExtra("festival_img", FinalDestinationActivity.imageUrl(festival.image))
        intent.putExtra("festival_description", festival.des)
        startActivity(intent)
    }

    /**
     * Restaurants are looked up by the destination's coordinates and name under the travel_dest_
     * extras.
     */
    private fun openRestaurants() {
        val intent = Intent(this, NearByRestaurantActivity::class.java)
        intent.putExtra("travel_dest_lat", place.placeLat)
        intent.putExtra("travel_dest_lon", place.placeLong)
        intent.putExtra("travel_dest_name", place.placeName)
        startActivity(intent)
    }

    /**
     * WeatherScreenActivity gets lat and lng as Double, so the coordinates are converted here.
     */
    private fun openWeather() {
        val intent = Intent(this, WeatherScreenActivity::class.java)
        intent.putExtra("lat", place.placeLat.toDouble())
        intent.putExtra("lng", place.placeLong.toDouble())
        intent.putExtra("placeName", place.placeName)
        startActivity(intent)
    }

    /**
     * Shared by both dialog kinds; the transparent window background lets the layout's own shape
     * show instead of the default dialog frame.
     */
    private fun newDialog(root: View): Dialog {
        val dialog = Dialog(this)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * A single-text dialog; the close button dismisses it.
     */
    private fun showLanguage() {
        val dialogBinding = LanguageShowDialogLayoutBinding.inflate(layoutInflater)
        val dialog = newDialog(dialogBinding.root)
        dialogBinding.headerTitle.text = "Local language"
        dialogBinding.languageTv.text = place.localLang
        dialogBinding.closeDialogButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Year / value table of up to five rows. */
    private fun showYearTable(title: String, valueTitle: String, rows: List<Pair<String, String>>) {
        // The same layout serves visitors and crime rate, so the headings are set per call.
        val dialogBinding = PlaceDetailDialogBinding.inflate(layoutInflater)
        val dialog = newDialog(dialogBinding.root)
        dialogBinding.headerTitle.text = title
        dialogBinding.columnOneTitle.text = "Year"
        dialogBinding.columnTwoTitle.text = valueTitle
        // The five row cells are fixed by the layout; years and values pair by index.
        val years = listOf(dialogBinding.yearOneTv, dialogBinding.yearTwoTv, dialogBinding.yearThreeTv,
            dialogBinding.yearFourTv, dialogBinding.yearFiveTv)
        val values = listOf(dialogBinding.populationOneTv, dialogBinding.populationTwoTv,
            dialogBinding.populationThreeTv, dialogBinding.populationFourTv, dialogBinding.populationFiveTv)
        // Rows past the fifth are dropped, and missing rows hide their cells: with three rows,
        // cells four and five are gone.
        for (i in years.indices) {
            val row = rows.getOrNull(i)
            showCell(years[i], row?.first)
            showCell(values[i], row?.second)
        }
        dialogBinding.closeDialogButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Null text hides the cell with its text cleared; any string shows it.
     */
    private fun showCell(cell: TextView, text: String?) {
        cell.text = text ?: ""
        cell.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * Each takes the activity and the tapped view and calls one private action; companions may
     * reach private members.
     */
    companion object {
        @JvmStatic
        fun onPrimaryActionClick(activity: DetailedFinalDestInfoActivity, view: View) {
            // The back arrow runs the normal back handling.
            activity.onBackPressed()
        }

        @JvmStatic
        fun onSecondaryActionClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.openFood()
        }

        @JvmStatic
        fun onTertiaryActionClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.openDress()
        }

        @JvmStatic
        fun onPrimaryButtonClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.openCulture()
        }

        @JvmStatic
        fun onSecondaryButtonClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.openRestaurants()
        }

        @JvmStatic
        fun onTertiaryButtonClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.openWeather()
        }

        @JvmStatic
        fun onPrimaryInfoClick(activity: DetailedFinalDestInfoActivity, view: View) {
            activity.showLanguage()
        }

        @JvmStatic
        fun onSecondaryInfoClick(activity: DetailedFinalDestInfoActivity, view: View) {
            // Each visitors entry becomes a year to visitors pair, in list order.
            activity.showYearTable("Visitors per year", "Visitors",
                activity.place.visitorsPerYear.map { it.year to it.visitors })
        }

        @JvmStatic
        fun onTertiaryInfoClick(activity: DetailedFinalDestInfoActivity, view: View) {
            // Same table with violent crime entries mapped to year to crime pairs.
            activity.showYearTable("Violent crime rate", "Crime rate",
                activity.place.violentCrimeRate.map { it.year to it.crime })
        }
    }
}
