/*
 * Builds one map marker for one route step and adds it to the map's overlays. The marker is titled
 * with the step index, and its snippet holds the node's instructions. Its sub-description joins
 * the step length and step time, using the activity's string resources.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import com.braritro.location.tracker.shareaddress.routefinder.R
import kotlinx.coroutines.CoroutineScope
import org.osmdroid.bonuspack.routing.RoadNode
import org.osmdroid.views.overlay.Marker

class RouteStepCoroutine(
    private val activity: OsmRouteAndNavActivity,
    private val node: RoadNode,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nodeMarker = Marker(activity.binding.liveEarthQuizMapview)
        nodeMarker.position =
            node.mLocation
        nodeMarker.title = "Step $index "
        nodeMarker.snippet = node.mInstructions
        val context = activity
        val stepNode = node
        val distance = stepNode.mLength
        val duration = stepNode.mDuration
        var text: String
        // Distance part: whole km from 100 km, one decimal from 1 km, metres below
        text = if (distance >= 100) {
            context.getString(
                R.string.osmbonuspack_format_distance_kilometers,
                distance.toInt()
            ) + ", "
        } else if (distance >= 1) {
            context.getString(
                R.string.osmbonuspack_format_distance_kilometers,
                Math.round(distance * 10.0) / 10.0
            ) + ", "
        } else {
            context.getString(
                R.string.osmbonuspack_format_distance_meters,
                (distance * 1000).toInt()
            ) + ", "
        }
        // The duration in seconds is cut to whole units. For example, 3725 s gives 1 h, then 62 −
        // 60 = 2 min, then 5 s.
        val hours = duration.toInt() / 3600
        val minutes = duration.toInt() / 60 - hours * 60
        val seconds: Int = duration.toInt() % 60
        // Hour and minute parts that are zero are left out of the text.
        if (hours != 0) text += context.getString(
            R.string.osmbonuspack_format_hours,
            hours
        ) + " "
        if (minutes != 0) text += context.getString(
            R.string.osmbonuspack_format_minutes,
            minutes
        ) + " "
        // Seconds are shown only when the step takes less than a minute
        if (hours == 0 && minutes == 0) text += context.getString(
            R.string.osmbonuspack_format_seconds,
            seconds
        )
        nodeMarker.subDescription = text
        activity.binding.liveEarthQuizMapview.overlays.add(nodeMarker)
    }
}
