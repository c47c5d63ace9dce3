/*
 * Gson models of the place search answer, mapped by their SerializedName keys: each result has a
 * name, its main point under geocodes, and a location whose parts may be absent.
 */
package places

import com.google.gson.annotations.SerializedName

/** Answer of the place search: the places found, nearest first. */
data class NearbyPlacesResponse(
    @SerializedName("results")
    val results: List<NearbyPlace>?
)

data class NearbyPlace(
    @SerializedName("name")
    val name: String,
    @SerializedName("geocodes")
    val geocodes: PlaceGeocodes,
    @SerializedName("location")
    val location: PlaceLocation
)

data class PlaceGeocodes(
    @SerializedName("main")
    val main: PlacePoint
)

data class PlacePoint(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)

/**
 * All nullable, since any of these keys may be missing or null in a result.
 */
data class PlaceLocation(
    @SerializedName("address")
    val address: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("cross_street")
    val crossStreet: String?
)
