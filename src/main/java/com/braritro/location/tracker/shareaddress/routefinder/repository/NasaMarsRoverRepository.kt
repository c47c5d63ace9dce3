/*
 * Requests rover photos for an API key and a date through an asynchronous Retrofit call and
 * publishes the result, the loading state and any error text as LiveData. loading is set to true
 * before the request and cleared on every callback path. Unlike the country repository, any
 * non-null body counts as data, with no check on its contents.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import mars.rover.RoverPhotoService
import mars.rover.NasaMarsRoverApiModel

class NasaMarsRoverRepository constructor(var mNasaMarsRoverApiInterface: RoverPhotoService) {

    val TAG: String = "RepoLog:"
    /**
     * Declared as a var, so replacing this instance detaches observers that are already registered
     * on the old one.
     */
    var nasaMarsRoverData = MutableLiveData<NasaMarsRoverApiModel>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The parameters run key then date, the reverse of NasaPhotoRepository.getNasaData, and are
     * passed to the service in that order.
     */
    fun getNasaMarsRoverData(key: String, date: String) {
        Log.d(TAG, "getSatelliteData: Start ")
        loading.value = true
        mNasaMarsRoverApiInterface.getNasaMarsRoverPictures(key, date)
            .enqueue(object : Callback<NasaMarsRoverApiModel> {
                override fun onFailure(call: Call<NasaMarsRoverApiModel>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                    loading.value = false
                    // Failures without an HTTP response, such as a lost connection, report the
                    // exception's message.
                    errorMessage.value = t.localizedMessage
                }

                override fun onResponse(
                    call: Call<NasaMarsRoverApiModel>,
                    response: Response<NasaMarsRoverApiModel>
                ) {
                    if (response.isSuccessful) {
                        val responseModelNetwork = response.body()
                        if (responseModelNetwork != null) {
                            nasaMarsRoverData.value = responseModelNetwork
                        } else {
                            errorMessage.value = response.raw().message
                        }
                        loading.value = false
                    } else {
                        Log.d(TAG, "getFmData: Un success")
                        loading.value = false
                        errorMessage.value = response.raw().message
                    }
                }
            })
    }
}
