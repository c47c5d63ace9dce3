package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Reverse geocoding: turns the coordinates into an address line with the platform Geocoder, off the
 * main thread, and answers on the main thread. When the geocoder has no address (or no service), the
 * coordinates themselves are the text, so a fix always yields a location.
 */
class LatLngGeocodeTask(
    private val context: Context,
    private val latLng: LatLng,
    private val callback: GeocodeCallback
) {

    interface GeocodeCallback {
        fun onSuccessLocationFetched(address: String?)
        fun onFailedLocationFetched()
    }

    fun execute() {
        executor.execute {
            val address: String? = try {
                addressLine() ?: String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude)
            } catch (e: IllegalArgumentException) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (address != null) callback.onSuccessLocationFetched(address)
                else callback.onFailedLocationFetched()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun addressLine(): String? {
        if (!Geocoder.isPresent()) return null
        return try {
            Geocoder(context.applicationContext, Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?.firstOrNull()?.getAddressLine(0)
        } catch (e: java.io.IOException) {
            null
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
