/*
 * Response body of RoverPhotoService, carrying the list of returned photos.
 */
package mars.rover

data class NasaMarsRoverApiModel(
    val photos: List<Photo>
)
