/*
 * Lists saved destinations, with the name and country as text and an image loaded by Glide from
 * destIds. Each row's remove button deletes the record from the database by id, removes it from
 * item, and animates the removal. The go-to-map button opens LiveEarthMapGlobeQuizOSMActivity with
 * the destination's coordinates and name as extras. The DAO is fetched in onCreateViewHolder, so
 * it stays null until the first row is created, and removals before then skip the database delete.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyFindDestinationModel
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyFinalDestinationDao

class SavedDestinationAdapter(
    var item : ArrayList<MyFindDestinationModel>,
    val mContext: Context
) :
    RecyclerView.Adapter<SavedDestinationAdapter.SavedDestinationViewHolder>() {


    private var myFinalDestinationDao: MyFinalDestinationDao?=null

    override fun getItemCount(): Int = this.item.size


    override fun onBindViewHolder(holder: SavedDestinationViewHolder, position: Int) {
        val data: MyFindDestinationModel = item[position]
        holder.tvPlaceName!!.text=data.destName
        holder.tvPlaceCountry!!.text=data.destCountry
        // centerCrop scales the image to fill the view and trims whatever overflows on either
        // side.
        Glide.with(mContext).load(data.destIds).centerCrop().into(holder.ivPlaceImage!!)

        // The lambda holds the record, not the position, so a click still targets the right entry
        // after earlier removals have shifted the rows.
        holder.cvRemoveSaved?.setOnClickListener {
            myFinalDestinationDao?.deleteMyFinalDestinationById(data.id.toString())
            // Look up the current index; the bound position may be stale after earlier removals
            val index = item.indexOf(data)
            item.remove(data)
            // -1 means the record is no longer in item, so no row is notified, but the database
            // delete above has already run.
            if (index != -1) {
                notifyItemRemoved(index)
            }
        }

        holder.cvGoToMap?.setOnClickListener {
            val intent = Intent(mContext, LiveEarthMapGlobeQuizOSMActivity::class.java)
            // The activity must read these same keys, and fromFinalDest marks the launch as coming
            // from a saved destination.
            intent.putExtra("fromFinalDest", true)
            intent.putExtra("lat", data.destLat)
            intent.putExtra("lon", data.destLong)
            intent.putExtra("name", data.destName)
            mContext.startActivity(intent)
        }
    }





    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SavedDestinationViewHolder {

        // This runs for every new holder, and the field is shared with the click lambdas that bind
        // creates.
        myFinalDestinationDao = AppRoomDatabaseGlobeEarthMap.getINSTANCE(mContext).getMyFinalDestinationDao()
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.one_saved_destination_item, null)

        return SavedDestinationViewHolder(view)
    }


    inner class SavedDestinationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPlaceName: TextView?
        var tvPlaceCountry: TextView?
        var ivPlaceImage: ImageView?
        var cvRemoveSaved: CardView?
        var cvGoToMap: CardView?


        init {
            // The fields are nullable, so a missing id leaves one null; the ?. click setters then
            // skip it, while the !! text setters throw.
            tvPlaceName = itemView.findViewById(R.id.tvPlaceName)
            tvPlaceCountry = itemView.findViewById(R.id.tvPlaceCountry)
            ivPlaceImage = itemView.findViewById(R.id.ivPlaceImage)
            cvRemoveSaved = itemView.findViewById(R.id.cvRemoveSaved)
            cvGoToMap = itemView.findViewById(R.id.cvGoToMap)


        }
    }
}
