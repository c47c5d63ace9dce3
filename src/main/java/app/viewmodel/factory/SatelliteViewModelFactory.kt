/*
 * Builds SatelliteViewModel from the held SatelliteRepository for ViewModelProvider; any requested
 * class not assignable from SatelliteViewModel throws IllegalArgumentException.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.SatelliteRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.SatelliteViewModel

class SatelliteViewModelFactory(var mSatelliteRepository: SatelliteRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SatelliteViewModel::class.java)) {
            // The cast to T is unchecked and relies on the isAssignableFrom test above.
            SatelliteViewModel(mSatelliteRepository) as T
        } else throw IllegalArgumentException("ViewModel Not Found")
    }
}
