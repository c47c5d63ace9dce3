/*
 * Exposes a repository's photo data, error and loading streams and forwards photo requests for a
 * date and key.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaPhotoRepository
import nasa.NasaPhoto

class NasaPhotoViewModel(mNasaRepository: NasaPhotoRepository) : ViewModel() {

    val TAG: String = "RepoLog:"

    var mNasaRepository = mNasaRepository
    var nasaPhotoData: MutableLiveData<NasaPhoto>

    val errorMessage: MutableLiveData<String>
    val loading: MutableLiveData<Boolean>

    init {
        // Same LiveData instances as the repository, so posted results reach observers here
        // directly.
        nasaPhotoData = mNasaRepository.nasaPhotoData
        errorMessage = mNasaRepository.errorMessage
        loading = mNasaRepository.loading

    }

    /**
     * The arguments go in date, key order, unlike NasaMarsRoverViewModel.callForData, so swapping
     * them passes the date as the key.
     */
    fun callForData(date: String, key: String) {
        mNasaRepository.getNasaData(date, key)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
