package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaPhotoRepository
import nasaphoto.NasaPhoto

class NasaPhotoViewModel(mNasaRepository: NasaPhotoRepository) : ViewModel() {

    val TAG: String = "RepoLog:"

    var mNasaRepository = mNasaRepository
    var nasaPhotoData: u_2<NasaPhoto?>

    val errorMessage: u_2<String>
    val loading: u_2<Boolean>

    init {
        nasaPhotoData = mNasaRepository.getNasaPhotoData()
        errorMessage = mNasaRepository.getErrorMessage()
        loading = mNasaRepository.getLoading()

    }

    fun callForData(date: String, key: String) {
        mNasaRepository.getNasaData(date, key)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
