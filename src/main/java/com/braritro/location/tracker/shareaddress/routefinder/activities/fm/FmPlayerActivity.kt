/*
 * Plays FM radio stations for a chosen country through an embedded audio player, with country and
 * station pickers and an optional banner ad. The saved country name and ISO code are read from
 * shared preferences, shown with a flag, and the name is sent to a view model that fetches that
 * country's stations. The LiveData result replaces the station list, which is turned into a
 * playlist in the same order so that a list index, a playlist index and the player's reported
 * position all point to the same station. Picking a station or having the player prepare a track
 * updates the station icon.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.fm

import app.binding.PlayerBinding
import app.util.StringFormatter
import app.viewmodel.factory.ShareRouteViewModelFactory
import audio.JcAudio
import model.FMMainRetrofitModelItem
import playback.Origin
import playback.PlaybackStatus
import radio.model.RadioApiService
import radio.model.RadioStationList
import radio.model.RetrofitClient
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.ChannelListDialog
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.CountrySelectionDialog
import com.braritro.location.tracker.shareaddress.routefinder.repository.FmRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.FmViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import callbacks.ChannelClickListener
import callbacks.CountryCallbacks
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playerevents.PlayerEventListener
import java.util.ArrayList
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

/**
 * Hosts the player view and also receives the player's playback events, so it must be registered
 * as the player listener before any audio starts.
 */
class FmPlayerActivity : AppCompatActivity(), PlayerEventListener {


    lateinit var binding:PlayerBinding
    /**
     * These defaults match the fallback values read from preferences in setFlagAndName, so both
     * paths start from the same country.
     */
    var countryNameSeleted = "United States of America"
    var countryISOSeleted = "us"
    private var sharedPreferences: SharedPreferences? = null
    private var oneCountryChanelDialogs: ChannelListDialog? = null
    private var countryGlobeEarthMapFmSelectionDialog: CountrySelectionDialog? = null
    /**
     * Holds the stations from the last non-empty fetch; chanelSelection and onPreparedAudio index
     * into it with positions taken from the playlist.
     */
    var oneCountriesFMModel: ArrayList<FMMainRetrofitModelItem> = ArrayList()
    private  val TAG ="FmLog:"
    /**
     * Rebuilt by settingListofStation with one entry per station, in the same order as
     * oneCountriesFMModel.
     */
    var playlist: ArrayList<JcAudio> = ArrayList()
    private lateinit var fmViewModel: FmViewModel

    companion object {
        @JvmStatic
        fun onViewClick(activity: FmPlayerActivity, view: View) {
            // Static entry point that treats the given view's click as a back press on the given
            // activity.
            activity.onBackPressed()
        }
    }




