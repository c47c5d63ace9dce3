/*
 * Data holder for the rover details nested in each Photo.
 */
package mars.rover

data class Rover(
    val id: Int,
    val landing_date: String,
    val launch_date: String,
    val name: String,
    val status: String
)
