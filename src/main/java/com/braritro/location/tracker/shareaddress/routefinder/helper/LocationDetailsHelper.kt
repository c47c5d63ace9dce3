package com.braritro.location.tracker.shareaddress.routefinder.helper

import android.content.Context
import com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming.AddressLocator
import com.google.android.gms.maps.model.LatLng

/** Forward geocoding of a typed address through the platform Geocoder; (0, 0) when nothing is found. */
class LocationDetailsHelper {
    fun getLocationFromAddress(context: Context, strAddress: String): LatLng =
        AddressLocator.getLocationFromAddress(context, strAddress) ?: LatLng(0.0, 0.0)
}
