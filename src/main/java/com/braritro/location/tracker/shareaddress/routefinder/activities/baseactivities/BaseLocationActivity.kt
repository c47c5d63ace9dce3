/*
 * Base for screens that need the device location. It walks a fixed chain of checks (internet, then
 * location permission, then GPS) and calls the subclass's getCurrentLocation only when all pass.
 * Each failed check starts a request whose callback re-enters the chain at that point. The
 * permission prompt returns through onRequestPermissionsResult to onPermissionsGranted or
 * onPermissionsDenied, the settings screen returns through onActivityResult, and the GPS dialog
 * returns through the launcher to onGpsActivityResult. Subclasses supply the location fetch, the
 * hiding of their progress bar on failure paths, and the back action.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.baseactivities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.utils.LocationUtils
import com.braritro.location.tracker.shareaddress.routefinder.utils.showToast
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseLocationActivity : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    abstract fun getCurrentLocation()
    abstract fun dismissProgressBar()
    abstract fun onBackPressedAction()
    private lateinit var gpsActivityResultLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The launcher is registered here in onCreate because the Activity Result API requires
        // registration before the activity is started.
        initializeGpsResultLauncher()
        // The callback is enabled from the start, so every back press goes to the subclass's
        // onBackPressedAction instead of the default finish.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedAction()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    private fun initializeGpsResultLauncher() {
        gpsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onGpsActivityResult(this, result)
            }
    }

    private fun requestEnableGps() {
        LocationUtils.showEnableGpsDialog(
            this,
            gpsActivityResultLauncher
        ) {
            dismissProgressBar()
        }
    }

    private fun requestLocationPermission() {
        // Request code 100 is passed back to onPermissionsGranted or onPermissionsDenied, and
        // neither of them looks at it.
        EasyPermissions.requestPermissions(
            this,
            "You need to accept location permissions to use this app",
            100,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * For example, with internet and permission but GPS off, requestEnableGps runs and the
     * dialog's result lands in onGpsActivityResult.
     */
    fun fetchCurrentLocation() {
        lifecycleScope.launch {
            if (LocationUtils.isInternetAvailable(this@BaseLocationActivity)) {
                if (LocationUtils.hasLocationPermissions(this@BaseLocationActivity)) {
                    if (LocationUtils.isGpsEnabled(this@BaseLocationActivity)) {
                        getCurrentLocation()
                    } else {
                        requestEnableGps()
                    }
                } else {
                    requestLocationPermission()
                }
            } else {
                // Only this failure hides the progress bar directly here. The other branches leave
                // that to their callbacks.
                dismissProgressBar()
                this@BaseLocationActivity.showToast("Internet connected, but no internet access")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the app settings screen opened by the settings dialog
        if (requestCode == 16061) {
            if (LocationUtils.hasLocationPermissions(this)) {
                if (LocationUtils.isGpsEnabled(this)) {
                    getCurrentLocation()
                } else {
                    requestEnableGps()
                }
            } else {
                requestLocationPermission()
            }
        }
    }



    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        showToast("Permission granted")
        if (LocationUtils.isGpsEnabled(this)) {
            getCurrentLocation()
        } else {
            requestEnableGps()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permanently denied permission can no longer be asked for in-app, so the settings
        // dialog sends the user to system settings. Its request code is what onActivityResult
        // matches on return.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setRationale(R.string.rationale_ask_again)
                .setTitle(R.string.title_settings_dialog)
                .setPositiveButton(android.R.string.ok)
                .setNegativeButton(android.R.string.cancel)
                .setRequestCode(16061)
                .build()
                .show()
            dismissProgressBar()
        } else {
            dismissProgressBar()
            showToast("You need to accept location permissions to use this app")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the raw result lets EasyPermissions sort the permissions and call
        // onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        @JvmStatic
        fun onGpsActivityResult(activity: BaseLocationActivity, result: ActivityResult) {
            if (LocationUtils.isGpsEnabled(activity)) {
                activity.getCurrentLocation()
            } else {
                activity.requestEnableGps()
            }
        }
    }
}
