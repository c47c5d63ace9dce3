/*
 * Decides which of three showcases is due, using boolean keys in the "MyPrefs" preferences, and
 * builds each showcase around a target view. The three builders share one pattern: create an empty
 * AtomicReference, pass it to a listener, configure the showcase, store the view in the reference,
 * then show it. Storing the view before show lets the listener dismiss it later. Showcases 1 and 2
 * also pause the showcase timer, and the Showcase1 coroutines later set showcase1_shown to false
 * and showcase2_shown to true. timerState holds PAUSED or STARTED across these steps.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.braritro.location.tracker.shareaddress.routefinder.R
import timer.ShowcaseTimer
import showcaseview.ShapeType
import showcaseview.ShowcaseView
import showcaseconfig.ShowcaseConfig
import showcaseconfig.ShowcaseOptions
import showcaseconfig.ViewTarget
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * As a Kotlin object this is a single instance, so timerState is one value shared across the
 * process and is not saved to the prefs.
 */
object ShowcaseUtils {
    /**
     * Clears only the "showcase_shown" key; showcase1_shown, showcase2_shown and showcase3_shown
     * keep whatever values they had.
     */
    fun resetShowcaseValues(context: Context) {
        val sharedPreferences =
            context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val preferenceEditor = sharedPreferences.edit()
        preferenceEditor.putBoolean("showcase_shown", false)
        preferenceEditor.apply()
    }

    fun shouldShowShowcase(context: Context): Boolean {
        val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // "showcase_shown" is set once the user opens a feature: then no showcase is needed
        return !prefs.getBoolean(
            "showcase_shown", false
        )
    }

    /**
     * Defaults to true, so on a fresh install with no stored key showcase 1 is due until false is
     * stored.
     */
    fun shouldShowShowcase1(context: Context): Boolean {
        val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean(
            "showcase1_shown", true
        )
    }

    /**
     * Defaults to false; it returns true only after something stores true, as the Showcase1
     * coroutines do.
     */
    fun shouldShowShowcase2(context: Context): Boolean {
        val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean(
            "showcase2_shown", false
        )
    }

    /**
     * Defaults to false, so showcase 3 is due only once true is stored under showcase3_shown.
     */
    fun shouldShowShowcase3(context: Context): Boolean {
        val prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean(
            "showcase3_shown", false
        )
    }

    fun showShowCase1(
        context: Activity,
        targetView: View,
        showcaseTimer: ShowcaseTimer,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        // Created empty so the listener can hold it before the view exists; it is filled just
        // before show.
        val showcaseViewRef = AtomicReference<ShowcaseView?>()
        // The pause is launched rather than awaited, so the showcase is built without waiting for
        // it, and the launch is tied to the lifecycle scope passed in.
        lifecycleScope.launch {
            Log.d("DialogTagLog", "showShowCase1: Timer paused")
            showcaseTimer.pause()
            timerState = TrackingState.PAUSED
        }

        val listener = ShowcaseOneClickListener(
            context,
            lifecycleScope,
            showcaseTimer,
            showcaseViewRef
        )

        val config = ShowcaseConfig(0)
        val showcaseOptions = ShowcaseOptions(0)
        config.target = ViewTarget(targetView)
        config.title = "Welcome to the Showcase"
        showcaseOptions.customView = null
        config.layoutRes = R.layout.main_showcaseview_layout_description
        config.listener = listener
        config.shape = ShapeType.ROUNDED_RECTANGLE
        val showcaseView = ShowcaseView(context, config, showcaseOptions)
        // Set before show, so a listener callback that fires once the view is on screen can reach
        // the view.
        showcaseViewRef.set(showcaseView)
        showcaseView.show()
    }

    fun showShowCase2(
        context: Activity,
        targetView: View,
        showcaseTimer: ShowcaseTimer,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        val showcaseViewRef = AtomicReference<ShowcaseView?>()


        // Unlike showcase 1, this listener also receives the lifecycle scope and timer alongside
        // the view reference.
        val listener = ShowcaseTwoClickListener(
            context,
            showcaseViewRef,
            lifecycleScope,
            showcaseTimer
        )

        val config = ShowcaseConfig(0)
        val showcaseOptions = ShowcaseOptions(0)
        config.target = ViewTarget(targetView)
        config.title = "Welcome to the Showcase"
        showcaseOptions.customView = null
        config.layoutRes = R.layout.main_showcaseview_layout_description1
        config.listener = listener
        config.shape = ShapeType.ROUNDED_RECTANGLE
        val showcaseView = ShowcaseView(context, config, showcaseOptions)
        showcaseViewRef.set(showcaseView)
        showcaseView.show()
        // Here the timer pause is launched after show, through a coroutine object, and this method
        // does not change timerState itself.
        lifecycleScope.launch(
            block = ShowcaseOneTimerPauseCoroutine(
                showcaseTimer
            )
        )
    }

    /**
     * Showcase 3 takes no timer or lifecycle scope and leaves the timer and timerState as they
     * are.
     */
    fun showShowCase3(context: Activity, targetView: View) {
        val showcaseViewRef = AtomicReference<ShowcaseView?>()


        val listener = ShowcaseInflateListener(
            context,
            showcaseViewRef,
        )

        val config = ShowcaseConfig(0)
        val showcaseOptions = ShowcaseOptions(0)
        config.target = ViewTarget(targetView)
        config.title = "Welcome to the Showcase"
        showcaseOptions.customView = null
        config.layoutRes = R.layout.main_showcaseview_layout_description2
        config.listener = listener
        config.shape = ShapeType.ROUNDED_RECTANGLE
        val showcaseView = ShowcaseView(context, config, showcaseOptions)
        showcaseViewRef.set(showcaseView)
        showcaseView.show()
    }

    const val TAG = "DialogTagLog"

    /**
     * Starts as NULL in each process; showShowCase1's launched block sets PAUSED, and the
     * Showcase1 coroutines set STARTED.
     */
    var timerState = TrackingState.NULL
}
