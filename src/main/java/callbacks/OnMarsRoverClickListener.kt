/*
 * Share, copy and open actions on a Mars rover Photo, implemented by MarsRoverScreen.
 */
package callbacks

import mars.rover.Photo

interface OnMarsRoverClickListener {
    fun onMarsRoverShare(photo: Photo)
    fun onMarsRoverCopy(photo: Photo)
    fun onMarsRoverClick(photo: Photo)
}
