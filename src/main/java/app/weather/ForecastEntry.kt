package app.weather

import com.google.gson.annotations.SerializedName

/** One forecast step: temperature (Kelvin) and humidity, wind (m/s), conditions, and its time "yyyy-MM-dd HH:mm:ss". */
data class ForecastEntry(
    val dt: Long,
    val main: MainValues,
    val weather: List<WeatherCondition>,
    val wind: Wind,
    @SerializedName("dt_txt") val dtTxt: String
)

data class MainValues(
    val temp: Double,
    val humidity: Int
)

data class Wind(
    val speed: Double
)
