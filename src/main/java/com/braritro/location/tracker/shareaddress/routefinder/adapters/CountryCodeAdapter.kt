/*
 * Binds a list of CallingCode entries into rows. Each row shows the entry's name and dial code,
 * plus a flag image that Glide loads from a URL built from the entry's code. The list can be
 * replaced as a whole through setNewTimeZoneCountryList, which makes RecyclerView rebind every
 * visible row. Text and image binding sit in separate try blocks, so an exception in one still
 * lets the other run.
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
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.CallingCode

class CountryCodeAdapter(
    var item: ArrayList<CallingCode>,
    val mContext: Context
    ):RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>() {

    override fun getItemCount(): Int {
         return item.size
    }


    /**
     * Keeps a reference to the passed list instead of copying it, so later edits by the caller
     * show up on the next bind. notifyDataSetChanged rebinds everything because no item-level
     * change is reported.
     */
    fun setNewTimeZoneCountryList(filteredTimeZoneCountryList: java.util.ArrayList<CallingCode>) {
        this.item = filteredTimeZoneCountryList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val model = item[position]

        try {

            holder.countryName!!.text = model.name
            holder.countryCode!!.text = model.dialcode
        }catch (e:Exception){
        }


        try {
            val img = System.getProperty("url.flagcdn", "https://flagcdn.com/") + "w320/${model.code.lowercase()}.png"
            Log.i("flagezzz", ": " + img)
            Glide.with(mContext).load(img).into(holder.countryFlag!!)
        }catch (e:Exception){
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val inflater: View = LayoutInflater.from(parent.context).inflate(R.layout.one_country_calling_code_item,null)
        return  CountryCodeViewHolder(inflater)
    }

    inner class CountryCodeViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var countryName = itemView.findViewById<TextView>(R.id.countryName)
        var countryCode = itemView.findViewById<TextView>(R.id.countryCode)
        var countryFlag = itemView.findViewById<ImageView>(R.id.countryFlag)
    }

}
