/*
 * Shows a globe, loads shapes from the world_political_boundaries raw resource in a background
 * coroutine, and lets the user tap regions to highlight them and list their names. onCreate
 * attaches shapesLayer and a PickController to wwd, then starts loading only when a network is
 * connected. loadCountriesFile runs on Dispatchers.Default and feeds each line to
 * CountryLineParser. For each publishProgress call, the first shape is added to shapesLayer on the
 * UI thread while createRenderablesJob is active. onPostExecute ends the load, either after
 * doInBackground returns or from CoroutineErrorHandler after an exception, and back press or
 * destroy cancels both the job and wwd.mainScope.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import earth.worldwind.util.Logger
import l9.g
import w9.f_2
import da.m_2
import ha.b_2
import ha.e_2
import p9.c_2
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

open class InfoGlobePathsPolygonsLabelsActivityUpdated: GeneralGlobeActivityUpdated() {

    /** Controller that picks and highlights shapes on the globe. */
    private lateinit var pickObj: PickController

    /**
     * After each pick, shows the comma-joined names of the regions that are now highlighted, or
     * nothing when none are.
     */
    private var country_name: TextView? = null

    /**
     * This view is created in code, not inflated, and must be assigned in onCreate before any
     * loading callback writes to it.
     */
    private lateinit var statusText: TextView

    /**
     * Stays null until launchCreateRenderablesTask runs, so publishProgress checks for null before
     * asking whether the job is active.
     */
    private var createRenderablesJob: Job? = null

    private var progressBarCard: CardView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setAboutBoxTitle("About the " + this.resources.getText(R.string.app_name))
        this.setAboutBoxText("Demonstrates place names rendered as labels, world highways rendered as paths and " +
                "countries rendered as polygons with random interior colors. \n\nThe name of the object(s) are displayed when picked.")

        this.country_name = findViewById(R.id.country_name)
        this.progressBarCard = findViewById(R.id.progressBarCard)

        findViewById<ImageView>(R.id.backArrow).setOnClickListener(AstronomyNasaClickRouter(this, 12))

        // Add a status text view to the globeLayout's view hierarchy.
        this.statusText = TextView(this)
        this.statusText!!.setTextColor(android.graphics.Color.YELLOW)
        val globe = findViewById<FrameLayout>(R.id.globe)
        // If the globe frame refuses the view, the error is only printed, and later text updates
        // still go to the detached view without failing.
        try {
            globe.addView(this.statusText)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Touch events on wwd reach picking only through this controller, so it must be installed
        // before the user can tap.
        pickObj = PickController(this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd)
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.controller = pickObj

        // shapesLayer is handed to the engine before loading starts, and onProgressUpdate later
        // appends to this same instance.
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.engine.f.a(this.shapesLayer)

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no network, and the safe call then yields false
        // instead of throwing.
        val isConnected: Boolean = activeNetwork?.isConnected == true

        // When offline, only a toast appears: no job starts, so onPostExecute, its camera setup
        // and its delayed centre pick never run.
        if (isConnected) {
            this.statusText.text = "Loading countries...."
            this.launchCreateRenderablesTask()
        } else {
            Toast.makeText(this,"No Internet",
                Toast.LENGTH_SHORT).show()

        }

        findViewById<ImageView>(R.id.backArrow).setOnClickListener(AstronomyNasaClickRouter(this, 12))

    }

    // Stop the background task from doing anything interesting.
    private fun cancelCreateRenderablesTask() {
        // Does nothing to the job while it is null; once cancelled, publishProgress stops
        // forwarding shapes and the isCancelled check skips onPostExecute.
        this.createRenderablesJob?.cancel()
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.statusText!!.text = ""
        progressBarCard?.visibility = View.GONE
    }

    // Create and launch the background task to create the renderables
    private fun launchCreateRenderablesTask() {
        // Each launch builds a new scope on Main with this handler, so an exception from
        // doInBackground ends in onPostExecute(null) instead of being left unhandled.
        val exceptionHandler = CoroutineErrorHandler(this@InfoGlobePathsPolygonsLabelsActivityUpdated)
        val mainScope = CoroutineScope(Dispatchers.Main + exceptionHandler)
        this.createRenderablesJob = mainScope.launch {
            this@InfoGlobePathsPolygonsLabelsActivityUpdated.onPreExecute()
            // Load the countries off the main thread.
            val result = withContext(Dispatchers.Default) {
                this@InfoGlobePathsPolygonsLabelsActivityUpdated.doInBackground()
            }
            if (!this@InfoGlobePathsPolygonsLabelsActivityUpdated.createRenderablesJob!!.isCancelled) {
                this@InfoGlobePathsPolygonsLabelsActivityUpdated.onPostExecute(result)
            }
        }
    }

    private fun onPreExecute() {
    }

    /**
     * Runs on Dispatchers.Default and always returns null; the result exists only to be passed to
     * onPostExecute.
     */
    fun doInBackground(): Void? {
        Log.d("TAGGSS", "doInBackground: ")
        loadCountriesFile()
        return null;
    }

    /**
     * Shapes published while the job is active are forwarded to the main thread, in order.
     */
    fun publishProgress(vararg progress: m_2) {

        // The check runs on the calling thread, so a shape posted just before cancel can still
        // reach onProgressUpdate afterwards.
        if((this@InfoGlobePathsPolygonsLabelsActivityUpdated.createRenderablesJob!=null &&
                this@InfoGlobePathsPolygonsLabelsActivityUpdated.createRenderablesJob!!.isActive)){
            // runOnUiThread posts each call in turn to the main thread, so shapes are added in the
            // order they were published.
            runOnUiThread { this@InfoGlobePathsPolygonsLabelsActivityUpdated.onProgressUpdate(*progress) }
        }

    }

    private fun onProgressUpdate(vararg values: m_2) {
        Log.d("TAGGSS", "onProgressUpdate: ")
        // Add the most recent country path to the ShapeLayer.
        val shape: m_2 = values[0]
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.statusText!!.text = "Added " + shape.c() + " feature..."
        // The shape goes into q of the layer that was given to the engine in onCreate.
        this.shapesLayer.q.add(shape)

        // Redraw
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.d()
    }


    /**
     * CoroutineErrorHandler also calls this with null after a failed load, so it must not assume
     * every shape was loaded.
     */
    fun onPostExecute(v: Void?) {
        Log.d("TAGGSS", "onPostExecute: ")
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.statusText!!.text = ""

        progressBarCard?.visibility = View.GONE

        // Pick at the center of the globe once loading is done.
        Handler(Looper.getMainLooper()).postDelayed({ pickObj.pick() }, 2000)

        // Fly to country on globe
        val camera = c_2()
        val latitude = p9.a_2.a(37.0972)
        val longitude = p9.a_2.a(-95.7129)
        camera.a(latitude, longitude, 20000000.0, 1, 0.0, 0.0, 0.0)
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.engine.g = camera
        this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.d()
    }

    /**
     * Property initializers run during construction, so this exists before onCreate passes it to
     * the engine.
     */
    private val shapesLayer = f_2("Shapes")

    fun getShapesLayer(): f_2 {
        return this.shapesLayer
    }

    /**
     * Loads a list of world countries.
     */
    private fun loadCountriesFile() {
        // Parse the country coordinate ASCII file.
        val objectRef = Ref.ObjectRef<List<String>>()
        // The fixed seed makes the values given to CountryLineParser the same on every load.
        val random = Random(0);

        // Attributes for the country polygons.
        val shapeAttributes = e_2()
        shapeAttributes.j.b(1.0f, 1.0f, 0.0f, 0.5f)
        shapeAttributes.k.b(0.0f, 0.0f, 0.0f, 1.0f)
        shapeAttributes.g = 3.0f

        // Attributes for a country highlighted when picked.
        val highlightAttributes = e_2()
        highlightAttributes.j.b(1.0f, 1.0f, 1.0f, 0.5f)
        highlightAttributes.k.b(1.0f, 1.0f, 1.0f, 1.0f)
        highlightAttributes.g = 5.0f
        try {
            // Ref holders let CountryLineParser change the flag and the list and keep the new
            // values from one line to the next.
            val flagRef = Ref.BooleanRef()
            flagRef.element = true
            // use closes the reader even when a parser call throws.
            this.resources.openRawResource(R.raw.world_political_boundaries).bufferedReader()
                .use { reader ->
                    val prefix = "\"POLYGON ("
                    val suffix = ")\""

                    // forEachLine calls the parser once per line, in file order, on the background
                    // thread.
                    reader.forEachLine(CountryLineParser(flagRef, prefix, suffix, shapeAttributes, random, highlightAttributes, this, objectRef))
                }
        } catch (e1: IOException) {
            Log.d("TAGGSS", "Exception loadCountriesFile(): ")
            Logger.log(
                Log.ERROR,
                "Exception attempting to read/parse world_highways file.",
                null
            )
        }
    }

    fun getProgressBarCard(): CardView? {
        return progressBarCard
    }

    fun setProgressBarCard(progressBarCard: CardView?) {
        this.progressBarCard = progressBarCard
    }

    fun getCountry_name(): TextView? {
        return country_name
    }

    fun setCountry_name(country_name: TextView?) {
        this.country_name = country_name
    }

    fun getStatusText(): TextView {
        return statusText
    }

    fun setStatusText(statusText: TextView) {
        this.statusText = statusText
    }

    inner class PickController(wwd: g) : l9.a_2(wwd) {

        /**
         * The listener sends single taps back to this controller's pick.
         */
        private val pickGestureDetector = GestureDetector(this@InfoGlobePathsPolygonsLabelsActivityUpdated.applicationContext, PickGestureListener(this))
        /**
         * Holds what the last pick selected, so the next pick can toggle those objects back before
         * replacing them.
         */
        private val pickedObjects = ArrayList<Any>()

        fun getPickGestureDetector(): GestureDetector {
            return pickGestureDetector
        }

        fun getPickedObjects(): MutableList<Any> {
            return pickedObjects
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Let super class have an opportunity to consume the event first.
            var consumed = super.onTouchEvent(event)
            // The gesture detector sees only events that the superclass did not consume.
            if (!consumed) {
                consumed = this.pickGestureDetector.onTouchEvent(event)
            }
            return consumed
        }

        fun pick(event: MotionEvent? = null) {

            // Integer division comes first: a view 1081 pixels wide gives x = 540f.
            val x = event?.x ?: (this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.width / 2).toFloat()
            val y = event?.y ?: (this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.height / 2).toFloat()
            val pickRequest = this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.a(x, y, 40f, 40f, false);

            // Runs in wwd.mainScope, so pending picks stop when that scope is cancelled on back
            // press or destroy.
            this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.mainScope.launch {

                val pickList = pickRequest.await()
                // Disable highlighting on all picked objects.
                this@PickController.togglePickedObjectHighlights()

                this@PickController.pickedObjects.clear()
                for (pickedObject in pickList.a()) {
                    // Only the b of entries whose e is true is kept; a region listed twice would
                    // be toggled on and then off again.
                    if (pickedObject.e) {
                        this@PickController.pickedObjects.add(pickedObject.b)
                    }
                }

                // Enable highlighting on all newly picked objects.
                this@PickController.togglePickedObjectHighlights()
            }
        }

        /**
         * For each b_2, flips the state read through b() by passing its negation to d(), then
         * joins the c() text of those now set, for example "A, B".
         */
        fun togglePickedObjectHighlights() {
            val countryNameText = java.lang.StringBuilder()
            for (o in pickedObjects) {
                if (o is b_2) {
                    val region = o as b_2
                    // Toggle the highlight state of the picked object.
                    region.d(!region.b())
                    if (region.b()) {
                        if (countryNameText.length > 0) {
                            countryNameText.append(", ")
                        }
                        // The object must also be an m_2, or this cast throws.
                        countryNameText.append((o as m_2).c())
                    }
                }
            }
            setMessage(countryNameText.toString())
            setMessage(countryNameText.toString().removeSuffix(","))

            // Shows the message just stored, so the view is blank after a pick that hits nothing.
            this@InfoGlobePathsPolygonsLabelsActivityUpdated.getCountry_name()?.text = this@InfoGlobePathsPolygonsLabelsActivityUpdated.getMessage()
            this@InfoGlobePathsPolygonsLabelsActivityUpdated.wwd.d()
        }
    }

    override fun onBackPressed() {
        // The job and scope are cancelled before super, so no later shape or pick callback runs
        // against a finishing activity.
        cancelCreateRenderablesTask()
        wwd.mainScope.cancel()
        super.onBackPressed()

        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this@InfoGlobePathsPolygonsLabelsActivityUpdated,
            AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    override fun onDestroy() {
        // Repeats the cancels done on back press; cancelling an already cancelled job or scope has
        // no further effect.
        cancelCreateRenderablesTask()
        wwd.mainScope.cancel()
        super.onDestroy()
    }

}
