package api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The speed-camera service: the cameras around a point. */
interface SpeedCamsApi {
    @GET("speedcams")
    fun getSpeedCams(@Query("lat") lat: String, @Query("long") long: String): Call<ArrayList<SpeedCam>>
}
