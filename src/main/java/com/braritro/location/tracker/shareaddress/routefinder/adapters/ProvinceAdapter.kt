/*
 * Shows provinces as RecyclerView rows, each with the province name and one image button whose
 * picture and click action depend on the item's isFileState flag. When the flag is false, a click
 * hides the button, shows the row's progress bar and passes the download link, province name, flag
 * and country name to ProvinceDownloadCallback. When it is true, a click only shows a toast. Each
 * Glide image request has a listener that hides the progress bar once the image loads or fails.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import callbacks.ProvinceDownloadCallback
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.ProvinceItem

class ProvinceAdapter(
    var mContext: Context, var list: ArrayList<ProvinceItem>,
    val callback: ProvinceDownloadCallback

) : RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ProvinceViewHolder,
        position: Int
    ) {
        val item = list[position]
        holder.provTxt!!.text = item.fileLatLng.provinceName
        // In this branch isFileState is false, so the flag passed to the callback below is always
        // false.
        if (!item.isFileState) {
            try {
                Glide.with(mContext).load(R.drawable.download_in_province)
                    .listener(ProvinceDownloadImageListener(holder)).into(holder.proveDownBtn!!)
            } catch (e: Exception) {
            }
            // The button is made visible on every bind because a click on a recycled holder may
            // have hidden it. The Glide listener above then hides any progress bar left showing
            // from that click.
            holder.proveDownBtn!!.visibility = View.VISIBLE
            holder.proveDownBtn!!.setOnClickListener {
                holder.proveDownBtn!!.visibility = View.GONE
                holder.progress!!.visibility = View.VISIBLE
                callback.onProvinceDownloadClick(
                    item.fileLatLng.downloadAbleLink,
                    item.fileLatLng.provinceName,
                    item.isFileState,
                    item.fileLatLng.countryName
                )

            }

        } else {
            try {
                Glide.with(mContext).load(R.drawable.check_in_province)
                    .listener(ProvinceCheckedImageListener(holder)).into(holder.proveDownBtn!!)
            } catch (e: Exception) {
            }
            holder.proveDownBtn!!.visibility = View.VISIBLE
            holder.proveDownBtn!!.setOnClickListener {
                holder.proveDownBtn!!.visibility = View.GONE
                holder.progress!!.visibility = View.VISIBLE
                callback.onProvinceDownloadClick(
                    item.fileLatLng.downloadAbleLink,
                    item.fileLatLng.provinceName,
                    item.isFileState,
                    item.fileLatLng.countryName
                )
            }

            // Replaces the listener above: an already downloaded province only shows a notice
            holder.proveDownBtn!!.setOnClickListener { view: View? ->
                showAlreadyDownloaded(
                    this,
                    view
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProvinceViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.one_globe_province_item, parent, false)
        return ProvinceViewHolder(view)
    }

    /**
     * This is a static nested class, so it holds no reference to the adapter and the image
     * listeners can take it directly. Each view is nullable and looked up once per holder.
     */
    class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var provTxt: TextView? = itemView.findViewById(R.id.ProvinceOneItemTxt)
        var proveDownBtn: ImageView? = itemView.findViewById(R.id.globeProvinceDownlaodBtn)
        var progress: ProgressBar? = itemView.findViewById(R.id.globeProvinceDownlaodProgress)

    }

    companion object {
        @JvmStatic
        fun showAlreadyDownloaded(
            provinceAdapter: ProvinceAdapter,
            view: View?
        ) {
            // The companion reaches the context through the adapter that is passed in, because it
            // has no instance of its own.
            Toast.makeText(
                provinceAdapter.mContext,
                "Already Downloaded",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
