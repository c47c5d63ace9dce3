/*
 * Hosts the osmdroid map of the satellite tracker and runs its fetch cycle. A category chosen in
 * the picker dialog clears the current markers and reads the user's last known position, asking
 * for location permission first when needed. The view model is then asked for the satellites above
 * that point. Answers and errors come back through the view model's LiveData, observed in
 * onCreate. The activity exposes its binding, marker list, removeMarkersFromMap and
 * showSatelliteDetails to loadSatelliteDetails, which rebuilds the marker layer.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SatelliteTrackerDialogBinding
import app.binding.SatelliteTrackerMainBinding
import app.viewmodel.factory.SatelliteViewModelFactory
import callbacks.SatelliteClickCallback
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import com.braritro.location.tracker.shareaddress.routefinder.adapters.SatelliteAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.model.SatelliteCategory
import com.braritro.location.tracker.shareaddress.routefinder.repository.SatelliteRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.SatelliteViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import satellite.RetrofitClient
import satellite.SatelliteApi

/** Satellite tracker: the satellites of a category above the user's point, as markers on a map. */
class SatteliteTrackerMainActivity : AppCompatActivity(), SatelliteClickCallback {

    /**
     * Set in onCreate before any other member reads it; loadSatelliteDetails also reaches the map
     * through it.
     */
    lateinit var binding: SatelliteTrackerMainBinding
    lateinit var mController: IMapController
    var zoomValue: Double = 3.0
    lateinit var satelliteViewModel: SatelliteViewModel

    /** Markers of the satellites now on the map. */
    val satelliteMarkers = ArrayList<Marker>()
    /**
     * Category of the latest request, kept so the call can be repeated after the permission
     * answer; 30 matches the first entry of satelliteCategories.
     */
    var selectedCategory: Int = 30
    /**
     * Latest picker dialog, kept so a choice made in it can close it.
     */
    private var categoryDialog: Dialog? = null
    private lateinit var networkCallback: NetworkStateCallback

    private val satelliteApiKey = "YOUR_N2YO_API_KEY"
    private val searchRadius = 70

    /**
     * Entries of the picker; each id is sent unchanged as the category of the request.
     */
    val satelliteCategories = arrayListOf(
        SatelliteCategory(30, "Military"),
        SatelliteCategory(2, "ISS"),
        SatelliteCategory(3, "Weather"),
        SatelliteCategory(5, "GOES"),
        SatelliteCategory(10, "Geostationary"),
        SatelliteCategory(20, "GPS Operational"),
        SatelliteCategory(18, "Amateur radio"),
        SatelliteCategory(52, "Starlink")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // osmdroid settings are loaded before the layout creates the map view, so the map starts
        // with them.
        Configuration.getInstance().load(
            applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
        binding = SatelliteTrackerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mGlobeQuizeBannerAdsSmall()

        binding.mapView.setMultiTouchControls(true)
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        mController = binding.mapView.controller
        mController.setZoom(zoomValue)

        binding.backArrow.setOnClickListener { onBackPressed() }
        binding.selectCountry.setOnClickListener(AstronomyNasaClickRouter(this, 20))

        // The view model is built through its factory with a repository over the Retrofit service;
        // ViewModelProvider keeps the same instance across configuration changes of this activity.
        val repository = SatelliteRepository(RetrofitClient.getInstance().create(SatelliteApi::class.java))
        satelliteViewModel =
            ViewModelProvider(this, SatelliteViewModelFactory(repository)).get(SatelliteViewModel::class.java)
        satelliteViewModel.satelliteData.observe(this, FunctionObserver(SatelliteDataHandler(this)))
        satelliteViewModel.errorMessage.observe(this, FunctionObserver(ApiErrorHandler(this)))
        satelliteViewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        satelliteViewModel.loading.observe(this, FunctionObserver(NoOpBooleanHandler))

        networkCallback = NetworkStateCallback(this)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A request with two transport types matches a network that has either of them, so the
        // callback hears about both Wi-Fi and mobile data.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /** Asks the service for the satellites of this category above the user's point. */
    fun apiCalling(category: Int) {
        // Stored before the permission check so onRequestPermissionsResult can retry the same
        // category.
        selectedCategory = category
        // The request goes ahead when at least one of fine or coarse location is granted; only
        // when both are missing are they requested, with request code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                1
            )
            // No fetch yet; the retry happens in onRequestPermissionsResult once the user answers.
            return
        }
        val location = lastKnownLocation()
        if (location == null) {
            Toast.makeText(this, "Your location is not available", Toast.LENGTH_SHORT).show()
            return
        }
        // The spinner shown here is hidden again by showSatelliteDetails or removeMarkersFromMap.
        binding.bottomSheet.progressBarPlayerCenter.visibility = View.VISIBLE
        satelliteViewModel.callForData(
            location.latitude, location.longitude, location.altitude,
            searchRadius, category, satelliteApiKey
        )
    }

    /**
     * Returns the platform's cached fix, GPS first, then the network provider. No new fix is
     * requested, so the result is null when neither provider has one.
     */
    private fun lastKnownLocation(): Location? {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the one apiCalling uses, and one grant of fine or coarse is enough to retry. A
        // denial does nothing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            apiCalling(selectedCategory)
        }
    }

    fun removeMarkersFromMap() {
        // Only markers this activity added are removed; other overlays on the map stay.
        binding.mapView.overlays.removeAll(satelliteMarkers)
        satelliteMarkers.clear()
        binding.bottomSheet.progressBarPlayerCenter.visibility = View.GONE
        binding.mapView.invalidate()
    }

    /** Shows a satellite's name and launch date in the bottom sheet. */
    fun showSatelliteDetails(name: String, launchDate: String) {
        binding.bottomSheet.progressBarPlayerCenter.visibility = View.GONE
        binding.bottomSheet.SatelliteNameTxt.text = name
        binding.bottomSheet.SatelliteLaunchedDate.text = launchDate
    }

    /** Category picker: a dialog listing the categories. */
    fun showCategoryDialog() {
        val dialogBinding = SatelliteTrackerDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.satelliteRecyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.satelliteRecyclerView.adapter = SatelliteAdapter(this, satelliteCategories, this)
        // Each call builds a new dialog; only the newest is kept for onSatelliteClick to dismiss.
        categoryDialog = dialog
        dialog.show()
    }

    override fun onSatelliteClick(category: SatelliteCategory) {
        // The picker closes and the chosen name shows, then the old category's markers are cleared
        // before the new request starts.
        categoryDialog?.dismiss()
        binding.satelliteName.text = category.satelliteCategoryName
        removeMarkersFromMap()
        apiCalling(category.satelliteCategoryId)
    }

    private fun mGlobeQuizeBannerAdsSmall() {
        // The banner is created in code with the in-app unit and standard banner size. It loads
        // only when AdsPolicy allows ads; otherwise its container is hidden.
        val adsPolicy = AdsPolicy(this)

        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view is resumed and paused along with the activity, as osmdroid requires.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering is guarded so an exception there cannot keep super.onDestroy from running.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called; InterstitialAdHelper finishes the activity, either after its
        // interstitial closes or at once when none can be shown.
        InterstitialAdHelper.mediationBackPressedSimpleGlobeEarthMapNEWNEWNEW(
            this, AdManager.admobInterstitialAdGlobeEarthMap
        )
    }

    companion object {
        /**
         * Static hook that opens the category picker; the view argument is not read.
         */
        @JvmStatic
        fun onViewClick(activity: SatteliteTrackerMainActivity, view: View) {
            activity.showCategoryDialog()
        }
    }
}
