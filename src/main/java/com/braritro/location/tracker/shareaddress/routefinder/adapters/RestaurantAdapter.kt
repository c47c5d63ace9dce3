/*
 * Shows nearby restaurants through a ListAdapter, which diffs each list passed to submitList on a
 * background thread and binds the rows from getItem. The click handlers are attached once per
 * holder in init, not on every bind. Because of that, they find the item at click time from
 * adapterPosition instead of capturing it. The share button calls the RestaurantClickListener
 * directly. The navigate button goes through OsmNavClickListener, and onNavigateClick is a static
 * entry point that does the same position lookup and calls onRestaurantNavClick.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RestaurantItemCardBinding
import app.destination.RestaurantNearByModel as RestaurantNearBy
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmNavClickListener

class RestaurantAdapter(
private var listener: RestaurantClickListener
): ListAdapter<RestaurantNearBy, RestaurantAdapter.RestaurantViewHolder>(RestaurantDiffCallback()) {

    interface RestaurantClickListener{
        fun onRestaurantNavClick(position: Int, item: RestaurantNearBy)
        fun onRestaurantShareClick(position: Int, item: RestaurantNearBy)
    }



    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val item= getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding= RestaurantItemCardBinding.inflate(inflater,parent, false)
        return RestaurantViewHolder(binding)

    }

    inner class RestaurantViewHolder(private val binding: RestaurantItemCardBinding): RecyclerView.ViewHolder(binding.root){
        init {
            // The holder and the adapter are passed instead of an item, so the lookup at click
            // time reflects later list changes.
            binding.navigateBtn.setOnClickListener(OsmNavClickListener(4, this, this@RestaurantAdapter))
            binding.shareRestaurantBtn.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or while an update
                // is not yet laid out, and getItem(-1) would throw.
                if (position != RecyclerView.NO_POSITION) {
                    val clickedItem = getItem(position)
                    listener.onRestaurantShareClick(position, clickedItem)
                }
            }
        }

        fun bind(item: RestaurantNearBy){
            binding.apply {
                restaurantName.text=item.name
                restaurantAddress.text=item.address
            }
        }

    }

    companion object {
        @JvmStatic
        fun onNavigateClick(holder: RestaurantViewHolder, adapter: RestaurantAdapter, view: View) {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val clickedItem = adapter.getItem(position)
                adapter.listener.onRestaurantNavClick(position, clickedItem)
            }
        }
    }

    /**
     * Items are matched by address, so two restaurants at the same address count as one item, and
     * a changed name at the same address rebinds the row in place.
     */
    class RestaurantDiffCallback : DiffUtil.ItemCallback<RestaurantNearBy>(){
        override fun areItemsTheSame(
            oldItem: RestaurantNearBy,
            newItem: RestaurantNearBy
        ): Boolean {
            return oldItem.address == newItem.address
        }

        override fun areContentsTheSame(
            oldItem: RestaurantNearBy,
            newItem: RestaurantNearBy
        ): Boolean {
            // Uses equals(), so the row is rebound only when equals reports a difference.
            return oldItem == newItem
        }

    }

}
