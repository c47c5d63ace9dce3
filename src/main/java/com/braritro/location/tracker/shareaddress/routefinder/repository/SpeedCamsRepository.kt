package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.SpeedCam
import api.SpeedCamsApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Fetches the speed cameras around a point; the list, an error text and the loading state are LiveData. */
class SpeedCamsRepository(private val api: SpeedCamsApi) {
    val mainSpeedCamsData = MutableLiveData<ArrayList<SpeedCam>>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    /** Called on the main thread: loading turns true at once, the answer comes back from the network thread. */
    fun getSpeedCamsData(lat: String, long: String) {
        loading.value = true
        api.getSpeedCams(lat, long).enqueue(object : Callback<ArrayList<SpeedCam>> {
            override fun onResponse(call: Call<ArrayList<SpeedCam>>, response: Response<ArrayList<SpeedCam>>) {
                if (response.isSuccessful) {
                    mainSpeedCamsData.postValue(response.body() ?: ArrayList())
                } else {
                    errorMessage.postValue("Speed cameras not available: HTTP ${response.code()}")
                }
                loading.postValue(false)
            }

            override fun onFailure(call: Call<ArrayList<SpeedCam>>, t: Throwable) {
                Log.d("SpeedCamsRepository", "request failed", t)
                errorMessage.postValue(t.message ?: "Speed cameras not available")
                loading.postValue(false)
            }
        })
    }
}
