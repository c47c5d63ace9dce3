/*
 * Gives callers one suspend call to the nearby-places search, over a Retrofit client with Gson
 * decoding.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import places.NearbyPlacesApi
import places.NearbyPlacesResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NearByPlacesRepository {

    // The place search service's address is the setting `url.restaurants`.
    private val api: NearbyPlacesApi by lazy {
        // Built lazily, so the client is created on the first fetch and then reused.
        Retrofit.Builder()
            .baseUrl(System.getProperty("url.restaurants", "https://api.foursquare.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NearbyPlacesApi::class.java)
    }

    suspend fun fetchResults(
        ll: String,
        clientId: String,
        clientSecret: String,
        v: String,
        limit: Int,
        radius: Int,
        categories: String,
        token: String
    ): Response<NearbyPlacesResponse>? {
        // The token moves to the front to match the parameter order of searchPlaces; the other
        // arguments keep their order.
        return api.searchPlaces(token, ll, clientId, clientSecret, v, limit, radius, categories)
    }
}
