package model

import r7.b_2

data class FMMainRetrofitModelItem(
    @b_2("bitrate")
    val bitrate: Int,
    @b_2("changeuuid")
    val changeuuid: String,
    @b_2("clickcount")
    val clickcount: Int,
    @b_2("clicktimestamp")
    val clicktimestamp: String,
    @b_2("clicktimestamp_iso8601")
    val clicktimestampIso8601: String,
    @b_2("clicktrend")
    val clicktrend: Int,
    @b_2("codec")
    val codec: String,
    @b_2("country")
    val country: String,
    @b_2("countrycode")
    val countrycode: String,
    @b_2("favicon")
    val favicon: String,
    @b_2("geo_lat")
    val geoLat: Any,
    @b_2("geo_long")
    val geoLong: Any,
    @b_2("has_extended_info")
    val hasExtendedInfo: Boolean,
    @b_2("hls")
    val hls: Int,
    @b_2("homepage")
    val homepage: String,
    @b_2("iso_3166_2")
    val iso31662: Any,
    @b_2("language")
    val language: String,
    @b_2("languagecodes")
    val languagecodes: String,
    @b_2("lastchangetime")
    val lastchangetime: String,
    @b_2("lastchangetime_iso8601")
    val lastchangetimeIso8601: String,
    @b_2("lastcheckok")
    val lastcheckok: Int,
    @b_2("lastcheckoktime")
    val lastcheckoktime: String,
    @b_2("lastcheckoktime_iso8601")
    val lastcheckoktimeIso8601: String,
    @b_2("lastchecktime")
    val lastchecktime: String,
    @b_2("lastchecktime_iso8601")
    val lastchecktimeIso8601: String,
    @b_2("lastlocalchecktime")
    val lastlocalchecktime: String,
    @b_2("lastlocalchecktime_iso8601")
    val lastlocalchecktimeIso8601: String,
    @b_2("name")
    val name: String,
    @b_2("ssl_error")
    val sslError: Int,
    @b_2("state")
    val state: String,
    @b_2("stationuuid")
    val stationuuid: String,
    @b_2("tags")
    val tags: String,
    @b_2("url")
    val url: String,
    @b_2("url_resolved")
    val urlResolved: String,
    @b_2("votes")
    val votes: Int
)
