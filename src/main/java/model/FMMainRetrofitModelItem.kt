/*
 * Holds one JSON object as a Kotlin value that Gson fills in, with each property bound to its JSON
 * key through @SerializedName so Kotlin names can differ from the keys, as geoLat reads geo_lat.
 * No parsing happens here: timestamps and their ISO 8601 forms stay as strings, and the integer
 * fields arrive as plain Ints.
 */
package model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover all the constructor properties. The
 * three properties typed Any take whatever JSON value Gson finds under their key, such as a Double
 * for a number, a String for text, or null.
 */
data class FMMainRetrofitModelItem(
    @SerializedName("bitrate")
    val bitrate: Int,
    @SerializedName("changeuuid")
    val changeuuid: String,
    @SerializedName("clickcount")
    val clickcount: Int,
    @SerializedName("clicktimestamp")
    val clicktimestamp: String,
    @SerializedName("clicktimestamp_iso8601")
    val clicktimestampIso8601: String,
    @SerializedName("clicktrend")
    val clicktrend: Int,
    @SerializedName("codec")
    val codec: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("countrycode")
    val countrycode: String,
    @SerializedName("favicon")
    val favicon: String,
    @SerializedName("geo_lat")
    val geoLat: Any,
    @SerializedName("geo_long")
    val geoLong: Any,
    @SerializedName("has_extended_info")
    val hasExtendedInfo: Boolean,
    @SerializedName("hls")
    val hls: Int,
    @SerializedName("homepage")
    val homepage: String,
    @SerializedName("iso_3166_2")
    val iso31662: Any,
    @SerializedName("language")
    val language: String,
    @SerializedName("languagecodes")
    val languagecodes: String,
    @SerializedName("lastchangetime")
    val lastchangetime: String,
    @SerializedName("lastchangetime_iso8601")
    val lastchangetimeIso8601: String,
    @SerializedName("lastcheckok")
    val lastcheckok: Int,
    @SerializedName("lastcheckoktime")
    val lastcheckoktime: String,
    @SerializedName("lastcheckoktime_iso8601")
    val lastcheckoktimeIso8601: String,
    @SerializedName("lastchecktime")
    val lastchecktime: String,
    @SerializedName("lastchecktime_iso8601")
    val lastchecktimeIso8601: String,
    @SerializedName("lastlocalchecktime")
    val lastlocalchecktime: String,
    @SerializedName("lastlocalchecktime_iso8601")
    val lastlocalchecktimeIso8601: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("ssl_error")
    val sslError: Int,
    @SerializedName("state")
    val state: String,
    @SerializedName("stationuuid")
    val stationuuid: String,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("url_resolved")
    val urlResolved: String,
    @SerializedName("votes")
    val votes: Int
)
