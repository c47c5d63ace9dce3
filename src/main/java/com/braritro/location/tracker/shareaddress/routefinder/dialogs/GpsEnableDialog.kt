/*
 * Shows a borderless, full-width dialog with a looping animation that asks the user to turn on
 * GPS. The turn-on button dismisses the dialog and then calls the listener's onTurnOnClick. Close
 * and cancel only dismiss it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.binding.GpsCheckerDialogBinding
import listeners.GpsTurnOnListener

class GpsEnableDialog(private val mContext: Context, private val callback: GpsTurnOnListener) :
    Dialog(mContext) {
    lateinit var binding: GpsCheckerDialogBinding
    private fun onTurnOnClicked(view: View) {
        dismiss()
        callback.onTurnOnClick()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
        // because window features cannot be added once content is set.
        window!!.requestFeature(1)
        window!!.setBackgroundDrawable(ColorDrawable(0))

        binding = GpsCheckerDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.animGPS.loop(true)

        binding.btn1.setOnClickListener { onTurnOnClicked(it) }
        binding.close.setOnClickListener { onCloseClicked(it) }

        setOnCancelListener {
            dismiss()
        }
    }
}
