/*
 * Shows a weather forecast for either the device's current location or coordinates passed in
 * through the launching Intent. Registering a network callback in onCreate starts the flow: each
 * time a cellular or Wi-Fi network becomes available, getFetchCurrentLocation checks GPS and
 * permissions, initLocationRequest confirms connectivity and obtains coordinates, and
 * setWeatherRequest asks WeatherViewModel for forecast data. The observer on that data fills
 * today's summary and passes the entry list to showWeather, which groups entries by calendar day
 * for the hourly and five-day lists. The getCurrentLocation flag, cleared when coordinates arrive
 * in the Intent, decides whether GPS checks and location updates run at all.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.weather

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.binding.WeatherScreenBinding
import app.weather.ForecastEntry
import app.weather.ForecastResponse
import app.weather.RetrofitClient
import app.weather.WeatherApi
import com.braritro.location.tracker.shareaddress.routefinder.activities.altitude.AltitudeScreenObserver
import com.braritro.location.tracker.shareaddress.routefinder.adapters.ForecastAdapter
import com.braritro.location.tracker.shareaddress.routefinder.adapters.WeatherForecastAdapter
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.repository.WeatherRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.WeatherIconUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.WeatherViewModel
import listeners.GpsTurnOnListener
import app.viewmodel.factory.WeatherViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeatherScreenActivity : AppCompatActivity() {

    /**
     * Toggles the progress bar of the given activity; it reads binding, so it must only run after
     * onCreate has inflated the layout.
     */
    companion object {
        @JvmStatic
        fun onStatusChanged(activity: WeatherScreenActivity, loading: Boolean) {
            if (loading) {
                activity.binding.progressBar.visibility = View.VISIBLE
            } else {
                activity.binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * The same instance must be passed to both registerNetworkCallback in onCreate and
     * unregisterNetworkCallback in onDestroy, so it is kept as a field.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager
    lateinit var binding: WeatherScreenBinding
    private lateinit var weathViewModel: WeatherViewModel
    lateinit var locationViewModel: LocationViewModel

    /**
     * Coordinates taken from the Intent; they stay 0.0 when the screen follows the device
     * location.
     */
    private var lat:Double = 0.0
    private var lng:Double = 0.0

    /**
     * True means coordinates come from LocationViewModel after GPS and permission checks; false
     * means lat and lng from the Intent are used directly.
     */
    private var getCurrentLocation:Boolean=true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= WeatherScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the presence of the "lat" key switches modes; a missing "lng" value then silently
        // falls back to 0.0.
        if (intent.hasExtra("lat")) {
            lat = intent.getDoubleExtra("lat", 0.0)
            lng = intent.getDoubleExtra("lng", 0.0)
            binding.address.text = intent.getStringExtra("placeName")
            getCurrentLocation = false
        }

        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = createNetworkCallback()
        // Adding two transport types matches networks that offer either cellular or Wi-Fi, so the
        // callback fires for each such network.
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)

        binding.backArrow.setOnClickListener{
            onBackPressed()
        }

    }

    /**
     * Keeps the entries whose dtTxt falls on the given day of month and 1-based month, in their
     * original order; an empty input or no match yields an empty list.
     */
    private fun getSingleDayGlobeQuizeWeatherList(
        list: ArrayList<ForecastEntry>,
        day: Int,
        month: Int
    ): ArrayList<ForecastEntry> {
        Log.i("datezzz", "day: $day")
        Log.i("datezzz", "month: $month")
        val listToReturn = arrayListOf<ForecastEntry>()
        for (i in list.indices) {
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
            // Each call parses dtTxt with this pattern, so an entry whose text does not match
            // throws here and stops the whole filtering.
            calendar.time = sdf.parse(list[i].dtTxt)
            Log.e("ggggggggg", "calendar day: " + list[i].dtTxt)
            Log.i("datezzz", "calendar day: " + calendar[Calendar.DAY_OF_MONTH])
            Log.i("datezzz", "calendar month: " + calendar[Calendar.MONTH])
            // Calendar.MONTH is zero-based, so an entry in January reads 0 and becomes 1 to
            // compare with the month taken from the "MM" format.
            if (calendar[Calendar.DAY_OF_MONTH] == day && calendar[Calendar.MONTH] + 1 == month) {
                Log.i("listsize", "list pos : $i")
                listToReturn.add(list[i])
            }
        }
        Log.i("listsize", "listToReturn : " + listToReturn.size)
        return listToReturn
    }

    /**
     * Runs in lifecycleScope so the internet check can suspend without blocking the UI, and the
     * coroutine is cancelled with the activity.
     */
    private fun initLocationRequest() {
        lifecycleScope.launch {
            val isInternetAvailable = isInternetAvailable()
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            // Both a connected active network and the separate internet check must pass before any
            // location or weather request is made.
            if (activeNetwork != null && (activeNetwork.isConnected && isInternetAvailable)) {
                if(getCurrentLocation){
                    locationViewModel = ViewModelProvider(this@WeatherScreenActivity).get(LocationViewModel::class.java)
                    // The network callback can call this method several times, so earlier
                    // observers are removed to keep a single observer on locationData.
                    locationViewModel.locationData.removeObservers(this@WeatherScreenActivity)
                    locationViewModel.locationData.observe(this@WeatherScreenActivity, { response ->
                        if(response.latitude!=0.0 && response.longitude!=0.0){
                            binding.address.text = response.address
                            setWeatherRequest(response.latitude,response.longitude)
                            // Updates stop after the first usable fix, so each network-triggered
                            // run issues one weather request.
                            locationViewModel.stopLocationData()
                        }
                    })
                } else {
                    setWeatherRequest(lat, lng)
                }
            } else {
                Toast.makeText(this@WeatherScreenActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Requires both location permissions; if either is missing both are requested together and the
     * flow resumes in onRequestPermissionsResult.
     */
    private fun askUserForPermissions() {
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (hasFineLocationPermission && hasCoarseLocationPermission) {
            initLocationRequest()
        } else {
            try {
                // Request code 1 is the value onRequestPermissionsResult checks; changing one
                // requires changing the other.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    1
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs the check on the IO dispatcher so any blocking network access stays off the main
     * thread.
     */
    private suspend fun isInternetAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            InternetCheckFunction()
        }
    }

    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Network callbacks arrive off the main thread, so the location flow, which touches views
         * and dialogs, is posted to the UI thread.
         */
        override fun onAvailable(network: Network) {
            runOnUiThread{
                getFetchCurrentLocation() // Network is available, fetch the current location
            }
        }
        override fun onLost(network: Network) {
            // Network is lost, handle the disconnection
            Toast.makeText(this@WeatherScreenActivity, "Your Internet is not connected", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Starts a forecast fetch for the given coordinates and, on the first call only, attaches the
     * data, error and loading observers.
     */
    fun setWeatherRequest(lat: Double,lng:Double){
        Log.d("internet", "onCreate: Internet Available")
        try {
            val apiService = RetrofitClient.getInstance().create(WeatherApi::class.java)
            val repository = WeatherRepository(apiService)
            val viewModelFactory = WeatherViewModelFactory(repository)
            // ViewModelProvider keeps one WeatherViewModel per activity, so later calls reuse the
            // same instance and the factory only matters the first time.
            weathViewModel = ViewModelProvider(this, viewModelFactory).get(
                WeatherViewModel::class.java
            )

            weathViewModel.callForData(lat.toString(),lng.toString(),this)
            // Later calls still trigger callForData above but return here, so observers are never
            // duplicated and new data reaches the existing ones.
            if (weathViewModel.weatherData.hasObservers()) return
            weathViewModel.weatherData.observe(this) { response: ForecastResponse ->
                if (response.list.isNotEmpty()) {
                    var temp: Double = 0.0

                    binding.cTitle.text = "C"
                    // dtTxt holds the date and time separated by a space, so the first token is
                    // the date part shown after "Today, ".
                    val text = response.list[0].dtTxt
                    val stringList = text.split(" ")
                    val day = stringList[0]
                    binding.date.text = "Today, " + day
                    binding.dec.text = response.list[0].weather[0].description.uppercase(Locale.getDefault())
                    // Temperatures arrive in Kelvin; for example 300.15 minus 273.15 gives 27.0,
                    // shown as "27°".
                    temp = response.list[0].main.temp - 273.15
                    binding.temp.text = "${Math.round(temp)}°"


                    binding.tvSunRiseTime.text =
                        getTimeFromTimeStamp(response.city.sunrise.toLong())
                    binding.tvSunSetTime.text =
                        getTimeFromTimeStamp(response.city.sunset.toLong())
                    binding.tvTemperature.text =
                        "${Math.round(temp)}°C"

                    Glide.with(this)
                        .load(WeatherIconUtils.myNewWeatherIcon(response.list[0].weather[0].icon))
                        .into(binding.todayIcon)
                    showWeather(response.list)
                }
            }

            weathViewModel.errorMessage.observe(this) { errorMessage: String? ->
                // Handle error message
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
            }


            weathViewModel.loading.observe(this, AltitudeScreenObserver(this, 5))

        }catch (e:Exception){
        }

    }

    /**
     * The dialog's button opens the system location settings; returning from there lands in
     * onResume, which checks GPS again.
     */
    private fun showGPSEnableDialog() {
        val gpsEnableDialog = GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    this@WeatherScreenActivity.startActivity(intent)
                } catch (ex: Exception) {
                }
            }
        })
        gpsEnableDialog.show()
    }

    /**
     * Builds the hourly list for today and a five-day strip where each later day contributes one
     * representative entry.
     */
    private fun showWeather(list: List<ForecastEntry>) {
        // The cast requires the caller to pass an ArrayList; another List implementation would
        // throw ClassCastException.
        val list1 = list as ArrayList<ForecastEntry>
        val dayOfMonthForTodayWeatherList: Int? =
            getGlobeQuizeCalculatedDate("dd", 0)?.toInt()
        val monthForTodayWeatherList: Int? =
            getGlobeQuizeCalculatedDate("MM", 0)?.toInt()
        // Day and month come from the device clock, so "today" is the local date, not necessarily
        // the date of the first forecast entry.
        val todayWeatherList = getSingleDayGlobeQuizeWeatherList(
            list1,
            dayOfMonthForTodayWeatherList!!,
            monthForTodayWeatherList!!
        )
        if (todayWeatherList.size > 0) {
            todayWeatherShowRecyclerView(todayWeatherList)
        }

        val dayOfMonthForTodayWeatherList1: Int? =
            getGlobeQuizeCalculatedDate("dd", 1)?.toInt()
        val monthForTodayWeatherList1: Int? =
            getGlobeQuizeCalculatedDate("MM", 1)?.toInt()
        val todayWeatherList1 = getSingleDayGlobeQuizeWeatherList(
            list1,
            dayOfMonthForTodayWeatherList1!!,
            monthForTodayWeatherList1!!
        )

        val dayOfMonthForTodayWeatherList2: Int? =
            getGlobeQuizeCalculatedDate("dd", 2)?.toInt()
        val monthForTodayWeatherList2: Int? =
            getGlobeQuizeCalculatedDate("MM", 2)?.toInt()
        val todayWeatherList2 = getSingleDayGlobeQuizeWeatherList(
            list1,
            dayOfMonthForTodayWeatherList2!!,
            monthForTodayWeatherList2!!
        )

        val dayOfMonthForTodayWeatherList3: Int? =
            getGlobeQuizeCalculatedDate("dd", 3)?.toInt()
        val monthForTodayWeatherList3: Int? =
            getGlobeQuizeCalculatedDate("MM", 3)?.toInt()
        val todayWeatherList3 = getSingleDayGlobeQuizeWeatherList(
            list1,
            dayOfMonthForTodayWeatherList3!!,
            monthForTodayWeatherList3!!
        )

        val dayOfMonthForTodayWeatherList4: Int? =
            getGlobeQuizeCalculatedDate("dd", 4)?.toInt()
        val monthForTodayWeatherList4: Int? =
            getGlobeQuizeCalculatedDate("MM", 4)?.toInt()
        val todayWeatherList4 = getSingleDayGlobeQuizeWeatherList(
            list1,
            dayOfMonthForTodayWeatherList4!!,
            monthForTodayWeatherList4!!
        )

        // forecastData and dayOfWeek are created fresh on each call, so earlier results are never
        // carried over.
        val forecastData = ArrayList<ForecastEntry>()
        val dayOfWeek = ArrayList<String>()
        forecastData.clear()
        dayOfWeek.clear()
        if (todayWeatherList.size > 0) {
            forecastData.add(todayWeatherList[0])
        }
        // Days 1 to 4 contribute their fifth entry (index 4) only when that day has more than five
        // entries; otherwise the day is skipped, so forecastData can hold fewer than five items.
        if (todayWeatherList1.size > 5) {
            forecastData.add(todayWeatherList1[4])
        }
        if (todayWeatherList2.size > 5) {
            forecastData.add(todayWeatherList2[4])
        }
        if (todayWeatherList3.size > 5) {
            forecastData.add(todayWeatherList3[4])
        }
        if (todayWeatherList4.size > 5) {
            forecastData.add(todayWeatherList4[4])
        }

        val today = todayWeatherList.size
        val today1 = todayWeatherList1.size
        val today2 = todayWeatherList2.size
        val today3 = todayWeatherList3.size

        Log.d("TAGGING", "today: $today, today1: $today1, today2: $today2, today3: $today3")

        // Always adds five abbreviated weekday names for offsets 0 to 4, whatever number of
        // entries forecastData ended up with.
        for (i in 0..4) {
            val getGlobeQuizeCalculatedDate = i.let { getGlobeQuizeCalculatedDate("EEE", it) }
            dayOfWeek.add(getGlobeQuizeCalculatedDate!!)
        }

        // The five-day strip is only set up when today has entries, so forecastData then holds at
        // least today's first entry.
        if (todayWeatherList.size > 0) {
            if (dayOfWeek.size > 0) {
                val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.weatherForecastRecyclerView.layoutManager =
                    linearLayoutManager
                val weatherForecastAdapter =
                    ForecastAdapter(forecastData, dayOfWeek, this)
                binding.weatherForecastRecyclerView.adapter = weatherForecastAdapter
            }
        }

    }

    /**
     * Shows every entry for today in a horizontal list; an empty list leaves the previous adapter
     * in place.
     */
    private fun todayWeatherShowRecyclerView(todayWeatherList: java.util.ArrayList<ForecastEntry>) {

        if (todayWeatherList.size > 0) {
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.todayWeatherRecyclerView.layoutManager =
                linearLayoutManager
            val weatherForecastAdapter =
                WeatherForecastAdapter(
                    todayWeatherList,
                    this
                )
            binding.todayWeatherRecyclerView.adapter = weatherForecastAdapter
        }
    }

    /**
     * Shifts the current time by days and formats it with the default locale; offset 1 on the last
     * day of a month rolls over, giving "dd" of "01" and the next month's "MM".
     */
    fun getGlobeQuizeCalculatedDate(dateFormat: String?, days: Int): String? {
        val cal = Calendar.getInstance()
        val s: DateFormat = SimpleDateFormat(dateFormat)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return s.format(Date(cal.timeInMillis))
    }
    /**
     * The timestamp is in seconds, so 3600 becomes 3,600,000 ms; "hh:mma" prints 12-hour time with
     * an AM/PM marker in the device time zone.
     */
    fun getTimeFromTimeStamp(sunTime: Long): String {
        val date = Date(sunTime.toString().toLong() * 1000L)
        val simpleDateFormat = SimpleDateFormat("hh:mma")
        return simpleDateFormat.format(date)
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return ConnectivityCallback()
    }
    /**
     * With Intent coordinates, GPS and permission checks are skipped and the request goes straight
     * to initLocationRequest.
     */
    fun getFetchCurrentLocation() {
        if (!getCurrentLocation) {
            initLocationRequest()
            return
        }

        val isNetworkProviderEnabled = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
        if (!isNetworkProviderEnabled) {
            showGPSEnableDialog()
        } else {
            askUserForPermissions()
        }
    }

    /**
     * Unregisters the callback from onCreate so the system stops calling into a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, for ACCESS_COARSE_LOCATION in the order requested, decides
        // whether the location flow continues.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocationRequest()
            }
        }
    }
    /**
     * Re-checks GPS on every resume in current-location mode, so the dialog reappears until the
     * user turns GPS on.
     */
    override fun onResume() {
        super.onResume()
        Log.i("onResume","onResume")
        val isNetworkProviderEnabled = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
        if (getCurrentLocation && !isNetworkProviderEnabled) {
            showGPSEnableDialog()
        }
    }
}
