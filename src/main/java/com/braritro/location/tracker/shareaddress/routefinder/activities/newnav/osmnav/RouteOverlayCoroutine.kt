/*
 * Puts the road on the map when run as a suspend block: it adds a new enabled compass overlay,
 * then the given road polyline, and then redraws the map view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.compass.CompassOverlay
import app.binding.ActivityOsmRouteAndNavBinding
import kotlinx.coroutines.CoroutineScope

class RouteOverlayCoroutine(
    private val binding: ActivityOsmRouteAndNavBinding,
    private val roadOverlay: Polyline
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Add a compass overlay
        val compassOverlay = CompassOverlay(binding.liveEarthQuizMapview.context, binding.liveEarthQuizMapview)
        compassOverlay.enableCompass()
        binding.liveEarthQuizMapview.overlays.add(compassOverlay)
        // osmdroid draws overlays in list order, so the road added after the compass is drawn on
        // top of it.
        binding.liveEarthQuizMapview.overlays.add(roadOverlay)
        // The map is asked to redraw so the new overlays show.
        binding.liveEarthQuizMapview.invalidate()
    }
}
