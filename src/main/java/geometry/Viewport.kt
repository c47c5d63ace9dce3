package geometry

/** A rectangle of the screen in pixels: its origin and size. */
class Viewport(var x: Int = 0, var y: Int = 0, var width: Int = 0, var height: Int = 0)
