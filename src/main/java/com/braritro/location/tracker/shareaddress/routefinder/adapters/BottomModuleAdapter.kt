/*
 * Shows a list of feature cards and opens the matching screen when one is tapped. Each
 * BottomModuleItem supplies an icon resource, a title and a color string, which onBindViewHolder
 * applies to a card inflated from one_bottom_module_item. A tap goes to the companion's
 * onItemClick, which switches on the item's itemPos rather than its list position. For codes 1 to
 * 9 it first sets the "showcase_shown" preference to true, then either passes an Intent to
 * InterstitialAdHelper or, for code 9, starts the activity directly. The adapter's mContext is
 * used for drawables, preferences and every Intent.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator.AgeCalculatorLandingActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.calling_codes.CountiesCallingCodesActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationWithActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.fm.FmPlayerActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.InfoGlobePathsPolygonsLabelsActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker.SatteliteTrackerMainActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam.tourist_street_cam_main_activity
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.TwoDsolarSystemActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper

import models.BottomModuleItem

import java.util.ArrayList

/**
 * The item list is read by index at bind time, so a change to it only reaches the screen once the
 * adapter is notified through the usual RecyclerView notify calls.
 */
class BottomModuleAdapter(var item:ArrayList<BottomModuleItem>, var mContext: Context) : RecyclerView.Adapter<BottomModuleAdapter.BottomModuleViewHolder>(){

    /**
     * The three child views are looked up once per inflated row, so rebinding a recycled row does
     * not search the layout again.
     */
    inner class BottomModuleViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {
        internal var tvTitleModule  = itemView.findViewById<TextView>(R.id.tvModuleTitle)
        internal var ivModuletopIcon  = itemView.findViewById<ImageView>(R.id.ivModuleIcon)
        internal var cardView  = itemView.findViewById<CardView>(R.id.cardView)
    }



    /**
     * The count is the list size, so an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return item.size
    }





    /**
     * itemIcon is used as a drawable resource id and itemColor as a color string; Color.parseColor
     * accepts forms such as "#FF5722" and throws IllegalArgumentException for text it cannot
     * parse.
     */
    override fun onBindViewHolder(holder: BottomModuleViewHolder, position: Int) {
        val model =item.get(position);

        holder.ivModuletopIcon!!.setImageDrawable(AppCompatResources.getDrawable(mContext, model.itemIcon))
        holder.tvTitleModule!!.setText(model.itemTitle)
        holder.cardView!!.setCardBackgroundColor(Color.parseColor(model.itemColor))
        // The listener is set again on every bind, so a recycled row routes to its current item
        // and not to the one it showed before; this refers to the adapter, which the companion
        // function needs.
        holder.itemView.setOnClickListener { view -> onItemClick(model, this, view) }

    };

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomModuleViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(
            R.layout.one_bottom_module_item,
            parent,
            false
        )


        return  BottomModuleViewHolder(
            view
        )
    }

    /**
     * The click routing is private to this class, and because a companion has no adapter instance,
     * the adapter is passed in explicitly.
     */
    companion object {
        private fun onItemClick(model: BottomModuleItem, adapter: BottomModuleAdapter, view: View) {
            // The switch uses itemPos, not the row position. For example, an item with itemPos 3
            // opens TwoDsolarSystemActivity wherever it sits in the list. Any other value does
            // nothing and leaves the preference unchanged.
            when (model.itemPos) {
                1 -> {
                    // The flag is written before the Intent is handed on, so it is stored even if
                    // the next screen is not shown.
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, InfoGlobePathsPolygonsLabelsActivityUpdated::class.java)
                    // The Intent is not started here; it is passed with
                    // AdManager.admobInterstitialAdGlobeEarthMap to the helper, and cases 2 to 8
                    // follow the same path.
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }

                2 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, FindYourDestinationWithActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                3 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, TwoDsolarSystemActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                4 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, SatteliteTrackerMainActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                5 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, tourist_street_cam_main_activity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent
                    )
                }
                6 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, WeatherScreenActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }
                7 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, FmPlayerActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }

                8 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, AgeCalculatorLandingActivity::class.java)
                    InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                        adapter.mContext, AdManager.admobInterstitialAdGlobeEarthMap, intent)
                }
                // Unlike codes 1 to 8, this case skips InterstitialAdHelper and starts the
                // activity straight from mContext.
                9 -> {
                    adapter.setShowcaseFlag()
                    var intent = Intent(adapter.mContext, CountiesCallingCodesActivity::class.java)
                    // startActivity is called on the Context the adapter was built with.
                    adapter.mContext.startActivity(intent)
                }

                else -> {
                }
            }
        }

    }

    /**
     * Stores true under "showcase_shown" in the private "MyPrefs" file. apply() updates the
     * in-memory value at once and writes to disk in the background. Repeated taps rewrite the same
     * value, and nothing in this class sets it back to false.
     */
    private fun setShowcaseFlag() {
        val sharedPreferences: SharedPreferences = mContext.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("showcase_shown", true)
        editor.apply()
        }
}
