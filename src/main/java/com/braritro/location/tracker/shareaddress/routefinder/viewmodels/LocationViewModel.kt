/*
 * Owns one LocationLiveData for the application and exposes it so the UI can observe location
 * updates and stop them.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braritro.location.tracker.shareaddress.routefinder.repository.LocationLiveData

class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val locationRepository = LocationLiveData(application)

    /**
     * Returns the same instance on every access, so all observers share one source of updates.
     */
    val locationData: LocationLiveData
        get() = locationRepository

    /**
     * Stops updates from the shared source for every observer at once.
     */
    fun stopLocationData() {
        locationRepository.stopLocation()
    }
}
