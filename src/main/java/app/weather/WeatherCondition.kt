package app.weather

/** A weather condition: its text and its icon code (01d ... 50n). */
data class WeatherCondition(
    val description: String,
    val icon: String
)
