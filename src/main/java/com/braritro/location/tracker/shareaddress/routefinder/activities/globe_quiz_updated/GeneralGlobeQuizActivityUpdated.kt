/*
 * Runs a twenty-question quiz: the globe is set to a country, and the player picks that country's
 * name from four options in a two-column grid. onCreate parses the country list from an asset JSON
 * file, builds the first question with generatorRandom, and starts CountriesLoadTask. That task
 * reads a boundary CSV on a background thread and adds one shape per country to shapesLayer on the
 * UI thread. When loading ends, and on every onNextClick, pick builds a camera state from the
 * current country's coordinates and picks at the centre of the globe view to flip the shape found
 * there. onOptionClick passes the chosen name to submitBtnClick, which scores it and unlocks Next
 * and More info until the next question, while a navigator listener keeps the latitude, longitude
 * and altitude overlay current.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.OptionClickCallback

import com.airbnb.lottie.LottieAnimationView
import com.daasuu.ahp.AnimateHorizontalProgressBar
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.MoreInfoGlobeActivity
import com.braritro.location.tracker.shareaddress.routefinder.adapters.CountryOptionAdapter
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryInfo
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryQuizItem
import com.google.android.gms.ads.rewarded.RewardedAd
import earth.worldwind.util.Logger

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.Random

import kotlin.math.sign
import kotlinx.coroutines.launch
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

/**
 * onOptionClick below is the OptionClickCallback entry point, and it is what starts answer
 * checking for a tapped option.
 */
open class GeneralGlobeQuizActivityUpdated : BaseQuizActivity(), OptionClickCallback {
    /**
     * Wall-clock milliseconds of the last navigator event that was handled. It starts at 0, so the
     * first event always passes the 50 ms throttle.
     */
    private var lastEventTime: Long = 0

    /**
     * Reused for every navigator event: l9.e_2.a fills it from wwd.engine, and
     * updateOverlayContents then reads its position.
     */
    private val lookAt = p9.g()
    var overlay: ViewGroup? = null
    var resultImage: LottieAnimationView? = null
    private var globe: FrameLayout? = null

    var crosshairs: ImageView? = null
    var latView: TextView? = null
    var lonView: TextView? = null
    var altView: TextView? = null
    var quizCount: TextView? = null
    var quizText: TextView? = null
    var countryRecyclerView: RecyclerView? = null
    var progressBar: AnimateHorizontalProgressBar? = null
    var next: CardView? = null
    var moreInfo: CardView? = null
    var hint: CardView? = null
    var parentView: View? = null
    var loading: CardView? = null
    private var crosshairsActive: Boolean = false
    /**
     * Starts at 0 and is incremented by generatorRandom before each question is built. It reads 1
     * to 20 during the quiz, and reaching 21 ends it.
     */
    var i = 0// used for next button clicking counter
    var hintClickCounter = 0  // used for hint button clicking counter
    /**
     * index1 is the correct country's position in allCountryInfoModel, and index2 to index4 are
     * three other distinct positions used as wrong options. Only index4 survives into the hint's
     * two-option list.
     */
    var index1 = 0
    var index2 = 0
    var index3 = 0
    var index4 = 0

    private var lat1 = 0.0
    private var lng1 = 0.0
    private var deviceHeightGPS:Int = 0
    private var deviceWidthGPS:Int = 0
    private var positionX: Int = 0
    private var positionY: Int = 0
    /**
     * Objects kept from the last pick, so that the next pick can flip them back before picking
     * again.
     */
    var pickedObjects: ArrayList<Any> = ArrayList()

    /**
     * Rises by 5 for each correct answer, so twenty questions give at most 100. It is passed to
     * PointsGotActivity as "score".
     */
    var countScore:Int = 0
    var pos:Int = 0
    private var isHintOn:Boolean = false

    private var mRewardedAd: RewardedAd? = null
    /**
     * Receives one da.m_2 per country from CountriesLoadTask. onCreate adds it to wwd.engine.f
     * before the task starts.
     */
    var shapesLayer: w9.f_2 = w9.f_2("Shapes")

    /**
     * Every country parsed from the asset JSON. generatorRandom needs at least four entries,
     * because it takes three others besides the correct one.
     */
    var allCountryInfoModel: ArrayList<CountryInfo> = ArrayList()
    /**
     * The list shared with myadapter. It is cleared and refilled in place and then followed by
     * notifyDataSetChanged, so the adapter never needs a new list.
     */
    var listFourCountryInfoModel: ArrayList<CountryQuizItem> = ArrayList()

