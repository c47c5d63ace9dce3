/*
 * Turns two coordinates into travel information for display. The two suspend functions ask
 * OSRMRoadManager for a road from start to destination on the IO dispatcher. They format its
 * duration or length as text, and on any exception return a fixed error string. formatDuration
 * formats a seconds count on its own, and getDistance gives straight-line kilometers through the
 * private haversine helper. Each route call builds its own manager, so no state is shared between
 * calls.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.util.GeoPoint
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object NavigateUtility {

    private object MapHelpers {
        /**
         * Mean Earth radius in meters, so a central angle in radians times this gives meters.
         */
        private const val EARTH_RADIUS_METERS: Double = 6371009.0

        // Great-circle distance in meters (haversine formula)
        fun haversineDistance(latStart: Double, lonStart: Double, latEnd: Double, lonEnd: Double): Double {
            val radLatStart = Math.toRadians(latStart)
            val radLonStart = Math.toRadians(lonStart)
            val radLatEnd = Math.toRadians(latEnd)
            val radLonEnd = Math.toRadians(lonEnd)

            // The sign of each difference does not matter because it is halved, passed to sin and
            // squared.
            val latDiff = radLatStart - radLatEnd
            val lonDiff = radLonStart - radLonEnd

            val haversine = sin(latDiff * 0.5).pow(2) + (sin(lonDiff * 0.5).pow(2) * cos(radLatStart) * cos(radLatEnd))
            // asin(sqrt(h)) is half the central angle, so h = 1 (antipodal points) gives an angle
            // of pi, about 20,015 km.
            val centralAngle = 2.0 * asin(sqrt(haversine))

            return centralAngle * EARTH_RADIUS_METERS
        }
    }

    /**
     * For example, 3725 s gives 1 hour and 2 minutes. The "%2d" pads hours to width two with a
     * space, giving " 1hr 02mins". Leftover seconds are dropped.
     */
    private fun formatSecondsToHrMinutes(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60

        return String.format("%2dhr %02dmins", hours, minutes)
    }


    suspend fun calculateRoadDuration(
        context: Context,
        currentLat: Double,
        currentLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): String = withContext(Dispatchers.IO) { // Route lookup runs off the caller's thread
        try {
            val client = OSRMRoadManager(context, "MY_USER_AGENT")
            val route = client.getRoad(
                arrayListOf(
                    GeoPoint(currentLat, currentLon),
                    GeoPoint(destinationLat, destinationLon)
                )
            )
            // mDuration is rounded to whole seconds before being split into hours and minutes.
            formatSecondsToHrMinutes(route.mDuration.roundToInt())
        } catch (e: Exception) {
            e.printStackTrace()
            "Error calculating road length"
        }
    }

    suspend fun calculateRoadLength(
        context: Context,
        currentLat: Double,
        currentLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): String = withContext(Dispatchers.IO) { // Route lookup runs off the caller's thread
        try {
            val client = OSRMRoadManager(context, "MY_USER_AGENT")
            val route = client.getRoad(
                arrayListOf(
                    GeoPoint(currentLat, currentLon),
                    GeoPoint(destinationLat, destinationLon)
                )
            )
            "(${route.mLength.roundToInt()}km)"
        } catch (e: Exception) {
            e.printStackTrace()
            "Error calculating road length"
        }
    }

    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60

        // Under an hour only minutes show, so 125 s gives "2mins" while 3660 s gives "1h 01mins".
        return if (hours > 0) {
            String.format("%dh %02dmins", hours, minutes)
        } else {
            String.format("%dmins", minutes)
        }
    }

    fun getDistance(lStart: GeoPoint, lEnd: GeoPoint): Double {
        var distance = 0.0
        val latO = lStart.latitude
        val lonO = lStart.longitude
        // The distance stays 0.0 when either start coordinate is exactly zero. The end point is
        // not checked.
        if (latO != 0.0 && lonO != 0.0) {
            val destLat = lEnd.latitude
            val destLon = lEnd.longitude
            // Dividing meters by 1000 gives kilometers.
            distance = MapHelpers.haversineDistance(latO, lonO, destLat, destLon) / 1000
        }
        return distance
    }

}
