/*
 * Pairs a restaurant's name and address with two latitude/longitude points.
 */
package app.destination

data class RestaurantNearByModel(
    val name:String,
    val address: String,
    val locLat:Double,
    val locLon:Double,
    val restLat:Double,
    val restLon:Double,
    )
