package radio.model

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RadioApiService {
    /** The stations of one country, looked up by the country's name. */
    @GET("json/stations/bycountry/{country}")
    suspend fun getOneCountryFM(@Path("country") country: String?): Response<RadioStationList>
}
