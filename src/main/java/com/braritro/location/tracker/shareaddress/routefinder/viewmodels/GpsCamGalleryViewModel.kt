/*
 * Exposes the repository's list of gallery image paths and starts a reload of it in a coroutine.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braritro.location.tracker.shareaddress.routefinder.repository.GpsCamGalleryRepository
import kotlinx.coroutines.launch
import java.util.ArrayList

class GpsCamGalleryViewModel(private val gpsCamGalleryRepository: GpsCamGalleryRepository) :
    ViewModel() {

    var gpsCamGalleryData: MutableLiveData<ArrayList<String>>

    init {
        // Shares the repository's LiveData object, so a reload shows up here without any copying.
        gpsCamGalleryData = gpsCamGalleryRepository.gpsCamGalleryImagePaths
    }

    // call repository request
    fun callForData() {
        // Launched in viewModelScope, so it is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
           gpsCamGalleryRepository.getGpsCamGalleryData()
        }
    }

}
