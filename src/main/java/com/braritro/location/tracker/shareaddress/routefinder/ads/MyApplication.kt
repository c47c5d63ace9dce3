/*
 * Runs app-wide setup once when the process starts. It stores itself in a static field, opens
 * private preferences named after the package, initialises Firebase, starts a one-minute showcase
 * timer and subscribes to remote ad settings. When the timer finishes, it posts true to
 * showcaseShownLiveData and persists a show-showcase flag. Each Firebase snapshot under
 * GlobeQuize/ADS_IDS is copied into the static AdManager fields. The counter is copied only once
 * per install, guarded by a preference flag.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.braritro.location.tracker.shareaddress.routefinder.utils.ShowcasePreferences
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timer.ShowcaseTimer

class MyApplication : Application() {
    companion object {
        /**
         * Assigned in onCreate, so it is null until the Application has been created.
         */
        var myApplication: Application? = null
    }

    var showcaseTimer: ShowcaseTimer? = null
 private var sharedGlobeEarthMapPreferences: SharedPreferences? = null
  private var editor : SharedPreferences.Editor?=null
    override fun onCreate() {
        super.onCreate()
        myApplication = this
        // The preferences must exist before the Firebase listener runs, because onDataChange
        // dereferences them with !!. A single editor is created here and reused.
        sharedGlobeEarthMapPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        editor=sharedGlobeEarthMapPreferences?.edit()
        try {
            FirebaseApp.initializeApp(this)
        } catch (_: Exception) {
        }


           startShowcaseTimer()
           getDataFromFirebase()


    }
    /**
     * Receives true when the showcase timer reaches Finished.
     */
    val showcaseShownLiveData = MutableLiveData<Boolean>()


    private fun startShowcaseTimer() {
        val timer = ShowcaseTimer()
        showcaseTimer = timer
        // The duration is set to one minute before start() is called.
        timer.durationMillis = 60000L
        timer.start()

        // The scope is not tied to any lifecycle, so collection runs on the main dispatcher for
        // the life of the process.
        CoroutineScope(Dispatchers.Main).launch {
            showcaseTimer?.stateFlow?.collect { timerState ->
                if (timerState == ShowcaseTimer.TimerState.Finished) {
                    // Timer has completed: trigger the showcase
                    Log.d("TAGGING", "Timer finished")

                    // postValue delivers the value to observers on the main thread.
                    showcaseShownLiveData.postValue(true)
                    // Persisted so the flag can still be read later, not only through the
                    // LiveData.
                    ShowcasePreferences.setShouldShowShowcase(true)
                }
            }
        }
    }

    private fun getDataFromFirebase() {
        Log.d("TAGGING", "getDataFromFirebase: ")
        try {
            val mFirebaseDatabase = FirebaseDatabase.getInstance().getReference("GlobeQuize")
            // addValueEventListener fires for the initial data and again on every later change, so
            // the AdManager fields follow remote edits while the app runs.
            mFirebaseDatabase.child("ADS_IDS").addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // The snapshot is mapped into MyAdsModel. A null result, for example when the
                    // node is absent, leaves every AdManager field unchanged.
                    val model = dataSnapshot.getValue(MyAdsModel::class.java)
                    if (model != null) {
                        AdManager.haveGotSnapshot = true
                        AdManager.appid_admob_inApp = model.appid_admob_inApp
                        AdManager.interstitial_admob_inApp = model.interstitial_admob_inApp
                        AdManager.banner_admob_inApp = model.banner_admob_inApp
                        AdManager.native_admob_inApp = model.native_admob_inApp
                        AdManager.rewarded_ad_id_admob = model.rewarded_ad_admob
                        AdManager.app_open_ad_id_admob_resume = model.app_open_ad_id_admob_resume
                        AdManager.app_open_ad_id_admob_splash = model.app_open_ad_id_admob_splash
                        AdManager.next_ads_show_time =
                            model.next_ads_time.toLong()
                        AdManager.next_ads_show_time_REQUEST =
                            model.next_ads_request_time.toLong()
                        // The default of true means the first snapshot after install, or after app
                        // data is cleared, sets current_counter. Once the flag is written false,
                        // later snapshots and launches keep the local counter.
                        if (sharedGlobeEarthMapPreferences!!.getBoolean(
                                "SET_COUNTER_VALUE_ONCE",
                                true
                            )
                        ) {
                            AdManager.current_counter = model.current_counter
                            Log.d(
                                "TAGGING",
                                "getDataFromFirebase: current counter: " + AdManager.current_counter
                            )
                            editor?.putBoolean("SET_COUNTER_VALUE_ONCE", false)

                            // apply() writes the flag to disk asynchronously.
                            editor?.apply()
                        }
                        AdManager.should_show_app_open =
                            model.should_show_app_open
                    }
                }

                // On cancellation AdManager keeps whatever values it already held.
                override fun onCancelled(databaseError: DatabaseError) {
                    Log.e("getKeyCounter", "onCancelled databaseError " + databaseError.message)
                }
            })
        } catch (e: Exception) {
            // A failure while attaching the listener is logged, and AdManager keeps its defaults.
            Log.e("getKeyCounter", "getDataFromFirebase exception " + e.message)
        }
    }

}
