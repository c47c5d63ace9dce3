/*
 * Lists the saved route tracks from the Room database in a single-column RecyclerView and lets the
 * user delete all of them. onCreate loads every track into myTrackerList, and
 * addDateToRecyclerView reverses that list in place before binding it to RouteHistoryAdapter. The
 * delete-all click goes through AstronomyNasaClickRouter to onDeleteAllClick, which reads the same
 * list and DAO fields. Back presses go to an interstitial-ad helper.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RouteHistoryAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDao
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.binding.RouteTrackerHistoryBinding
import java.util.ArrayList
import java.util.Collections
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class RouteTrackerHistoryActivity : AppCompatActivity() {
    lateinit var binding: RouteTrackerHistoryBinding
    /**
     * Set in onCreate; the later !! uses assume onCreate has already run.
     */
    private var myTrackesDao: MyTrackesDao? = null
    private var myTrackerList: ArrayList<MyTrackesModel> = ArrayList<MyTrackesModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouteTrackerHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myTrackesDao = AppRoomDatabaseGlobeEarthMap.getINSTANCE(this).myTrackesDao

        // The cast needs the DAO to return an ArrayList; any other List type throws
        // ClassCastException here.
        myTrackerList =
            myTrackesDao!!.fetchAllMyTrackesList() as ArrayList<MyTrackesModel>

        addDateToRecyclerView(myTrackerList)

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
        // Clears all saved tracks and restarts the screen to show the empty list
        binding.cvDeleteAll.setOnClickListener(AstronomyNasaClickRouter(this, 19))
    }

    private fun addDateToRecyclerView(myTrackerList: ArrayList<MyTrackesModel>) {
        // With an empty list, no layout manager or adapter is set, so the RecyclerView shows
        // nothing.
        if (myTrackerList.size > 0) {
            val gridLayoutManager =
                GridLayoutManager(this, 1)
            // Reverses the caller's list, which is the field itself, so [A, B, C] is stored and
            // shown as [C, B, A].
            Collections.reverse(myTrackerList)
            binding.myTrckerRecyclerView.layoutManager = gridLayoutManager
            val adapter =
                RouteHistoryAdapter(myTrackerList, this)
            binding.myTrckerRecyclerView.adapter = adapter

        }
    }

    private fun mGlobeQuizeBannerAdsSmall() {


        val adsPolicy = AdsPolicy(this)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (adsPolicy.shouldShowAds()) {

            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                adView
            )


        } else {
            // When ads are off, the banner container is hidden and no ad is loaded.
            binding.smallAd.root.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on this helper.
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(  this, AdManager.admobInterstitialAdGlobeEarthMap )

    }

    companion object {
        // Clears all saved tracks and restarts the screen to show the empty list
        @JvmStatic
        fun onDeleteAllClick(activity: RouteTrackerHistoryActivity, view: View) {
            // The size check uses the list loaded in onCreate, so nothing is deleted when that
            // list was empty.
            if (activity.myTrackerList.size > 0) {
                activity.myTrackesDao!!.deleteAllMyTrackes()
                // Keeps the current intent so the same screen can be relaunched after finish.
                val intent = activity.intent
                activity.finish()
                activity.startActivity(intent)
            }
        }
    }
}
