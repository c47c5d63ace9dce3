/*
 * Exposes the satellite repository's data, error and loading LiveData to the screen and forwards
 * each data request to the repository. The three fields are read from the repository once, when
 * the view model is built.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braritro.location.tracker.shareaddress.routefinder.repository.SatelliteRepository
import model.SatellitePositions

class SatelliteViewModel(mSatelliteRepository: SatelliteRepository) : ViewModel() {

    val TAG: String = "RepoLog:"

    /**
     * The LiveData fields below were taken from the repository passed to the constructor, so they
     * keep pointing at that repository's objects even if this property is reassigned.
     */
    var mSatelliteRepository = mSatelliteRepository
    var satelliteData: MutableLiveData<SatellitePositions?> = mSatelliteRepository.satelliteData
    val errorMessage: MutableLiveData<String> = mSatelliteRepository.errorMessage
    val loading: MutableLiveData<Boolean> = mSatelliteRepository.loading

    /**
     * Passes every argument through unchanged and returns nothing; observers receive the outcome
     * through the LiveData fields.
     */
    fun callForData(lat: Double, lng: Double, alt: Double, radius: Int, category: Int, key: String) {
        mSatelliteRepository.getSatelliteData(lat, lng, alt, radius, category, key)
    }

    override fun onCleared() {
        // Logs when the view model is cleared, tagged with TAG.
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
