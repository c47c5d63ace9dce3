/*
 * Exposes a repository's radio-station data, error and loading streams and starts station lookups
 * by country. A lookup runs as a coroutine, and its results appear in the shared streams.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braritro.location.tracker.shareaddress.routefinder.repository.FmRepository
import radio.model.RadioStationList
import kotlinx.coroutines.launch

class FmViewModel(private val fmRepository: FmRepository) :
        ViewModel() {

    val TAG: String = "RepoLog:"

    var fmData: MutableLiveData<RadioStationList>

    var errorMessage: MutableLiveData<String>

    var loading: MutableLiveData<Boolean>

    /**
     * The fields are the repository's own MutableLiveData, so UI code holding them can also set
     * values the repository sees.
     */
    init {
        fmData = fmRepository.mainFmData
        errorMessage = fmRepository.errorMessage
        loading = fmRepository.loading
        Log.d(TAG, "initViewModel: ")
    }

    // call repository request
    fun callForData(countryName: String, mContext: Context) {
        Log.d(TAG, "callForData: ")
        // Runs in viewModelScope, so a lookup still running is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            fmRepository.getFmData(countryName, mContext)
        }
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
