/*
 * Shows rover photos in a RecyclerView, one inflated row per Photo, and sends each row's taps to
 * the OnMarsRoverClickListener callback. Each bind starts a Glide load of the photo's img_src with
 * an image listener that hides that row's progress bar once the load ends, whether it succeeds or
 * fails. The image and copy taps call the callback directly, while the share button goes through
 * OsmNavClickListener. shareRover is a static entry point that passes a photo to the callback's
 * share method. Rows are read from list by position on every bind, so changes to list need a
 * matching notify call.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.braritro.location.tracker.shareaddress.routefinder.R
import mars.rover.Photo
import callbacks.OnMarsRoverClickListener
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmNavClickListener

class MarsRoverAdapter(
    var mContext: Context,
    var list: ArrayList<Photo>,
    var callback: OnMarsRoverClickListener
) : RecyclerView.Adapter<MarsRoverAdapter.MarsRoverViewHolder>() {

    override fun getItemCount(): Int = this.list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarsRoverViewHolder {
        val v: View =
            LayoutInflater.from(mContext).inflate(R.layout.single_nasa_mars_rover_item, parent, false)
        return MarsRoverViewHolder(v)
    }

    override fun onBindViewHolder(holder: MarsRoverViewHolder, position: Int) {
        Log.d("RoverAdapterTAG", "onBindViewHolder: Okkk")


        val data: Photo = list[position]


        try {
            // If starting the load throws, the exception is dropped so that the title and the
            // click handlers below are still set for this row.
            Glide.with(mContext).load(data.img_src).listener(MarsRoverImageListener(holder)).into(holder.img)
        } catch (e: Exception) {
            // image loading errors are ignored
        }

        holder.txt.text = data.rover.name
        // A new listener is built on every bind and replaces the one from the row's earlier photo,
        // so a recycled row always shares the photo it now shows.
        holder.shareBtn.setOnClickListener(OsmNavClickListener(3, this, data))
        holder.copyBtn.setOnClickListener {
            callback.onMarsRoverCopy(data)
        }

        holder.img.setOnClickListener {
            callback.onMarsRoverClick(data)
        }
    }

    companion object {
        @JvmStatic
        fun shareRover(adapter: MarsRoverAdapter, data: Photo, view: View) {
            adapter.callback.onMarsRoverShare(data)
        }
    }

    /**
     * The views are looked up once per holder and reused each time the holder is rebound.
     */
    inner class MarsRoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.marsRoverImage)
        var txt: TextView = itemView.findViewById(R.id.titleMarsRover)
        var copyBtn: ConstraintLayout = itemView.findViewById(R.id.copyIc)
        var shareBtn: ConstraintLayout = itemView.findViewById(R.id.shareIc)
        var progress: ProgressBar = itemView.findViewById(R.id.nasaProgress)

    }

    internal class MarsRoverImageListener(private val holder: MarsRoverViewHolder) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {

            holder.progress.visibility = View.GONE

            // Returning false lets Glide carry on with its normal handling, so the target's
            // failure placeholder still applies.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.progress.visibility = View.GONE
            // Returning false lets Glide put the drawable into the ImageView; returning true would
            // leave it empty.
            return false
        }


    }
}
