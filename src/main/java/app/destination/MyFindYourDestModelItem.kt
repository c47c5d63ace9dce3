/*
 * Models destination data parsed by Gson: each top-level item pairs a country name with its
 * places, and each place nests festivals, yearly violent crime rates and yearly visitor counts.
 * Each property is bound to a JSON key through @SerializedName, and many of those keys contain
 * spaces. A Kotlin property can therefore be renamed freely, but changing a key string breaks
 * parsing.
 */
package app.destination

import com.google.gson.annotations.SerializedName

data class MyFindYourDestModelItem(
    @SerializedName("Country")
    val country: String,
    @SerializedName("Places")
    val places: List<Place>
) {
    /**
     * Coordinates, ids and yearly figures are all kept as strings, so callers must parse placeLat
     * and placeLong before using them as numbers.
     */
    data class Place(
        @SerializedName("Climate")
        val climate: String,
        @SerializedName("Dress id")
        val dressId: String,
        @SerializedName("Fav Dish")
        val favDish: String,
        @SerializedName("Fav Drink")
        val favDrink: String,
        @SerializedName("Festival")
        val festival: List<Festival>,
        @SerializedName("Local dress")
        val localDress: String,
        @SerializedName("Local lang")
        val localLang: String,
        @SerializedName("Place food image")
        val placeFoodImage: String,
        @SerializedName("Place drink image")
        val placeDrinkImage: String,
        @SerializedName("Place ids")
        val placeIds: String,
        @SerializedName("Place lat")
        val placeLat: String,
        @SerializedName("Place long")
        val placeLong: String,
        @SerializedName("Place name")
        val placeName: String,
        @SerializedName("Place type")
        val placeType: String,
        @SerializedName("Violent Crime Rate")
        val violentCrimeRate: List<ViolentCrimeRate>,
        @SerializedName("Visitors Per Year")
        val visitorsPerYear: List<VisitorsPerYear>,
        @SerializedName("year")
        val year: String
    ) {
        data class Festival(
            @SerializedName("Des")
            val des: String,
            @SerializedName("Image")
            val image: String,
            @SerializedName("Name")
            val name: String
        )

        /**
         * Crime and visitor entries each carry their own year string, separate from the place's
         * year field.
         */
        data class ViolentCrimeRate(
            @SerializedName("crime")
            val crime: String,
            @SerializedName("year")
            val year: String
        )

        data class VisitorsPerYear(
            @SerializedName("visitors")
            val visitors: String,
            @SerializedName("year")
            val year: String
        )
    }
}