    /**
     * Name of the current question's correct country. submitBtnClick compares it with
     * mySelectedCounterName, and More info sends it to MoreInfoGlobeActivity as "country".
     */
    private var quizCountryName:String = ""
    private var mySelectedCounterName:String = ""

    var myadapter: CountryOptionAdapter? = null
    private var isHintApplied: Boolean = true
    private var myResultModel: CountryInfo? = null
    var answerStateCheck:Boolean = false


    /**
     * Question state: Next and More info are dimmed and disabled, parentView is hidden and the
     * hint is enabled. enableButtonFun sets the reverse once an answer is given.
     */
    private fun disableButtonFun(){
        next!!.alpha = 0.7f
        next!!.isEnabled = false

        moreInfo!!.alpha = 0.7f
        moreInfo!!.isEnabled = false

        parentView!!.visibility = View.GONE
        hint!!.isEnabled = true
    }
    private fun enableButtonFun(){
        next!!.isEnabled = true
        next!!.alpha = 1.0f

        moreInfo!!.isEnabled = true
        moreInfo!!.alpha = 1.0f

        parentView!!.visibility = View.VISIBLE
        hint!!.isEnabled = false
    }

    /**
     * Builds the next question, or ends the quiz after the twentieth. It resets the answer state,
     * picks the correct country and three distinct others, and refills the shared option list. It
     * does not touch the globe, so pick must run afterwards to use the new lat1 and lng1.
     */
    private fun generatorRandom() {
        disableButtonFun()

        // Cleared before the list is refilled, so the new options are drawn without answer
        // checking until submitBtnClick sets it again.
        myadapter!!.shouldGoForAnswerCheck = false

        mySelectedCounterName = ""
        myResultModel = null

        resultImage!!.visibility = View.INVISIBLE

        i++
        if (i > 20) {
            // On the twenty-first call, this hands the score to PointsGotActivity and closes the
            // quiz.
            val intent = Intent(this, PointsGotActivity::class.java)
            intent.putExtra("score", countScore)
            startActivity(intent)
            finish()
        } else {
            progressBar!!.max = 20
            progressBar!!.setProgress(i)
            quizCount!!.text = "$i/20"

            Log.i("allCountryInfoModel", "size : " + allCountryInfoModel.size)

            val random = Random()
            // Throws if allCountryInfoModel is empty, for example when the asset could not be
            // read.
            index1 = random.nextInt(allCountryInfoModel.size)

            // The three wrong options are other countries, each once
            val others = (allCountryInfoModel.indices - index1).shuffled(random)
            // All indices except index1, shuffled, so the first three differ from each other and
            // from the answer. With 200 countries, the wrong options come from the other 199.
            index2 = others[0]
            index3 = others[1]
            index4 = others[2]

            Log.i("allCountryInfoModel", "randomGenerator index1 : $index1")
            Log.i("allCountryInfoModel", "randomGenerator index2 : $index2")
            Log.i("allCountryInfoModel", "randomGenerator index3 : $index3")
            Log.i("allCountryInfoModel", "randomGenerator index4 : $index4")

            myResultModel = allCountryInfoModel[index1]
            lat1 = myResultModel!!.latitude
            lng1 = myResultModel!!.longitude
            quizCountryName = myResultModel!!.country

            Log.i("onOptionSelected", "onStart quizSelectedText :  $quizCountryName,$index1")

            listFourCountryInfoModel.clear()
            listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index1], true))
            listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index2], false))
            listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index3], false))
            listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index4], false))

            Log.i("allCountryInfoModel", "fourCountryInfoModel size : "+listFourCountryInfoModel.size)

            quizText!!.text = "Q : Which Country is it?"
            val manager = GridLayoutManager(this, 2)
            countryRecyclerView!!.layoutManager = manager
            // Shuffled after building, so the item flagged true is not always in the first cell.
            Collections.shuffle(listFourCountryInfoModel)
            myadapter!!.notifyDataSetChanged()

        }
    }

    /**
     * Reads the whole asset into one UTF-8 string. On IOException it returns an empty string,
     * which the parser then rejects, so allCountryInfoModel stays empty.
     */
    private fun getdataFromJson(): String {
        val json: String
        try {
            val inputStream = this.assets.open("country_names_latlng.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
            Log.i("objzzzzzzzz", "json")
        } catch (ex: IOException) {
            ex.printStackTrace()
            Log.i("objzzzzzzzz", "null")
            return ""
        }
        Log.i("objzzzzzzzz", "Cmplt")
        return json
    }

    /**
     * Appends one CountryInfo per array element, using the keys countrycode, country, latitude and
     * longitude. It appends rather than replaces, so a second call duplicates every country. A
     * JSONException on any element stops the loop but keeps the countries already added.
     */
    private fun parseJsonStringToNewsList(json: String) {
        Log.i("objzzzzzzzz", "Start")

        try {
            val jsonArray = JSONArray(json)
            Log.i("objzzzzzzzz", "array:____" + jsonArray.length())
            val len = jsonArray.length()
            for (i in 0 until len) {
                val temp = jsonArray[i].toString()
                val jsonObject = JSONObject(temp)
                val countryCode = jsonObject.getString("countrycode")
                val countryName = jsonObject.getString("country")
                val latitude = jsonObject.getDouble("latitude")
                val longitude = jsonObject.getDouble("longitude")

                val model = CountryInfo(countryCode, countryName, latitude, longitude)
                allCountryInfoModel.add(model)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds cameraState from lat1 and lng1, each passed through p9.a_2.a, together with 1.2e7 and
     * fixed values, and assigns it to wwd.engine.g. It then picks, in a coroutine on
     * wwd.mainScope, at the centre of the globe view, so the pick point is tied to the question's
     * coordinates. If globe is null, the coroutine returns without picking.
     */
    private fun pick() {
        val cameraState = p9.c_2()

        cameraState.a(
            p9.a_2.a(lat1),
            p9.a_2.a(lng1),
            1.2e7,
            1,
            0.0,
            0.0,
            0.0
        )

        wwd.engine.g = cameraState

        wwd.mainScope.launch {
            try {

                val wwdView = globe

                wwdView ?: return@launch

                // Flips the previous pick's objects back before they are dropped, so only the
                // current result stays flipped.
                togglePickedObjectHighlights()
                pickedObjects.clear()

                // The pick point is in the globe view's own coordinates: its centre
                val pickX = wwdView.width / 2f
                val pickY = wwdView.height / 2f

                val pickDescriptor =
                    wwd.a(
                        pickX,
                        pickY,
                        1f,
                        1f,
                        false
                    )

                val pickResultList = pickDescriptor.await()
                pickedObjects.clear()

                // Keeps only results whose e flag is set. The others are logged but never flipped.
                for (pr in pickResultList.a()) {
                    if (pr.e) {
                        pickedObjects.add(pr.b)
                    }
                }

                for (pr in pickResultList.a()) {
                    Log.d("togglePicked", "type " + pr.b.javaClass.toString())
                }

                // Any exception in this block, including one from the cast inside the toggle, is
                // caught below and only logged.
                togglePickedObjectHighlights()

            } catch (e: Exception) {
                Log.e("abcddd", "pick Exception: " + e.message)
            }
        }
    }

    /**
     * Hint: shrinks the options to the correct country and the index4 country, shuffled, so one of
     * the two is always right.
     */
    private fun setupRecycleAfterHintClick() {
        listFourCountryInfoModel.removeAll(listFourCountryInfoModel.toList())
        listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index1], true))
        listFourCountryInfoModel.add(  CountryQuizItem(allCountryInfoModel[index4], false))
        Collections.shuffle(listFourCountryInfoModel)
        Log.d(
            " onClickHintTAG",
            "onClick: " + listFourCountryInfoModel.size + "," + listFourCountryInfoModel.toTypedArray()
        )
        myadapter!!.notifyDataSetChanged()
    }

    /**
     * Reveals the answer: unlocks Next and More info, turns on answer checking in the adapter and
     * shows a Lottie result for 2 seconds.
     */
    @SuppressLint("LongLogTag")
    private fun submitBtnClick(position: Int) {

        enableButtonFun()

        Log.i("onOptionSelected", "optionText :  $mySelectedCounterName")
        Log.i("onOptionSelected", "quizCountryName :  $quizCountryName")

        myadapter!!.shouldGoForAnswerCheck = true

        myadapter!!.notifyDataSetChanged()
        Log.i("SetupRecycleAfterAnswerClick", "quizCountryName :  $position,")

        // Compares plain name strings. A correct pick adds 5 to countScore, and a wrong one adds
        // nothing.
        if (quizCountryName==mySelectedCounterName){
            resultImage!!.visibility = View.VISIBLE
            resultImage!!.setAnimation(R.raw.succeeded)
            resultImage!!.playAnimation()
            countScore+=5
            answerStateCheck = true
        }else{
            resultImage!!.visibility = View.VISIBLE
            resultImage!!.setAnimation(R.raw.no_error)
            resultImage!!.playAnimation()
            answerStateCheck = false
        }

        // Posted to the main looper, so the result animation is hidden 2000 ms later on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({ // This method will be executed once the timer is over
            resultImage!!.visibility = View.GONE

        }, 2000)
    }

    override fun onOptionClick(model: CountryQuizItem, position: Int) {
        mySelectedCounterName = model.countryInfoModel.country
        // An empty name shows a toast instead of checking the answer.
        if (mySelectedCounterName!="") {
            submitBtnClick(position)
        } else {
            Toast.makeText(this, "Select Option First", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Order matters here. Views are found, the JSON is parsed and myadapter is created before
     * generatorRandom, which needs all three. shapesLayer is also added to wwd.engine.f before
     * CountriesLoadTask starts filling it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the screen size and its centre
        val displayMetrics = DisplayMetrics()
        (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        deviceHeightGPS = displayMetrics.heightPixels
        deviceWidthGPS = displayMetrics.widthPixels
        positionX = deviceWidthGPS / 2
        positionY = deviceHeightGPS / 2

        findViewById<ImageView>(R.id.backArrow).setOnClickListener { onBackPressed() }

        crosshairs = findViewById(R.id.globe_crosshairs)
        overlay = findViewById(R.id.globe_status)

        overlay!!.visibility = View.VISIBLE
        latView = findViewById(R.id.lat_value)
        lonView = findViewById(R.id.lon_value)
        altView = findViewById(R.id.alt_value)
        quizCount = findViewById(R.id.quizCount)
        quizText = findViewById(R.id.quizText)
        countryRecyclerView = findViewById(R.id.optionRecyclerView)
        resultImage = findViewById(R.id.resultImage)
        progressBar = findViewById(R.id.animate_progress_bar)
        loading = findViewById(R.id.progressBarCard)

        next = findViewById(R.id.next)
        moreInfo = findViewById(R.id.moreInfo)
        hint = findViewById(R.id.HintEye)
        parentView = findViewById(R.id.viewDisableLayout)
        resultImage!!.loop(true)
        globe = findViewById(R.id.globe)

        // Runs on the UI thread, so the whole asset is read and parsed before the first question
        // appears.
        parseJsonStringToNewsList(getdataFromJson())

        val manager = GridLayoutManager(this, 2)
        countryRecyclerView?.layoutManager = manager
        myadapter = CountryOptionAdapter(listFourCountryInfoModel, this, this)
        countryRecyclerView?.adapter = myadapter

        generatorRandom()

        // Set up the controls in the "about" box.
        setAboutBoxTitle("About the " + resources.getText(R.string.app_name))
        setAboutBoxText(
            "Demonstrates a WorldWindow globe with a few layers.\n" +
                "                        The globe uses the default navigation gestures: \n" +
                "                         - one-finger pan moves the camera,\n" +
                "                         - two-finger pinch-zoom adjusts the range to the look at position, \n" +
                "                         - two-finger rotate arcs the camera horizontally around the look at position,\n" +
                "                         - two-finger tilt arcs the camera vertically around the look at position.\n" +
                "                        \n" +
                "                        The cross-hairs and overlays react to the user input"
        )
        // Add a navigator event listener to update the globe status overlays with the navigators new
        // state.
        wwd.navigatorEvents.c.add(object: z9.f_2 {
            override fun onNavigatorEvent(wwd: l9.g, event: z9.b_2) {
                val now = System.currentTimeMillis()
                val dt = now - lastEventTime

                // An event is handled only when the navigation stopped or more than 50 ms have
                // passed since the last handled event. For events at 30 and 60 ms after a handled
                // one, only the 60 ms event updates the overlay, and a stop event is always shown.
                if (!(event.b == z9.a_2.STOPPED || dt > 50)) {
                    return
                }

                l9.e_2.a(wwd.engine, lookAt)

                updateOverlayContents(lookAt, event.a!!)
                updateOverlayColor(event.b)

                // Updated only for handled events, so skipped events never push the throttle
                // window forward.
                lastEventTime = now
            }
        })

        wwd.engine.f.a(shapesLayer)

        CountriesLoadTask().execute()

        next?.setOnClickListener(AstronomyNasaClickRouter(this, 9))
        moreInfo?.setOnClickListener {
            val intent = Intent(this, MoreInfoGlobeActivity::class.java)
            intent.putExtra("country", quizCountryName)
            startActivity(intent)
        }
        hint?.setOnClickListener {
            // hintClickCounter is never reset, so the hint can change the options at most twice in
            // the whole quiz.
            if (isHintApplied) {
                // At most two hints in a whole quiz
                if (++hintClickCounter <= 2) {
                    setupRecycleAfterHintClick()
                    isHintApplied = false
                }
            } else {
                Toast.makeText(this, "Hint Already Applied! ", Toast.LENGTH_SHORT).show()
            }
            isHintApplied = true
        }
    }

    /**
     * Static entry point for the Next action: it builds the next question, then pick sets the
     * globe from it and flips the shape at the centre.
     */
    companion object {
        /** Next: a new question, the globe turned to its country. */
        @JvmStatic
        fun onNextClick(activity: GeneralGlobeQuizActivityUpdated, view: View) {
            activity.generatorRandom()
            activity.pick()
            activity.disableButtonFun()
        }
    }

    /**
     * Reads the boundary file in doInBackground and hands each country's da.m_2 to the UI thread
     * through publishProgress. Shapes therefore appear one by one while reading continues.
     */
    inner class CountriesLoadTask : AsyncTask<Void, da.m_2, Void>() {
        /**
         * Fixed seed 22, so every run gives the countries the same sequence of random components.
         */
        val random = Random(22)
        var numCountriesCreated = 0

        override fun doInBackground(vararg params: Void): Void? {
            loadCountriesFile()
            return null
        }

        /**
         * Runs on the UI thread. Each call adds the one published shape and calls wwd.d().
         */
        override fun onProgressUpdate(vararg values: da.m_2) {
            super.onProgressUpdate(*values)
            val shape: da.m_2 = values[0]
            shapesLayer.q.add(shape)
            wwd.d()
        }

        /**
         * Runs only after every shape is in shapesLayer, so the first pick can find the first
         * question's shape. The loading card is hidden only after that pick has been started.
         */
        override fun onPostExecute(void: Void?) {
            super.onPostExecute(void)
            wwd.d()
            pick()
            loading!!.visibility = View.GONE
        }

        /**
         * shapeAttrs1 is the base that each country copies, and shapeAttrs2 is passed unchanged to
         * every da.m_2. If the raw resource cannot be opened, the method logs and returns, leaving
         * the layer empty.
         */
        private fun loadCountriesFile() {
            val shapeAttrs1 = ha.e_2()
            shapeAttrs1.j.b(1f, 1f, 0f, 0.5f)
            shapeAttrs1.k.b(0f, 0f, 0f, 1f)
            shapeAttrs1.g = 3f

            val shapeAttrs2 = ha.e_2()
            shapeAttrs2.j.b(0f, 1f, 0f, 0.5f)
            shapeAttrs2.k.b(0f, 1f, 0f, 1f)
            shapeAttrs2.g = 5f

            // Each row looks like "POLYGON ((x y, x y, ...), (...))",first,second,... and these
            // markers cut out the quoted text.
            var isHeaderLine = true
            val wktStart = "\"POLYGON ("
            val wktEnd = ")\""

            val reader: BufferedReader

            try {
                val inputStream = resources.openRawResource(R.raw.world_political_boundaries)
                reader = InputStreamReader(inputStream, Charsets.UTF_8).buffered()
            } catch(e: IOException) {
                Logger.log(6, "Exception attempting to read/parse world_highways file.", null)
                return
            }

            try {
                reader.use {
                    it.forEachLine { line ->
                        // The first line of the CSV file only names its columns
                        if (isHeaderLine) {
                            isHeaderLine = false
                            return@forEachLine
                        }
                        // Each line starts with the country's polygons as well-known text, followed by its attributes
                        val featureBegin = line.substring(line.indexOf(wktStart) + wktStart.length)
                        // For the row "POLYGON ((10 20, 11 21, 10 20))",A,Name, featureBegin is
                        // everything after "POLYGON (, polygons becomes (10 20, 11 21, 10 20),
                        // ending before the first )", and fields becomes [A, Name].
                        val polygons = featureBegin.substring(0, featureBegin.indexOf(wktEnd))
                        // The + 1 skips the comma after the closing quote. fields[1], the second
                        // column after the polygon, is what goes into da.m_2.
                        val fields = featureBegin.substring(featureBegin.indexOf(wktEnd) + wktEnd.length + 1).split(",")

                        val boundaries = ArrayList<List<p9.f_2>>()
                        // Walks each parenthesised ring in turn by searching for the next "("
                        // after the previous ")". A polygon with several rings therefore yields
                        // one list per ring.
                        var polyStart = polygons.indexOf("(")
                        while (polyStart >= 0) {
                            val polyEnd = polygons.indexOf(")", polyStart)
                            // WKT gives each point as x then y, so the pair "10 20" reaches p9.f_2
                            // as 20.0 and 10.0, followed by 0.0.
                            boundaries.add(polygons.substring(polyStart + 1, polyEnd).split(",").map { tuple ->
                                val xy = tuple.trim().split(" ")
                                p9.f_2(xy[1].toDouble(), xy[0].toDouble(), 0.0)
                            })
                            polyStart = polygons.indexOf("(", polyEnd)
                        }

                        val countryAttrs = ha.e_2(shapeAttrs1)
                        // Overrides only j, with three seeded random components and 0.3, and keeps
                        // every other setting copied from shapeAttrs1.
                        countryAttrs.j.b(random.nextFloat(), random.nextFloat(), random.nextFloat(), 0.3f)
                        publishProgress(da.m_2(boundaries, fields[1], countryAttrs, shapeAttrs2))
                        numCountriesCreated++
                    }
                }
            } catch(e: IOException) {
                Logger.log(6, "Exception attempting to read/parse world_highways file.", null)
            }
        }
    }

    /**
     * Eye altitude, in kilometres from 100 km up
     */
    open fun formatAltitude(altitude: Double) = "Eye: %,.0f %s".format(
        if (altitude < 100_000) altitude else altitude / 1e3,
        if (altitude < 100_000) "m" else "km"
    )

    /**
     * Elevation, in kilometres from 100 km up
     */
    open fun formatElevation(elevation: Double) = "Alt: %,.0f %s".format(
        if (elevation < 100_000) elevation else elevation / 1e3,
        if (elevation < 100_000) "m" else "km"
    )

    /**
     * Latitude
     */
    open fun formatLatitude(latitude: Double) = "%6.3f\u00B0%s".format(
        latitude.sign * latitude,
        if (latitude.sign >= 0) "N" else "S"
    )

    /**
     * Longitude
     */
    open fun formatLongitude(longitude: Double) = "%7.3f\u00B0%s".format(
        longitude.sign * longitude,
        if (longitude.sign >= 0) "E" else "W"
    )

    /**
     * Uses two fixed colours: one while the navigator is stopped and another for any other event
     * action.
     */
    open fun updateOverlayColor(eventAction: z9.a_2) {
        val color = when(eventAction) {
            z9.a_2.STOPPED -> -0x5f000100
            else -> -0x100
        }

        latView!!.setTextColor(color)
        lonView!!.setTextColor(color)
        altView!!.setTextColor(color)
    }

    open fun updateOverlayContents(lookAt: p9.g, camera: p9.c_2) {
        val pos = lookAt.a

        // Multiplying by the sign gives the magnitude, and the sign also picks the letter. For
        // example, -33.5 shows as 33.500°S, and 0 shows as N because its sign is 0.
        latView?.text = formatLatitude(pos.a)
        lonView?.text = formatLongitude(pos.b)
        // Values of 100,000 or more are divided by 1,000. In an English locale, 12,000,000 shows
        // as "Eye: 12,000 km" and 50,000 as "Eye: 50,000 m".
        altView?.text = formatAltitude(camera.a.d)
    }

    /**
     * Flips the state of each picked ha.b_2 with d(!b()) and skips objects of other types. Running
     * it twice on the same list restores the original state, which is how pick undoes the previous
     * result. It ends with wwd.d().
     */
    private fun togglePickedObjectHighlights() {
        for (pickedObject in pickedObjects) {
            Log.d("togglePicked","togglePickedObjectHighlights: for loop "+ pickedObject.javaClass.toString())
            if (pickedObject is ha.b_2) {
                Log.d("togglePicked","togglePickedObjectHighlights: if check "+ pickedObject.javaClass.toString())
               pickedObject.d(!pickedObject.b())
                if (pickedObject.b()) {
                    Log.i("allCountryInfoModel", "On Map Country Name:  "+(pickedObject as da.m_2).c())
                }
            }
        }

        wwd.d()
    }
}
