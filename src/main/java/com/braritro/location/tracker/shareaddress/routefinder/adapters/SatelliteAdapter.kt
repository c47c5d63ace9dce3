/*
 * Lists satellite categories in a RecyclerView, showing each category name and sending a tap on
 * the row's select area to SatelliteClickCallback with that category. The click goes through the
 * private companion function selectSatellite, which reaches the callback through the adapter
 * passed to it. The secondary constructor sets the fields once, and list is read by position on
 * every bind.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.SatelliteClickCallback
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.SatelliteCategory

class SatelliteAdapter : RecyclerView.Adapter<SatelliteAdapter.SatelliteViewHolder?> {
    var mContext: Context
    var list: ArrayList<SatelliteCategory>
    var callback: SatelliteClickCallback

    constructor(mContext: Context, list: ArrayList<SatelliteCategory>,callback: SatelliteClickCallback
    ) {
        this.mContext = mContext
        this.list = list
        this.callback = callback

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SatelliteViewHolder, position: Int) {
        val model = list[position]
        holder.txt!!.text = model.satelliteCategoryName
        // A new listener is set on every bind, so a recycled holder reports the category now at
        // its position rather than an earlier one.
        holder.btn!!.setOnClickListener(View.OnClickListener { view ->
            selectSatellite(
                this,
                model,
                view
            )
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): SatelliteViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.one_satellite_tracker_item, parent, false)
        return SatelliteViewHolder(view)
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    inner class SatelliteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt: TextView? = itemView.findViewById(R.id.satelliteName)
        var btn: ConstraintLayout? = itemView.findViewById(R.id.selectSatellite)
    }

    companion object {
        private fun selectSatellite(
            satelliteAdapter: SatelliteAdapter,
            model: SatelliteCategory,
            view: View,
        ) {
            satelliteAdapter.callback.onSatelliteClick(model)
        }
    }

}
