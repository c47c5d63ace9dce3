/*
 * Builds a globe screen with a bottom sheet. onCreate inflates the layout, places a WorldWindow in
 * the globe container, and registers default gestures, a GeoPackage layer and view gestures with
 * the engine's composite input support. It also adds a cache layer to the engine's layer list.
 * Both layers are filled from the same cache.gpkg file in the app cache directory, on IO
 * coroutines in the WorldWindow's main scope. initBottomSheetAndClicks then wires the sheet's
 * state changes to the visibility of the top views and routes their taps through click routers,
 * while onPause and onResume forward to the WorldWindow.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cache.CacheLayer
import cache.CacheLoader
import geopackage.GeoPackageLayer
import globe.WorldWindow
import input.CompositeInputSupport
import input.DefaultGestures
import input.GeoPackageLoader
import input.ViewGestures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layer.LayerList
import java.io.File
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

open class BasicGlobeActivityUpdated : AbstractInfoGlobeActivityUpdated() {
    /**
     * Assigned only inside onCreate's try block, and onPause and onResume read it, so it must be
     * set before those callbacks run.
     */
    override lateinit var wwd: WorldWindow

    /**
     * Read by setContentView in onCreate, so a subclass must set a different layout before calling
     * super.onCreate.
     */
    var layoutResourceId: Int = R.layout.activity_globe_info

    // BottomSheet + top views
    var bottomSheet: ConstraintLayout? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var viewTop: View? = null
    var viewTopClose: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the xml layout:
        setContentView(layoutResourceId)

        setAboutBoxTitle("About the " + this.resources.getText(R.string.app_name))
        setAboutBoxText(
            "Demonstrates how to construct a WorldWindow with a few layers.\n " +
                    "       The globe uses the default navigation gestures: \n" +
                    "         - one-finger pan moves the camera,\n" +
                    "         - two-finger pinch-zoom adjusts the range to the look at position, \n" +
                    "         - two-finger rotate arcs the camera horizontally around the look at position,\n" +
                    "         - three-finger tilt arcs the camera vertically around the look at position."
        )

        try {
            // Create a WorldWindow to hold the globe:
            this.wwd = WorldWindow(this)
            findViewById<FrameLayout>(R.id.globe).addView(wwd)

            // Add the default gestures:
            val inputSupport: CompositeInputSupport = wwd.engine.inputSupport
            val gestures = DefaultGestures()
            gestures.let(inputSupport::add)

            // Load the GeoPackage layer in the background and add it:
            GeoPackageLayer().let { geoPackageLayer ->
                wwd.mainScope.launch(Dispatchers.IO) {
                    try {
                        val geoPackagePath = File(cacheDir, "cache.gpkg").absolutePath
                        GeoPackageLoader.loadLayer(geoPackageLayer, geoPackagePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                inputSupport.add(geoPackageLayer)
            }

            // Add the view gestures:
            val gestures2 = ViewGestures()
            gestures2.let(inputSupport::add)

            // Load the cache layer in the background and add it once to the layer list:
            CacheLayer().let { cacheLayer ->
                wwd.mainScope.launch(Dispatchers.IO) {
                    try {
                        val cachePath = File(cacheDir, "cache.gpkg").absolutePath
                        CacheLoader.loadCache(cacheLayer, cachePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The cache layer is added to the layer list right away, independent of whether
                // the background load has finished.
                wwd.engine.layers.layerList.let { layerList: LayerList ->
                    val layers = layerList.layers
                    // Adds only when this instance is not already present, so the list never holds
                    // it twice.
                    if (!layers.contains(cacheLayer)) layers.add(cacheLayer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // BottomSheet + click handling
        initBottomSheetAndClicks()
    }


    // BottomSheet + top view logic
    private fun initBottomSheetAndClicks() {
        bottomSheet = findViewById(R.id.bottomSheetDrawer1)
        // Without the sheet view in the layout, no callback or click handling is installed.
        val sheet = bottomSheet ?: return

        // BottomSheetBehavior.from throws if the view has no bottom sheet behavior in its layout
        // params.
        val behavior = BottomSheetBehavior.from(sheet)

        // Swap the top views when the sheet is expanded or collapsed
        try {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the fully expanded and collapsed states swap views. Dragging, settling
                    // and other states leave visibility unchanged. The safe calls do nothing while
                    // viewTop or viewTopClose are null.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            viewTop?.visibility = View.GONE
                            viewTopClose?.visibility = View.VISIBLE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            viewTop?.visibility = View.VISIBLE
                            viewTopClose?.visibility = View.GONE
                        }

                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        } catch (e: Exception) {
            // ignore
        }

        // Both top views get a router built on the same behavior.
        viewTop?.setOnClickListener(AstronomyNasaClickRouter(behavior, 11))
        viewTopClose?.setOnClickListener(AstronomyNasaClickRouter(behavior, 11))
        // Setting a listener makes the sheet clickable, so taps on it are consumed instead of
        // reaching views beneath, even though the handler does nothing.
        sheet.setOnClickListener { onBottomSheetClick(sheet) }
    }

    private fun onBottomSheetClick(view: View) {
        // No action
    }

    companion object {
        /** The close view collapses the sheet, the top view expands it. */
        @JvmStatic
        fun onBottomSheetViewClick(bottomSheetBehavior: BottomSheetBehavior<*>, view: View) {
            // Matching is by view id alone, so a view with any other id expands the sheet.
            if (view.id == R.id.viewTopClose) {
                collapseBottomSheet(bottomSheetBehavior, view)
            } else {
                expandBottomSheet(bottomSheetBehavior, view)
            }
        }

        private fun expandBottomSheet(bottomSheetBehavior: BottomSheetBehavior<*>, bottomSheet: View) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        private fun collapseBottomSheet(bottomSheetBehavior: BottomSheetBehavior<*>, bottomSheet: View) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onPause() {
        super.onPause()
        // Called after the activity's own pause, so the WorldWindow is paused last.
        this.wwd.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.wwd.onResume()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled without any action.
        return true
    }
}
