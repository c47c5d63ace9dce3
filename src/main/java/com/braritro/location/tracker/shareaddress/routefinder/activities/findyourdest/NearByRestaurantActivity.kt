/*
 * Shows restaurants near a destination passed in by intent, both on an osmdroid map and in a
 * horizontal list, and lets the user share a restaurant's coordinates or start navigation to it.
 * onCreate reads the destination first, then builds the list, map and centre marker, requests
 * nearby places from NearByPlacesViewModel and observes the reply. Each successful reply is turned
 * into map markers and list items. A navigate click stores the target in fields, sets a flag and
 * asks for the current location. The location observer then clears the flag and opens
 * OsmRouteAndNavActivity with both ends of the route.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.baseactivities.BaseLocationActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RestaurantAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.repository.NearByPlacesRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.MapHelpers
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.utils.Resource
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NearByPlacesViewModel
import app.binding.NearByRestaurantBinding
import app.destination.RestaurantNearByModel as RestaurantNearBy
import app.viewmodel.factory.NearbyViewModelFactory as NearByPlacesViewModelFactory
import infowindow.VenueInfoWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Acts as the adapter's click listener, so the share and navigate callbacks at the bottom receive
 * the tapped item.
 */
class NearByRestaurantActivity : BaseLocationActivity(), RestaurantAdapter.RestaurantClickListener {

    private lateinit var binding: NearByRestaurantBinding
    private lateinit var startMarker: Marker
    private lateinit var nearByRestaurantsAdapter: RestaurantAdapter
    /**
     * Appended to on every successful reply and never cleared, so the adapter always gets the
     * whole accumulated list.
     */
    private val restaurantList = mutableListOf<RestaurantNearBy>()
    /**
     * Set by onRestaurantNavClick and read by the location observer, which needs the flag and the
     * three destination fields below to be set before a location arrives.
     */
    var onNavigateClicked = false
    var destLat=0.0
    var destLon=0.0
    var restaurantAddress=""

    /**
     * Destination from the intent: it centres the map, is the query point for the search and is
     * stored as the origin of every list item.
     */
    private var locationLat: Double = 0.0
    private var locationLon: Double = 0.0
    private lateinit var address: String
    /**
     * Collects every venue marker across replies, and the whole list is handed to
     * addVenueMarkerWithInfoWindow after each reply.
     */
    private val locationMarkersList = mutableListOf<Marker>()
    private lateinit var nearByPlacesViewModel: NearByPlacesViewModel
    private lateinit var nearByPlacesRepository: NearByPlacesRepository
    lateinit var locationViewModel: LocationViewModel

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NearByRestaurantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loads osmdroid's settings from the default shared preferences before the map view is
        // configured or draws tiles.
        Configuration.getInstance().load(applicationContext, PreferenceManager.getDefaultSharedPreferences(applicationContext))
        if (intent != null) {
            // Coordinates arrive as string extras and are parsed to doubles here.
            locationLat = intent.getStringExtra("travel_dest_lat").toString().toDouble()
            locationLon = intent.getStringExtra("travel_dest_lon").toString().toDouble()
            address = intent.getStringExtra("travel_dest_name").toString()
            Log.d("TAGGSS", "onCreate: $locationLat, $locationLon")
        }
        locationViewModel=ViewModelProvider(this)[LocationViewModel::class.java]

