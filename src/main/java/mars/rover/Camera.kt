/*
 * Data holder for the camera details nested in each Photo.
 */
package mars.rover

data class Camera(
    val full_name: String,
    val id: Int,
    val name: String,
    val rover_id: Int
)
