/*
 * Fetches one photo record for a date and an API key through an asynchronous Retrofit call and
 * exposes it through LiveData, along with loading and error state. Retrofit delivers both
 * callbacks on the main thread, where the LiveData values are set.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import nasa.NasaApi
import nasa.NasaPhoto

class NasaPhotoRepository constructor(val mNasaApiInterface: NasaApi) {

    val TAG: String = "RepoLog:"
    /**
     * Declared as a var, so observers must attach to the current instance; reassigning the field
     * leaves them on the old object.
     */
    var nasaPhotoData = MutableLiveData<NasaPhoto>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()


    /**
     * Takes the date first and the key second, matching the order of the service call.
     */
    fun getNasaData(date: String, key: String) {
        Log.d(TAG, "getSatelliteData: Start ")
        loading.value = true
        mNasaApiInterface.getNasaPictures(date, key)
            .enqueue(object : Callback<NasaPhoto> {
                override fun onFailure(call: Call<NasaPhoto>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                    loading.value = false
                    errorMessage.value = t.localizedMessage
                }

                override fun onResponse(call: Call<NasaPhoto>, response: Response<NasaPhoto>) {
                    if (response.isSuccessful) {
                        val responseModelNetwork = response.body()
                        if (responseModelNetwork != null) {
                            nasaPhotoData.value = responseModelNetwork
                        } else {
                            // A 2xx response with no body reports the HTTP reason phrase as an
                            // error, while nasaPhotoData keeps its previous value.
                            errorMessage.value = response.raw().message
                        }
                        loading.value = false
                    } else {
                        Log.d(TAG, "getFmData: Un success")
                        loading.value = false
                        // Non-2xx responses also report the reason phrase; the status code itself
                        // is not passed on.
                        errorMessage.value = response.raw().message
                    }
                }
            })
    }
}
