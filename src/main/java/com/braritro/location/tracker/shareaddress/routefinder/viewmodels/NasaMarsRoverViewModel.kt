/*
 * Exposes a repository's rover data, error and loading streams and forwards requests for a given
 * key and date. Results come back through those shared streams.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaMarsRoverRepository
import mars.rover.NasaMarsRoverApiModel

class NasaMarsRoverViewModel(mNasaMarsRoverRepository: NasaMarsRoverRepository) : ViewModel() {

    val TAG: String = "RepoLog:"

    var mNasaMarsRoverRepository = mNasaMarsRoverRepository
    var nasaMarsRoverData: MutableLiveData<NasaMarsRoverApiModel>

    val errorMessage: MutableLiveData<String>
    val loading: MutableLiveData<Boolean>

    /**
     * The fields are the repository's own LiveData objects; replacing mNasaMarsRoverRepository
     * afterwards does not rebind them.
     */
    init {
        nasaMarsRoverData = mNasaMarsRoverRepository.nasaMarsRoverData
        errorMessage = mNasaMarsRoverRepository.errorMessage
        loading = mNasaMarsRoverRepository.loading

    }

    /**
     * The arguments go in key, date order, the reverse of NasaPhotoViewModel.callForData.
     */
    fun callForData(key: String, date: String) {
        mNasaMarsRoverRepository.getNasaMarsRoverData(key, date)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
