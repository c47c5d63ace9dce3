/*
 * Creates RouteHistoryViewModel objects around a single RouteHistoryRepository and refuses other
 * requested classes.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.RouteHistoryRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.RouteHistoryViewModel

class RouteHistoryViewModelFactory(private val repository: RouteHistoryRepository) :
    ViewModelProvider.Factory {
    /**
     * T is bounded by a nullable ViewModel here, but the method never returns null: it either
     * builds a new instance or throws.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RouteHistoryViewModel::class.java)) {
            return RouteHistoryViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
