/*
 * Shows a fixed list of twenty destination countries with flags in a vertical RecyclerView, lets
 * the user mark one, and then opens the destination category screen. onCreate inflates the view
 * binding, builds the list and its adapter, wires the back arrow and Done buttons, and then either
 * sets up a banner ad or hides the banner layout. A click on an item clears every other item's
 * selected flag, redraws the list and stores the trimmed name in the companion's countrySelected.
 * That field is static, so it outlives this activity.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.FindDestinationBinding

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.adapters.CountryListAdapter
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryItem
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.util.ArrayList

class FindYourDestinationToActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other setup; reading it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var binding: FindDestinationBinding
    /**
     * The click handler changes the selected flags of these items in place and then asks the
     * adapter to redraw.
     */
    private lateinit var listOfFindDestCountries: ArrayList<CountryItem>

    companion object{
        // Static holder for the chosen name, shared by every instance for the life of the process.
        // Its default matches the first list entry, which is the only item built with its selected
        // flag set to true.
        var countrySelected = "United States"

        @JvmStatic
        fun onBackArrowClick(activity: FindYourDestinationToActivity, view: View) {
            activity.onBackPressed()
        }
    }

    /**
     * Builds an anchored adaptive banner size that spans the full screen width in the current
     * orientation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Converts the pixel width to dp, because the adaptive banner API takes dp. For example,
        // 1080 px at density 2.75 gives 392.7, which toInt truncates to 392.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun getListOfCountriesAndStartAdapter() {
        // A fresh list is created on each call, replacing any earlier one.
        listOfFindDestCountries = ArrayList()

        // Country names are padded with spaces; they are trimmed when a country is picked
        listOfFindDestCountries.add(CountryItem("United States                                                                                                                                     ", R.drawable.ic_flag_unitedstates,true))
        listOfFindDestCountries.add(CountryItem("Australia                                                                                                                                         ", R.drawable.ic_flag_australia,false))
        listOfFindDestCountries.add(CountryItem("United Kingdom                                                                                                                                         ", R.drawable.ic_flag_uk,false))
        listOfFindDestCountries.add(CountryItem("Canada                                                                                                                                         ", R.drawable.ic_flag_canada,false))
        listOfFindDestCountries.add(CountryItem("Hawaii                                                                                                                                         ", R.drawable.ic_flag_hawai,false))
        listOfFindDestCountries.add(CountryItem("Singapore                                                                                                                                         ", R.drawable.ic_flag_singapore,false))
        listOfFindDestCountries.add(CountryItem("Italy                                                                                                                                         ", R.drawable.ic_flag_italy,false))
        listOfFindDestCountries.add(CountryItem("Indonesia                                                                                                                                         ", R.drawable.ic_flag_indonesia,false))
        listOfFindDestCountries.add(CountryItem("Maldives                                                                                                                                         ", R.drawable.ic_flag_maldives,false))
        listOfFindDestCountries.add(CountryItem("Caribbean Islands                                                                                                                                            ", R.drawable.ic_flag_caribbean,false))
        listOfFindDestCountries.add(CountryItem("Spain                                                                                                                                            ", R.drawable.spain_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Germany                                                                                                                                            ", R.drawable.germany_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Denmark                                                                                                                                         ", R.drawable.denmark_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Belgium                                                                                                                                           ", R.drawable.belgium_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Sweden                                                                                                                                          ", R.drawable.sweden_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("South Korea                                                                                                                                         ", R.drawable.south_korea_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Hong Kong                                                                                                                                           ", R.drawable.hongkong_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Pakistan                                                                                                                                         ", R.drawable.pakistan_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("India                                                                                                                                           ", R.drawable.india_circular_flag,false))
        listOfFindDestCountries.add(CountryItem("Turkey                                                                                                                                            ", R.drawable.turkey_circular_flag,false))

        if (listOfFindDestCountries.size > 0) {
            binding.rvCountries.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val countryListAdapter = CountryListAdapter(listOfFindDestCountries, this)
            binding.rvCountries.adapter = countryListAdapter
            // The listener receives the tapped CountryItem.
            countryListAdapter.setOnItemClickListener{
                // Sets the flag on items equal by == to the tapped one and clears it on all
                // others, so CountryItem's equals decides which items stay marked.
                for (i in listOfFindDestCountries)  i.countrySelected = i == it

                // A full redraw is used because up to two rows change, the old selection and the
                // new one, and their positions are not tracked here.
                binding.rvCountries.adapter?.notifyDataSetChanged()
                // Trimming strips the trailing spaces, so "Canada" followed by its padding becomes
                // "Canada".
                countrySelected = it.countryName.trim()
            }
        }
    }


    private fun initialize() {
        getListOfCountriesAndStartAdapter()
    }

    /**
     * Shows a banner only when AdsPolicy allows it; otherwise it sets the whole bannerLayout to
     * GONE so that it takes no space.
     */
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        if (AdsPolicy(this).shouldShowAds()) {
            // Create a new ad view.
            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            // The size and the unit id are set on the new AdView before it is handed to AdManager
            // for loading; AdMob needs both set before a request.
            val adView = AdView(this)
            adContainerView.addView(adView)
            val adSize = this.getAdSize()
            adView.adSize = adSize
            adView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainerView, adView)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }

    private fun setClickListeners() {
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 6))

        // Done goes ahead even if the user tapped nothing. In that case countrySelected keeps its
        // current value, which starts as United States.
        binding.clDone.setOnClickListener { showDestinationWRTchoices() }
    }


    private fun showDestinationWRTchoices(){
        // The intent carries no extras; the chosen country is kept only in the static
        // countrySelected.
        val i = Intent(this@FindYourDestinationToActivity, FindYourDestinationCategoryActivity::class.java)
        startActivity(i)
    }


    /**
     * The order matters: the binding must exist before initialize and setClickListeners touch its
     * views, and the ad setup uses findViewById, which needs setContentView to have run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindDestinationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
        setClickListeners()
        mGlobeQuizAdaptiveBannerAdsSmall()
    }
}
