/*
 * Fills a list of forecast rows. Each row shows the hour and minute from the entry's dtTxt, a
 * weather icon that Glide loads from whatever WeatherIconUtils returns for the first weather
 * element's icon code, and the temperature converted from Kelvin to whole Celsius degrees. Rows
 * are inflated with the parent passed in but not attached, so the parent supplies their layout
 * params.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.utils.WeatherIconUtils
import app.weather.ForecastEntry
import java.util.ArrayList

class WeatherForecastAdapter(
    var item: ArrayList<ForecastEntry>,
    var mContext: Context,
) :
    RecyclerView.Adapter<WeatherForecastAdapter.ForecastViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    /** Keeps the hours and minutes of the time part that follows the space. */
    fun getTimeFromTimeStamp(timestamp: String): String {
        // This needs a space and at least one colon after it, or an index exception is thrown. For
        // example, "day 15:30:00" splits to "15:30:00", then to ["15","30","00"], and gives
        // "15:30".
        val hashLp = timestamp.split(" ")[1].split(":")
        return "${hashLp[0]}:${hashLp[1]}"
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val data = item[position]
        try {
            // All steps share one try block. If any step fails, such as a dtTxt with no space or
            // an empty weather list, the views after it in this row are left as they were.
            holder.time!!.text = getTimeFromTimeStamp(data.dtTxt)
            Glide.with(mContext).load(
                WeatherIconUtils.myNewWeatherIcon(data.weather[0].icon),
            ).into(holder.weatherIcon!!)
            // Kelvin to Celsius
            val tempDouble = data.main.temp.minus(273.15)
            // Math.round on a Double returns a Long. For example, 300.0 K gives 26.85, which
            // rounds to 27 and shows as "27° C".
            val roundedTemp = Math.round(tempDouble).toString() + "° C"
            holder.temp!!.text = roundedTemp
        } catch (e: Exception) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        return ForecastViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.one_today_weather_item, parent, false),
        )
    }

    inner class ForecastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var time: TextView? = itemView.findViewById(R.id.time)
        internal var temp: TextView? = itemView.findViewById(R.id.temp)
        internal var weatherIcon: ImageView? = itemView.findViewById(R.id.weatherIcon)
    }
}
