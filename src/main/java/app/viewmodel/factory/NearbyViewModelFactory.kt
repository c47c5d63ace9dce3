/*
 * Factory that wraps one NearByPlacesRepository and produces NearByPlacesViewModel objects on
 * request.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.NearByPlacesRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NearByPlacesViewModel

class NearbyViewModelFactory(private val nearByRepository: NearByPlacesRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that NearByPlacesViewModel can be assigned to passes; anything else throws
        // IllegalArgumentException, with a message that differs from the sibling factories.
        return if (modelClass.isAssignableFrom(NearByPlacesViewModel::class.java)) {
            NearByPlacesViewModel(nearByRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
