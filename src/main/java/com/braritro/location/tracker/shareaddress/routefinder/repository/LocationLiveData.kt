/*
 * Streams the device location as LiveData of LocationAddress, and each fix is reverse-geocoded
 * into an address before it is published. Going active takes the last known fix and then starts
 * periodic fused-location updates; going inactive or calling stopLocation removes them. Because
 * stopLocation leaves observers attached, observe restarts the requests itself. Callers must hold
 * location permission, since the permission check is suppressed here.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.utils.LatLngGeocodeTask
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

class LocationLiveData(context: Context) : LiveData<LocationAddress>() {
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private var mContext: Context? = context
    private val locationCallback = object : LocationCallback() {


        override fun onLocationResult(locationResult: LocationResult) {
            // A batch can hold several fixes, and each one starts its own geocode task, so the
            // published value comes from whichever task reports last.
            for (location in locationResult.locations) {
                setLocationData(location)
            }
            super.onLocationResult(locationResult)
        }
    }

    private fun setLocationData(location: Location) {

        Log.i(
            "setLocationData",
            ": " + location.longitude

        )
        // A fix with exactly 0.0 in either coordinate is dropped without geocoding.
        if (location.longitude != 0.0 && location.latitude != 0.0)
            LatLngGeocodeTask(
                mContext!!, LatLng(
                    location.latitude,
                    location.longitude
                ), object : LatLngGeocodeTask.GeocodeCallback {

                    // When geocoding fails, the previous value stays in place and nothing is
                    // published.
                    override fun onFailedLocationFetched() {

                    }

                    override fun onSuccessLocationFetched(address: String?) {
                        Log.i(
                            "setLocationData",
                            ": " + address

                        )
                        value = LocationAddress(
                            location.longitude,
                            location.latitude, address!!,
                            location.altitude, location.speed,
                            location.accuracy
                        )

                    }

                }).execute()
    }

    companion object {

        /**
         * Shared by all instances: updates come about every 10000 ms (10 * 1000), never faster
         * than every 5000 ms, at high accuracy.
         */
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            val UPDATE_INTERVAL = (10 * 1000).toLong()

            val FASTEST_INTERVAL: Long = 5000

            interval = UPDATE_INTERVAL
            fastestInterval = FASTEST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // With a null Looper, the callback runs on the calling thread's Looper, here the main
        // thread that invokes onActive.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            null /* Looper */
        )
    }


    @SuppressLint("MissingPermission")
    override fun onActive() {
        super.onActive()
        Log.i(
            "setLocationData",
            "onActive : "
        )
        // The cached fix, if there is one, gives observers an address before the first periodic
        // update arrives; a null result is ignored.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.also {
                setLocationData(it)
            }
        }
        startLocationUpdates()
    }

    override fun onInactive() {
        super.onInactive()
        Log.i(
            "setLocationData",
            "onInactive : "
        )
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Removes updates while observers stay registered, so LiveData still counts itself active and
     * will not call onActive on its own for a later observer.
     */
    fun stopLocation() {
        onInactive()
    }

    /** A screen that observes again (after stopLocation) asks for the fix again, as the first observer did, instead of taking the last one. */
    override fun observe(owner: LifecycleOwner, observer: Observer<in LocationAddress>) {
        // Captured so the wrapper below skips the replay of this already-delivered value; any
        // later value is a new instance and passes.
        val last = value
        // LiveData calls onActive only when its first observer becomes active, so when observers
        // are already active the requests are restarted here.
        if (hasActiveObservers()) onActive()
        super.observe(owner) { if (it !== last) observer.onChanged(it) }
    }
}
