/*
 * Produces FmViewModel instances bound to the FmRepository supplied at construction.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.FmRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.FmViewModel

class ShareRouteViewModelFactory(private val repository: FmRepository) :
    ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the check guarantees T is FmViewModel or a supertype; other
     * classes throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FmViewModel::class.java)) {
            return FmViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
