package places

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** Place search around a point ("lat,lon"), within radius metres, of the given categories. */
interface NearbyPlacesApi {
    @GET("v3/places/search")
    suspend fun searchPlaces(
        @Header("Authorization") token: String,
        @Query("ll") ll: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Query("v") v: String,
        @Query("limit") limit: Int,
        @Query("radius") radius: Int,
        @Query("categories") categories: String
    ): Response<NearbyPlacesResponse>
}
