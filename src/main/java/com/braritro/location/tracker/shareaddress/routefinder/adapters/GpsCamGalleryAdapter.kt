/*
 * Shows saved image files, given as path strings, in a RecyclerView grid of rows with share and
 * delete buttons. Each button passes the row's path to the GalleryCallback. A tap on the row goes
 * to an OsmNavClickListener made with this adapter and the path. openImage is a static entry that
 * passes a path to the callback's onImageClick.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.braritro.location.tracker.shareaddress.routefinder.R
import callbacks.GalleryCallback

import java.io.File
import java.util.ArrayList
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmNavClickListener

class GpsCamGalleryAdapter(
    var item: ArrayList<String>,
    var mContext: Context,
    var callBack: GalleryCallback
) :
    RecyclerView.Adapter<GpsCamGalleryAdapter.GalleryViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val model = item[position]
        with(holder) {

            try {
                // The file's lastModified time is part of the Glide cache key, so an overwritten
                // file at the same path gets a new key and is loaded again instead of coming from
                // cache. Errors are swallowed so that the button wiring below still runs.
                Glide.with(mContext).load(model).signature(ObjectKey(File(model).lastModified())).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(gpsCamImage!!)
            } catch (e: java.lang.Exception) {
            }
            // Both lambdas capture this bind's path, so a recycled row always acts on the file it
            // currently shows.
            shareImageView!!.setOnClickListener { callBack.onShareClick(model) }
            deleteImageView!!.setOnClickListener { callBack.onDeleteClick(model) }
        }

        holder.itemView.setOnClickListener(OsmNavClickListener(2, this, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.one_gps_cam_gallery_item, null)
        return GalleryViewHolder(v)
    }

    inner class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared nullable without a value and set in init, so the !! calls in onBindViewHolder
         * expect these ids in the layout.
         */
        internal var gpsCamImage: ImageView?
        internal var shareImageView: ImageView?
        internal var deleteImageView: ImageView?

        init {
            gpsCamImage = itemView.findViewById(R.id.gpsCamImage)
            shareImageView = itemView.findViewById(R.id.shareImageView)
            deleteImageView = itemView.findViewById(R.id.deleteImageView)
        }
    }

    companion object {
        @JvmStatic
        fun openImage(adapter: GpsCamGalleryAdapter, model: String, view: View) {
            adapter.callBack.onImageClick(model)
        }
    }
}
