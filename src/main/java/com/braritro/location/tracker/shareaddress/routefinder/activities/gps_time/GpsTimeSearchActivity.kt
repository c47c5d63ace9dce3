/*
 * Shows a searchable list of time zones read from a bundled JSON asset and returns the one the
 * user taps to the calling activity. onCreate parses the asset into timeZoneCountryList, copies it
 * into timeZoneCountryListFiltered and hands that second list to the adapter. Typing rebuilds the
 * filtered list in place by a case-insensitive match on the country name, and empty text restores
 * the full copy. Tapping a row sets RESULT_OK with a "timezone" extra and finishes.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time

import android.content.Intent
import android.os.Bundle
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.GpsTimeSearchBinding
import com.braritro.location.tracker.shareaddress.routefinder.adapters.CountryListAdapter2
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.model.TimezoneCountry
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import callbacks.CountryCallbacks
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class GpsTimeSearchActivity : AppCompatActivity() {
    lateinit var binding: GpsTimeSearchBinding
    /**
     * Full parsed list; it is cleared and refilled on each parse, so repeated loads add no
     * duplicates.
     */
    var timeZoneCountryList = ArrayList<TimezoneCountry>()
    /**
     * The adapter displays this same instance, so it is refilled in place rather than reassigned,
     * and the adapter is then given it again.
     */
    var timeZoneCountryListFiltered = ArrayList<TimezoneCountry>()
    /**
     * Stays null when the parsed list is empty, because addDateToRecyclerView only builds an
     * adapter for a non-empty list.
     */
    var adapterRecyclerView1: CountryListAdapter2? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GpsTimeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fills both lists and builds the adapter before any listener is attached.
        getAllStreetViewList()
        // Clears the search text and restores the full country list
        binding.clearImage.setOnClickListener(AstronomyNasaClickRouter(this, 17))
        binding.searchCountry!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // getFilteredListForText ignores empty text, so this branch restores the full
                // list, for example after the user deletes the last character.
                if (s.isEmpty()) {
                    timeZoneCountryListFiltered.clear()
                    timeZoneCountryListFiltered.addAll(timeZoneCountryList)
                    adapterRecyclerView1?.setNewTimeZoneCountryList(timeZoneCountryListFiltered)
                } else getFilteredListForText(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Builds a single-column grid and its adapter only when the list has entries; otherwise the
     * RecyclerView gets no adapter.
     */
    private fun addDateToRecyclerView(timeZoneCountryList:ArrayList<TimezoneCountry>) {
        if (timeZoneCountryList.size > 0) {
            val layoutManager = GridLayoutManager(this@GpsTimeSearchActivity, 1)
            binding!!.countryRecyclerView.layoutManager = layoutManager
            adapterRecyclerView1 = CountryListAdapter2(
                timeZoneCountryList,
                this@GpsTimeSearchActivity,
                object : CountryCallbacks {
                    // Only the name is passed back, as the "timezone" extra; iso is unused here.
                    override fun onCountryName(name: String, iso: String) {
                        val intent = Intent()
                        intent.putExtra("timezone", name)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                })
            binding!!.countryRecyclerView.adapter = adapterRecyclerView1
        }
    }

    private fun getAllStreetViewList() {
        parseJsonStringToNewsList(getdataFromJson())
        timeZoneCountryListFiltered.clear()
        timeZoneCountryListFiltered.addAll(timeZoneCountryList)
        addDateToRecyclerView(timeZoneCountryListFiltered)
    }

    /**
     * Returns the whole asset as one string, or logs the exception and returns an empty string if
     * it can't be opened or read.
     */
    private fun getdataFromJson(): String {
        return try {
            val `is` = assets.open("clock.json")
            val jsonString = `is`.bufferedReader().use { it.readText() }
            Log.d("openViewData", jsonString)
            jsonString
        } catch (e: Exception) {
            Log.d("openViewData", e.toString())
            ""
        }
    }

    /**
     * Shows the banner only when AdsPolicy allows ads; otherwise the small ad container is hidden.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.adSize = AdSize.BANNER
        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding!!.smallAd.adContainer, adView)
        } else {
            binding!!.smallAd.root.visibility = View.GONE
        }
    }

    private fun parseJsonStringToNewsList(jsonString: String) {
        val response = JSONArray(jsonString)
        Log.i("fms", "SIZE : " + response.length())
        timeZoneCountryList!!.clear()
        if (response != null) {
            for (i in 0 until response.length()) {
                var objg: JSONObject? = null
                // Each array element is turned back into text and parsed again as a JSONObject
                // before its fields are read.
                val obj = response[i].toString()
                objg = JSONObject(obj)
                // getString throws JSONException when a key is missing; only the add call below is
                // inside the try.
                val timezone = objg.getString("timezone")
                val iso = objg.getString("iso")
                val country = objg.getString("country")

                try {
                    timeZoneCountryList.add(
                        TimezoneCountry(
                            timezone = timezone, iso = iso, country = country
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Lowercases both sides with the default locale and keeps substring matches, so "ind" keeps
     * "India" and "Indonesia" but drops "Chad".
     */
    fun getFilteredListForText(searchText: String) {
        if (searchText.length > 0) {
            timeZoneCountryListFiltered.clear()
            for (countryTimeZone in timeZoneCountryList) {
                val country = countryTimeZone.country
                if (country!!.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()), false)) {
                    timeZoneCountryListFiltered.add(countryTimeZone)
                }
            }
            Log.i("filteredFlagList", "new:filteredFlagList$timeZoneCountryListFiltered")
            // The adapter is updated with the same filtered list instance after it has been
            // refilled.
            adapterRecyclerView1!!.setNewTimeZoneCountryList(timeZoneCountryListFiltered)
        }
    }

    companion object {
        @JvmStatic
        fun onClearSearchClicked(activity: GpsTimeSearchActivity, view: View) {
            with(activity) {
                if (timeZoneCountryList!!.size > 0) {
                    try {
                        binding!!.searchCountry.setText("")
                        timeZoneCountryListFiltered.clear()
                        timeZoneCountryListFiltered.addAll(timeZoneCountryList)
                        adapterRecyclerView1!!.setNewTimeZoneCountryList(timeZoneCountryListFiltered)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
