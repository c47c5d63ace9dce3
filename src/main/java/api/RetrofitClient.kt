package api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The speed-camera service's Retrofit. The project does not name the service: its address is the setting url.speedcams. */
object RetrofitClient {
    private const val BASE_URL = "https://speedcams.invalid/"

    @Volatile
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getInstance(): Retrofit = retrofit ?: synchronized(this) {
        retrofit ?: Retrofit.Builder()
            .baseUrl(System.getProperty("url.speedcams", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }
}
