/*
 * Runs a camera screen that fills text views with the current address, coordinates and optional
 * time, elevation and weather, and saves preview snapshots as JPEG files. onCreate asks for
 * location permission, wires the click listeners and registers a camera listener. Once permission
 * exists, LocationViewModel emits locations that pass through handleLocationUpdate into
 * addlocationMarker, which writes the overlay text. The overlay flags are read from
 * SharedPreferences in onResume and decide what addlocationMarker writes; weather is fetched once
 * and drawn by showWeather. The shutter calls capturePhoto, the snapshot reaches onPictureTaken,
 * and CapturedFileHandler shows the saved file as a thumbnail.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import com.braritro.location.tracker.shareaddress.routefinder.repository.WeatherRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.utils.WeatherIconUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.LocationViewModel
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.WeatherViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import app.binding.ActivityGpsCamBinding
import app.viewmodel.factory.WeatherViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.GpsTurnOnListener
import app.weather.ForecastEntry
import app.weather.RetrofitClient
import app.weather.WeatherApi
import app.weather.WeatherCondition
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class GpsCamActivity : AppCompatActivity() {
    /**
     * Public lateinit so the companion helpers and nested classes can reach the views; it is set
     * first in onCreate, before anything else reads it.
     */
    lateinit var binding: ActivityGpsCamBinding

    /**
     * Opened in onCreate with the package name as the file name; readOverlaySettings reads its
     * three overlay flags from it.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Cached overlay flags that addlocationMarker checks on every location update, so a changed
     * flag takes effect from the next update.
     */
    private var timesetting = false
    private var elevationsetting = false
    private var weathersetting = false

    private lateinit var locationViewModel: LocationViewModel
    
    /**
     * Gate for the one-time weather fetch: it starts at 1 and the fetch coroutine bumps it, so
     * later location updates skip the weather block.
     */
    internal var i = 1
    /**
     * Assigned only inside the weather coroutine after both network checks pass; reading it before
     * then throws, because it is lateinit.
     */
    internal lateinit var weathViewModel: WeatherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGpsCamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        // Location observing starts here when both location permissions are already held, or later
        // from onRequestPermissionsResult.
        askUserForPermissions()
        // The gallery, back, settings and shutter views each get their own
        // AstronomyNasaClickRouter, built with this activity and 14.
        binding.galleryCardView.setOnClickListener(AstronomyNasaClickRouter(this, 14))
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 14))
        binding.settingsCardView.setOnClickListener(AstronomyNasaClickRouter(this, 14))
        binding.camera.setLifecycleOwner( this)
        binding.takePicture.setOnClickListener(AstronomyNasaClickRouter(this, 14))

        val callback: CameraListener = object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                Log.i("onBitmapReady", " result.rotation: " + result.rotation)
                Log.i("onBitmapReady", "binding.camera.rotation: " + binding.camera.rotation)
                // The pattern gives eight date digits, an underscore and six time digits, so names
                // sort by capture time; createTempFile adds random digits before the suffix, so
                // two captures in the same second still get distinct files.
                val stamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                val imageFileName: String = "JPEG_" + stamp + "_"
                // This is the app-specific external pictures directory; when it is null,
                // createTempFile falls back to the system temp directory.
                val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val file = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",  /* suffix */
                    storageDir /* directory */
                )

                // call image saver.
                val data = result.data
                Log.i("onBitmapReady", "data: $data")

                // CameraUtils writes the bytes and then hands the finished file to
                // CapturedFileHandler for the thumbnail.
                val callback = CapturedFileHandler(this@GpsCamActivity)
                CameraUtils.writeToFile(data, file, callback)
            }
        }
        // Registered once, so every snapshot taken through capturePhoto arrives in onPictureTaken
        // above.
        binding.camera.addCameraListener(callback)
    }

    /**
     * Guards the close and destroy calls in onPause and onDestroy, which run only while camera
     * permission is granted.
     */
    private fun checkCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
    // All three overlays default to off. Read on every resume, so a change made in the settings
    // screen shows when the user comes back.
    private fun readOverlaySettings() {
        timesetting = sharedPreferences.getBoolean("timesetting", false)
        elevationsetting = sharedPreferences.getBoolean("elevationsetting", false)
        weathersetting = sharedPreferences.getBoolean("weathersetting", false)

        // GONE rather than INVISIBLE, so hidden overlays take no layout space; the elevation flag
        // hides both its label and its value.
        binding.timeText.visibility = if (timesetting) View.VISIBLE else View.GONE
        binding.elevationText.visibility = if (elevationsetting) View.VISIBLE else View.GONE
        binding.elevation.visibility = if (elevationsetting) View.VISIBLE else View.GONE
        binding.weatherLayout.visibility = if (weathersetting) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Settings are read again on each resume, before the camera opens, so the next location
        // update uses the current flags.
        readOverlaySettings()
        binding.camera.open()
        Log.i("onResume", "onResume")
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // The GPS provider is checked on every resume, so the dialog shows again each time the
        // user returns with GPS off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSEnableDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        if (checkCameraPermission()) {
            binding.camera.close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (checkCameraPermission()) {
            binding.camera.destroy()
        }
    }

    private fun askUserForPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initLocationRequest()
        } else {
            try {
                // Request code 1 identifies this request in onRequestPermissionsResult. Any
                // exception from the request is swallowed, and location observing then never
                // starts.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    1
                )
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0], coarse location by the order requested above, decides whether
        // observing starts; a cancelled request gives empty results and starts nothing.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocationRequest()
        }
    }

    private fun initLocationRequest() {
        // The ViewModel is scoped to this activity, and each emitted LocationAddress goes through
        // handleLocationUpdate to addlocationMarker.
        locationViewModel = ViewModelProvider(this)[LocationViewModel::class.java]
        locationViewModel.locationData.observe(this) { handleLocationUpdate(this, it) }
    }

    /**
     * Formats the current time, shifted by the given number of days, with the given
     * SimpleDateFormat pattern in the default locale and time zone. A value of 0 gives now; -1
     * gives the same clock time one day earlier.
     */
    fun getLiveGlobeQuizeDate(dateFormat: String?, days: Int): String {
        val calendar = Calendar.getInstance()
        val format: DateFormat = SimpleDateFormat(dateFormat)
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return format.format(Date(calendar.timeInMillis))
    }

    private fun addlocationMarker(location: LocationAddress) {
        if (timesetting) {
            // The pattern "hh:mm aa" pairs a 12-hour hour with an AM/PM marker, giving for example
            // "02:05 PM".
            binding.timeText.text =
                getLiveGlobeQuizeDate("hh:mm aa", 0) + "  " + getLiveGlobeQuizeDate("dd-MM-yyyy", 0)
        }
        // The address and coordinates are written on every update, whatever the overlay flags say.
        binding.addressText.text = location.address
        binding.latText.text = "Latitude: " + location.latitude
        binding.lngText.text = "Longitude: " + location.longitude
        if (elevationsetting) {
            binding.elevation.text = "${ac.c_2.c1(location.altitude)} m"
        }
        // Weather is fetched only once, for the first location update
        if (weathersetting && i == 1) {
            // Launched on the main dispatcher, so the toasts and observer registration run on the
            // UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                i++
                val hasInternet = NetworkUtils.isInternetAvailable()
                val cm =
                    this@GpsCamActivity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true
                // Both the active network and NetworkUtils must report connectivity before a
                // request goes out. Otherwise only a toast appears, and since i was already
                // bumped, later updates do not retry.
                if (isConnected && hasInternet) {
                    try {
                        Log.d("internet", "onCreate: Internet Available GPS cam Activity")
                        val api = RetrofitClient.getInstance().create(WeatherApi::class.java)
                        val repository = WeatherRepository(api)
                        val factory = WeatherViewModelFactory(repository)
                        // The factory supplies a repository built on the Retrofit WeatherApi;
                        // ViewModelProvider returns the same instance for this activity on later
                        // calls.
                        weathViewModel= ViewModelProvider(
                            this@GpsCamActivity,
                            factory
                        )[WeatherViewModel::class.java]
                        weathViewModel.callForData(
                            location.latitude.toString(), location.longitude.toString(), this@GpsCamActivity
                        )
                        // Empty forecast lists are ignored; non-empty ones go to showWeather.
                        weathViewModel.weatherData.observe(this@GpsCamActivity, { appResponse ->
                            if (!appResponse.list.isEmpty()) showWeather(appResponse.list)
                        })
                        weathViewModel.errorMessage.observe(this@GpsCamActivity, {
                            Toast.makeText(this@GpsCamActivity, it, Toast.LENGTH_SHORT).show()
                        })
                        // The loading flag drives the progress bar through LocationWeatherLoader.
                        weathViewModel.loading.observe(this@GpsCamActivity) {
                            LocationWeatherLoader.toggleProgressBar(this@GpsCamActivity, it)
                        }
                    } catch (e: Exception) {
                        // Setup failures are only printed, so the weather layout keeps whatever it
                        // showed before.
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@GpsCamActivity,"No Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showWeather(list: List<ForecastEntry>){
        // Reads the second forecast entry, so the list must hold at least two entries.
        val tempK = list[1].main.temp
        // The temperature is treated as kelvin, and subtracting 273.15 gives Celsius. For example,
        // 293.65 gives 20.5, which Math.round turns into 21.
        val tempC = tempK - 273.15
        val tempCInt = Math.round(tempC)
        binding.temp.text = "$tempCInt° C"
        // The description, humidity, wind and icon all come from the same second entry and its
        // first condition.
        binding.dec.text = list[1].weather[0].description
        binding.humidity.text = "Humidity: "+list[1].main.humidity+" %"
        binding.windSpeed.text = "Wind Speed: "+list[1].wind.speed+" m/s"
        val currentCondition: WeatherCondition = list[1].weather[0]
        // Get the icon string from the current weather data
        val iconCode = currentCondition.icon
        // WeatherIconUtils turns the icon code into an image URL, which Glide loads into the
        // weather image.
        val imgUrl = WeatherIconUtils.myNewWeatherIcon(iconCode)
        Glide.with(this)
            .load(imgUrl)
            .into(binding.weatherImage)
    }

    /**
     * Builds a standard banner with the in-app ad unit; when AdsPolicy says no ads, the whole
     * small-ad container is hidden instead.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val gemsPolicy = AdsPolicy(this)
        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (gemsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }
    private fun showGPSEnableDialog() {
        // The dialog's action opens the system location settings; a failure to launch that screen
        // is ignored.
        val dialog = GpsEnableDialog(this, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (ignored: Exception) {
                }
            }
        })
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: GpsCamActivity, view: View) {
            // Routes by view id. Any id other than gallery, settings or shutter, including the
            // back arrow, falls through to goBack.
            when (view.id) {
                R.id.galleryCardView -> openGallery(activity, view)
                R.id.settingsCardView -> openSettings(activity, view)
                R.id.takePicture -> capturePhoto(activity, view)
                else -> goBack(activity, view)
            }
        }

        fun openGallery(activity: GpsCamActivity, imageButton: View) {
            activity.startActivity(Intent(activity, GpsCamGalleryActivity::class.java))
        }

        fun goBack(activity: GpsCamActivity, backArrowCardView: View) {
            activity.onBackPressed()
        }

        fun capturePhoto(activity: GpsCamActivity, takePicture: View) {
            // The image arrives later through the CameraListener registered in onCreate, so the
            // toast shows before the file is written.
            activity.binding.camera.takePictureSnapshot()
            Toast.makeText(activity,"Capture",Toast.LENGTH_LONG).show()
        }

        fun openSettings(activity: GpsCamActivity, settingsCardView: View) {
            activity.startActivity(Intent(activity, GpsCamSettingActivity::class.java))
        }
        /**
         * Entry point for the location observer registered in initLocationRequest.
         */
        fun handleLocationUpdate(activity: GpsCamActivity, location: LocationAddress) {
            activity.addlocationMarker(location)
        }
    }
    
    /**
     * Receives the JPEG once CameraUtils finishes writing and shows it in the capture thumbnail
     * through Glide.
     */
    class CapturedFileHandler(private val activity: GpsCamActivity) : FileCallback {
        override fun onFileReady(file: File?) {
            Log.i("onBitmapReady", "file: $file")
            Glide.with(activity)
                .load(file)
                .into(activity.binding.capterImage)
        }
    }
    
    /**
     * Maps the weather ViewModel's loading flag to the progress bar's visibility, which is GONE
     * when not loading.
     */
    object LocationWeatherLoader {
        fun toggleProgressBar(activity: GpsCamActivity, visible: Boolean) {
            if (visible) {
                activity.binding.progressBar.visibility = View.VISIBLE
            } else {
                activity.binding.progressBar.visibility = View.GONE
            }
        }
    }
}
