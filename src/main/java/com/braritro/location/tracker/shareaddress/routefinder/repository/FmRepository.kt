/*
 * Loads radio stations for a country code through a suspending Retrofit call and publishes the
 * stations, the loading state and any error text as LiveData. Connectivity is checked first, so an
 * offline call fails at once without sending a request.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import radio.model.RadioApiService
import radio.model.RadioStationList

class FmRepository constructor(private val fmInterfaceRetrofit: RadioApiService) {
    val TAG: String = "RepoLog:"
    val mainFmData = MutableLiveData<RadioStationList>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Sets LiveData values directly, so it must run in a coroutine on the main thread; an
     * exception thrown by the network call propagates to the caller.
     */
    suspend fun getFmData(countryCode: String?, context: Context) {
        if (!NetworkUtils.isInternetAvailable(context)) {
            // loading was never set to true on this path; setting it to false keeps observers from
            // showing progress.
            loading.value = false
            errorMessage.value = "No Internet"
            return
        }
        Log.d(TAG, "getFmData: ")
        loading.value = true
        val response = fmInterfaceRetrofit.getOneCountryFM(countryCode)
        if (response.isSuccessful) {
            Log.d(TAG, "getFmData: Success")
            val responseModelNetwork = response.body()
            if (responseModelNetwork != null) {
                mainFmData.value = responseModelNetwork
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

}
