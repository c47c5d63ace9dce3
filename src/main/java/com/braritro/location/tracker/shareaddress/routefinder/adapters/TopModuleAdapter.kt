/*
 * Shows the feature list with a title, a description and an icon per row, and routes each tap to a
 * screen. onBindViewHolder loads a TopModuleItem's icon with Glide and sets its two texts on a row
 * inflated from one_top_module_item. It then attaches a listener that calls the companion's
 * onItemClick. That function switches on the item's itemPos, codes 1 to 12, and passes each
 * Intent, together with AdManager.admobInterstitialAdGlobeEarthMap, to InterstitialAdHelper.
 * Unlike the bottom adapter, it writes no preferences and has no case that starts an activity
 * itself.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeMeterActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator.AreaCalculatorActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.NasaMain
import com.braritro.location.tracker.shareaddress.routefinder.activities.compass.CompassScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder.RouteFinderOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.StreetViewLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras.SpeedCamerasMapOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.GeneralGlobeQuizActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager

import models.TopModuleItem

import java.util.ArrayList

/**
 * The list and Context are public vars read on each bind; a list change appears only once the
 * adapter is notified.
 */
class TopModuleAdapter(var item:ArrayList<TopModuleItem> , var mContext: Context) : RecyclerView.Adapter<TopModuleAdapter.TopModuleViewHolder>(){

    /**
     * The holder finds its title, description and icon views once when the row is created, so
     * later binds reuse them.
     */
    inner class TopModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvTitleModule  = itemView.findViewById<TextView>(R.id.tvTitleModule)
        internal var tvDetailsModule  = itemView.findViewById<TextView>(R.id.tvDetailsModule)
        internal var ivModuletopIcon  = itemView.findViewById<ImageView>(R.id.ivModuletopIcon)
    }


    /**
     * The row count follows the list size, so an empty list gives an empty RecyclerView.
     */
    override fun getItemCount(): Int {
        return item.size
    }



    /**
     * The item is read by adapter position; itemPos plays no part in binding and only drives
     * navigation.
     */
    override fun onBindViewHolder(holder: TopModuleViewHolder, position: Int) {
        val model =item.get(position);

        // Any exception while loading the icon or setting the texts is caught and dropped. The row
        // may then show partial or recycled content, but binding still goes on to attach the
        // listener.
        try {
            // Glide is tied to mContext, and model.itemIcon is passed as it stands to load(), so
            // its type decides how Glide resolves it.
            Glide.with(mContext).load(model.itemIcon)
                .into(holder.ivModuletopIcon!!);
            holder.tvTitleModule!!.setText(model.itemTitle)
            // itemDec fills the description line, which the bottom adapter's rows do not have.
            holder.tvDetailsModule!!.setText(model.itemDec)

        } catch (e: Exception) {
        }
        // The listener sits outside the try block, so a row whose texts or icon failed to bind
        // still responds to taps.
        holder.itemView.setOnClickListener { view -> onItemClick(model, this, view) }
    };

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopModuleViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(
            R.layout.one_top_module_item,
            parent,
            false
        )


        return  TopModuleViewHolder(
            view
        )
    }

    /**
     * The routing is private and static-like, so the adapter whose mContext builds the Intent is
     * passed in.
     */
    companion object {
        private fun onItemClick(model: TopModuleItem, adapter: TopModuleAdapter, view: View) {
            // Routing depends on itemPos, not on list order. For example, itemPos 10 always opens
            // CompassScreenActivity even if the item is first in the list. A value outside 1 to 12
            // is ignored without error.
            when (model.itemPos) {
                1 -> {
                    var intent = Intent(adapter.mContext, LiveEarthMapGlobeQuizOSMActivity::class.java)

                    // The Intent is handed to the helper together with the Globe Earth Map
                    // interstitial from AdManager rather than started here. Every case from 1 to
                    // 12 uses this same call and the same AdManager field.
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }

                2 -> {
                    var intent = Intent(adapter.mContext, GpsCamActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                3 -> {
                    var intent = Intent(adapter.mContext, RouteTrackerOSMActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                4 -> {
                    var intent = Intent(adapter.mContext, RouteFinderOSMActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                5 -> {
                    var intent = Intent(adapter.mContext, GpsTimeActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }
                6 -> {
                    var intent = Intent(adapter.mContext, AreaCalculatorActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }

                7 -> {
                    var intent = Intent(adapter.mContext, NasaMain::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }
                8 -> {
                    var intent = Intent(adapter.mContext, AltitudeMeterActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)

                }
                9 -> {
                    var intent = Intent(adapter.mContext, StreetViewLandingActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)

                }

                10 -> {
                    var intent = Intent(adapter.mContext, CompassScreenActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)



                }
                11 -> {
                    var intent = Intent(adapter.mContext, SpeedCamerasMapOSMActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }
                // Code 12 is the highest handled value; adding a screen needs a new itemPos here
                // and a matching value on the item that carries it.
                12 -> {
                    var intent = Intent(adapter.mContext, GeneralGlobeQuizActivityUpdated::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }

                else -> {
                }
            }
        }

    }
}
