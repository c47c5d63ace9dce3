/*
 * Shows a cancelable, borderless dialog built from the speed-cam layout, playing the
 * speed_cam_anim raw animation. Its close button only dismisses it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.binding.SpeedCamDialogBinding
import com.braritro.location.tracker.shareaddress.routefinder.R

class LoadingDialog(var mContext: Context) : Dialog(mContext) {
     lateinit var binding : SpeedCamDialogBinding
    private fun onCloseClicked(view: View) {
        dismiss()

    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window!!.requestFeature(1)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        binding = SpeedCamDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)
        binding.close.setOnClickListener { onCloseClicked(it) }
        // The animation is assigned in code after inflation. Unlike the GPS dialog, no looping is
        // requested here.
        binding.animGPS.setAnimation(R.raw.speed_cam_anim)

    }

}
