/*
 * Maps a weather icon code to a drawable resource id, day or night by the code's trailing letter.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.util.Log
import com.braritro.location.tracker.shareaddress.routefinder.R

class WeatherIconUtils {

    companion object {
        fun myNewWeatherIcon(iconName: String): Int {
            // The default covers both the "01d" code, which has no branch of its own, and any
            // unrecognised code; for example "xyz" and "01d" both give d01.
            var iconId = R.drawable.d01
            Log.i("weathericon", ": " + iconName)
            // Exact string match only: "10n" gives n10, while "10N" or " 10n" fall through to d01.
            when (iconName) {
                "01n" -> iconId = R.drawable.n01
                "02d" -> iconId = R.drawable.d02
                "02n" -> iconId = R.drawable.n02
                "03d" -> iconId = R.drawable.d03
                "03n" -> iconId = R.drawable.n03
                "04d" -> iconId = R.drawable.d04
                "04n" -> iconId = R.drawable.n04
                "09d" -> iconId = R.drawable.d09
                "09n" -> iconId = R.drawable.n09
                "10d" -> iconId = R.drawable.d10
                "10n" -> iconId = R.drawable.n10
                "11d" -> iconId = R.drawable.d11
                "11n" -> iconId = R.drawable.n11
                "13d" -> iconId = R.drawable.d13
                "13n" -> iconId = R.drawable.n13
                "50d" -> iconId = R.drawable.d50
                "50n" -> iconId = R.drawable.n50
                else -> {}
            }
            return iconId
        }
    }
}
