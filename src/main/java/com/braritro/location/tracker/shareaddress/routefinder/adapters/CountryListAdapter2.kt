/*
 * Shows a list of timezone-country entries, each row with the entry's timezone text and a flag
 * image that Glide loads from a URL built from the entry's iso code. setNewTimeZoneCountryList can
 * swap the whole list, and every row is then redrawn. Tapping a row sends that entry's timezone
 * and iso to the CountryCallbacks given at construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.CountryCallbacks
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.TimezoneCountry
import java.util.ArrayList

class CountryListAdapter2(
    var item: ArrayList<TimezoneCountry>,
    val mContext: Context,
    val callBacks: CountryCallbacks,
) :
    RecyclerView.Adapter<CountryListAdapter2.CountryViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    /**
     * Replaces the list reference instead of copying its contents. notifyDataSetChanged then makes
     * RecyclerView rebind every row, so getItemCount and onBindViewHolder read the new list from
     * then on.
     */
    fun setNewTimeZoneCountryList(filteredTimeZoneCountryList: ArrayList<TimezoneCountry>) {
        item = filteredTimeZoneCountryList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val data = item[position]
        try {
            // Name and flag sit in separate try blocks, so a failure while setting the name still
            // lets the flag load.
            holder.countryName!!.text = data.timezone
        } catch (e: Exception) {

        }
        try {
            // The base comes from the url.flagpedia system property when it is set, otherwise from
            // the default. The iso code becomes the file name, so iso "fr" ends in
            // data/flags/normal/fr.png.
            val urlLa = System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/${data.iso}.png"
            Log.i("flagezzz", ": $urlLa")
            Glide.with(mContext).load(urlLa).into(holder.countryFlag!!)
        } catch (e: Exception) {

        }
        // The listener keeps this row's data, so a tap reports the entry bound at this position.
        // The !! assertions mean timezone and iso must both be non-null when the row is tapped.
        holder.itemView.setOnClickListener {
            callBacks.onCountryName(data.timezone!!, data.iso!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.one_time_zone_country, null),
        )
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var countryName: TextView? = itemView.findViewById(R.id.countryName)
        var countryFlag: ImageView? = itemView.findViewById(R.id.countryFlag)
    }
}
