/*
 * Factory that builds GpsCamGalleryViewModel instances around one shared gallery repository and
 * rejects every other requested class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.GpsCamGalleryRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.GpsCamGalleryViewModel

class GalleryViewModelFactory(private val repository: GpsCamGalleryRepository) :
    ViewModelProvider.Factory {
    /**
     * Passes for GpsCamGalleryViewModel or any supertype, even ViewModel; the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GpsCamGalleryViewModel::class.java)) {
            return GpsCamGalleryViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
