package callbacks

/** Told when the user taps the download (or delete) button of a province row. */
interface ProvinceDownloadCallback {
    fun onProvinceDownloadClick(mDownloadAbleLink: String, mProvinceName: String, deleteFlag: Boolean, countryName: String)
}
