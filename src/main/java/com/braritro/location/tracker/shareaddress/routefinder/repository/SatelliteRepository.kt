/*
 * Fetches the satellites above a point with an asynchronous Retrofit call and publishes the result
 * through three LiveData fields. loading is true while the call runs, satelliteData receives the
 * decoded positions on success, and errorMessage receives an error text otherwise.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import model.SatellitePositions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import satellite.SatelliteApi

class SatelliteRepository constructor(val mSatelliteApiInterface: SatelliteApi) {

    val TAG: String = "RepoLog:"
    var satelliteData = MutableLiveData<SatellitePositions?>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Call this on the main thread, since it sets LiveData values directly. Retrofit on Android
     * delivers the callbacks on the main thread, so they can set .value too.
     */
    fun getSatelliteData(lat: Double, lng: Double, alt: Double, radius: Int, category: Int, key: String) {
        Log.d(TAG, "getSatelliteData: Start ")
        loading.value = true
        mSatelliteApiInterface.getSatellitesAbove(lat, lng, alt, radius, category, key)
            .enqueue(object : Callback<SatellitePositions> {
                override fun onFailure(call: Call<SatellitePositions>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                    loading.value = false
                    errorMessage.value = t.localizedMessage
                }

                override fun onResponse(
                    call: Call<SatellitePositions>,
                    response: Response<SatellitePositions>
                ) {
                    loading.value = false
                    // A 2xx answer with no body also takes the error branch.
                    if (response.isSuccessful && response.body() != null) {
                        satelliteData.value = response.body()
                    } else {
                        // An error body like {"error":"bad key"} gives "bad key"; without such a
                        // field, the HTTP status message is used.
                        errorMessage.value = serviceError(response) ?: response.raw().message
                    }
                }
            })
    }

    /** The service tells what went wrong in an `error` field of its answer. */
    private fun serviceError(response: Response<SatellitePositions>): String? {
        return try {
            val body = response.errorBody()?.string() ?: return null
            // A missing field yields null, and a non-JSON body or a non-text field throws and also
            // ends as null.
            Gson().fromJson(body, JsonObject::class.java)?.get("error")?.asString
        } catch (e: Exception) {
            null
        }
    }
}
