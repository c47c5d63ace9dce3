/*
 * A titleless dialog whose view comes from PlanetDescriptionBinding; onCreate inflates it, puts
 * the given text in descriptionTv and makes closeBtn dismiss the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.binding.PlanetDescriptionBinding

/** Shows a planet's description; the close button dismisses it. */
class DescriptionDialog(mContext: Context, private val description: String) : Dialog(mContext) {

    lateinit var binding: PlanetDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = PlanetDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.descriptionTv.text = description
        binding.closeBtn.setOnClickListener { dismiss() }
    }
}
