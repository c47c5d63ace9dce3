/*
 * Lists saved track records, with each row showing strings that are already formatted in the
 * model. Each row's delete button gets a HistoryClickListener built from this adapter, the record,
 * the bound position and code 2. handleHistoryClick deletes the record from the database by id,
 * removes it from item, and animates the removal. The DAO is fetched in onCreateViewHolder, so it
 * stays null until the first row is created.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel
import com.braritro.location.tracker.shareaddress.routefinder.room_db.AppRoomDatabaseGlobeEarthMap
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDao

class RouteHistoryAdapter(
    var item : ArrayList<MyTrackesModel>,
    val mContext: Context
) :
    RecyclerView.Adapter<RouteHistoryAdapter.RouteHistoryViewHolder>() {



    /**
     * While this is null, the ?. call in handleHistoryClick skips the database delete but still
     * removes the row from the list.
     */
    private var myTrackesDao: MyTrackesDao?=null

    override fun getItemCount(): Int = this.item.size


    override fun onBindViewHolder(holder: RouteHistoryViewHolder, position: Int) {
        val data: MyTrackesModel = item[position]
        // The !! calls throw if the row layout lacks any of these ids, because findViewById
        // returned null.
        holder.date!!.text=data.currentDate
        holder.time!!.text=data.timeStartEndString
        holder.startPint!!.text=data.startAddress
        holder.endPint!!.text=data.endAddress
        holder.km!!.text=data.totalDistanceValuesInKm
        holder.mints!!.text=data.trackedTimeString
        holder.speed!!.text=data.maxSpeed

        // The listener holds the record itself, which handleHistoryClick uses to find the row
        // again, so a stale bound position does no harm.
        holder.cvDeleteSingle?.setOnClickListener(HistoryClickListener(this, data, position, 2))

    }





    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteHistoryViewHolder {

        // This runs again for every new holder, and each run fetches the DAO from the shared
        // database instance.
        myTrackesDao = AppRoomDatabaseGlobeEarthMap.getINSTANCE(mContext).getMyTrackesDao()
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.one_route_tracker_history_item, null)

        return RouteHistoryViewHolder(view)
    }


    inner class RouteHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       var date: TextView?
       var time: TextView?
       var startPint: TextView?
       var endPint: TextView?
       var km: TextView?
       var mints: TextView?
       var speed: TextView?
       var cvDeleteSingle: CardView?


        init {
            date = itemView.findViewById(R.id.date)
            time = itemView.findViewById(R.id.time)
            startPint = itemView.findViewById(R.id.startPint)
            endPint = itemView.findViewById(R.id.endPint)
            km = itemView.findViewById(R.id.km)
            mints = itemView.findViewById(R.id.mints)
            speed = itemView.findViewById(R.id.speed)
            cvDeleteSingle = itemView.findViewById(R.id.cvDeleteSingle)


        }
    }

    companion object {
        @JvmStatic
        fun handleHistoryClick(adapter: RouteHistoryAdapter, data: MyTrackesModel, position: Int, view: View) {
            adapter.myTrackesDao?.deleteMyTrackesById(data.id.toString())
            // Look up the current index; the bound position may be stale after earlier removals
            val index = adapter.item.indexOf(data)
            // Example: with [A, B, C], deleting A and then B gives B a bound position of 1 but a
            // current index of 0, so row 0 is removed. remove() uses equals, so with equal
            // duplicates the first one goes.
            adapter.item.remove(data)
            // A record missing from the list gives -1; nothing is removed and no notify is sent,
            // but the database delete above has still run.
            if (index != -1) {
                adapter.notifyItemRemoved(index)
            }
        }
    }
}
