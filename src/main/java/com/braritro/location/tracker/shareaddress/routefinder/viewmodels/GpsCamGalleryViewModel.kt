package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope
import com.braritro.location.tracker.shareaddress.routefinder.repository.GpsCamGalleryRepository
import kotlinx.coroutines.launch
import java.util.ArrayList

class GpsCamGalleryViewModel(private val gpsCamGalleryRepository: GpsCamGalleryRepository) :
    ViewModel() {

    var gpsCamGalleryData: u_2<ArrayList<String?>?>

    init {
        gpsCamGalleryData = gpsCamGalleryRepository.getGpsCamGalleryImagePaths()
    }

    // call repository request
    fun callForData() {
        viewModelScope.launch {
           gpsCamGalleryRepository.getGpsCamGalleryData()
        }
    }

}
