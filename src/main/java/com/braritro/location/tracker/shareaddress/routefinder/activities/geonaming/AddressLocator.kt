/*
 * Turns a free-text address into map coordinates with the platform Geocoder. It returns a LatLng
 * for the first match, or null when nothing resolves.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng

class AddressLocator {
    companion object {
        fun getLocationFromAddress(context: Context, strAddress: String): LatLng? {
            val coder = Geocoder(context)
            var address: List<Address> = ArrayList()
            val p1: LatLng?

            try {
                // May throw an IOException
                if (Geocoder.isPresent()) {
                    // Asks for at most one match. When no geocoder backend is present, the list
                    // stays empty and the method falls through to null.
                    address = coder.getFromLocationName(strAddress, 1) as ArrayList<Address>
                }
                if (address.size > 0) {
                    val location = address.get(0)

                    p1 = LatLng(location.latitude, location.longitude)
                    Log.i("latLng", "" + p1)

                    return p1
                }

            } catch (ex: Exception) {

                // Any exception in the lookup, such as an IOException from the geocoder, is
                // printed and ends in the null return.
                ex.printStackTrace()
            }

            return null
        }
    }
}
