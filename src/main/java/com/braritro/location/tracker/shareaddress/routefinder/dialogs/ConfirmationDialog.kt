/*
 * Shows a borderless yes/no confirmation dialog whose layout comes from
 * DeleteGpsCamImageDialogBinding. A yes click dismisses the dialog and then calls the listener's
 * onYesClick. The no button's clicks are handed to AstronomyNasaClickRouter with the dialog and
 * 27. The static onViewClick dismisses whichever dialog it is passed and ignores the view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.binding.DeleteGpsCamImageDialogBinding
import app.callbacks.ConfirmDialogListener
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class ConfirmationDialog(
    private val mContext: Context,
    private val callback: ConfirmDialogListener
) : Dialog(mContext) {

    lateinit var binding: DeleteGpsCamImageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this has to stay ahead of the inflate below.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DeleteGpsCamImageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.animGPS.loop(true)
        binding.yes.setOnClickListener {
            dismiss()
            callback.onYesClick()
        }
        binding.no.setOnClickListener(AstronomyNasaClickRouter(this, 27))
        setOnCancelListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: ConfirmationDialog, view: View) {
            dialog.dismiss()
        }
    }

}
