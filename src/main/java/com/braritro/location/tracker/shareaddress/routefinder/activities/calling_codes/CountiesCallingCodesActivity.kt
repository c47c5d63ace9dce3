/*
 * Shows a searchable list of countries with their dial codes, read from a bundled JSON asset.
 * onCreate parses the asset into timeZoneCountryList, copies it into timeZoneCountryListFiltered
 * and gives that list to a single-column adapter. Typing in the search box or pressing the clear
 * button refills the filtered list in place from the full list, then passes it back to the
 * adapter. A width-sized banner ad is added below the list when the ad policy allows it; otherwise
 * the banner area is hidden.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.calling_codes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.adapters.CountryCodeAdapter
import com.braritro.location.tracker.shareaddress.routefinder.model.CallingCode
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import app.binding.CountiesCallingCodesBinding

import org.json.JSONArray
import org.json.JSONObject
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class CountiesCallingCodesActivity : AppCompatActivity() {

    lateinit var binding: CountiesCallingCodesBinding
    /**
     * Full parsed list, filled once at startup; filtering reads it but never changes it.
     */
    var timeZoneCountryList = ArrayList<CallingCode>()
    /**
     * Displayed list; the adapter receives this same instance, so it is cleared and refilled
     * rather than replaced.
     */
    var timeZoneCountryListFiltered = ArrayList<CallingCode>()
    /**
     * Stays null unless addDateToRecyclerView got a non-empty list; the search and clear handlers
     * dereference it with !!.
     */
    var adapterRecyclerView1: CountryCodeAdapter? = null

    companion object {
        @JvmStatic
        fun onViewClick(activity: CountiesCallingCodesActivity, view: View) {
            // Static entry point that only closes the screen.
            activity.onBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CountiesCallingCodesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the listeners are attached, so the full list and adapter already exist when
        // the first search event arrives.
        getAllStreetViewList()

        // Clears the search text and restores the full list
        binding.clearImage.setOnClickListener {
            // The size check ensures parsing produced entries; any exception during the reset is
            // swallowed.
            if (timeZoneCountryList.size > 0) {
                try {
                    binding.searchCountry.setText("")
                    timeZoneCountryListFiltered.clear()
                    timeZoneCountryListFiltered.addAll(timeZoneCountryList)
                    adapterRecyclerView1!!.setNewTimeZoneCountryList(timeZoneCountryListFiltered)
                } catch (ignored: Exception) {
                }
            }
        }
        binding.searchCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Non-empty text filters the list; empty text copies the whole list back, so
                // deleting the query shows every country again.
                if(s.toString()!=""){
                    getFilteredListForText(s.toString())
                }else{
                    timeZoneCountryListFiltered.clear()
                    timeZoneCountryListFiltered.addAll(timeZoneCountryList)
                    adapterRecyclerView1!!.setNewTimeZoneCountryList(timeZoneCountryListFiltered)
                }


            }
        })
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 3))

        mGlobeQuizAdaptiveBannerAdsSmall()
    }

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels: Float = outMetrics.widthPixels.toFloat()
        val density: Float = outMetrics.density
        // Converts physical pixels to density-independent width, e.g. 1080 px at density 2.625
        // gives 411, the unit the adaptive banner size call expects.
        val adWidth: Int = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun getAllStreetViewList() {
        parseJsonStringToNewsList(getdataFromJson())
        // Copies the entries instead of sharing the list, so later clears touch only the filtered
        // list.
        timeZoneCountryListFiltered!!.clear()
        timeZoneCountryListFiltered!!.addAll(timeZoneCountryList!!)
        addDateToRecyclerView(timeZoneCountryListFiltered)
    }

    private fun getdataFromJson(): String {
        val json: String
        try {
            // Reads the whole asset into one string; any read failure is logged and the method
            // returns an empty string.
            val stream = this.assets.open("country_calling_code.json")
            json = stream.bufferedReader().use { it.readText() }
        } catch (ex: Exception) {
            Log.d("openViewData", ex.toString())
            return ""
        }
        Log.d("openViewData", json)
        return json
    }

    private fun addDateToRecyclerView(dataFilter: ArrayList<CallingCode>?) {
        // If nothing was parsed, no layout manager or adapter is set up.
        if (dataFilter!!.size > 0) {
            // A grid with span count 1 lays the items out as a single column.
            val mLayoutManager : RecyclerView.LayoutManager = GridLayoutManager(this, 1)
            binding.countryRecyclerView.layoutManager = mLayoutManager
            adapterRecyclerView1 = CountryCodeAdapter(dataFilter, this)
            binding.countryRecyclerView.adapter = adapterRecyclerView1
        }
    }

    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        // When ads are allowed, a new AdView is placed in adContainerView before its size and unit
        // are set and loading is handed to AdManager.
        if (AdsPolicy(this@CountiesCallingCodesActivity).shouldShowAds()) {
            val adContainerView: FrameLayout = findViewById(R.id.adContainerView)
            val banneradView: AdView = AdView(this)
            adContainerView.addView(banneradView)
            val adSize = getAdSize()
            banneradView.setAdSize(adSize)
            banneradView.adUnitId = AdManager.banner_admob_inApp
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainerView, banneradView)
        } else {
            // Hides the whole banner layout, not just the container, so no empty space is left.
            val bannerAdlayout: LinearLayout = findViewById(R.id.bannerLayout)
            bannerAdlayout.visibility = View.GONE
        }
    }

    private fun mGlobeQuizeBannerAdsSmall() {
        val policy = AdsPolicy(this@CountiesCallingCodesActivity)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (policy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    private fun parseJsonStringToNewsList(jsonstring: String) {
        // Expects a top-level array of objects, each with string keys name, dialcode and code.
        val jsonArray = JSONArray(jsonstring)
        Log.i("fms", "SIZE : " + jsonArray.length())
        timeZoneCountryList!!.clear()
        for (i in 0 until jsonArray.length()) {
            // Each array element is turned back into text and parsed again as a JSONObject.
            val jsonObject = JSONObject(jsonArray[i].toString())
            val name = jsonObject.getString("name")
            val dialcode = jsonObject.getString("dialcode")
            // getString throws for a missing key; these reads sit outside the try, so such an
            // error leaves the method.
            val code = jsonObject.getString("code")

            try {
                timeZoneCountryList!!.add(
                    CallingCode(
                        name,
                        dialcode,
                        code
                    )
                )
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * Case-insensitive substring match on the country name only, keeping the order of the full
     * list; e.g. "ind" keeps both "India" and "Indonesia". Dial codes and codes are not searched.
     */
    fun getFilteredListForText(s: String) {
        if (s.isNotEmpty()){
            timeZoneCountryListFiltered!!.clear()
            for (d in timeZoneCountryList!!){
                if (d.name!!.lowercase().contains(s.lowercase())){
                    timeZoneCountryListFiltered!!.add(d)
                }
            }
            Log.i("filteredFlagList", "new:filteredFlagList"+timeZoneCountryListFiltered)
            adapterRecyclerView1!!.setNewTimeZoneCountryList(timeZoneCountryListFiltered!!)
        }
    }
}
