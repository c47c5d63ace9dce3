package callbacks

/** Taps on a tourist attraction row: the place taps plus its weather. */
interface TouristCallbacks : PlaceClickCallbacks {
    fun onWeatherClick(lat: Double, lng: Double, placeName: String)
}
