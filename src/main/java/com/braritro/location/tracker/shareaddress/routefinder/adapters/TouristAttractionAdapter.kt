/*
 * Renders TouristAttractionModel rows with a capitalized place name, a video thumbnail and several
 * tappable regions, and routes taps to the TouristCallbacks passed in. Each region gets a
 * PlaceItemClickListener A, B or C built from the adapter, the bound model and an index, so a tap
 * carries the row's current item. The companion object holds static handlers that read a model's
 * coordinates, name or video url and forward them to the adapter's callbacks. They take the
 * adapter as an argument because they have no instance of their own.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.TouristAttractionModel
import callbacks.TouristCallbacks
import java.util.Locale

class TouristAttractionAdapter(
    var item:ArrayList<TouristAttractionModel>,
    val mContext: Context,
    val callBacks: TouristCallbacks
): RecyclerView.Adapter<TouristAttractionAdapter.TouristViewHolder>() {

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: TouristViewHolder, position: Int) {
        val model = item[position]

        try {
            // Upper-cases the first character and lower-cases the rest, so "eIFFEL TOWER" shows as
            // "Eiffel tower". An empty name makes substring throw, and the catch then shows the
            // name as it is.
            val firstLetter = model.placename.substring(0, 1).uppercase(Locale.ROOT)
            val remainingLetters = model.placename.substring(1).lowercase(Locale.ROOT)
            val capitalizedTitle = firstLetter + remainingLetters
            holder.titleStreetView!!.text = capitalizedTitle
        }catch (e:Exception){
            holder.titleStreetView!!.text = model.placename
        }


        try {
            val img = System.getProperty("url.images", "https://img.youtube.com/") + "vi/${model.videourl}/0.jpg"
            Glide.with(mContext).load(img).centerCrop().into(holder.streetViewImage!!)
        }catch (e:Exception){
        }

        // Seven click targets are wired on each bind with new listener objects, replacing those
        // from any earlier item this recycled holder showed.
        holder.mapViewText!!.setOnClickListener(PlaceItemClickListenerA(this, model, 0))

        holder.mapView!!.setOnClickListener(PlaceItemClickListenerB(this, model, 0))
        holder.directionText!!.setOnClickListener(PlaceItemClickListenerC(this, model, 0))
        holder.direction!!.setOnClickListener(PlaceItemClickListenerA(this, model, 1))

        holder.streetViewText!!.setOnClickListener(PlaceItemClickListenerB(this, model, 1))

        holder.streetView!!.setOnClickListener(PlaceItemClickListenerC(this, model, 1))

        // The whole row is the seventh target, using listener A with index 2.
        holder.itemView.setOnClickListener(PlaceItemClickListenerA(this, model, 2))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TouristViewHolder {
        val inflater: View = LayoutInflater.from(parent.context).inflate(R.layout.one_tourist_attration_item,null)
        return  TouristViewHolder(inflater)
    }

    inner class TouristViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        var titleStreetView = itemView.findViewById<TextView>(R.id.titleStreetView)
        var streetViewImage = itemView.findViewById<ImageView>(R.id.streetViewImage)
        var mapViewText = itemView.findViewById<TextView>(R.id.mapViewText)
        var directionText = itemView.findViewById<TextView>(R.id.directionText)
        var streetViewText = itemView.findViewById<TextView>(R.id.streetViewText)
        var streetView = itemView.findViewById<ConstraintLayout>(R.id.streetView)
        var mapView = itemView.findViewById<ConstraintLayout>(R.id.mapView)
        var direction = itemView.findViewById<ConstraintLayout>(R.id.direction)

    }

    companion object {
        @JvmStatic
        fun handleMapViewClickA(adapter: TouristAttractionAdapter, model: TouristAttractionModel, view: View) {
            adapter.callBacks.onMapViewClick(model.placelat,model.placelng,model.videourl)
        }

        @JvmStatic
        fun handleDirectionClickA(adapter: TouristAttractionAdapter, model: TouristAttractionModel, view: View) {
            adapter.callBacks.onDirectionClick(model.placelat,model.placelng,model.placename)
        }

        @JvmStatic
        fun handleWeatherClickA(adapter: TouristAttractionAdapter, model: TouristAttractionModel, view: View) {
            adapter.callBacks.onWeatherClick(model.placelat,model.placelng,model.placename)
        }

        @JvmStatic
        fun handleVideoClick(adapter: TouristAttractionAdapter, model: TouristAttractionModel, view: View) {
            // The video url is passed as both arguments.
            adapter.callBacks.onImageClick(model.videourl,model.videourl)
        }
    }

}