        // Order matters: the adapter must exist before replies are submitted, startMarker is
        // created in configureOsmMap before setMarkerOnMap uses it, and getFourSquareApiResponse
        // creates nearByPlacesViewModel before observeNearByResponse reads it.
        setRecyclerView()
        configureOsmMap()
        setMarkerOnMap()
        getFourSquareApiResponse()
        observeNearByResponse()
        setOnClickListener()

    }

    /**
     * Overrides the base activity's hook and only registers the location observer below.
     */
    override fun getCurrentLocation() {
        initLocationRequest()
    }

    private fun initLocationRequest() {
        lifecycleScope.launch {
            // The network check runs inside the coroutine. Without a connection, only a toast is
            // shown and no observer is added.
            if (NetworkUtils.isInternetAvailable()) {
                locationViewModel.locationData.observe(
                    this@NearByRestaurantActivity,
                    Observer<LocationAddress> { data ->
                        // Opens the route screen once a location arrives after a navigate click
                        if (onNavigateClicked) {
                            // The flag is cleared before the screen is started, so later location
                            // updates that pass through this observer don't open the route screen
                            // again.
                            onNavigateClicked = false
                            dismissProgressBar()
                            // Stops location updates once one fix has been used.
                            locationViewModel.stopLocationData()

                            val intent = Intent(this@NearByRestaurantActivity, OsmRouteAndNavActivity::class.java)
                            intent.putExtra("current_latitude_intent", data.latitude)
                            intent.putExtra("current_longitude_intent", data.longitude)
                            intent.putExtra("destination_latitude_intent", destLat)
                            intent.putExtra("destination_longitude_intent", destLon)
                            intent.putExtra("current_address_intent", data.address)
                            // The destination address extra carries the restaurant's name, which
                            // onRestaurantNavClick stores in restaurantAddress.
                            intent.putExtra("destination_address_intent", restaurantAddress)

                            startActivity(intent)
                        }
                    }
                )
            } else {
                Toast.makeText(this@NearByRestaurantActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun dismissProgressBar() {
        binding.loadingProgressBar.visibility = View.GONE
    }

    private fun setOnClickListener() {
        binding.backArrow.setOnClickListener {
            onBackPressedAction()
        }
    }

    override fun onBackPressedAction() {
        finish()
    }

    private fun configureOsmMap() {
        // Zoom buttons are hidden, which leaves pinch zoom from the multi-touch controls and
        // two-finger rotation from the overlay.
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.mapView.setMultiTouchControls(true)
        val rotationGestureOverlay = RotationGestureOverlay(binding.mapView)
        rotationGestureOverlay.isEnabled = true
        binding.mapView.overlays.add(rotationGestureOverlay)
        startMarker = Marker(binding.mapView)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getFourSquareApiResponse() {
        // The repository is handed to the factory so the view model is built with it.
        nearByPlacesRepository = NearByPlacesRepository()
        nearByPlacesViewModel =
            ViewModelProvider(this, NearByPlacesViewModelFactory(nearByPlacesRepository))[NearByPlacesViewModel::class.java]

        var todayDate = ""

        // API 26 and above use java.time, and older versions use SimpleDateFormat. Both give an
        // eight-digit string made of a four-digit year, then a two-digit month and a two-digit
        // day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            todayDate = LocalDate.now().format(formatter)
        } else {
            val calendar = Calendar.getInstance()
            val formatter = SimpleDateFormat("yyyyMMdd")
            val formattedDate = formatter.format(calendar.time)
            todayDate = formattedDate
        }

        // The query point is sent as "lat,lon", so a destination of 51.5 and -0.12 becomes
        // "51.5,-0.12".
        nearByPlacesViewModel.fetchNearByResult(
            "$locationLat,$locationLon",
            "YOUR_FOURSQUARE_CLIENT_ID",
            "YOUR_FOURSQUARE_CLIENT_SECRET",
            todayDate,
            50,
            100000,
            "13065",
            "YOUR_FOURSQUARE_API_KEY"
        )
    }

    private fun setMarkerOnMap() {
        MapHelpers.setUpMarkerOnMap(
            this,
            locationLat,
            locationLon,
            address,
            binding.mapView,
            startMarker,
            16,
            R.drawable.ic_marker_red
        )
    }
    private fun observeNearByResponse() {
        nearByPlacesViewModel.apiNearByResponseLiveData.observe(this, Observer { response ->
            when (response) {
                is Resource.Failure -> {
                    // A failure is only logged, so the list and the map keep what they already
                    // show.
                    Log.d("TAGGING", "failure: ${response.exception.localizedMessage}")
                }

                is Resource.Success -> {
                    val results = response.data.results
                    // The results list must be non-null, because the !! operator throws otherwise.
                    for (i in results!!.indices) {
                        val restLat = results[i].geocodes.main.latitude
                        val restLon = results[i].geocodes.main.longitude
                        // A null street address turns into the text ", null" here, and that text
                        // is checked for further down.
                        val restAddress = ", ${results[i].location.address}"
                        val restName = results[i].name
                        val marker = Marker(binding.mapView)
                        marker.position = GeoPoint(restLat, restLon)
                        marker.setIcon(null)
                        // Removes the literal "null" for the marker title, so a venue "Cafe" with
                        // no address gets the title "Cafe , ".
                        val markerAddress = restAddress.replace("null", "")
                        marker.title = "$restName $markerAddress"
                        locationMarkersList.add(marker)
                        var restCountry = "";
                        // Country and region each get a trailing ", " when present. If they are
                        // null, blank or the text "null", they add nothing. The cross street gets
                        // no separator.
                        if (results[i].location.country.isNullOrBlank() || results[i].location.country == "null") {
                            restCountry = ""
                        } else {
                            restCountry = "${results[i].location.country}, "
                        }
                        var restRegion = ""
                        if (results[i].location.region.isNullOrBlank() || results[i].location.region == "null") {
                            restRegion = ""
                        } else {
                            restRegion = "${results[i].location.region}, "
                        }
                        var restStreet1 = ""
                        if (results[i].location.crossStreet.isNullOrBlank() || results[i].location.crossStreet == "null") {
                            restStreet1 = ""
                        } else {
                            restStreet1 = "${results[i].location.crossStreet}"
                        }
                        var restAddressArea: String = ""
                        // Example: with country "US", region "NY", cross street "5th Ave" and
                        // address "Main St", the result is "US, NY, 5th Ave, Main St". Without the
                        // address, the values are joined by spaces instead, giving "US,  NY,  5th
                        // Ave".
                        if (restAddress != ", null") {
                            restAddressArea = restCountry + restRegion + restStreet1 + restAddress
                        } else {
                            restAddressArea = "$restCountry $restRegion $restStreet1"
                        }
                        // The origin fields hold the searched destination, not the device
                        // location. The device location is only fetched when navigation is
                        // requested.
                        val place =
                            RestaurantNearBy(
                                restName,
                                restAddressArea,
                                locationLat,
                                locationLon,
                                restLat,
                                restLon
                            )
                        restaurantList.add(place)
                    }

                    nearByRestaurantsAdapter.submitList(restaurantList)
                    // Adds every marker collected so far to the map overlays, each with a venue
                    // info window.
                    addVenueMarkerWithInfoWindow(locationMarkersList)
                }
            }
        })
    }

    private fun addVenueMarkerWithInfoWindow(markers: List<Marker>) {
        try {
            for (marker in markers) {
                // The restaurant bitmap is decoded once per marker and passed to
                // VenueInfoWindow.attach.
                val icon = BitmapFactory.decodeResource(resources, R.drawable.restaurant_marker)
                VenueInfoWindow.attach(this, marker, icon)
                binding.mapView.overlays.add(marker)
            }
        } catch (e: Exception) {
        }
    }

    private fun setRecyclerView() {
        binding.restaurantsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The activity is passed as the listener for navigate and share clicks.
        nearByRestaurantsAdapter = RestaurantAdapter(this)
        binding.restaurantsRecyclerView.adapter = nearByRestaurantsAdapter
    }

    override fun onRestaurantNavClick(position: Int, item: RestaurantNearBy) {
    binding.loadingProgressBar.visibility =View.VISIBLE
        // The destination is stored before the flag is set and the location is requested, so the
        // observer reads this item's values.
        destLat = item.restLat
        destLon = item.restLon
        // The name, not the built address, becomes the destination address for the route screen.
        restaurantAddress = item.name
        onNavigateClicked = true
        fetchCurrentLocation()
    }

    override fun onRestaurantShareClick(position: Int, item: RestaurantNearBy) {
        // A 0.0 value in either coordinate is treated as missing, and a toast is shown instead.
        if (item.restLat != 0.0 && item.restLon != 0.0) {
            var lat = "Latitude: ${item.restLat}"
            var lon = "\nLongitude: ${item.restLon}"
            var addressText = "\n\"${item.name}, ${item.address}"
            var link = "\nhttps://maps.google.com/maps?q=@${item.restLat},${item.restLon}"
            try {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "This is my Location!")
                // The shared text is the latitude line, the longitude line, the name and address
                // line, and a Google Maps query link, joined in that order.
                sendIntent.putExtra(Intent.EXTRA_TEXT, lat + lon + addressText + link)
                AdManager.cameFromThirdPartyApp = true
                startActivity(Intent.createChooser(sendIntent, "Share location using..."))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(this, "Location Not Found", Toast.LENGTH_LONG).show()
        }
    }
}
