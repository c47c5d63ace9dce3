/*
 * Binds CountryIsoModel entries to rows with a name and a flag image fetched by ISO code.
 * CountryPickerDialog and CountrySelectionDialog both build it, and the static onItemClick is
 * where a row tap reaches the callback.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.CountryCallbacks
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmNavClickListener
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel

/** Rows of countries (name and flag); a tap hands the country's name and ISO code to the callback. */
class RouteAdapter(
    var item: ArrayList<CountryIsoModel>,
    val mContext: Context,
    val callBacks: CountryCallbacks,
) : RecyclerView.Adapter<RouteAdapter.CountryViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val data = item[position]
        holder.countryName!!.text = data.name
        try {
            // The flag path is the url.flagpedia host followed by data/flags/normal/<iso>.png. For
            // example, iso "fr" loads data/flags/normal/fr.png under that host. The code is used
            // as given, and CountrySelectionDialog supplies it in lower case.
            Glide.with(mContext)
                .load(System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/${data.iso}.png")
                .into(holder.countryFlag!!)
        } catch (e: Exception) {
        }
        holder.itemView.setOnClickListener(OsmNavClickListener(1, this, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.one_time_zone_country, parent, false)
        )
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryName: TextView? = itemView.findViewById(R.id.countryName)
        var countryFlag: ImageView? = itemView.findViewById(R.id.countryFlag)
    }

    companion object {
        /**
         * Both name and iso must be non-null here, since the `!!` checks throw on null.
         */
        @JvmStatic
        fun onItemClick(adapter: RouteAdapter, model: CountryIsoModel, view: View) {
            adapter.callBacks.onCountryName(model.name!!, model.iso!!)
        }
    }
}
