/*
 * Lets the user search for a place by name and return the chosen GeoName to the calling activity.
 * Each edit with non-empty trimmed text enqueues a GeoNames request, and GeoNameCallback fills the
 * recycler view and returns a tapped row. The done icon or the keyboard action instead geocodes
 * the typed text on an IO coroutine. It then builds a GeoName from the coordinates and returns it
 * on the main thread, or shows a toast when nothing is found. GeoNameCallback and this class share
 * the result list and the failure flag.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GeoGpsNavNameBinding
import com.braritro.location.tracker.shareaddress.routefinder.helper.GeoNameConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveQuizGeoNameGpsNavActivity : AppCompatActivity(), TextWatcher, TextView.OnEditorActionListener {
    lateinit var binding:GeoGpsNavNameBinding
    /**
     * Sent to the API as a string on every search, capping each response at 100 rows.
     */
    private var maxRowsLiveQuizGpsNavArea = 100
    var listResultsLiveQuizGpsNavArea: ArrayList<GeoName> = ArrayList()
    /**
     * Starts true so the done action geocodes even before any search has answered. Afterwards only
     * GeoNameCallback writes it, and only to true.
     */
    var isGeoNameFailedLiveQuizGpsNavArea = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=GeoGpsNavNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.delIcon.setOnClickListener {
            onBackPressed()
        }
        binding.doneIcon.setOnClickListener {
            doneBtnClick()
        }
        binding.editText.addTextChangedListener(this)

        binding.editText.setOnEditorActionListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun doneBtnClick() {
        CoroutineScope(Dispatchers.IO).launch {
            // The Geocoder lookup runs only while the failure flag is true; otherwise the
            // coroutine ends without returning a result.
            if (isGeoNameFailedLiveQuizGpsNavArea) {
                val text: String = binding.editText.text.toString().trim()
                Log.i("zzzzzzzzzz", "" + text)
                val featureClass = FeatureClass("Code")

                val locationFromAddress = AddressLocator.getLocationFromAddress(
                    this@LiveQuizGeoNameGpsNavActivity,
                    text
                )
                if (locationFromAddress != null) {
                    val lng = locationFromAddress.longitude.toString()
                    val lat = locationFromAddress.latitude.toString()
                    // Only the typed name and the geocoded longitude and latitude, both as
                    // strings, come from the lookup; every other argument is a fixed literal.
                    val geoName = GeoName(
                        "Code",
                        lng,
                        1,
                        "toponymName",
                        "countryId",
                        "fcl",
                        100,
                        "countryCode",
                        text,
                        "fclName",
                        featureClass,
                        "Country Name",
                        "fcodeName",
                        "adminName1",
                        lat,
                        "fcode"
                    )

                    // setResult and finish are called back on the main thread because the lookup
                    // ran on Dispatchers.IO.
                    withContext(Dispatchers.Main) {
                        val intent = Intent()
                        intent.putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", geoName)
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@LiveQuizGeoNameGpsNavActivity,
                            "Location not found",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }


            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = binding.editText.text.toString().trim()
        // Blank or whitespace-only text sends no request, so the adapter from the last response
        // stays in place.
        if (query.length > 0) {
            getDataFromGeoNamesGpsNavArea(query)
        }
    }

    private fun getDataFromGeoNamesGpsNavArea(query: String) {
        val apiServiceGeonames = GeoNamesClient.getInstance(this).create(GeoNamesApi::class.java)
        Log.d(
            "TAGGING",
            "getDataFromGeoNamesGpsNavArea: Geo naming key: ***"
        )
        val call = apiServiceGeonames.getGeoResults(
            query,
            maxRowsLiveQuizGpsNavArea.toString(), GeoNameConfig.geoNameUserName
        )
        // Each keystroke enqueues its own request and earlier calls are not cancelled, so
        // whichever response completes last sets the shown list.
        call.enqueue(GeoNameCallback(this))
    }


    override fun afterTextChanged(s: Editable?) {}
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        doneBtnClick()
        // Returning true consumes every editor action, whatever its actionId, after starting the
        // done lookup.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
