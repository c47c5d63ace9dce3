/*
 * Builds Retrofit clients for a REST country service, whose base URL can be overridden with the
 * url.countries system property. Every client shares one 10 MiB disk response cache under the
 * application's cache directory. Each client logs full bodies, allows one minute for connect, read
 * and write, and uses a network interceptor that rewrites cache headers so that responses are
 * stored and reused.
 */
package x4

import android.os.Handler
import android.os.Looper
import com.braritro.location.tracker.shareaddress.routefinder.ads.MyApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * The cache is lazy, so the directory is resolved on the first getInstance call and the same
     * Cache serves every client. If myApplication is still null at that point, File uses the
     * relative path "responses".
     */
    private val responseCache: Cache by lazy {
        Cache(File(MyApplication.myApplication?.cacheDir, "responses"), (10 * 1024 * 1024).toLong()) // 10 MiB
    }

    // Applies a cache policy to each request and marks the response publicly cacheable for 60 seconds.
    private fun cacheInterceptor(chain: Interceptor.Chain): Response {
        // Because this runs as a network interceptor, the rewritten Cache-Control header on the
        // response is what the cache stores, so responses become cacheable for 60 seconds whatever
        // the server sent.
        val cache = CacheControl.Builder()
            .maxAge(0, TimeUnit.SECONDS)
            .maxStale(365, TimeUnit.DAYS)
            .build()
        val request = chain.request()
        val response = chain.proceed(request.newBuilder().cacheControl(cache).build())
        return response.newBuilder().header("Cache-Control", "public, max-age=60").build()
    }

    /**
     * Each call builds a new OkHttp client and Retrofit instance; only the response cache is
     * shared between them.
     */
    fun getInstance(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        val cache = responseCache
        val cacheInterceptor: Interceptor = Interceptor { chain -> ApiClient.cacheInterceptor(chain) }

        val client = OkHttpClient.Builder().connectTimeout(1, TimeUnit.MINUTES).readTimeout(1, TimeUnit.MINUTES).writeTimeout(1, TimeUnit.MINUTES).addInterceptor(logging)
        client.networkInterceptors().add(cacheInterceptor)
        client.cache(cache)

        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("url.countries", "https://restcountries.com/v2/")).addConverterFactory(GsonConverterFactory.create())
        retrofit.client(client.build())
        // Answers come on the main thread, as Retrofit gives them on Android
        retrofit.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        return retrofit.build()
    }
}
