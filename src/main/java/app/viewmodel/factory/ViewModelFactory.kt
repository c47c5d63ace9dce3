/*
 * Builds NasaMarsRoverViewModel instances from a repository stored in a public var.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaMarsRoverRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NasaMarsRoverViewModel

class ViewModelFactory(mNasaMarsRoverRepository: NasaMarsRoverRepository) : ViewModelProvider.Factory {
    /**
     * Callers may swap this repository; create reads it at call time, so each new ViewModel gets
     * whichever one is current.
     */
    var mNasaMarsRoverRepository: NasaMarsRoverRepository = mNasaMarsRoverRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for unrelated classes throw IllegalArgumentException.
        return if (modelClass.isAssignableFrom(NasaMarsRoverViewModel::class.java)) {
            NasaMarsRoverViewModel(mNasaMarsRoverRepository) as T
        } else throw IllegalArgumentException("ViewModel Not Found")
    }
}
