/*
 * Fetches country information by name through a Retrofit call and publishes the outcome in three
 * LiveData fields that a screen observes. Each call sets loading to true, and the asynchronous
 * callback then clears it and fills either mainCountryInfoData or errorMessage. A successful
 * response whose list is missing or empty is reported as an error, not as data.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import countryinfo.CountryInfoApi
import countryinfo.CountryInfoList

class CountryInfoRepository constructor(private val countryInfoInterfaceRetrofit: CountryInfoApi) {

    val TAG: String = "RepoLog:"
    val mainCountryInfoData = MutableLiveData<CountryInfoList>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    fun getCountryInfoData(countryName: String) {
        Log.d(TAG, "getFmData: Start ")
        // Set before enqueue so observers can show progress from the start; every callback path
        // below sets it back to false.
        loading.value = true
        countryInfoInterfaceRetrofit.getCountryInfo(countryName)
            .enqueue(object : Callback<CountryInfoList> {
                override fun onFailure(call: Call<CountryInfoList>, t: Throwable) {
                    Log.d(TAG, "onFailure: ")
                    loading.value = false
                    // Transport failures, such as no connection or a timeout, land here and report
                    // the exception's message rather than an HTTP one.
                    errorMessage.value = t.localizedMessage
                }

                override fun onResponse(
                    call: Call<CountryInfoList>,
                    response: Response<CountryInfoList>
                ) {
                    Log.d(TAG, "onResponse: ${response.raw().request}")
                    if (response.isSuccessful) {
                        Log.d(TAG, "getFmData: isSuccessful")
                        val responseModelNetwork = response.body()

                        if (responseModelNetwork != null) {
                            if (responseModelNetwork.size > 0) {
                                Log.d(TAG, "getFmData: Body size > 0")
                                mainCountryInfoData.value = responseModelNetwork
                            } else {
                                // A 2xx response with an empty list reports the HTTP reason
                                // phrase, for example OK on a 200, so observers treat it as an
                                // error.
                                errorMessage.value = response.raw().message
                            }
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
