/*
 * Gives one Retrofit for the weather service, built with a Gson converter on the first getInstance
 * call and reused afterwards; the base address is read once, when the object loads.
 */
package app.weather

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The weather service's Retrofit; its address is the setting `url.weather`. */
object RetrofitClient {
    const val API_KEY = "YOUR_OPENWEATHERMAP_API_KEY"
    private val BASE_URL = System.getProperty("url.weather", "https://api.openweathermap.org/")
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getInstance(): Retrofit {
        return retrofit ?: Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
