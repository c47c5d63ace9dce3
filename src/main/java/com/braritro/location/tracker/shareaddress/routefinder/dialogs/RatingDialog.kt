/*
 * Shows a borderless rate-us dialog built from RateUsBinding. Moving the rating bar either opens a
 * view intent for the rate_app string or shows a toast, and the dialog stays open in both cases.
 * The exit card dismisses the dialog and then calls the listener's onYesClick. The other card's
 * clicks go to AstronomyNasaClickRouter with 28, and the static onViewClick dismisses the given
 * dialog.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import app.binding.RateUsBinding
import app.callbacks.ConfirmDialogListener
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class RatingDialog(private val mContext: Context,
    private val callback: ConfirmDialogListener
) : Dialog(mContext) {

    lateinit var binding: RateUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is requested before setContentView, since window features can't be added once
        // content is set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = RateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            // Ratings above 3 open the store page, lower ones only get a thank-you toast
            rateUSbar.setOnRatingBarChangeListener { _, _, _ ->
                if (rateUSbar.rating>3){
                   // The rating is a float, so 3.5 opens the link while exactly 3 gets the toast.
                   // A failed launch, such as no app able to handle the URI, is only printed.
                   try {
                       mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse( mContext.getString(R.string.rate_app))))
                   }catch (e:Exception){
                       e.printStackTrace()
                   }

                }else{
                    Toast.makeText(mContext, "Thanks For Feedback", Toast.LENGTH_SHORT).show()
                }

            }
           cvExitApp.setOnClickListener {
               dismiss()
               callback.onYesClick()
           }
           cvNoApp.setOnClickListener(AstronomyNasaClickRouter(this@RatingDialog, 28))
        }
        setOnCancelListener { dismiss() }
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: RatingDialog, view: View) {
            dialog.dismiss()
        }
    }


}
