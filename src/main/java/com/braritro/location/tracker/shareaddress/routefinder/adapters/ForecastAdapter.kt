/*
 * Shows forecast entries as rows with a time label, a rounded Celsius temperature and a weather
 * icon. The label comes from the day list at the same index as the entry, so day needs at least as
 * many elements as item. The icon code of the entry's first weather element is mapped to a
 * drawable by WeatherIconUtils, and Glide loads it.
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

internal class ForecastAdapter(
    var item: ArrayList<ForecastEntry>,
    var day: ArrayList<String>,
    var mContext: Context
) : RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val model = item[position]
        val result = model.main
        // The temperature is in Kelvin; for example, 300.0 - 273.15 gives 26.85 °C.
        val c = result.temp - 273.15


        holder.tvTime!!.text = day[position]
        // Math.round on a Double gives a Long, so 26.85 becomes "27° C".
        holder.tvTemperature!!.text = Math.round(c).toString() + ("\u00B0" + " C")

        try {
            // An empty weather list throws here; the catch below then leaves the icon view as it
            // was.
            val icon: String = model.weather.get(0).icon
            val iconRes: Int = WeatherIconUtils.myNewWeatherIcon(icon)

            Glide.with(mContext).load(iconRes).into(holder.weatherIcon!!)
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.one_forecast_weather_new_item, parent, false)
        return ForecastViewHolder(v)
    }

    inner class ForecastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var weatherIcon: ImageView? = itemView.findViewById(R.id.weatherIcon)
        internal var tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        internal var tvTemperature: TextView? = itemView.findViewById(R.id.tvTemperature)
    }
}
