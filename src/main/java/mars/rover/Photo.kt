/*
 * One photo entry, linking its camera, rover, image source, sol and Earth date.
 */
package mars.rover

data class Photo(
    val camera: Camera,
    val earth_date: String,
    val id: Int,
    val img_src: String,
    val rover: Rover,
    val sol: Int
)