    /**
     * Opens the station picker only when a fetch has already produced stations; before that, a tap
     * does nothing.
     */
    private fun chanelSelection() {

        try {
        if (oneCountriesFMModel.size > 0) {
           oneCountryChanelDialogs = ChannelListDialog(
               this, oneCountriesFMModel, object : ChannelClickListener {
               override fun onChanelClick(flage: String, nameCh: String, i: Int) {

                   oneCountryChanelDialogs!!.dismiss()

                   try {
                       // A station with an empty icon string shows the bundled radio image instead
                       // of loading a blank address.
                       if (flage == "") {
                           Glide.with(this@FmPlayerActivity).load(R.drawable.mm_fm_radio_p)

                               .into(binding.chanelFlag)
                       } else {

                           Glide.with(this@FmPlayerActivity).load(flage).into(binding.chanelFlag)
                       }
                   } catch (_: java.lang.Exception) {
                   }

                   // Any current stream is paused before the newly picked one starts.
                   if (binding.jcplayer.isPlaying) {
                       binding.jcplayer.pause()
                       Log.i("jcplayerzzz", ": " + binding.jcplayer.currentAudio)
                   }


                   try {
                       // The picker's index i is used directly on the playlist, which works
                       // because the playlist was built in the same order as the list given to the
                       // dialog; an index out of range is swallowed by the catch below.
                       if (playlist[i].path != null && playlist[i].path != "") {
                           // The player notification is created only below Android 12.
                           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                               binding.jcplayer.createNotification()
                           }
                           binding.jcplayer.playAudio(playlist[i])
                       }
                   } catch (_: java.lang.Exception) {
                   }
               }
           }
           )
            oneCountryChanelDialogs!!.show()
        }
        }
        catch (e:Exception){
            Log.e(TAG, "chanelSelection: Exception : ${e.message}" )
        }
    }



    /**
     * Shows the country picker; a pick saves the choice and reloads flag, name and stations
     * through setFlagAndName.
     */
    private fun countrySelection() {

        Log.d(TAG, "countrySelection: ")

        countryGlobeEarthMapFmSelectionDialog  = CountrySelectionDialog(this,object : CountryCallbacks {

            override fun onCountryName(name: String, iso: String) {
                Log.d(TAG, "onCountryName: Clicked")
                try {
                    countryGlobeEarthMapFmSelectionDialog!!.dismiss()
                }catch (_:java.lang.Exception){

                }
                // The preference edits are written before setFlagAndName runs, and apply updates
                // the in-memory values at once, so the reload reads the new country straight away.
                val edit = sharedPreferences!!.edit()
                edit.putString("countryNameSeleted", name)
                edit.putString("countryISOSeleted", iso)
                edit.apply()
                setFlagAndName()

            }
        })
        countryGlobeEarthMapFmSelectionDialog!!.show()
    }

    /**
     * Receives each station list fetched by the view model and always hides the spinner, even for
     * an empty result.
     */
    private val myObserver = Observer<RadioStationList> {
            Log.d(TAG, "getAllCountryFMListFromApi: Observe result")
            binding.progressBarPlayerCenter.visibility = View.GONE
            // An empty result leaves the previous stations and playlist untouched.
            if (it.size > 0) {
                Log.d(TAG, "getAllCountryFMListFromApi: It size > 0")
                oneCountriesFMModel.clear()
                oneCountriesFMModel = it
                settingListofStation(oneCountriesFMModel)
            }

        }


  /**
   * Turns the screen width from pixels into density-independent units for an adaptive banner; for
   * example, 1080 px at density 2.625 gives a width of 411.
   */
  private  fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


     /**
      * Builds the repository and view model, requests stations by country name (not ISO code), and
      * attaches the result and error observers; it must run on the main thread because it changes
      * views and observes LiveData.
      */
     fun  getAllCountryFMListFromApi() {
        Log.d(TAG, "getAllCountryFMListFromApi: ")
         Log.d("kckajsldk", "getAllCountryFMListFromApi: ")
        binding.progressBarPlayerCenter.visibility = View.VISIBLE
        try {
            val apiService = RetrofitClient.getInstance().create(RadioApiService::class.java)
            val repository = FmRepository(apiService)
            val viewModelFactory = ShareRouteViewModelFactory(repository)
            // For the same activity, the provider returns the view model created on the first
            // call, so the factory only matters the first time.
            fmViewModel= ViewModelProvider(this,viewModelFactory)[FmViewModel::class.java]
            fmViewModel.callForData(countryNameSeleted,this)
            // Adding the same observer instance again for the same owner is ignored by LiveData,
            // so repeated fetches do not stack result handlers.
            fmViewModel.fmData.observe(this,myObserver)


            // All error observers of this activity are removed first, so a repeated fetch still
            // shows only one toast per error.
            fmViewModel.errorMessage.removeObservers(this)
            fmViewModel.errorMessage.observe(this) { message: String ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                binding.progressBarPlayerCenter.visibility = View.GONE
                Log.d("kckajsldk", "getAllCountryFMListFromApi  Gone: ")
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Adds an adaptive banner when the ad policy allows it; otherwise the banner area is hidden.
     */
    private fun mGlobeQuizAdaptiveBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)
        if (adsPolicy.shouldShowAds()) {
            val adContainer = findViewById<FrameLayout>(R.id.adContainerView)
            val adView = AdView(this)
            adContainer.addView(adView)
            val adSize = getAdSize()
            adView.setAdSize(adSize)
            adView.setAdUnitId(AdManager.banner_admob_inApp)
            AdManager.loadGlobeEarthMapAdaptiveBannerForMainMediation(adContainer, adView)
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }
    }


    /**
     * Loads the saved country, shows its flag and name, then starts a station fetch if the device
     * is online.
     */
    private fun setFlagAndName() {
        Log.d(TAG, "setFlagAndName: ")
       countryNameSeleted =sharedPreferences!!.getString("countryNameSeleted","United States of America")!!
        countryISOSeleted =sharedPreferences!!.getString("countryISOSeleted","us")!!
        // The flag address is the configured base plus a fixed path, the ISO code and ".png"; for
        // ISO "us" it ends in "data/flags/normal/us.png".
        val generatedFlage = StringFormatter.concatThreeParts(System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/", countryISOSeleted, ".png")
        Log.d("asjasfjasfj", "setFlagAndName : flage : $generatedFlage")
        try {
            Glide.with(this).load(generatedFlage).into(binding.countryFlag)
        }
        catch (_:java.lang.Exception){}
        binding.countryName.text= countryNameSeleted


        val cm =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A quick check on the active network comes first; the IO coroutine then confirms real
        // access and switches back to the main thread before fetching, and if that check fails
        // nothing is shown.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        if (isConnected) {
            // Confirm real internet access in the background, then load stations on the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isInternetAvailable()) {
                    withContext(Dispatchers.Main) {
                        getAllCountryFMListFromApi()
                    }
                }
            }
            Log.d("internet", "onCreate: Internet Available")
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }



    }



    /**
     * Shows the first station's icon, replaces the playlist with one item per station, hands it to
     * the player and starts the first stream.
     */
    private fun settingListofStation(list: java.util.ArrayList<FMMainRetrofitModelItem>) {
        Log.d(TAG, "settingListofStation: ")

        if (list.size > 0) {

            try {
                if (list[0].favicon == "") {
                    Glide.with(this).load(R.drawable.mm_fm_radio_p)
                        .into(binding.chanelFlag)
                } else {
                    Glide.with(this).load(list[0].favicon).into(binding.chanelFlag)
                }
            } catch (_: java.lang.Exception) {
            }


            if (binding.jcplayer.isPlaying) {

                binding.jcplayer.pause()
                Log.i("jcplayerzzz", ": " + binding.jcplayer.currentAudio)
            }



            // Clearing first keeps the playlist from mixing the stations of two countries.
            playlist.clear()

            if (!list.isEmpty() && list.size - 1 >= 0) {
                for (i in 0..(list.size - 1)) {
                    playlist.add(
                        JcAudio(
                            list[i].name, -1, list[i].urlResolved, Origin.URL
                        )
                    )

                }
            }

            // The playlist is given to the player before playback, so the positions it reports for
            // each item follow this order.
            binding.jcplayer.initPlaylist(playlist)

            try {

                // The first station is played only when it has a non-empty resolved URL.
                if (playlist[0].path != null && playlist[0].path != "") {

                    binding.jcplayer.playAudio(playlist[0])
                }


            } catch (_: java.lang.Exception) {
            }

            // As in chanelSelection, the notification is created only below Android 12.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                binding.jcplayer.createNotification()
            }
        }


    }




    fun isInternetAvailable(): Boolean {
        return try {
            val command = "ping -c 1 google.com"
            Runtime.getRuntime().exec(command).waitFor() == 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The binding must exist before anything touches views, and preferences must be assigned
     * before setFlagAndName, which reads them with non-null assertions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.jcplayer.setJcPlayerManagerListener(this)
        sharedPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        setFlagAndName()

        binding.selectCountry.setOnClickListener { countrySelection() }

        binding.selectChanel.setOnClickListener {

            chanelSelection()
        }
        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 8))

        mGlobeQuizAdaptiveBannerAdsSmall()

    }

    /**
     * Pauses a still-playing stream on teardown only on Android 12 and above; on older versions
     * the player is left as it is.
     */
    override fun onDestroy() {
        if (binding.jcplayer.isPlaying) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    binding.jcplayer.pause()
                } catch (_: java.lang.Exception) {
                }
            }
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * This and most of the player callbacks below only log the event.
     */
    override fun onCompletedAudio() {
        Log.i("jcLisner", "onCompletedAudio")
    }

    override fun onContinueAudio(status: PlaybackStatus) {
        Log.i("jcLisner", "onContinueAudio")
    }

    override fun onJcpError(throwable: Throwable) {
        Log.i("jcLisner", "onJcpError")
    }

    override fun onPaused(status: PlaybackStatus) {
        Log.i("jcLisner", "onPaused")
    }

    override fun onPlaying(status: PlaybackStatus) {
        Log.i("jcLisner", "onPlaying")
    }

    /**
     * Uses the prepared item's position as an index into the station list to show its icon, which
     * lines up because the playlist was built in the same order; a null or out-of-range position
     * is swallowed by the catch.
     */
    override fun onPreparedAudio(status: PlaybackStatus) {
        Log.i("jcLisner", "onPreparedAudio")
        Log.i("jcLisner", "title" + status.audio.title)
        Log.i("jcLisner", "jcAudio currentPosition" + status.audio.position)
        val m1 = status.audio.position
        if (oneCountriesFMModel.size > 0) {
            try {
                if (oneCountriesFMModel[m1!!].favicon == "") {
                    Glide.with(this).load(R.drawable.mm_fm_radio_p)
                        .into(binding.chanelFlag)
                } else {
                    Glide.with(this).load(oneCountriesFMModel[m1].favicon)
                        .into(binding.chanelFlag)
                }
            } catch (_: java.lang.Exception) {
            }
        }


    }

    override fun onStopped(status: PlaybackStatus) {
        Log.i("jcLisner", "onStopped")
    }

    override fun onTimeChanged(status: PlaybackStatus) {
        Log.i("jcLisner", "onTimeChanged")
    }




}
