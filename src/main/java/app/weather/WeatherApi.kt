/*
 * Requests the forecast for a latitude, longitude and key, decoded into ForecastResponse.
 */
package app.weather

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("data/2.5/forecast")
    fun getWeather(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("appid") appId: String
    ): Call<ForecastResponse>
}
