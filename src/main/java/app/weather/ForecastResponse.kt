package app.weather

/** The 3-hourly forecast of the weather service: the entries from now on, and the place they are for. */
data class ForecastResponse(
    val list: List<ForecastEntry>,
    val city: City
)

data class City(
    val name: String,
    val country: String,
    val sunrise: Int,
    val sunset: Int
)
