/*
 * Builds SpeedCamsViewModel instances from the repository given at construction and throws for any
 * other class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.SpeedCamsRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.SpeedCamsViewModel

class LocationViewModelFactory(private val repository: SpeedCamsRepository) :
    ViewModelProvider.Factory {
    /**
     * Each call returns a new instance; a request for an unrelated class, such as a sibling
     * ViewModel, ends in IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SpeedCamsViewModel::class.java)) {
            return SpeedCamsViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
