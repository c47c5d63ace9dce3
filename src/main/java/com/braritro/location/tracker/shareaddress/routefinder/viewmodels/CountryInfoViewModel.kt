package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import com.braritro.location.tracker.shareaddress.routefinder.repository.CountryInfoRepository
import countryinfo.CountryInfo

class CountryInfoViewModel(private val countryInfoRepository: CountryInfoRepository) :
    ViewModel() {

    val TAG: String = "RepoLog:"

    var countryInfoData: u_2<CountryInfo?>

    var errorMessage: u_2<String?>

    var loading: u_2<Boolean?>

    init {
        countryInfoData = countryInfoRepository.getMainCountryInfoData()
        errorMessage = countryInfoRepository.getErrorMessage()
        loading = countryInfoRepository.getLoading()
        Log.d(TAG, "initViewModel: ")
    }

    // call repository request
    fun callForData(countryName: String) {
        Log.d(TAG, "callForData: ")
        countryInfoRepository.getCountryInfoData(countryName)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
