/*
 * Retrofit declaration of the satellites-above request; every argument, the key included, is
 * written into the path, and the answer becomes SatellitePositions.
 */
package satellite

import model.SatellitePositions
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface SatelliteApi {
    @GET("rest/v1/satellite/above/{lat}/{lng}/{alt}/{radius}/{category}/&apiKey={apiKey}")
    fun getSatellitesAbove(
        @Path("lat") lat: Double,
        @Path("lng") lng: Double,
        @Path("alt") alt: Double,
        @Path("radius") radius: Int,
        @Path("category") category: Int,
        @Path("apiKey") apiKey: String
    ): Call<SatellitePositions>
}
