package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.graphics.BitmapFactory
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import v5.OsmHelper

object MapHelpers {
    /** Puts the marker, titled with the address and drawn with the icon, at the point and flies the map there. */
    fun setUpMarkerOnMap(
        context: Context,
        latitude: Double,
        longitude: Double,
        address: String,
        mapView: MapView,
        marker: Marker,
        zoom: Int,
        iconRes: Int
    ) {
        val point = GeoPoint(latitude, longitude)
        mapView.overlays.remove(marker)
        marker.position = point
        marker.title = address
        BitmapFactory.decodeResource(context.resources, iconRes)?.let { OsmHelper.setMarkerIcon(context, marker, it) }
        mapView.overlays.add(marker)
        OsmHelper.animateToZoom(mapView.controller, point, zoom)
    }

    /** Centres the map on the point at the zoom level. */
    fun centerMap(mapController: IMapController, point: GeoPoint, zoom: Double) {
        mapController.setZoom(zoom)
        mapController.setCenter(point)
    }
}
