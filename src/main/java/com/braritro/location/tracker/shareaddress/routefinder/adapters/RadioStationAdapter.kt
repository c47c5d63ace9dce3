/*
 * Binds radio stations into a country row layout (one_country_calling_code_item) whose view ids
 * keep their country names. Each station's icon loads with Glide, and taps reach a
 * ChannelClickListener passed in by the owner, as ChannelListDialog does.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.ChannelClickListener
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.bumptech.glide.Glide
import model.FMMainRetrofitModelItem

/** Rows of radio stations: icon and name; a tap reports the station and its index. */
class RadioStationAdapter(
    val mContext: Context,
    var stations: ArrayList<FMMainRetrofitModelItem>,
    val listener: ChannelClickListener
) : RecyclerView.Adapter<RadioStationAdapter.StationViewHolder>() {

    companion object {
        /**
         * Forwards a tap to the listener with the station name and row position; a null favicon is
         * passed on as an empty string.
         */
        @JvmStatic
        fun handleStationClick(adapter: RadioStationAdapter, station: FMMainRetrofitModelItem, position: Int, view: View) {
            adapter.listener.onChanelClick(station.favicon ?: "", station.name, position)
        }
    }

    override fun getItemCount(): Int = stations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder =
        StationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.one_country_calling_code_item, parent, false)
        )

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val station = stations[position]
        holder.stationName.text = station.name
        // The row's second text line has no use for a station, so it is hidden on every bind,
        // recycled rows included.
        holder.stationDetail.visibility = View.GONE
        try {
            // A null or empty favicon falls back to the bundled radio icon.
            if (station.favicon.isNullOrEmpty()) {
                Glide.with(mContext).load(R.drawable.mm_fm_radio_p).into(holder.stationIcon)
            } else {
                Glide.with(mContext).load(station.favicon).into(holder.stationIcon)
            }
        } catch (_: Exception) {
        }
        // A new listener on each bind carries this row's station and position, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener(HistoryClickListener(this, station, position, 0))
    }

    /**
     * countryName holds the station name and countryFlag its icon.
     */
    inner class StationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stationName: TextView = itemView.findViewById(R.id.countryName)
        val stationDetail: TextView = itemView.findViewById(R.id.countryCode)
        val stationIcon: ImageView = itemView.findViewById(R.id.countryFlag)
    }
}
