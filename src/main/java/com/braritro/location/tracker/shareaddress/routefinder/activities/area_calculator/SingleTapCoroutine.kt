/*
 * Handles one map tap: it records the point, moves the start marker and adds a map marker. From
 * the third point on, it recomputes the polygon area, then advances the tap counter and shifts the
 * two latest points used for drawing. Each launched child is joined, so the steps finish in order.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.util.GeoPoint

class SingleTapCoroutine(private val activity: AreaCalculatorActivity, private val point: GeoPoint) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // joins the tapped point to the list of markers
        activity.list1.add(point)
        // This throws if startMarker is still null.
        activity.startMarker!!.setPosition(point)
        scope.launch {
            activity.addMarkerOnMapWithCommon(activity, point, activity.mMapView)
        }.join()

        // Adds the point to the location list and recalculates the area once it forms a polygon
        activity.locationList.add(point)
        // Three points are the fewest that enclose an area, so the first two taps compute nothing.
        if (activity.locationList.size > 2) {
            // The area math runs off the main thread, and showValues runs after it returns.
            withContext(Dispatchers.Default) {
                activity.mCalculatoredArea =
                    activity.calculateAreaOfGPSPolygonOnEarthInSquareMeters(
                        activity.locationList
                    )
            }
            activity.showValues()
        }

        //updating the counter
        activity.counter++

        Log.e("TAG", "onMapClick: ," + activity.list1.size)

        //draw polygon
        if (activity.counter == 1) {
            activity.pointFirst = point
        } else if (activity.counter == 2) {
            activity.pointSecond = point
        } else {
            // This shifts the window, so after the third tap pointFirst holds the second tap and
            // pointSecond the third.
            activity.pointFirst = activity.pointSecond
            activity.pointSecond = point

            scope.launch {
                activity.drawPolygon()
            }.join()

        }

        Log.d("TAG", "point   : ${activity.pointFirst} ")

        // A line needs two points, so one is drawn from the second tap on.
        if(activity.counter > 1){
                scope.launch {activity.drawPolyLine() }.join()
        }


    }

}
