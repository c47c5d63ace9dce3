package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaMarsRoverRepository
import mars.rover.RoverPhotosResponse

class NasaMarsRoverViewModel(mNasaMarsRoverRepository: NasaMarsRoverRepository) : ViewModel() {

    val TAG: String = "RepoLog:"

    var mNasaMarsRoverRepository = mNasaMarsRoverRepository
    var nasaMarsRoverData: u_2<RoverPhotosResponse?>

    val errorMessage: u_2<String>
    val loading: u_2<Boolean>

    init {
        nasaMarsRoverData = mNasaMarsRoverRepository.getNasaMarsRoverData()
        errorMessage = mNasaMarsRoverRepository.getErrorMessage()
        loading = mNasaMarsRoverRepository.getLoading()

    }

    fun callForData(key: String, date: String) {
        mNasaMarsRoverRepository.getNasaMarsRoverData(key, date)
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
