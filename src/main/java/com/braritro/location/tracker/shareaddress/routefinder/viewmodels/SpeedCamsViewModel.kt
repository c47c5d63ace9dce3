/*
 * Exposes speed-camera data by handing out the repository's own LiveData objects, so whatever the
 * repository posts to them is what observers of this ViewModel see. callForData only logs and asks
 * the repository to load cameras for a latitude and longitude; results, errors and the loading
 * flag come back through those shared fields.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.SpeedCam
import com.braritro.location.tracker.shareaddress.routefinder.repository.SpeedCamsRepository
import java.util.ArrayList

class SpeedCamsViewModel(private val speedCamsRepository: SpeedCamsRepository) : ViewModel() {

    val TAG = "RepoLog:"


    var countryInfoData: MutableLiveData<ArrayList<SpeedCam>> =
        speedCamsRepository.mainSpeedCamsData
    var errorMessage: MutableLiveData<String> = speedCamsRepository.errorMessage
    var loading: MutableLiveData<Boolean> = speedCamsRepository.loading

    init {
        Log.d("RepoLog:", "initViewModel: ")

    }

    fun callForData(lat: String, long: String) {
        Log.d(TAG, "callForData: ")
        speedCamsRepository.getSpeedCamsData(lat, long)
    }

    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }

}
