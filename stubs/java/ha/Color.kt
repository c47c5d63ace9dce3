// Stand-in for WorldWind Kotlin's render.Color: red, green, blue and alpha from 0 to 1 (b = set).
package ha

class Color(var red: Float = 1f, var green: Float = 1f, var blue: Float = 1f, var alpha: Float = 1f) {
    /** Color.set */
    fun b(red: Float, green: Float, blue: Float, alpha: Float): Color {
        this.red = red
        this.green = green
        this.blue = blue
        this.alpha = alpha
        return this
    }
}
