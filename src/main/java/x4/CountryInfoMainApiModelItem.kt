/*
 * Describes one JSON object as an immutable data class that Gson fills by matching each
 * @SerializedName key to a property. Nested objects and arrays become Currency, Flags, Language
 * and Translations instances or Lists, so a single parse builds the whole tree. A population value
 * outside the Int range makes parsing fail rather than wrap around.
 */
package x4

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over every property, so two parsed items are
 * equal only when all fields match; regionalBlocs, typed List<Any>, leaves Gson to choose generic
 * maps, lists, strings or numbers.
 */
data class CountryInfoMainApiModelItem(

    @SerializedName("alpha2Code")
    val alpha2Code: String,
    @SerializedName("alpha3Code")
    val alpha3Code: String,
    @SerializedName("altSpellings")
    val altSpellings: List<String>,
    @SerializedName("area")
    val area: Double,
    @SerializedName("borders")
    val borders: List<String>,
    @SerializedName("callingCodes")
    val callingCodes: List<String>,
    @SerializedName("capital")
    val capital: String,
    @SerializedName("cioc")
    val cioc: String,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("demonym")
    val demonym: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("flags")
    val flags: Flags,
    @SerializedName("gini")
    val gini: Double,
    @SerializedName("independent")
    val independent: Boolean,
    @SerializedName("languages")
    val languages: List<Language>,
    @SerializedName("latlng")
    val latlng: List<Double>,
    @SerializedName("name")
    val name: String,
    @SerializedName("nativeName")
    val nativeName: String,
    @SerializedName("numericCode")
    val numericCode: String,
    @SerializedName("population")
    val population: Int,
    @SerializedName("region")
    val region: String,
    @SerializedName("regionalBlocs")
    val regionalBlocs: List<Any>,
    @SerializedName("subregion")
    val subregion: String,
    @SerializedName("timezones")
    val timezones: List<String>,
    @SerializedName("topLevelDomain")
    val topLevelDomain: List<String>,
    @SerializedName("translations")
    val translations: Translations
)
