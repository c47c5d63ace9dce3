/*
 * Creates NasaPhotoViewModel instances from a publicly reassignable repository.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaPhotoRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NasaPhotoViewModel

class NasaViewModelFactory(mNasaRepository: NasaPhotoRepository) : ViewModelProvider.Factory {
    /**
     * Reassigning this affects only ViewModels created afterwards; ones already built keep the
     * repository they received.
     */
    var mNasaRepository: NasaPhotoRepository = mNasaRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ViewModel::class.java also passes this check, because NasaPhotoViewModel is a subtype of
        // it.
        return if (modelClass.isAssignableFrom(NasaPhotoViewModel::class.java)) {
            NasaPhotoViewModel(mNasaRepository) as T
        } else throw IllegalArgumentException("ViewModel Not Found")
    }
}
