/*
 * Receives the GeoNames search response for LiveQuizGeoNameGpsNavActivity, replaces the activity's
 * result list and binds a GeoNamesAdapter to its recycler view. Tapping a row sends that GeoName
 * back as the activity result and finishes the activity. An unsuccessful response, a transport
 * failure or an exception while binding sets the activity's failure flag, which its done action
 * checks before geocoding the typed text.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming

import android.app.Activity
import android.content.Intent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeoNameCallback(private val activity: LiveQuizGeoNameGpsNavActivity) : Callback<GeoNamesResponse> {
    override fun onResponse(
        call: Call<GeoNamesResponse>,
        response: Response<GeoNamesResponse>
    ) {
        if (response.isSuccessful) {
            // The list is cleared before the body is read, so a successful response with a null
            // body leaves it empty.
            activity.listResultsLiveQuizGpsNavArea.clear()
            response.body()?.let {it1 ->

                try {
                    activity.listResultsLiveQuizGpsNavArea = it1.geonames as ArrayList<GeoName>
                    val adapter = GeoNamesAdapter(activity.listResultsLiveQuizGpsNavArea, activity) { geoName ->
                        returnResult(activity, geoName)
                    }
                    activity.binding.recyclerView.adapter = adapter
                }catch (E:Exception){
                    activity.isGeoNameFailedLiveQuizGpsNavArea = true
                }

            }

        } else {
            activity.isGeoNameFailedLiveQuizGpsNavArea = true
        }
    }

    override fun onFailure(call: Call<GeoNamesResponse>, t: Throwable) {
        activity.isGeoNameFailedLiveQuizGpsNavArea = true
    }

    private fun returnResult(activity: LiveQuizGeoNameGpsNavActivity, geoName: GeoName) {
        val intent = Intent()
        // This is the same extra key the activity uses for its Geocoder result, so the caller
        // reads both paths the same way.
        intent.putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", geoName)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
