package geometry

/** A point or direction in three dimensions. */
class Vector3(var x: Double = 0.0, var y: Double = 0.0, var z: Double = 0.0)
