/*
 * Retrofit declaration of the picture-of-the-day request: a date and a key, sent as query
 * parameters, give one NasaPhoto.
 */
package nasa

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface NasaApi {
    @GET("planetary/apod")
    fun getNasaPictures(
        @Query("date") date: String,
        @Query("api_key") api_key: String
    ): Call<NasaPhoto>
}
