/*
 * Shows one of three fixed groups of feature cards, chosen by the title passed in the launching
 * intent. onCreate binds the layout, and then the title extra picks a list builder. That builder
 * fills itemList and hands it to setupRecyclerItems, which attaches a fresh vertical adapter. The
 * same step writes the title and a matching details string into the header, and each creation also
 * records the showcase flag in shared preferences. Back presses from the system or from the arrow
 * go through the interstitial helper.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.topmodules

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TopModulesBinding
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.adapters.TopModuleAdapter
import models.TopModuleItem

class TopmodulesActivity : AppCompatActivity() {

    /**
     * Each list builder replaces this list rather than adding to it, so the adapter gets only the
     * four items of the chosen group.
     */
    private var itemList = ArrayList<TopModuleItem>()

    lateinit var binding : TopModulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopModulesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView because it writes into the bound header views and the
        // recycler.
        getDateFromintentAndpopulate()
        initialize()
        setClickListeners()
        setShowcaseFlag()
    }

    private fun getAdvancedModulesListAndStartRecycler() {
            itemList = ArrayList()
            itemList.add(TopModuleItem(7,"Nasa Galaxy View","View and explore the Galaxy with nasa galaxy view",R.drawable.nasa_galaxy_ic))
            itemList.add(TopModuleItem(8,"Elevation Meter","Get Accurate Altitude Elevation above sea level of your location",R.drawable.mm_elevation_meter_y))
            itemList.add(TopModuleItem(9,"Live Street Views","View and explore 360 view of any location in whole World",R.drawable.live_street_view_large_ic))
            itemList.add(TopModuleItem(10,"Compass","Get accurate compass directions",R.drawable.mm_compass_ic_p))

            setupRecyclerItems()

    }

    /**
     * Matching is case-sensitive and runs in order. A title such as "Advanced Tools" skips the
     * first two checks and loads the advanced group, while a title containing both "Live Earth"
     * and "Navigation" gets Live Earth. Without the extra nothing changes. A null or unmatched
     * title sets only the title text and leaves the recycler with no adapter.
     */
    private fun getDateFromintentAndpopulate() {
        if (intent.hasExtra("ModuleTitle")) {
            val moduleTitle = intent.getStringExtra("ModuleTitle")
            binding.tvModuleTitle.text = moduleTitle
            if (moduleTitle?.contains("Live Earth", ignoreCase = false) == true) {
                binding.tvModuleDetails.text = resources.getString(R.string.live_earth_details)
                getLiveEarthModulesListAndStartRecycler()
            } else if (moduleTitle?.contains("Navigation", ignoreCase = false) == true) {
                binding.tvModuleDetails.text = resources.getString(R.string.navigation_details)
                getNavigationModulesListAndStartRecycler()
            } else if (moduleTitle?.contains("Advanced", ignoreCase = false) == true) {
                binding.tvModuleDetails.text =   resources.getString(R.string.advance_details)
                getAdvancedModulesListAndStartRecycler()
            }
        }
    }

    private fun getLiveEarthModulesListAndStartRecycler() {
        itemList = ArrayList()
        itemList.add(TopModuleItem(1,"Live Earth Map","Explore places across the globe with High definition Maps",R.drawable.mm_live_earth_map_y))
        itemList.add(TopModuleItem(2,"GPS Map Camera","Capture image of any location along with live address",R.drawable.mm_gps_map_camera_pi))
        itemList.add(TopModuleItem(3,"Route Tracker","Track your route of any destination on daily basis",R.drawable.mm_route_tracker_b))
        itemList.add(TopModuleItem(12,"Globe Quiz","Guess the country the globe turns to, out of four names",R.drawable.earth_2d_solar_system_1x))

        setupRecyclerItems()

    }

    private fun getNavigationModulesListAndStartRecycler() {
        itemList = ArrayList()
        itemList.add(TopModuleItem(4,"Route Finder","Travel across the globe with ease with best route finder",R.drawable.mm_route_finder_pi))
        itemList.add(TopModuleItem(5,"GPS Time","View Time Zones of any country across the whole World",R.drawable.mm_gps_time_r))
        itemList.add(TopModuleItem(6,"Area Calculator","Calculate area on map of your desired location",R.drawable.mm_area_calculator_p))
        itemList.add(TopModuleItem(11,"Speed Cameras","Find the speed cameras around you or any place",R.drawable.mm_gps_map_camera_pi))

        setupRecyclerItems()
    }

    /**
     * Has no body, so calling it from onCreate has no effect.
     */
    private fun initialize() {



    }

    private fun setClickListeners() {
        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

    }


    /**
     * Runs on every creation and overwrites the same key with true. apply writes asynchronously,
     * so onCreate does not wait on disk.
     */
    private fun setShowcaseFlag() {
        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("showcase_shown", true)
        editor.apply()
    }

    /**
     * Builds a new layout manager and adapter on each call, so the recycler shows whatever
     * itemList holds at that moment instead of updating an earlier adapter.
     */
    private fun setupRecyclerItems() {
        binding.rvTopModules.layoutManager = LinearLayoutManager(this)
        val topModuleAdapter = TopModuleAdapter(itemList, this)
        binding.rvTopModules.adapter = topModuleAdapter
    }

    /**
     * The default back handling (super) is not called here. What happens on back is left to the
     * helper, and the back arrow reaches it through this override.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(this, AdManager.admobInterstitialAdGlobeEarthMap)
    }
}
