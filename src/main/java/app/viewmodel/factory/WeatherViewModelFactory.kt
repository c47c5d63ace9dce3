/*
 * Creates WeatherViewModel instances that share the one WeatherRepository given to this factory.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.WeatherRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.WeatherViewModel

class WeatherViewModelFactory(private val repository: WeatherRepository) :
    ViewModelProvider.Factory {
    /**
     * Example: create(WeatherViewModel::class.java) yields a new WeatherViewModel, while create
     * for any unrelated ViewModel class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WeatherViewModel::class.java)) {
            return WeatherViewModel(repository) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
