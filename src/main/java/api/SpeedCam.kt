package api

/** One speed camera of the speed-camera service: position and category, as the service sends them (strings). */
class SpeedCam(
    private val latitude: String,
    private val longitude: String,
    private val categoryID: String
) {
    fun getLatitude(): String = latitude
    fun getLongitude(): String = longitude
    fun getCategoryID(): String = categoryID
}
