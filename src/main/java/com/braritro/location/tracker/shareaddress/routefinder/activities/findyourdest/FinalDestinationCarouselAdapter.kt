/*
 * Binds a fixed list of places to carousel cards: each card shows the place name and an image that
 * Glide loads from the URL built by FinalDestinationActivity.imageUrl from the place ids. A tap
 * passes the card's adapter position to onPlaceClick. The adapter only reads the list, so the item
 * count is the list size.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.destination.MyFindYourDestModelItem
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.bumptech.glide.Glide

/** The ranked destinations of FinalDestinationActivity's carousel; a tap picks one. */
class FinalDestinationCarouselAdapter(
    private val places: List<MyFindYourDestModelItem.Place>,
    private val onPlaceClick: (Int) -> Unit
) : RecyclerView.Adapter<FinalDestinationCarouselAdapter.PlaceViewHolder>() {

    override fun getItemCount(): Int = places.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.final_destination_carousel_item, parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = places[position]
        holder.tvName.text = place.placeName
        Glide.with(holder.itemView).load(FinalDestinationActivity.imageUrl(place.placeIds)).centerCrop()
            .into(holder.ivImage)
        // The position is read when the tap happens rather than when the card is bound, so it
        // stays correct after items before it move.
        holder.itemView.setOnClickListener { onPlaceClick(holder.bindingAdapterPosition) }
    }

    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.ivCarouselPlaceImage)
        val tvName: TextView = itemView.findViewById(R.id.tvCarouselPlaceName)
    }
}
