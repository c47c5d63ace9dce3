package x4

import bg.b_2
import com.braritro.location.tracker.shareaddress.routefinder.ads.MyApplication
import java.io.File
import java.util.concurrent.TimeUnit
import of.c_2
import of.d0_2
import of.d_2
import of.u_2
import of.x_2
import of.z_2

object ApiClient {

    // Applies a cache policy to each request and marks the response publicly cacheable for 60 seconds.
    private fun cacheInterceptor(chain: u_2.a_2): d0_2 {
        val cache = d_2.a_2()
            .b(TimeUnit.SECONDS)
            .c(365, TimeUnit.DAYS)
            .a()
        val request = chain.a()
        // The request is rebuilt with the cache policy before it is sent on, so the network call
        // sees it.
        val response = chain.b(z_2.a_2(request).b(cache).a())
        // The server's own Cache-Control is replaced, so every response stays reusable for 60
        // seconds.
        return d0_2.a_2(response).c("Cache-Control", "public, max-age=60").a()
    }

    fun getInstance(): ch.d0_2 {
        val logging = b_2(0)
        logging.c = 4

        val cache = c_2(File(MyApplication.myApplication?.cacheDir, "responses"), (10 * 1024 * 1024).toLong()) // 10 MiB
        val cacheInterceptor: u_2 = u_2 { chain -> ApiClient.cacheInterceptor(chain) }

        val client = x_2.a_2().b(1, TimeUnit.MINUTES).c(1, TimeUnit.MINUTES).d(1, TimeUnit.MINUTES).a(logging)
        client.d.add(cacheInterceptor)
        client.k = cache

        // Relative endpoint paths resolve against this base, so it keeps its trailing slash.
        val retrofit = ch.d0_2.b_2().b("https://restcountries.com/v2/").a(dh.a_2.c())
        retrofit.b = x_2(client)
        return retrofit.c()
    }
}
