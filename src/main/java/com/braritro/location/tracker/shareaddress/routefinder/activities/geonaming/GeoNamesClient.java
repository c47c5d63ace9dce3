/*
 * Lazily builds one shared Retrofit instance for the configured base URL, with Gson conversion,
 * 30-second timeouts and full body logging, and returns that same instance on later calls.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GeoNamesClient {
    /**
     * Read once when the class loads, so setting the url.geonames property afterwards has no
     * effect.
     */
    private static final String BASE_URL = System.getProperty("url.geonames", "https://api.geonames.org/");
    private static Retrofit retrofit;

    public static Retrofit getInstance(Context context) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        httpClient.readTimeout(30L, TimeUnit.SECONDS);
        HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and bodies of every request and response.
        mLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(mLoggingInterceptor);
        // Only the first call enters this branch. On later calls the client and logger built above
        // go unused, so only the settings in force on the first call shape the instance.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(httpClient.build());
            // answers on the main thread, as Retrofit does on Android, whatever the host's platform
            builder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
            retrofit = builder.build();
        }
        return retrofit;
    }
}
