/*
 * Declares one Retrofit GET to searchJSON that sends the query, row limit and username as URL
 * parameters and parses the reply as GeoNamesResponse.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** GeoNames full-text place search. */
interface GeoNamesApi {
    @GET("searchJSON")
    fun getGeoResults(
        @Query("q") q: String,
        @Query("maxRows") maxRows: String,
        @Query("username") username: String
    ): Call<GeoNamesResponse>
}
