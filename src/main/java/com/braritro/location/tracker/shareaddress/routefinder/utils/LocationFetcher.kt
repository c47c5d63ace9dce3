package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Executors

/**
 * Forward geocoding: looks the place name up with the platform Geocoder off the main thread and
 * answers on the main thread, either as a LatLng (PlaceSearchCallback) or as coordinates with a
 * display name and a zoom level that fits the kind of place found (LatLongCallback).
 */
class LocationFetcher private constructor(
    private val context: Context,
    private val placeName: String,
    private val placeSearchCallback: PlaceSearchCallback?,
    private val latLongCallback: LatLongCallback?
) {

    constructor(context: Context, placeName: String, callback: PlaceSearchCallback) :
            this(context, placeName, callback, null)

    constructor(context: Context, placeName: String, callback: LatLongCallback) :
            this(context, placeName, null, callback)

    interface PlaceSearchCallback {
        fun onSuccessLocationFetched(latlng: LatLng?)
        fun onFailedLocationFetched()
    }

    interface LatLongCallback {
        fun onLatLongFetched(latitude: Double, longitude: Double, displayName: String, selectedZoomLevel: Int)
        fun onFetchingFailed()
    }

    fun execute() {
        executor.execute {
            val address = findAddress()
            Handler(Looper.getMainLooper()).post {
                if (address == null) {
                    placeSearchCallback?.onFailedLocationFetched()
                    latLongCallback?.onFetchingFailed()
                } else {
                    placeSearchCallback?.onSuccessLocationFetched(LatLng(address.latitude, address.longitude))
                    latLongCallback?.onLatLongFetched(
                        address.latitude,
                        address.longitude,
                        address.getAddressLine(0) ?: address.featureName ?: placeName,
                        zoomLevelFor(address)
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun findAddress(): Address? {
        if (placeName.isBlank() || !Geocoder.isPresent()) return null
        return try {
            Geocoder(context.applicationContext).getFromLocationName(placeName, 1)
                ?.firstOrNull { it.hasLatitude() && it.hasLongitude() }
        } catch (e: Exception) {
            null
        }
    }

    /** A street shows close up, a town nearer than a region, a country from afar. */
    private fun zoomLevelFor(address: Address): Int = when {
        address.thoroughfare != null -> 16
        address.locality != null -> 12
        address.adminArea != null -> 8
        else -> 5
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
