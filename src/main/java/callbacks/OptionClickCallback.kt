package callbacks

import com.braritro.location.tracker.shareaddress.routefinder.model.CountryQuizItem

/** Told when the user picks one answer of a globe-quiz question. */
interface OptionClickCallback {
    fun onOptionClick(model: CountryQuizItem, position: Int)
}
