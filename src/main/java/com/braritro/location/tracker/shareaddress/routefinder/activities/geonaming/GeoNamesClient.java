package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.content.Context;

import ch.d0_2;

import java.util.concurrent.TimeUnit;

import of.x_2;

public final class GeoNamesClient {
    private static final String BASE_URL = "https://api.geonames.org/";
    private static d0_2 retrofit;

    public static d0_2 getInstance(Context context) {
        x_2.a_2 httpClient = new x_2.a_2();
        httpClient.b(30L, TimeUnit.SECONDS);
        httpClient.c(30L, TimeUnit.SECONDS);
        httpClient.c(30L, TimeUnit.SECONDS);
        bg.b_2 mLoggingInterceptor = new bg.b_2();
        mLoggingInterceptor.c = 4;
        httpClient.a(mLoggingInterceptor);
        if (retrofit == null) {
            d0_2.b_2 builder = new d0_2.b_2();
            builder.b(BASE_URL);
            builder.a(dh.a_2.c());
            builder.b = new x_2(httpClient);
            retrofit = builder.c();
        }
        return retrofit;
    }
}
