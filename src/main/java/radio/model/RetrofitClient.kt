package radio.model

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** A client for the radio station service; its base address is the setting `url.radio`. */
    fun getInstance(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("url.radio", "https://de1.api.radio-browser.info/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
