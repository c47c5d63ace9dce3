/*
 * Keeps process-wide mutable strings in a companion object, so any code can read or overwrite
 * them. Nothing here saves them, and each starts from its default in a new process.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

class LocationAddressCache {
    companion object {
        var mapboxApiKey: String = "YOUR_MAPBOX_ACCESS_TOKEN"
        var countryName: String = "Current Time"
        var mapboxApiKeyForPlacesSearch1: String = "YOUR_MAPBOX_PLACES_SEARCH_TOKEN_1"
        var mapboxApiKeyForPlacesSearch2: String = "YOUR_MAPBOX_PLACES_SEARCH_TOKEN_2"
        var mapboxApiKeyTiles_1: String = "YOUR_MAPBOX_TILES_TOKEN_1"
        var mapboxApiKeyTiles_2: String = "YOUR_MAPBOX_TILES_TOKEN_2"
        var mapboxApiKeySingleUse: String = "YOUR_MAPBOX_SINGLE_USE_TOKEN"
    }
}
