/*
 * Shows a famous dress for a country: onCreate inflates the binding, copies the dress name, image
 * URL and country name from the launching intent into lateinit fields, then calls setViews.
 * setViews fills the name and header, loads the image with Glide and gives the back arrow an
 * AstronomyNasaClickRouter listener. The companion offers a static route that calls onBackPressed
 * on a given activity. setViews reads all three fields, so it has to follow their assignment.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.view.View
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityDestinationDressBinding
import com.bumptech.glide.Glide

class DestinationDressActivity : AppCompatActivity() {
    private lateinit var dressNameStr: String
    private lateinit var dressImageUrl: String
    private lateinit var countryName: String
    private lateinit var binding: ActivityDestinationDressBinding

    private fun setViews() = binding.run {
        dressName.text = dressNameStr

        // With country_name "Peru" the header reads "Famous Dress in Peru"; a missing extra gives
        // "Famous Dress in null".
        famousDressHeaderTv.text = "Famous Dress in $countryName"

        Glide.with(this@DestinationDressActivity).load(dressImageUrl).centerCrop().into(binding.dressImageView)

        backArrow.setOnClickListener(AstronomyNasaClickRouter(this@DestinationDressActivity, 5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestinationDressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null) {
            dressNameStr = intent.getStringExtra("dress_name").toString()
            dressImageUrl = intent.getStringExtra("dress_image").toString()
            countryName = intent.getStringExtra("country_name").toString()

            setViews()
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(activity: DestinationDressActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
