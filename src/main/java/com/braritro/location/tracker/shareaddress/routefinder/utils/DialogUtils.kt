package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.Manifest
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher

/** Buttons of the dialog shown when the notification permission was refused. */
object DialogUtils {

    /** "Allow" asks for the permission again through [launcher]; the other buttons only close the dialog. */
    @JvmStatic
    fun onLauncherDialogClick(launcher: ActivityResultLauncher<String>, dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
