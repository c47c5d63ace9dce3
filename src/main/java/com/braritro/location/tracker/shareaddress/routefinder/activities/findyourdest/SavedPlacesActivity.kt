/*
 * Shows the saved destinations from the Room database in a single-column list, newest first, with
 * a back arrow and, when the ads policy allows, an adaptive banner at the bottom. onCreate sets
 * the layout first, then loads the list through the DAO and hands it to the adapter, then wires
 * the back arrow to a click router and sets up the banner. The list is read only in onCreate, so
 * it is not refreshed while the activity stays alive.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SavedPlacesBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.adapters.SavedDestinationAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyFinalDestinationDao
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyFindDestinationModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.ArrayList
import java.util.Collections

class SavedPlacesActivity : AppCompatActivity() {
    private var myFinalDestinationDao: MyFinalDestinationDao? = null
    /**
     * Holds the fetched destinations; the same object is passed to addDataToRecyclerView, so the
     * in-place reverse there also reorders this field.
     */
    private var myFindDestinationList = arrayListOf<MyFindDestinationModel>()
    lateinit var binding: SavedPlacesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initalize and the banner setup,
        // because both look up views in this layout.
        binding= SavedPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initalize()
        setClickListeners()
        mGlobeQuizAdaptiveBannerAdsSmall()
    }
    private fun addDataToRecyclerView(myFindDestinationList: ArrayList<MyFindDestinationModel>) {
        // With an empty list no layout manager or adapter is attached, so the RecyclerView stays
        // blank.
        if (myFindDestinationList.size > 0) {
            // A span count of 1 makes the grid behave as a plain vertical list.
            val layoutManager: GridLayoutManager = GridLayoutManager(this, 1)
            // Newest saved destinations first
            Collections.reverse(myFindDestinationList)
            binding.rvMySavedDestinations.layoutManager = layoutManager
            val placesAdapterSaved = SavedDestinationAdapter(myFindDestinationList, this)
            binding.rvMySavedDestinations.adapter = placesAdapterSaved
        }
    }
    private fun getAdSize(): AdSize {
        val display: Display = windowManager.defaultDisplay
        val outMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density: Float = outMetrics.density

        val adWidthPixels: Float = outMetrics.widthPixels.toFloat()

        // Converts the screen width from pixels to dp for the banner API; for example, 1080 px at
        // density 2.75 gives 392.7, truncated to 392 dp.
        val adwidth: Int = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adwidth)
    }



    private fun initalize(){
        myFinalDestinationDao=AppRoomDatabaseGlobeEarthMap.getINSTANCE(this).myFinalDestinationDao
        // Replaces the empty initial list with the database result before it is displayed.
        myFindDestinationList= myFinalDestinationDao!!.fetchAllMyFinalDestinationList() as ArrayList
        addDataToRecyclerView(myFindDestinationList)
    }

    // Adds an adaptive banner to the ad container, or hides the banner layout when ads are off.
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this@SavedPlacesActivity)
        if (adsPolicy.shouldShowAds()) {
            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            val admobAdaptiveBannerAdSmall = AdView(this)
            // The AdView goes into the container before its size and unit id are set; actual
            // loading is then delegated to AdManager with the container.
            adContainerView.addView(admobAdaptiveBannerAdSmall)
            val adSize: AdSize = getAdSize()
            admobAdaptiveBannerAdSmall.setAdSize(adSize)
            admobAdaptiveBannerAdSmall.adUnitId = AdManager.banner_admob_inApp
            // centralized ad loading
            AdManager.loadMediumBanner(adContainerView, this@SavedPlacesActivity)
        }
        else{
            val adContainerView = findViewById<LinearLayout>(R.id.bannerLayout)
            // Collapses the whole banner layout so it takes no space when ads are off.
            adContainerView.visibility=View.GONE
        }

    }



    private fun setClickListeners() {
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 7))
    }


    companion object {
        @JvmStatic
        fun handleBackArrowClick(activity: SavedPlacesActivity, view: View) {
            // Lets code holding only an activity reference trigger the same back handling as the
            // system back button.
            activity.onBackPressed()
        }
    }
}
