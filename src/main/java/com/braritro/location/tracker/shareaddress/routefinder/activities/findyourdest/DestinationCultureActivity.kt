/*
 * Shows one festival's details: onCreate inflates the view binding, copies title, image URL and
 * description from the launching intent into lateinit fields, and only then calls setViews and
 * setOnClickListeners. setViews loads the image with Glide and fills both text views, so it must
 * run after the fields are assigned, because reading an unassigned lateinit field throws.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityDestinationCultureBinding
import com.bumptech.glide.Glide

class DestinationCultureActivity : AppCompatActivity() {
    private lateinit var festivalTitle: String
    private lateinit var festivalImgUrl: String
    private lateinit var festivalDescription: String

    private lateinit var binding :ActivityDestinationCultureBinding

    private fun setViews() = binding.run {
        Glide.with(this@DestinationCultureActivity).load(festivalImgUrl).centerCrop().into(festivalImageView)

        festivalTextView.setText(festivalDescription)

        festivalTitleTv.text = festivalTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDestinationCultureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null){
            // A missing extra makes getStringExtra return null, and toString turns that into the
            // text "null", so each field is assigned before setViews reads it.
            festivalTitle = intent.getStringExtra("festival_title").toString()
            festivalImgUrl = intent.getStringExtra("festival_img").toString()
            festivalDescription = intent.getStringExtra("festival_description").toString()

            setViews()
            setOnClickListeners()
        }
    }

    private fun setOnClickListeners() = binding.run{
        backArrow.setOnClickListener { onBackPressed() }
    }
}
