/*
 * Shows CamCountry entries as rows with a title and a thumbnail, and reports taps to the
 * VideoClickListener given at construction. The url field is used as a video id: it is placed into
 * the thumbnail path and also passed unchanged to onYoutubeVideoClick. Title and image binding
 * each catch their own exceptions, so one failure does not stop the other.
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
import com.braritro.location.tracker.shareaddress.routefinder.model.CamCountry
import callbacks.VideoClickListener

class EarthCamAdapter(
    var item: ArrayList<CamCountry>,
    val mContext: Context,
    val callBacks: VideoClickListener
    ): RecyclerView.Adapter<EarthCamAdapter.EarthCamViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: EarthCamViewHolder, position: Int) {
        val model = item[position]

        try {
            holder.camTitle!!.text = model.title
        }catch (e:Exception){
        }

        try {
            val img = System.getProperty("url.images", "https://img.youtube.com/") + "vi/${model.url}/0.jpg"
            Log.i("flagezzz", ": " + img)
            Glide.with(mContext).load(img).centerCrop().into(holder.camImage!!)
        }catch (e:Exception){
        }

        // The listener is replaced on every bind, so a recycled row reports the entry it currently
        // shows.
        holder.itemView.setOnClickListener {
            callBacks.onYoutubeVideoClick(model.url)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarthCamViewHolder {
        val inflater: View = LayoutInflater.from(parent.context).inflate(R.layout.one_earth_cam_item,null)
        return  EarthCamViewHolder(inflater)
    }

    inner class EarthCamViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        var camTitle = itemView.findViewById<TextView>(R.id.camTitle)
        var camImage = itemView.findViewById<ImageView>(R.id.camImage)

    }

}
