/*
 * Fetches the forecast for a point and hands the outcome to three LiveData fields that observers
 * read: the forecast, an error text and a loading flag. getWeather is a suspend function. The
 * blocking Retrofit call runs on the IO dispatcher, and every LiveData update uses postValue, so
 * the function may be called from any coroutine context. Loading turns true first and turns false
 * in the finally block, whether the call succeeded, answered with an HTTP error or threw.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.weather.ForecastResponse
import app.weather.RetrofitClient
import app.weather.WeatherApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherRepository(private val api: WeatherApi) {
    val mainWearthData = MutableLiveData<ForecastResponse>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    /** Asks the weather service for the forecast at (lat, lon); the answer or the error goes to the live data. */
    suspend fun getWeather(lat: String, lon: String, ctx: Context) {
        loading.postValue(true)
        try {
            val response = withContext(Dispatchers.IO) {
                api.getWeather(lat, lon, RetrofitClient.API_KEY).execute()
            }
            val body = response.body()
            // A successful status with a null body is treated as an error, so mainWearthData is
            // never given null.
            if (response.isSuccessful && body != null) {
                mainWearthData.postValue(body)
            } else {
                errorMessage.postValue("Weather not available (" + response.code() + ")")
            }
        } catch (e: Exception) {
            // Any exception from the call lands here, and its message, or the fixed text when it
            // has none, goes to errorMessage.
            errorMessage.postValue(e.message ?: "Weather not available")
        } finally {
            loading.postValue(false)
        }
    }
}
