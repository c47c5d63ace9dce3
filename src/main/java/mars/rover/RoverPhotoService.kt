/*
 * Retrofit interface that fetches Curiosity photos for one Earth date, sending the API key and the
 * date as query parameters.
 */
package mars.rover

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RoverPhotoService {
    @GET("mars-photos/api/v1/rovers/curiosity/photos")
    fun getNasaMarsRoverPictures(
        @Query("api_key")api_key:String,
        @Query("earth_date")earth_date:String
    ) :Call<NasaMarsRoverApiModel>
}
