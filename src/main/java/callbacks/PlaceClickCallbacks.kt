package callbacks

/** Taps on a place row: directions to it, its picture or video, its spot on the map. */
interface PlaceClickCallbacks {
    fun onDirectionClick(lat: Double, lng: Double, placeName: String)
    fun onImageClick(imageUrl: String, videoUrl: String)
    fun onMapViewClick(lat: Double, lng: Double, videoUrl: String)
}
