/*
 * Shows a RecyclerView list of CountryItem rows, each with a flag image loaded through Glide, the
 * country name, and a selected or unselected marker chosen from countrySelected. A tap on a row
 * passes that row's CountryItem to the lambda given to setOnItemClickListener. The item list is
 * read again both when a row is bound and when it is tapped.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryItem

import java.util.ArrayList

internal class CountryListAdapter(
    var item: ArrayList<CountryItem>,
    var mContext: Context
) :
    RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    /**
     * Stays null until setOnItemClickListener is called, and the safe call in the click handler
     * means taps before then do nothing.
     */
    private var onItemClick: ((CountryItem) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (CountryItem) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val model = item[position]

        // Both branches set a drawable, so a recycled row never keeps the marker from the country
        // it showed before.
        if (model.countrySelected) {
            holder.ivCountrySelection!!.setImageDrawable(
                AppCompatResources.getDrawable(mContext, R.drawable.ic_country_selected)
            )
        } else {
            holder.ivCountrySelection!!.setImageDrawable(
                AppCompatResources.getDrawable(mContext, R.drawable.ic_country_unselected)
            )
        }

        // centerCrop fills the flag view and crops any overflow, so flags with different aspect
        // ratios fill the same frame.
        Glide.with(mContext).load(model.countryFlag).centerCrop()
            .into(holder.ivCountryFlag!!)
        holder.tvCountryName!!.text = model.countryName

        // The lambda captures the position from this bind and looks the item up only when the row
        // is tapped.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item[position])
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.one_find_ur_dest_item, null)
        return CountryViewHolder(v)
    }


    /**
     * Each view is found once per inflated row, and the !! in onBindViewHolder expects the layout
     * to contain all three ids.
     */
    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var ivCountryFlag: ImageView? = itemView.findViewById(R.id.ivCountryFlag)
        internal var tvCountryName: TextView? = itemView.findViewById(R.id.tvCountryName)
        internal var ivCountrySelection: ImageView? =
            itemView.findViewById(R.id.ivCountrySelection)
    }
}
