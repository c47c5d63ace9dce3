package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import compass.CompassOverlay
import app.binding.ActivityOsmRouteAndNavBinding
import kotlinx.coroutines.CoroutineScope
import overlay.PolylineOverlay

class RouteOverlayCoroutine(
    private val binding: ActivityOsmRouteAndNavBinding,
    private val roadOverlay: PolylineOverlay
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Add a compass overlay
        val compassOverlay = CompassOverlay(binding.liveEarthQuizMapview)
        compassOverlay.enable()
        binding.liveEarthQuizMapview.overlays.add(compassOverlay)
        binding.liveEarthQuizMapview.overlays.add(roadOverlay)
        binding.liveEarthQuizMapview.invalidate()
    }
}
