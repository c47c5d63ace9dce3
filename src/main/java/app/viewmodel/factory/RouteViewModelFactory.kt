/*
 * Produces CountryInfoViewModel instances backed by the CountryInfoRepository passed in.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.CountryInfoRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.CountryInfoViewModel

class RouteViewModelFactory(private val repository: CountryInfoRepository) :
    ViewModelProvider.Factory {
    /**
     * Succeeds for CountryInfoViewModel or any of its supertypes and returns a fresh instance each
     * time; other classes raise IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CountryInfoViewModel::class.java)) {
            return CountryInfoViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
