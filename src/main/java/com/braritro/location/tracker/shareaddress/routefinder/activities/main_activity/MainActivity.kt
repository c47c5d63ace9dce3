/*
 * Builds the home screen in onCreate: it inflates the binding, registers the notification
 * permission launcher, attaches listener objects to the module cards, header controls and drawer
 * rows, fills the feature grid and installs the back handler. Each listener is built with this
 * activity and an index. The companion functions hold the click actions and call the activity's
 * private helpers. onResume refreshes the remove-ads button. The application's showcase LiveData
 * drives the first-use steps. Each onCreate on Android 13 or later asks for the notification
 * permission if it is not yet granted, and a refusal brings up a dialog that offers to ask again
 * or open settings.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MainActivityBinding
import app.callbacks.ConfirmDialogListener
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map.LiveEarthMapGlobeQuizOSMActivity
import com.braritro.location.tracker.shareaddress.routefinder.activities.topmodules.TopmodulesActivity
import com.braritro.location.tracker.shareaddress.routefinder.adapters.BottomModuleAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsBillingManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper
import com.braritro.location.tracker.shareaddress.routefinder.ads.MyApplication
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.RatingDialog
import com.braritro.location.tracker.shareaddress.routefinder.utils.ShowcasePreferences
import com.braritro.location.tracker.shareaddress.routefinder.utils.ShowcaseUtils
import models.BottomModuleItem

/**
 * The main screen: three module cards (each opens its list of features), a grid of nine features, the
 * remove-ads button and a drawer (rate us, share, privacy policy, more apps, exit). Back asks whether to
 * leave; the first-use showcase steps appear here when the showcase timer ends.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Set first in onCreate; every later view access, including those in the companion actions,
     * goes through it.
     */
    lateinit var binding: MainActivityBinding
    private val bottomModules = ArrayList<BottomModuleItem>()
    /**
     * Stays null until onCreate, so purchaseRemoveAds does nothing before then.
     */
    private var adsBillingManager: AdsBillingManager? = null
    /**
     * The Activity Result API requires registration before the activity is started, which is why
     * it is done in onCreate. askNotificationPermission launches it, and the refusal dialog's
     * Allow button is given it.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The callback receives whether the permission was granted and passes that to the
        // companion's onPermissionResult.
        notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                onPermissionResult(this, granted)
            }
        adsBillingManager = AdsBillingManager(this)

        // Each group of controls has its own listener class (cards, header, drawer rows), and each
        // listener is given this activity and an index.
        binding.cvModuleLiveEarth.setOnClickListener(MainActivityPanelClickListener(this, 0))
        binding.cvModuleNavigation.setOnClickListener(MainActivityPanelClickListener(this, 1))
        binding.cvModuleAdvanced.setOnClickListener(MainActivityPanelClickListener(this, 2))

        binding.globeImage.setOnClickListener(MainActivityToolbarClickListener(this, 0))
        binding.inAppBtn.setOnClickListener(MainActivityToolbarClickListener(this, 1))
        binding.inAppBtnLottie.setOnClickListener(MainActivityToolbarClickListener(this, 2))
        binding.layoutDrawerItems.ivBackDrawer.setOnClickListener(MainActivityToolbarClickListener(this, 3))
        binding.liveEarthMap.setOnClickListener(MainActivityToolbarClickListener(this, 4))

        binding.layoutDrawerItems.drawerRateusCl.setOnClickListener(MainActivityViewClickListener(this, 0))
        binding.layoutDrawerItems.drawerShareCl.setOnClickListener(MainActivityViewClickListener(this, 1))
        binding.layoutDrawerItems.drawerPrivacypolicyCl.setOnClickListener(MainActivityViewClickListener(this, 2))
        binding.layoutDrawerItems.drawerMoreAppsCl.setOnClickListener(MainActivityViewClickListener(this, 3))
        binding.layoutDrawerItems.drawerExitCl.setOnClickListener(MainActivityViewClickListener(this, 4))

        setUpBottomModules()

        // The callback is tied to this activity's lifecycle. Back first closes an open drawer and
        // asks about leaving only when the drawer is already closed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    showExitDialog()
                }
            }
        })

        (application as? MyApplication)?.showcaseShownLiveData?.observe(this) { timerEnded ->
            if (timerEnded == true) {
                // Reached only when the emitted value is true; false and null are skipped.
                showNextShowcase()
            }
        }

        askNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change in the ads policy made while the user was away
        // shows on return.
        binding.inAppBtn.visibility = if (AdsPolicy(this).shouldShowAds()) View.VISIBLE else View.GONE
    }

    private fun setUpBottomModules() {
        // Cleared first so a second call does not duplicate tiles. Nine items in a 3-column grid
        // fill three rows of three.
        bottomModules.clear()
        bottomModules.add(BottomModuleItem(1, "3D Globe", R.drawable.earth_2d_solar_system_1x, "#1E88E5"))
        bottomModules.add(BottomModuleItem(2, "Find Destination", R.drawable.locationgrey_ic, "#43A047"))
        bottomModules.add(BottomModuleItem(3, "Solar System", R.drawable.sun_2d_solar_system_1x, "#FB8C00"))
        bottomModules.add(BottomModuleItem(4, "Satellite Tracker", R.drawable.saturn_2d_solar_system_1x, "#5E35B1"))
        bottomModules.add(BottomModuleItem(5, "Tourist Places", R.drawable.live_street_view_large_ic, "#00897B"))
        bottomModules.add(BottomModuleItem(6, "Weather", R.drawable.d01, "#039BE5"))
        bottomModules.add(BottomModuleItem(7, "FM Radio", R.drawable.mm_fm_radio_p, "#D81B60"))
        bottomModules.add(BottomModuleItem(8, "Age Calculator", R.drawable.mm_gps_time_r, "#6D4C41"))
        bottomModules.add(BottomModuleItem(9, "Calling Codes", R.drawable.ic_flag_unitedstates, "#546E7A"))
        binding.rvBottomModules.layoutManager = GridLayoutManager(this, 3)
        binding.rvBottomModules.adapter = BottomModuleAdapter(bottomModules, this)
    }

    private fun openModule(moduleTitle: String) {
        val intent = Intent(this, TopmodulesActivity::class.java)
        // The card's title travels under the key "ModuleTitle"; the three cards send Live Earth,
        // Navigation and Advanced.
        intent.putExtra("ModuleTitle", moduleTitle)
        startActivity(intent)
    }

    private fun purchaseRemoveAds() {
        // Does nothing while adsBillingManager is null.
        adsBillingManager?.purchaseGlobeEarthMapAdsPackage()
    }

    private fun openLink(url: String) {
        // The catch keeps a link that no installed app can open from crashing the screen; the
        // error is only printed.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun showExitDialog() {
        RatingDialog(this, object : ConfirmDialogListener {
            override fun onYesClick() {
                // finishAffinity closes this screen and the activities below it in the task with
                // the same affinity, so the app leaves instead of returning to an earlier screen.
                finishAffinity()
            }
        }).show()
    }

    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33). Older
        // versions, or an already granted permission, skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /** The grid tile at [position], once laid out; the grid itself before that. */
    private fun gridTile(position: Int): View =
        binding.rvBottomModules.layoutManager?.findViewByPosition(position) ?: binding.rvBottomModules

    /** Shows the next first-use step, once per end of the showcase timer, while the user has opened no feature. */
    private fun showNextShowcase() {
        // Returns when the application is not MyApplication or has no timer.
        val showcaseTimer = (application as? MyApplication)?.showcaseTimer ?: return
        // Both the stored preference and ShowcaseUtils must allow showcases, or nothing is shown.
        if (!ShowcasePreferences.shouldShowShowcase() || !ShowcaseUtils.shouldShowShowcase(this)) return
        // The first step whose check passes wins, so each call shows at most one step. Each branch
        // clears the stored flag before showing, so later true values do nothing until the flag is
        // set again.
        when {
            ShowcaseUtils.shouldShowShowcase1(this) -> {
                ShowcasePreferences.setShouldShowShowcase(false)
                // Step 1 points at grid tile 0 ("3D Globe") and step 2 at tile 1 ("Find
                // Destination"); both get the timer and this lifecycle scope. Step 3 gets only a
                // fixed view.
                ShowcaseUtils.showShowCase1(this, gridTile(0), showcaseTimer, lifecycleScope)
            }
            ShowcaseUtils.shouldShowShowcase2(this) -> {
                ShowcasePreferences.setShouldShowShowcase(false)
                ShowcaseUtils.showShowCase2(this, gridTile(1), showcaseTimer, lifecycleScope)
            }
            ShowcaseUtils.shouldShowShowcase3(this) -> {
                ShowcasePreferences.setShouldShowShowcase(false)
                ShowcaseUtils.showShowCase3(this, binding.viewForShowcase3)
            }
        }
    }

    companion object {
        // Module cards
        @JvmStatic
        fun onPanelFirstClick(activity: MainActivity, view: View) {
            activity.openModule("Live Earth")
        }

        @JvmStatic
        fun onPanelSecondClick(activity: MainActivity, view: View) {
            activity.openModule("Navigation")
        }

        @JvmStatic
        fun onPanelThirdClick(activity: MainActivity, view: View) {
            activity.openModule("Advanced")
        }

        // Header and drawer controls
        @JvmStatic
        fun onToolbarFirstClick(activity: MainActivity, view: View) {
            // Opens from the start edge, the same side that closeDrawer and the back handler
            // close.
            activity.binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        @JvmStatic
        fun onToolbarSecondClick(activity: MainActivity, view: View) {
            // The in-app button and inAppBtnLottie both start the same purchase.
            activity.purchaseRemoveAds()
        }

        @JvmStatic
        fun onToolbarThirdClick(activity: MainActivity, view: View) {
            activity.purchaseRemoveAds()
        }

        @JvmStatic
        fun onToolbarFourthClick(activity: MainActivity, view: View) {
            activity.closeDrawer()
        }

        @JvmStatic
        fun onToolbarFifthClick(activity: MainActivity, view: View) {
            val intent = Intent(activity, LiveEarthMapGlobeQuizOSMActivity::class.java)
            // The intent is handed to the interstitial helper with the ad unit id instead of being
            // started here.
            InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(
                activity, AdManager.admobInterstitialAdGlobeEarthMap, intent
            )
        }

        // Drawer items
        @JvmStatic
        fun onViewFirstClick(activity: MainActivity, view: View) {
            // Every drawer action closes the drawer before acting.
            activity.closeDrawer()
            activity.openLink(activity.getString(R.string.rate_app))
        }

        @JvmStatic
        fun onViewSecondClick(activity: MainActivity, view: View) {
            activity.closeDrawer()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            // The shared text is "Try this app: " followed by the rate_app string, and the chooser
            // lets the user pick the target app.
            share.putExtra(Intent.EXTRA_TEXT, "Try this app: " + activity.getString(R.string.rate_app))
            try {
                activity.startActivity(Intent.createChooser(share, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onViewThirdClick(activity: MainActivity, view: View) {
            activity.closeDrawer()
            activity.openLink(activity.getString(R.string.privacy_policy))
        }

        @JvmStatic
        fun onViewFourthClick(activity: MainActivity, view: View) {
            activity.closeDrawer()
            activity.openLink(activity.getString(R.string.more_apps))
        }

        @JvmStatic
        fun onViewFifthClick(activity: MainActivity, view: View) {
            activity.closeDrawer()
            // Opens the same exit dialog as the back button.
            activity.showExitDialog()
        }

        // The dialog shown when the notification permission was refused
        @JvmStatic
        fun onFirstDialogClick(activity: MainActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onSecondDialogClick(activity: MainActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // A "package:" URI with this app's package opens its system details screen, where the
            // user can turn notifications on.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onPermissionResult(activity: MainActivity, granted: Boolean) {
            // When the permission is granted there is nothing more to do.
            if (granted) return
            // The Allow button's listener gets the permission launcher, while the Settings and Not
            // now listeners get the activity.
            AlertDialog.Builder(activity)
                .setTitle("Notifications")
                .setMessage("Allow notifications to hear about new features and updates.")
                .setPositiveButton("Allow", MainActivityDialogClickListener(activity.notificationPermissionLauncher, 2))
                .setNeutralButton("Settings", MainActivityDialogClickListener(activity, 1))
                .setNegativeButton("Not now", MainActivityDialogClickListener(activity, 0))
                .show()
        }
    }
}
