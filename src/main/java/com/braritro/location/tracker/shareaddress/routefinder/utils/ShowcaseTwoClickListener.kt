/*
 * Wires the explore button, the whole layout and the close button of the second showcase. All
 * three dismiss the current showcase and store showcase3_shown as true and showcase2_shown as
 * false in MyPrefs. The explore button also hands an intent for the destination-finding activity
 * to the ad helper. The other two first toggle the shared timer inside the lifecycle scope.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationWithActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewInflatedListener
import showcaseview.ShowcaseView
import timer.ShowcaseTimer
import java.util.concurrent.atomic.AtomicReference

class ShowcaseTwoClickListener(
    private val context: Activity,
    private val showcaseView: AtomicReference<ShowcaseView?>,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val showcaseTimer: ShowcaseTimer
) : ViewInflatedListener {

    /**
     * Both button lookups must succeed in this inflated view, otherwise setOnClickListener throws
     * on a null button.
     */
    override fun onViewInflated(view: View) {
        val exploreBtn = view.findViewById<MaterialButton>(R.id.click_to_explore_button)
        exploreBtn.setOnClickListener {
            Log.d("DialogTagLog", "showShowCase2 button: ")
            val intent = Intent(context, FindYourDestinationWithActivity::class.java)

            InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                context,
                AdManager.admobInterstitialAdGlobeEarthMap,
                intent
            )

            // If the reference holds null, dismiss is skipped, but the preference flags below are
            // still written.
            showcaseView.get()?.dismiss()
            // Mode 0 is MODE_PRIVATE. apply() updates the in-memory values at once but writes to
            // disk asynchronously.
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("MyPrefs", 0).edit()
            // The same flag pair is written by all three handlers, so every way out of this
            // showcase leaves identical stored state.
            editor.putBoolean("showcase3_shown", true)
            editor.putBoolean("showcase2_shown", false)
            editor.apply()
        }

        view.setOnClickListener {
            lifecycleScope.launch {
                Log.d("DialogTagLog", "showcase 2 clicked ")
                // Toggles the timer: pauses a running timer, otherwise starts it
                if (ShowcaseUtils.timerState == TrackingState.STARTED) {
                    showcaseTimer.pause()
                } else {
                    showcaseTimer.start()
                    ShowcaseUtils.timerState = TrackingState.STARTED
                }
                // Dismissing touches views, so this part runs on the main dispatcher.
                // lifecycleScope already runs on the main thread, so this switch does not move
                // work off another thread here.
                withContext(Dispatchers.Main) {
                    showcaseView.get()?.dismiss()
                    val editor: SharedPreferences.Editor =
                        context.getSharedPreferences("MyPrefs", 0).edit()
                    editor.putBoolean("showcase3_shown", true)
                    editor.putBoolean("showcase2_shown", false)
                    editor.apply()
                }
            }
        }

        val closeShowCase2 = view.findViewById<MaterialButton>(R.id.showcase_view_close_btn)
        // The close button repeats the layout-click steps exactly, so closing and tapping the
        // showcase end the same way.
        closeShowCase2.setOnClickListener {
            lifecycleScope.launch {
                Log.d("DialogTagLog", "showcase 2 clicked ")
                // Toggles the timer: pauses a running timer, otherwise starts it
                if (ShowcaseUtils.timerState == TrackingState.STARTED) {
                    showcaseTimer.pause()
                } else {
                    showcaseTimer.start()
                    ShowcaseUtils.timerState = TrackingState.STARTED
                }
                withContext(Dispatchers.Main) {
                    showcaseView.get()?.dismiss()
                    val editor: SharedPreferences.Editor =
                        context.getSharedPreferences("MyPrefs", 0).edit()
                    editor.putBoolean("showcase3_shown", true)
                    editor.putBoolean("showcase2_shown", false)
                    editor.apply()
                }
            }
        }
    }

}
