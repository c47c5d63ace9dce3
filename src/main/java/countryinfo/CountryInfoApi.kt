package countryinfo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** REST Countries v2: the countries whose name matches countryName. */
interface CountryInfoApi {
    @GET("name/{name}")
    fun getCountryInfo(@Path("name") countryName: String): Call<CountryInfoList>
}
