package callbacks

/** Taps on a picture of the GPS-camera gallery. */
interface GalleryCallback {
    fun onDeleteClick(imageAddress: String)
    fun onImageClick(imageAddress: String)
    fun onShareClick(imageAddress: String)
}
