/*
 * Exposes a repository's country-info data, error and loading streams to the UI and forwards
 * lookup requests. Results arrive through those shared streams, not as a return value.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import com.braritro.location.tracker.shareaddress.routefinder.repository.CountryInfoRepository
import countryinfo.CountryInfoList

class CountryInfoViewModel(private val countryInfoRepository: CountryInfoRepository) :
    ViewModel() {

    val TAG: String = "RepoLog:"

    var countryInfoData: LiveData<CountryInfoList>

    var errorMessage: LiveData<String>

    var loading: LiveData<Boolean>

    /**
     * The fields point at the repository's own LiveData objects, so whatever the repository posts
     * reaches observers of this ViewModel.
     */
    init {
        countryInfoData = countryInfoRepository.mainCountryInfoData
        errorMessage = countryInfoRepository.errorMessage
        loading = countryInfoRepository.loading
        Log.d(TAG, "initViewModel: ")
    }

    // call repository request
    fun callForData(countryName: String) {
        Log.d(TAG, "callForData: ")
        // Called without a coroutine, so the repository decides how and on which thread the
        // request runs.
        countryInfoRepository.getCountryInfoData(countryName)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
