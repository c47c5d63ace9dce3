/*
 * Shows a bottom sheet inflated from SolarSystemSheetBinding, whose button gets an
 * AstronomyNasaClickRouter with code 24; the static onViewClick dismisses whichever sheet it is
 * given.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SolarSystemSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

/** The solar system screen's hint sheet; "Got it" closes it. */
class SolarSystemBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: SolarSystemSheetBinding

    companion object {
        @JvmStatic
        fun onViewClick(sheet: SolarSystemBottomSheet, view: View) {
            sheet.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned root itself.
        binding = SolarSystemSheetBinding.inflate(inflater, container, false)
        binding.gotItButton.setOnClickListener(AstronomyNasaClickRouter(this, 24))
        return binding.root
    }
}
