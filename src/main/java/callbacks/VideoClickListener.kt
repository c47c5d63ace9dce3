package callbacks

/** Told when the user taps a video row. */
interface VideoClickListener {
    fun onYoutubeVideoClick(urlLink: String)
}
