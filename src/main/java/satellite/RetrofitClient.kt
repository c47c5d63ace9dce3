/*
 * Hands out one Retrofit built for the base address in the url.satellites system property and
 * rebuilds it only when that property changes; answers are turned into objects by Gson.
 */
package satellite

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for the satellite positions service; base address: setting `url.satellites`. */
object RetrofitClient {
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getInstance(): Retrofit {
        val baseUrl = System.getProperty("url.satellites", "https://api.n2yo.com/")
        val current = retrofit
        // The property is read on every call, so a changed value replaces the cached instance.
        if (current != null && current.baseUrl().toString() == baseUrl) {
            return current
        }
        val created = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        retrofit = created
        return created
    }
}
