/*
 * Shows a country's famous dish and drink: onCreate inflates the binding, copies five extras from
 * the launching intent into string fields, then setViews loads both images with Glide and fills
 * the names and headers. The back arrow calls onBackPressed. The fields start as empty strings
 * rather than lateinit, so setViews can read them even if the intent branch is skipped.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.binding.DestinationFoodBinding as ActivityDestinationFoodBinding
import com.bumptech.glide.Glide

class DestinationFoodActivity : AppCompatActivity() {

    private lateinit var binding : ActivityDestinationFoodBinding
    private var dishName : String = ""
    private var drinkName : String = ""
    private var dishImage : String = ""
    private var drinkImage : String = ""
    private var  countryName : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestinationFoodBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null){
            dishName = intent.getStringExtra("dish_name").toString()
            drinkName  = intent.getStringExtra("drink_name").toString()
            // The dish image comes from the "food_image" key, not a "dish_image" key.
            dishImage = intent.getStringExtra("food_image").toString()
            drinkImage = intent.getStringExtra("drink_image").toString()
            countryName = intent.getStringExtra("country_name").toString()

        }

        // Runs outside the intent check, relying on the empty-string defaults when nothing was
        // copied in.
        setViews()
        setOnClickListener()
    }

    private fun setOnClickListener() = binding.run {
        backArrow.setOnClickListener { onBackPressed() }
    }

    private fun setViews() = binding.run {
        Glide.with(this@DestinationFoodActivity).load(dishImage).centerCrop().into(foodImageView1)
        Log.d("TAGGING", "setViews: ${dishImage}")
        Glide.with(this@DestinationFoodActivity).load(drinkImage).centerCrop().into(foodImageView)
        foodName1.text = dishName
        foodName.text = drinkName

        // With country_name "Japan" these give "Famous Dish In Japan" and "Famous Drink In Japan".
        val dishText = "Famous Dish In $countryName"
        val drinkText = "Famous Drink In $countryName"
        famousDishHeaderTv.text = dishText
        famousDrinkHeaderTv.text = drinkText

    }
}
