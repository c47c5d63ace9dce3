/*
 * Forwards weather requests to the repository and shares the repository's LiveData for forecast,
 * error text and loading state, so results reach observers through those same objects.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.weather.ForecastResponse
import com.braritro.location.tracker.shareaddress.routefinder.repository.WeatherRepository
import kotlinx.coroutines.launch

class WeatherViewModel(private val weatherMainRepository: WeatherRepository) : ViewModel() {

    var weatherData: MutableLiveData<ForecastResponse> = weatherMainRepository.mainWearthData
    var errorMessage: MutableLiveData<String> = weatherMainRepository.errorMessage
    var loading: MutableLiveData<Boolean> = weatherMainRepository.loading

    fun callForData(lat: String, lon: String,mContext: Context) {
         // The call runs in viewModelScope, so it is cancelled once this ViewModel is cleared; the
         // Context is handed to the repository as given.
         viewModelScope.launch {
             weatherMainRepository.getWeather(lat, lon,mContext)
         }
    }

}
