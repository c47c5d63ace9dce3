/*
 * Wires the three clickable parts of an inflated showcase layout: the explore button, the layout
 * itself and the close button. Each click launches its own block in the lifecycle scope. Every
 * block gets the same timer, activity and shared showcase reference.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.InfoGlobePathsPolygonsLabelsActivityUpdated
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import listener.ViewInflatedListener
import showcaseview.ShowcaseView
import timer.ShowcaseTimer
import java.util.concurrent.atomic.AtomicReference

/**
 * The showcase is held in an AtomicReference, so each launched block reads whatever the reference
 * holds when it runs, which may be null.
 */
class ShowcaseOneClickListener(
    private val context: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val showcaseTimer: ShowcaseTimer,
    private val showcaseView: AtomicReference<ShowcaseView?>
) : ViewInflatedListener {

    /**
     * Both buttons must exist in this view, or setOnClickListener is called on a null lookup and
     * throws.
     */
    override fun onViewInflated(view: View) {
        val exploreBtn = view.findViewById<MaterialButton>(R.id.click_to_explore_button)
        exploreBtn.setOnClickListener {
            Log.d("DialogTagLog", "showShowCase1 button: ")
            val intent =
                Intent(context, InfoGlobePathsPolygonsLabelsActivityUpdated::class.java)

            // The intent for the globe activity goes to the ad helper along with the globe-map
            // interstitial. This listener never starts the intent itself.
            InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                context,
                AdManager.admobInterstitialAdGlobeEarthMap,
                intent
            )

            // Runs after the ad call returns. Because it runs in the lifecycle scope, it is
            // cancelled when that scope ends.
            lifecycleScope.launch(
                block = Showcase1ViewInflatedCoroutine(showcaseTimer, showcaseView, context)
            )
        }

        // Taps on the layout outside the two buttons run a separate click block.
        view.setOnClickListener {
            lifecycleScope.launch(
                block = Showcase1ClickCoroutine(showcaseTimer, showcaseView, context)
            )
        }

        val closeShowCase1 = view.findViewById<MaterialButton>(R.id.showcase_view_close_btn)
        closeShowCase1.setOnClickListener {
            lifecycleScope.launch(
                block = Showcase1CloseClickCoroutine(showcaseTimer, showcaseView, context)
            )
        }
    }
}
