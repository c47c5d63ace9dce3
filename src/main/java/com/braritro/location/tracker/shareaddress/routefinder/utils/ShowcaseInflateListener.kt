/*
 * Wires the buttons of an inflated showcase overlay to close it and to write false under
 * "showcase3_shown" in the "MyPrefs" preferences. The explore button also opens the
 * two-dimensional solar-system screen through the interstitial-ad helper. The overlay is read from
 * a shared AtomicReference at click time, so the reference can be set after this listener is
 * built.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.TwoDsolarSystemActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.google.android.material.button.MaterialButton
import java.util.concurrent.atomic.AtomicReference
import listener.ViewInflatedListener
import showcaseview.ShowcaseView

/**
 * Holds the activity used for the intent and preferences, and the holder whose current
 * ShowcaseView is dismissed.
 */
class ShowcaseInflateListener(
    private val context: Activity,
    private val showcaseView: AtomicReference<ShowcaseView?>
) : ViewInflatedListener {
    /**
     * Attaches three click handlers: the explore button, the whole overlay view and the close
     * button; all three dismiss the overlay and store the same flag.
     */
    override fun onViewInflated(view: View) {
        // Handle button click within the showcase view
        val clickToExploreButton: MaterialButton =
            view.findViewById(R.id.click_to_explore_button)
        // Handles the explore tap: the navigation intent is passed to the ad helper rather than
        // started here.
        clickToExploreButton.setOnClickListener {
            Log.d(
                "DialogTagLog",
                "showShowCase3 button: "
            )
            val intent = Intent(context, TwoDsolarSystemActivity::class.java)
            InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                context,
                AdManager.admobInterstitialAdGlobeEarthMap,
                intent
            )
            // The reference may still hold null when a tap arrives, and then only the dismiss is
            // skipped, while the flag is written anyway.
            val showcaseDrawer = showcaseView.get()
            if (showcaseDrawer != null) {
                showcaseDrawer.dismiss()
            }

            // Set flag to false when the showcase is dismissed
            val sharedPrefs =
                context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            // apply() writes asynchronously, so a read straight after this returns the new value
            // from memory even before it reaches disk.
            editor.putBoolean("showcase3_shown", false)
            editor.apply()
        }

        // A tap anywhere on the overlay outside the buttons is treated like closing it.
        view.setOnClickListener {
            Log.d(
                "DialogTagLog",
                "showcase 2 clicked "
            )
            val showcaseDrawer = showcaseView.get()
            if (showcaseDrawer != null) {
                showcaseDrawer.dismiss()
            }

            // Set flag to false when the showcase is dismissed
            val sharedPrefs =
                context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("showcase3_shown", false)
            editor.apply()
        }

        // Handle close button click within the showcase view
        val closeButton: MaterialButton = view.findViewById(R.id.showcase_view_close_btn)
        // Closes the overlay without navigating, with the same flag write as the other two
        // handlers.
        closeButton.setOnClickListener {
            val showcaseDrawer = showcaseView.get()
            if (showcaseDrawer != null) {
                showcaseDrawer.dismiss()
            }

            // Set flag to false when the showcase is dismissed
            val sharedPrefs =
                context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            val editor = sharedPrefs.edit()
            editor.putBoolean("showcase3_shown", false)
            editor.apply()
        }
    }
}
