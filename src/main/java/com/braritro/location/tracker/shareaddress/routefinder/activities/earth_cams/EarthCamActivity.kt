/*
 * Lists live camera videos for one chosen country in a two-column grid and plays a tapped one in
 * YouTubePlayerActivityNew. The chosen country's name and ISO code live in SharedPreferences.
 * setFlagAndName reads them, shows the flag and name, and rebuilds the list by filtering the
 * bundled live_cam_countries.json on the exact country name. A pick from CountryPickerDialog
 * stores both values first and then calls setFlagAndName, so the flag, label and grid refresh
 * together.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.earth_cams

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.EarthCamActivityBinding
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import com.braritro.location.tracker.shareaddress.routefinder.adapters.EarthCamAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.CountryPickerDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.CamCountry
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import callbacks.CountryCallbacks
import callbacks.VideoClickListener
import org.json.JSONArray
import org.json.JSONObject

class EarthCamActivity : AppCompatActivity() {


    lateinit var binding: EarthCamActivityBinding
    /**
     * Current country name and ISO code; setFlagAndName overwrites both from preferences, falling
     * back to these same defaults.
     */
    var countryNameSeleted = "United States of America"
    private var sharedPreferences: SharedPreferences? = null
    var countryISOSeleted = "us"
    /**
     * Cams of the current country only, refilled on every country change.
     */
    var camCountriesList: java.util.ArrayList<CamCountry> = java.util.ArrayList()


    companion object {
        @JvmStatic
        fun openCountryPicker(activity: EarthCamActivity, view: View) {
            CountryPickerDialog(
                activity, CountryPickListener(activity)
            ).show()
        }
    }

    class CountryPickListener(private val activity: EarthCamActivity) : CountryCallbacks {
        override fun onCountryName(name: String, iso: String) {
            // apply updates the in-memory preferences at once, so setFlagAndName below already
            // reads the new name and code; each key is applied in its own edit.
            activity.sharedPreferences!!.edit().putString("cam_country_name", name).apply()
            activity.sharedPreferences!!.edit().putString("cam_country_iso", iso).apply()
            activity.setFlagAndName()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EarthCamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Preferences file named after the package; it must be set before setFlagAndName, which
        // dereferences it.
        sharedPreferences = this.getSharedPreferences(this.packageName, MODE_PRIVATE)
        setFlagAndName()
        binding.counrtNameCard.setOnClickListener(AstronomyNasaClickRouter(this, 4))
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

    private fun setFlagAndName() {
        countryNameSeleted =
            sharedPreferences!!.getString("cam_country_name", "United States of America")!!
        countryISOSeleted = sharedPreferences!!.getString("cam_country_iso", "us")!!
        // Flag address: the system property url.flagpedia if set, else the default host, then the
        // flag path and the ISO code, so us ends it in us.png.
        val url = System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/" + countryISOSeleted + ".png"

        try {
            // Loads asynchronously into the flag view; an exception while starting the load is
            // ignored.
            Glide.with(this).load(url).into(binding.flagImage)
        } catch (_: Exception) {

        }
        binding.countryName.text = countryNameSeleted.toString()
        // Rebuilds the camera list each time the stored country is read.
        getAllCountryCamList()

    }

    private fun getAllCountryCamList() {
        val data = getdataFromJson()
        parseJsonStringToNewsList(data)
        addDateToRecyclerView(camCountriesList)
    }

    private fun getdataFromJson(): String {
        return try {
            // Reads the whole asset as text and logs it; on any error it logs the exception and
            // returns an empty string.
            this.assets.open("live_cam_countries.json").bufferedReader()
                .use { it.readText() }.apply {
                    Log.d("openViewData", this)
                }
        } catch (e: Exception) {
            Log.d("openViewData", e.toString())
            ""
        }
    }

    private fun parseJsonStringToNewsList(data: String) {
        val jsonarray = JSONArray(data)
        Log.i("fms", "SIZE : " + jsonarray.length())
        // Cleared first so switching countries does not append to the previous country's cams.
        camCountriesList.clear()
        /**Parsing JSONObjects and add to list**/
        for (i in 0 until jsonarray.length()) {
            val jsonobj =
                JSONObject(jsonarray.get(i).toString())
            val title = jsonobj.getString("title")
            val url = jsonobj.getString("url")
            val country = jsonobj.getString("country")
            // Exact, case-sensitive match against the stored name, so the JSON country field must
            // equal the name the picker supplied.
            if (country == countryNameSeleted) {
                try {
                    camCountriesList.add(CamCountry(title, url, country))
                } catch (_: Exception) {

                }
            }
        }
    }

    private fun addDateToRecyclerView(listDatas: java.util.ArrayList<CamCountry>) {
        // With no matching cams, the recycler view is left as it was.
        if (listDatas.size > 0) {
            try {

                // Layout manager and adapter are created anew on every refresh; a tapped card
                // starts the player with its link under the urlLink extra.
                val manager = GridLayoutManager(this, 2)
                binding.earthCamRecyclerView.setLayoutManager(manager)
                val videosAdapter =
                    EarthCamAdapter(listDatas, this, object : VideoClickListener {
                        override fun onYoutubeVideoClick(urlLink: String) {
                            val intent =
                                Intent(this@EarthCamActivity, YouTubePlayerActivityNew::class.java)
                            intent.putExtra("urlLink", urlLink)
                            startActivity(intent)


                        }
                    })
                binding.earthCamRecyclerView.setAdapter(videosAdapter)

            } catch (_: Exception) {

            }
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
            binding.smallAd.root.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
