/*
 * Shows street view places as RecyclerView rows, each with a title, a center-cropped Glide image
 * loaded from the place's image URL, and several clickable areas that report through
 * PlaceClickCallbacks. Each bind wires the map view text, map view area, direction text and whole
 * row to SavedPlaceClickListenerA or SavedPlaceClickListenerB, passing the adapter, the place and
 * a number. The direction area goes to the private directionClickB. The public companion functions
 * turn a place into an onMapViewClick call (coordinates and video URL), an onDirectionClick call
 * (coordinates and name) or an onImageClick call (image URL and video URL) on callBacks.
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
import callbacks.PlaceClickCallbacks
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.StreetViewPlace

class StreetViewAdapter : RecyclerView.Adapter<StreetViewAdapter.StreetViewHolder> {

    val callBacks: PlaceClickCallbacks
    var item: ArrayList<StreetViewPlace>
    val mContext: Context

    constructor(item: ArrayList<StreetViewPlace>, mContext: Context, callBacks: PlaceClickCallbacks) {
        this.item = item
        this.mContext = mContext
        this.callBacks = callBacks
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: StreetViewHolder, position: Int) {
        val model = item[position]

        // If the title view is null or setting the text fails, the exception is swallowed and the
        // row binds without a title. The click wiring below has no such guard.
        try {
            holder.titleStreetView!!.text = model.placename
        } catch (e: Exception) {
        }

        try {
            Glide.with(mContext).load(model.placeimageurl).centerCrop()
                .into(holder.streetViewImage!!)
        } catch (e: Exception) {
        }

        // mapViewText and directionText use the same listener class and differ only in the number
        // passed, 0 and 1. mapView and the whole row share SavedPlaceClickListenerB in the same
        // way, with 1 and 0.
        holder.mapViewText!!.setOnClickListener(SavedPlaceClickListenerA(this, model, 0))
        holder.mapView!!.setOnClickListener(SavedPlaceClickListenerB(this, model, 1))
        holder.directionText!!.setOnClickListener(SavedPlaceClickListenerA(this, model, 1))
        holder.direction!!.setOnClickListener(View.OnClickListener { view ->
            directionClickB(
                this,
                model,
                view
            )
        })
        holder.itemView.setOnClickListener(SavedPlaceClickListenerB(this, model, 0))


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreetViewHolder {
        // Inflates with the parent's context rather than mContext, and with no root view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_street_view_item, null)
        return StreetViewHolder(view)
    }

    inner class StreetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleStreetView: TextView? = itemView.findViewById(R.id.titleStreetView)
        var streetViewImage: ImageView? = itemView.findViewById(R.id.streetViewImage)
        var mapViewText: TextView? = itemView.findViewById(R.id.mapViewText)
        var directionText: TextView? = itemView.findViewById(R.id.directionText)
        var mapView: ConstraintLayout? = itemView.findViewById(R.id.mapView)
        var direction: ConstraintLayout? = itemView.findViewById(R.id.direction)

        var streetView: ConstraintLayout? = itemView.findViewById(R.id.streetView)

    }

    companion object {
        @JvmStatic
        fun handlePlaceButtonClick(
            streetViewAdapter: StreetViewAdapter,
            model: StreetViewPlace,
            view: View
        ) {
            streetViewAdapter.callBacks.onMapViewClick(
                model.placelat,
                model.placelng,
                model.videourl
            )
        }

        /**
         * Makes the same onMapViewClick call as handlePlaceButtonClick.
         */
        @JvmStatic
        fun handlePlaceIconClick(
            streetViewAdapter: StreetViewAdapter,
            model: StreetViewPlace,
            view: View
        ) {
            streetViewAdapter.callBacks.onMapViewClick(
                model.placelat,
                model.placelng,
                model.videourl
            )
        }

        @JvmStatic
        fun handlePlaceOptionClick(
            streetViewAdapter: StreetViewAdapter,
            model: StreetViewPlace,
            view: View
        ) {
            streetViewAdapter.callBacks.onDirectionClick(
                model.placelat,
                model.placelng,
                model.placename
            )
        }

        /**
         * Makes the same call as handlePlaceOptionClick, but it is private, so it is reached only
         * as the direction area's listener in onBindViewHolder.
         */
        private fun directionClickB(
            streetViewAdapter: StreetViewAdapter,
            model: StreetViewPlace,
            view: View
        ) {
            streetViewAdapter.callBacks.onDirectionClick(
                model.placelat,
                model.placelng,
                model.placename
            )
        }


        @JvmStatic
        fun handlePlaceItemClick(
            streetViewAdapter: StreetViewAdapter,
            model: StreetViewPlace,
            view: View
        ) {
            streetViewAdapter.callBacks.onImageClick(model.placeimageurl, model.videourl)
        }


    }
}
