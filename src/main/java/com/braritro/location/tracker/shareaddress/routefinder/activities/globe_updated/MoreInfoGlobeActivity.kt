/*
 * Shows one country on an osmdroid map with a marker, fills a bottom sheet with that country's
 * details, and lets the user draw province outlines on the map. onCreate normalises the "country"
 * extra and, when online, starts countryInfoGetting and a LocationFetcher; the country-info
 * observer fills subFileList from a bundled JSON asset. The province button builds extendedSubList
 * from subFileList and opens a SettingsDialog. Choices in the dialog go through
 * readSpecificProvince or readAndAllProvinces to either downloading or extractJsonData.
 * extractJsonData chains FileJsonFetcher, JsonProcessor and LatLngLoader, and the points that come
 * back are drawn as a polyline.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.content.Context
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks.ProvinceDownloadCallback
import com.bumptech.glide.Glide
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.SettingsDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.ProvinceItem
import com.braritro.location.tracker.shareaddress.routefinder.model.FileLatLng
import com.braritro.location.tracker.shareaddress.routefinder.model.LatLngModel
import com.braritro.location.tracker.shareaddress.routefinder.repository.CountryInfoRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.DataUtils
import com.braritro.location.tracker.shareaddress.routefinder.utils.InternetCheckTask
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationFetcher
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.CountryInfoViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import countryinfo.CountryInfoApi
import x4.ApiClient
import app.binding.MoreInfoGlobeBinding
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import v5.OsmHelper
import app.viewmodel.factory.RouteViewModelFactory
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class MoreInfoGlobeActivity : AppCompatActivity() {
    var latitudeLiveGlobeQuize = 0.0
    var longitudeLiveGlobeQuize = 0.0
    /**
     * Holds the country name after onCreate strips quotes and maps aliases; it feeds the
     * country-info lookup, LocationFetcher and the marker title.
     */
    var viewNameLiveGlobeQuize = ""
    private lateinit var mMapView: MapView
    /**
     * Set by downloading to the per-country folder under the app's external files directory,
     * ending with a separator.
     */
    private var mainFolder: String? = null
    /**
     * Written by fileExist for each province in turn, so after the loop it holds the result for
     * the last province checked.
     */
    private var fileIsExisting: Boolean = false

    /**
     * Kept as a field so the download and connectivity callbacks can dismiss the dialog that
     * triggered them.
     */
    private var mGlobeProvinceDialog: SettingsDialog? = null
    /**
     * Created once in onCreate; addMarkerOnMap moves and retitles this same instance rather than
     * making new markers.
     */
    private var startMarker: Marker? = null
    private lateinit var mController: IMapController
    /**
     * Rebuilt on every provinceSelection call; each entry pairs a province with whether its JSON
     * file was on disk at that moment.
     */
    var extendedSubList: ArrayList<ProvinceItem> = ArrayList()
    /**
     * Provinces of the current country, filled by the country-info observer; it stays empty until
     * that data arrives, so the province button does nothing before then.
     */
    var subFileList: ArrayList<FileLatLng> = ArrayList()
    lateinit var binding: MoreInfoGlobeBinding
    private var fileList = ArrayList<Any>()

    private lateinit var countryInfoViewModel: CountryInfoViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Shows the spinner, wires API, repository and view model together, requests the country, then
     * registers observers for data, errors and loading state; results arrive later through those
     * observers.
     */
    private fun countryInfoGetting(countryName: String) {
        binding.bottomSheet.progressBarPlayerCenter.visibility =
            View.VISIBLE
        try {
            val countryInfoApi: CountryInfoApi =
                ApiClient.getInstance().create(CountryInfoApi::class.java)
            val countryInfoRepository = CountryInfoRepository(countryInfoApi)
            // The provider is scoped to this activity, so the factory is only used when no view
            // model exists yet for it.
            countryInfoViewModel = ViewModelProvider(
                this,
                RouteViewModelFactory(countryInfoRepository)
            )[CountryInfoViewModel::class.java]


            countryInfoViewModel.callForData(countryName)

            countryInfoViewModel.countryInfoData.observe(
                this
            ) { list ->
                if (list != null && list.size > 0) {
                    try {
                        val countryInfo = list[0]

                        // The flag URL is a base read from a system property (with a default) plus
                        // a fixed path and the lower-cased alpha-2 code; code "DE" ends in
                        // "de.png". Locale.ROOT keeps the lower-casing independent of the device
                        // locale.
                        var flagImageUrl = System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/"
                        flagImageUrl += countryInfo.alpha2Code.lowercase(Locale.ROOT) + ".png"
                        // A failure to start the flag load is swallowed so the text fields below
                        // still get filled.
                        try {
                            Glide.with(this@MoreInfoGlobeActivity)
                                .load(flagImageUrl)
                                .into(binding.bottomSheet.flagImage)
                        } catch (e: java.lang.Exception) {
                        }


                        binding.bottomSheet.countryName.text = countryInfo.name
                        binding.bottomSheet.areaValue.text = countryInfo.area.toString() + " km²"
                        if (countryInfo.languages.isNotEmpty()) {
                            binding.bottomSheet.lngValue.text = countryInfo.languages[0].name
                        }
                        // Only the first calling code is shown, prefixed with a plus: "49" becomes
                        // "+49"; an empty list gives an empty string.
                        binding.bottomSheet.callingCodesValue.text =
                            countryInfo.callingCodes.firstOrNull()?.let { "+$it" } ?: ""
                        binding.bottomSheet.capitalValue.text = countryInfo.capital
                        // Shows the first currency as name, a space, then symbol; no currencies
                        // leaves the field empty.
                        binding.bottomSheet.currenciesValue.text =
                            countryInfo.currencies.firstOrNull()?.let { it.name + " " + it.symbol } ?: ""
                        binding.bottomSheet.populationValue.text =
                            countryInfo.population.toString()
                        binding.bottomSheet.timezonesValue.text = countryInfo.timezones.firstOrNull() ?: ""
                        binding.bottomSheet.regionValue.text = countryInfo.region

                        // Cleared first so a second emission replaces the province list instead of
                        // appending duplicates.
                        subFileList.clear()
                        // Keeps asset rows whose countryName equals the API's country name
                        // exactly, and prefixes each relative downloadAbleLink with a base taken
                        // from a system property; copy leaves the other fields as they were.
                        DataUtils.populateListFromJson(this@MoreInfoGlobeActivity, "country_provinces.json", FileLatLng::class.java)
                            .filter { it.countryName == countryInfo.name }
                            .mapTo(subFileList) {
                                it.copy(downloadAbleLink = System.getProperty("url.nominatim", "https://nominatim.openstreetmap.org/") + it.downloadAbleLink)
                            }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            countryInfoViewModel.errorMessage.observe(
                this
            ) { s: String? ->
                Toast.makeText(
                    this@MoreInfoGlobeActivity,
                    s,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The loading flag alone drives the spinner once the request is under way.
            countryInfoViewModel.loading.observe(this) { aBoolean: Boolean ->
                if (aBoolean) {
                    binding.bottomSheet.progressBarPlayerCenter.visibility = View.VISIBLE
                } else {
                    binding.bottomSheet.progressBarPlayerCenter.visibility =
                        View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * osmdroid's configuration is loaded from the default shared preferences before the layout
     * inflates the MapView, so the map starts with those stored settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val ctx: Context = applicationContext
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        Configuration.getInstance().load(ctx, prefs)


        binding = MoreInfoGlobeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mMapView = binding.mapView
        mMapView.setBuiltInZoomControls(false)
        mMapView.setMultiTouchControls(true)
        mController = mMapView.controller

        // Adds the device-location overlay on top of the map; the country marker is added
        // separately later.
        val mCompassOverlay = MyLocationNewOverlay(binding.mapView)
        mCompassOverlay.enableMyLocation()
        binding.mapView.overlays.add(mCompassOverlay)
        startMarker = Marker(binding.mapView)

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer)

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // React to state change
                Log.i("BottomSheetBehavior", "onStateChanged: newState:$newState")
                // Only the expanded and collapsed states swap the two handles; dragging, settling
                // and other states leave their visibility unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.bottomSheet.viewTop.visibility = View.GONE
                        binding.bottomSheet.viewTopClose.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.bottomSheet.viewTop.visibility = View.VISIBLE
                        binding.bottomSheet.viewTopClose.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Tapping a handle only changes the sheet state; the callback above then swaps which
        // handle is visible.
        binding.bottomSheet.viewTop.setOnClickListener {
            BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        binding.bottomSheet.viewTopClose.setOnClickListener {
            BottomSheetBehavior.from(binding.bottomSheet.bottomSheetDrawer).state =
                BottomSheetBehavior.STATE_COLLAPSED
        }


        PRDownloader.initialize(applicationContext)

        // The "country" extra is required: the !! throws if the activity starts without it.
        viewNameLiveGlobeQuize = intent.getStringExtra("country")!!
        Log.i("fetchedLatLngs", "country :".plus(viewNameLiveGlobeQuize))


        // Removes every double quote, so a JSON-quoted name such as "France" in quotes becomes
        // France.
        viewNameLiveGlobeQuize = viewNameLiveGlobeQuize.replace("\"", "")

        // Rewrites three display names to the spellings used for the lookups; "United States"
        // becomes "usa", and any other name passes through unchanged.
        if (viewNameLiveGlobeQuize == "India") {
            viewNameLiveGlobeQuize = "Republic of India"
        } else if (viewNameLiveGlobeQuize == "United States") {
            viewNameLiveGlobeQuize = "usa"
        } else if (viewNameLiveGlobeQuize == "Myanmar (Burma)") {
            viewNameLiveGlobeQuize = "Myanmar"
        }

        Log.i("fetchedLatLngs", "country :".plus(viewNameLiveGlobeQuize))
        // The coroutine is tied to the activity lifecycle, so it is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {

            if (NetworkUtils.isInternetAvailable()) {
                Log.d("internet", "onCreate: Internet Available")


                // An empty name skips both lookups without any message.
                if (viewNameLiveGlobeQuize != "") {
                    countryInfoGetting(viewNameLiveGlobeQuize)
                    // Looks up coordinates for the name; success places the marker at the zoom
                    // level the fetcher chose, and failure closes the screen.
                    LocationFetcher(
                        this@MoreInfoGlobeActivity, viewNameLiveGlobeQuize,
                        object : LocationFetcher.LatLongCallback {
                            override fun onLatLongFetched(
                                latitude: Double,
                                longitude: Double,
                                displayName: String,
                                selectedZoomLevel: Int
                            ) {
                                setMarker(
                                    latitude,
                                    longitude,
                                    selectedZoomLevel,
                                    viewNameLiveGlobeQuize
                                )
                            }

                            override fun onFetchingFailed() {
                                Toast.makeText(
                                    this@MoreInfoGlobeActivity,
                                    "Latitude and Longitude Fetching Failed",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Without coordinates there is nothing to show, so the activity
                                // finishes after the toast.
                                finish()
                            }
                        }

                    ).execute()
                }
            } else {
                // Offline start shows only this toast; the map and sheet stay empty and nothing
                // retries later.
                Toast.makeText(this@MoreInfoGlobeActivity, "No Internet Connection", Toast.LENGTH_SHORT)
                    .show()
            }

        }

        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 13))


        binding.bottomSheet.globeDialogeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The dialog opens only once the country data has filled subFileList; earlier taps
                // are ignored.
                if (subFileList.size > 0) {
                    provinceSelection()
                }

            }
        })

        // A click listener makes the drawer clickable, so taps on it are consumed instead of
        // reaching the map behind it.
        binding.bottomSheet.bottomSheetDrawer.setOnClickListener { null }


        mGlobeQuizAdaptiveBannerAdsSmall()
    }

    /**
     * Places the marker, then animates the map controller to the same point at the given zoom
     * level.
     */
    fun setMarker(
        lat: Double,
        lng: Double,
        selectedZoomLevel: Int,
        viewNameLiveGlobeQuize: String
    ) {
        addMarkerOnMap(GeoPoint(lat, lng), viewNameLiveGlobeQuize)
        OsmHelper.animateToZoom(mController, GeoPoint(lat, lng), selectedZoomLevel)
    }

    /**
     * Reuses startMarker: moves it, retitles it, clears its icon and sets the red pin through
     * OsmHelper. Any exception is swallowed, so the map stays usable without a marker.
     */
    private fun addMarkerOnMap(geoPoint: GeoPoint, countryName: String) {
        try {
            startMarker!!.position = geoPoint
            startMarker!!.title = countryName
            val countryPinHere = BitmapFactory.decodeResource(resources, R.drawable.ic_marker_red)
            startMarker!!.icon = null
            OsmHelper.setMarkerIcon(this, startMarker!!, countryPinHere)
            binding.mapView.overlays
                .add(startMarker)
        } catch (_: Exception) {
        }
    }

    private var timer: Timer = Timer()
    var zoomValue: Int = 16

    /**
     * Cancels the timer before the activity is torn down.
     */
    public override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Forwards the pause and resume lifecycle calls to the MapView.
     */
    public override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    public override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    /**
     * AdsPolicy decides; when ads are off, the whole banner layout is hidden instead of leaving an
     * empty container.
     */
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        if (AdsPolicy(this).shouldShowAds()) {
            val adContainerView = findViewById<FrameLayout>(R.id.adContainerView)
            // Create a new ad view.
            val adView = AdView(this)
            adContainerView.addView(adView)
            // The adaptive size is computed before the unit id is set and before loading starts.
            adView.setAdSize(adSize)
            adView.setAdUnitId(AdManager.banner_admob_inApp)
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(
                adContainerView,
                adView
            )
        } else {
            val bannerLayout = findViewById<LinearLayout>(R.id.bannerLayout)
            bannerLayout.visibility = View.GONE
        }
    }

    /**
     * Converts the screen width from pixels to dp and truncates it; 1080 px at density 2.75 gives
     * 392 dp, the width passed to the anchored adaptive banner for the current orientation.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            var adWidthPixels =
                outMetrics.widthPixels

            val adWidth = (adWidthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }
    /**
     * For each province, checks for <external files>/<country>/<province>.json and draws every
     * file it finds.
     */
    fun fileExist() {
        Log.d("fileExistTAG", "fileExist: ${subFileList.size}")
        for (fileLatLng in subFileList) {
            Log.d("fileExistTAG", "fileExist: ${fileLatLng.provinceName}")
            val file =
                File(getExternalFilesDir(null), "${fileLatLng.countryName}/${fileLatLng.provinceName}.json")
            if (file.exists()) {
                fileIsExisting = true
                extractJsonData(file, fileLatLng)
            } else if (!file.exists()) fileIsExisting = false
        }
    }

    /**
     * Runs a three-step async chain. The file is read into a JSONObject, a non-empty object is
     * turned into LatLngModel items, and those become LatLng points that are drawn. An empty
     * object stops the chain silently with no toast.
     */
    private fun extractJsonData(file: File, fileLatLng: FileLatLng) {
        FileJsonFetcher(this, file, object : FileJsonFetcher.Callback {
            override fun onDataFetched(jsonDataObject: JSONObject) {
                if (jsonDataObject.length() > 0) {
                    JsonProcessor(
                        this@MoreInfoGlobeActivity,
                        object : JsonProcessor.Callback {
                            override fun onDataProcessed(listNew: ArrayList<LatLngModel>) {
                                LatLngLoader(this@MoreInfoGlobeActivity,
                                    binding.progressBarCard,
                                    listNew,
                                    object : LatLngLoader.LatLngCallback {
                                        override fun onDataFetched(subList: ArrayList<LatLng>?) {
                                            binding.progressBarCard.visibility =
                                                View.GONE

                                            // Null or empty point lists end here with a toast and
                                            // draw nothing.
                                            if (subList.isNullOrEmpty()) {
                                                Toast.makeText(
                                                    this@MoreInfoGlobeActivity,
                                                    "No Data Found",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            } else {
                                                // Each call adds a new polyline without removing
                                                // earlier ones, so loading several provinces shows
                                                // all their outlines together.
                                                val polyline = Polyline(mMapView)
                                                polyline.setPoints(subList.map { GeoPoint(it.latitude, it.longitude) })
                                                mMapView.overlays.add(polyline)
                                                // Invalidate makes the map redraw with the new
                                                // overlay.
                                                mMapView.invalidate()
                                            }
                                        }
                                    }
                                ).execute()

                            }
                        },
                        jsonDataObject
                    ).execute()
                }
            }

            override fun onFetchingFailed() {
                Toast.makeText(this@MoreInfoGlobeActivity, "No Data Found", Toast.LENGTH_SHORT).show()
            }


        }, binding.progressBarCard).execute()
    }

    /**
     * Builds one entry per province with a flag set by whether its JSON file is on disk now, then
     * creates and shows a new dialog over that list.
     */
    private fun provinceSelection() {

        extendedSubList.clear()
        for (fileLatLng in subFileList) {
            val checkAvailability: Boolean


            val file =
                File(getExternalFilesDir(null), "${fileLatLng.countryName}/${fileLatLng.provinceName}.json")

            // Both branches add an equal copy of the province; only the availability flag differs.
            if (file.exists()) {
                checkAvailability = true
                extendedSubList.add(
                    ProvinceItem(
                        FileLatLng(
                            provinceName = fileLatLng.provinceName,
                            downloadAbleLink = fileLatLng.downloadAbleLink,
                            countryName = fileLatLng.countryName
                        ), checkAvailability
                    )
                )
            } else if (!file.exists()) {
                checkAvailability = false
                extendedSubList.add(
                    ProvinceItem(
                        FileLatLng(
                            provinceName = fileLatLng.provinceName,
                            downloadAbleLink = fileLatLng.downloadAbleLink,
                            countryName = fileLatLng.countryName
                        ), checkAvailability
                    )
                )
            }
        }


        mGlobeProvinceDialog = SettingsDialog(
            this@MoreInfoGlobeActivity,
            extendedSubList,

            object : ProvinceDownloadCallback {
                override fun onProvinceDownloadClick(
                    mDownloadAbleLink: String,
                    mProvinceName: String,
                    isDownloaded: Boolean,
                    countryName: String
                ) {
                    // The "Download All" label takes the whole list down a separate path that does
                    // not run InternetCheckTask.
                    if (mProvinceName == "Download All") {
                        readAndAllProvinces(extendedSubList)
                    } else {
                        // Single provinces are checked for connectivity first; when offline, the
                        // sheet collapses, the dialog closes and a toast is shown.
                        InternetCheckTask(
                            this@MoreInfoGlobeActivity,
                            listener = { isConnected ->
                                if (isConnected) {

                                    readSpecificProvince(mDownloadAbleLink, mProvinceName, isDownloaded = isDownloaded, countryName)
                                } else {
                                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                                    mGlobeProvinceDialog!!.dismiss()
                                    Toast.makeText(
                                        this@MoreInfoGlobeActivity,
                                        "No Internet Connection",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                        ).execute()
                    }

                }
            })
        mGlobeProvinceDialog!!.show()
    }

    /**
     * Skips the "Download All" row, draws provinces flagged as present straight from disk, and
     * downloads the rest. Each download draws its outline when it completes. The flags are the
     * ones captured when the dialog was built.
     */
    private fun readAndAllProvinces(fileLatLngs: ArrayList<ProvinceItem>) {
        Log.d("readAndAllProvincesTAG", "readAndAllProvinces: ${fileLatLngs.size}")
        for (provinceItem in fileLatLngs) {
            if (provinceItem.fileLatLng.provinceName == "Download All") continue

            if (provinceItem.isFileState) {
                val file =
                    File(getExternalFilesDir(null), "${provinceItem.fileLatLng.countryName}/${provinceItem.fileLatLng.provinceName}.json")

                extractJsonData(file, provinceItem.fileLatLng)
            } else {
                val file =
                    File(getExternalFilesDir(null), "${provinceItem.fileLatLng.countryName}/${provinceItem.fileLatLng.provinceName}.json")

                try {

                    // Dismissal is attempted for every missing province; any exception it throws
                    // is swallowed so the loop carries on.
                    mGlobeProvinceDialog!!.dismiss()
                } catch (e: java.lang.Exception) {
                }
                downloading(provinceItem.fileLatLng.downloadAbleLink, provinceItem.fileLatLng.provinceName, provinceItem.fileLatLng.countryName)


            }
        }

    }

    /**
     * A province already on disk is drawn directly; otherwise it is downloaded first and drawn
     * once the download completes.
     */
    private fun readSpecificProvince(mDownloadAbleLink: String, mProvinceName: String, isDownloaded: Boolean, countryName: String) {

        if (isDownloaded) {
            var file = File(getExternalFilesDir(null), "${countryName}/${mProvinceName}.json")

            extractJsonData(
                file, FileLatLng(
                    provinceName = mProvinceName,
                    downloadAbleLink = mDownloadAbleLink,
                    countryName = countryName
                )
            )
        } else {

            downloading(
                mDownloadAbleLink,
                mProvinceName,
                countryName
            )

        }

    }


    /**
     * Saves the file as <external files>/<country>/<province>.json; country "France" and province
     * "Alsace" give France/Alsace.json. The completion handler reads back that same path, so the
     * folder and file name must match the ones used in provinceSelection.
     */
    private fun downloading(link: String, provinceName: String, countryName: String) {
        PRDownloader.initialize(applicationContext)

        var desiredFolder: File? = null

        mainFolder = "${getExternalFilesDir(null)}${File.separator}${countryName}${File.separator}"

        if (mainFolder != null) {
            desiredFolder = File(mainFolder!!)
        }
        if (desiredFolder != null) {
            // mkdir creates only the country level, which is enough because the external files
            // directory is the parent.
            if (!desiredFolder.exists()) {
                desiredFolder.mkdir()
            }
        }

        PRDownloader.download(link, mainFolder, "$provinceName.json").build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                extractJsonData(
                    File(getExternalFilesDir(null), "${countryName}/${provinceName}.json"), FileLatLng(
                        provinceName = provinceName,
                        downloadAbleLink = link,
                        countryName = countryName
                    )
                )
            }

            // A failed download hides the progress card and draws nothing.
            override fun onError(error: Error?) {
                binding.progressBarCard.visibility = View.GONE
                Toast.makeText(this@MoreInfoGlobeActivity, "Download failed", Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        /** The back arrow leaves the country details. */
        @JvmStatic
        fun onBackClick(activity: MoreInfoGlobeActivity, view: View) {
            // JvmStatic exposes this as a static method to Java callers; it simply delegates to
            // the activity's back handling.
            activity.onBackPressed()
        }
    }

    // Turns the model's lat/lng strings into LatLng points off the main thread.
    class LatLngLoader(
        var mContext: Context,
        var progress: CardView,
        var modelList: List<LatLngModel>,
        var callback: LatLngCallback
    ) : AsyncTask<Void, Void, ArrayList<LatLng>>() {
        /**
         * Collects the converted points; an AsyncTask runs only once, so each instance fills this
         * list once.
         */
        var ParametersList: ArrayList<LatLng>? = ArrayList()

        /**
         * Entries missing either coordinate are skipped; the others become points in model order,
         * which sets the order the polyline follows.
         */
        override fun doInBackground(vararg params: Void?): ArrayList<LatLng> {
            if (modelList.size > 0) {
                for (model in modelList) {
                    if (model.lats == null || model.lngs == null) {
                        continue
                    }
                    Log.d("FileReadClassProcessTAG", "onLatLngFetched: " + model.lats + "," + model.lngs)
                    ParametersList!!.add(LatLng(model.lats.toDouble(), model.lngs.toDouble()))
                }
            }
            return ParametersList!!
        }

        /**
         * Runs on the main thread, so the callback can touch views before the progress card is
         * hidden.
         */
        override fun onPostExecute(result: ArrayList<LatLng>?) {
            super.onPostExecute(result)
            callback.onDataFetched(result)
            progress.visibility = View.GONE
        }

        /**
         * Receives the converted points, or an empty list when every model was skipped.
         */
        interface LatLngCallback {
            fun onDataFetched(subList: ArrayList<LatLng>?)
        }
    }

}
