// Stand-in for WorldWind Kotlin's WorldWind engine of a WorldWindow: the layers (f = layers), the camera (g), the
// input support and the view's size. Nothing is drawn; the camera, look-at and pick are computed on the CPU on a
// sphere of the WGS84 equatorial radius, seen with a 45 degree field of view across the view's shorter side.
package l9

import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class WorldWind {
    @JvmField val f = layer.LayerList()
    val layers = LayerAccess()
    @JvmField var g: p9.c_2 = p9.c_2().a(0.0, 0.0, 1.0e7, 1, 0.0, 0.0, 0.0)
    val inputSupport = input.CompositeInputSupport()
    var viewportWidth = 0
        private set
    var viewportHeight = 0
        private set
    var fieldOfView = 45.0
    val globeRadius = 6378137.0

    inner class LayerAccess {
        val layerList: layer.LayerList get() = f
    }

    fun setViewport(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
    }

    /** Pixels from the view's centre to the edge of the field of view along the shorter side, over its tangent. */
    fun focalLength(): Double {
        val side = min(viewportWidth, viewportHeight).takeIf { it > 0 } ?: 1
        return side / 2.0 / tan(Math.toRadians(fieldOfView / 2))
    }

    /** The globe position under the view point (x, y) in pixels, or null when the ray misses the globe. */
    fun pickTerrain(x: Double, y: Double): p9.f_2? {
        val frame = Frame(g)
        val sx = (x - viewportWidth / 2.0) / focalLength()
        val sy = (y - viewportHeight / 2.0) / focalLength()
        val dir = normalize(DoubleArray(3) { frame.forward[it] + sx * frame.right[it] - sy * frame.up[it] })
        val hit = intersect(frame.eye, dir) ?: return null
        return toPosition(hit)
    }

    /**
     * Everything under the pick point, top-most first: the shapes of the enabled layers covering the point (the last
     * drawn is on top and marked on top), then, unless only the centre is asked for, the shapes met elsewhere in the
     * width x height box, then the globe's position under the point (on top when no shape is).
     */
    fun pick(x: Float, y: Float, width: Float, height: Float, pickCenter: Boolean): PickedObjectList {
        val result = PickedObjectList()
        val center = pickTerrain(x.toDouble(), y.toDouble())
        if (center != null) {
            for (r in renderablesTopFirst()) {
                if (r.second.covers(center.a, center.b)) result.add(PickedObject(r.second, r.first, result.isEmpty()))
            }
        }
        if (!pickCenter && (width > 1f || height > 1f)) {
            for (i in 0..4) for (j in 0..4) {
                val p = pickTerrain(x + (i - 2) * width / 4.0, y + (j - 2) * height / 4.0) ?: continue
                for (r in renderablesTopFirst()) {
                    if (result.contains(r.second)) continue
                    if (r.second.covers(p.a, p.b)) result.add(PickedObject(r.second, r.first, false))
                }
            }
        }
        if (center != null) result.add(PickedObject(center, null, result.a().none { it.e }))
        return result
    }

    private fun renderablesTopFirst(): List<Pair<layer.Layer, ha.Renderable>> {
        val list = ArrayList<Pair<layer.Layer, ha.Renderable>>()
        for (l in f.layers.asReversed()) {
            if (!l.isEnabled || !l.isPickEnabled || l !is w9.f_2) continue
            for (r in l.q.asReversed()) list.add(Pair(l, r))
        }
        return list
    }

    /** WorldWind.cameraAsLookAt: the point the camera looks at, the range to it and the view angles. */
    fun cameraAsLookAt(result: p9.g): p9.g {
        val frame = Frame(g)
        val hit = intersect(frame.eye, frame.forward)
        if (hit == null) {
            result.a.set(g.a.a, g.a.b, 0.0)
            result.range = g.a.d
            result.tilt = 0.0
        } else {
            val p = toPosition(hit)
            result.a.set(p.a, p.b, 0.0)
            val v = DoubleArray(3) { frame.eye[it] - hit[it] }
            result.range = length(v)
            val up = enu(p.a, p.b)[2]
            result.tilt = Math.toDegrees(acos((dot(v, up) / result.range).coerceIn(-1.0, 1.0)))
        }
        result.altitudeMode = g.altitudeMode
        result.heading = g.heading
        result.roll = g.roll
        return result
    }

    /** WorldWind.cameraFromLookAt: the camera that sees lookAt; written to result. */
    fun lookAtAsCamera(lookAt: p9.g, result: p9.c_2): p9.c_2 {
        val p = ecef(lookAt.a.a, lookAt.a.b, globeRadius + lookAt.a.d)
        val (east, north, up) = enu(lookAt.a.a, lookAt.a.b)
        val h = Math.toRadians(lookAt.heading)
        val t = Math.toRadians(lookAt.tilt)
        val eye = DoubleArray(3) {
            p[it] + lookAt.range * (up[it] * cos(t) - (north[it] * cos(h) + east[it] * sin(h)) * sin(t))
        }
        val eyePos = toPosition(eye)
        val forward = normalize(DoubleArray(3) { p[it] - eye[it] })
        val eyeUp = enu(eyePos.a, eyePos.b)[2]
        val tilt = Math.toDegrees(acos((-dot(forward, eyeUp)).coerceIn(-1.0, 1.0)))
        return result.a(eyePos.a, eyePos.b, eyePos.d, lookAt.altitudeMode, lookAt.heading, tilt, lookAt.roll)
    }

    /** Moves the looked-at point against a finger moved by (dx, dy) pixels. */
    fun pan(dx: Float, dy: Float) {
        val lookAt = cameraAsLookAt(p9.g())
        val metersPerPixel = lookAt.range / focalLength()
        val h = Math.toRadians(lookAt.heading)
        val right = -dx * metersPerPixel
        val forward = dy * metersPerPixel
        val north = forward * cos(h) - right * sin(h)
        val east = right * cos(h) + forward * sin(h)
        val lat = (lookAt.a.a + Math.toDegrees(north / globeRadius)).coerceIn(-89.9, 89.9)
        var lon = lookAt.a.b + Math.toDegrees(east / (globeRadius * cos(Math.toRadians(lookAt.a.a))))
        lon = ((lon + 540.0) % 360.0) - 180.0
        lookAt.a.set(lat, lon, 0.0)
        lookAtAsCamera(lookAt, g)
    }

    /** Multiplies the range to the looked-at point. */
    fun zoom(scale: Double) {
        val lookAt = cameraAsLookAt(p9.g())
        lookAt.range = (lookAt.range * scale).coerceIn(10.0, 1.0e8)
        lookAtAsCamera(lookAt, g)
    }

    /** Arcs the camera around the looked-at point: heading and tilt change by the given degrees. */
    fun arc(headingDegrees: Double, tiltDegrees: Double) {
        val lookAt = cameraAsLookAt(p9.g())
        lookAt.heading = ((lookAt.heading + headingDegrees) % 360.0 + 360.0) % 360.0
        lookAt.tilt = (lookAt.tilt + tiltDegrees).coerceIn(0.0, 80.0)
        lookAtAsCamera(lookAt, g)
    }

    private fun intersect(eye: DoubleArray, dir: DoubleArray): DoubleArray? {
        val b = dot(eye, dir)
        val c = dot(eye, eye) - globeRadius * globeRadius
        val disc = b * b - c
        if (disc < 0) return null
        val t = -b - sqrt(disc)
        if (t < 0) return null
        return DoubleArray(3) { eye[it] + t * dir[it] }
    }

    private fun toPosition(p: DoubleArray): p9.f_2 {
        val r = length(p)
        return p9.f_2(Math.toDegrees(asin((p[2] / r).coerceIn(-1.0, 1.0))), Math.toDegrees(atan2(p[1], p[0])), r - globeRadius)
    }

    /** The camera's eye and its forward, right and up directions. */
    private inner class Frame(camera: p9.c_2) {
        val eye = ecef(camera.a.a, camera.a.b, globeRadius + camera.a.d)
        val forward: DoubleArray
        val right: DoubleArray
        val up: DoubleArray

        init {
            val (e, n, u) = enu(camera.a.a, camera.a.b)
            val h = Math.toRadians(camera.heading)
            val t = Math.toRadians(camera.tilt)
            val r = Math.toRadians(camera.roll)
            val up1 = DoubleArray(3) { n[it] * cos(h) + e[it] * sin(h) }
            val right1 = DoubleArray(3) { e[it] * cos(h) - n[it] * sin(h) }
            forward = DoubleArray(3) { -u[it] * cos(t) + up1[it] * sin(t) }
            val up2 = DoubleArray(3) { up1[it] * cos(t) + u[it] * sin(t) }
            right = DoubleArray(3) { right1[it] * cos(r) + up2[it] * sin(r) }
            up = DoubleArray(3) { up2[it] * cos(r) - right1[it] * sin(r) }
        }
    }

}

/** East, north and up at latitude, longitude. */
private fun enu(lat: Double, lon: Double): Array<DoubleArray> {
    val la = Math.toRadians(lat)
    val lo = Math.toRadians(lon)
    return arrayOf(
        doubleArrayOf(-sin(lo), cos(lo), 0.0),
        doubleArrayOf(-sin(la) * cos(lo), -sin(la) * sin(lo), cos(la)),
        doubleArrayOf(cos(la) * cos(lo), cos(la) * sin(lo), sin(la))
    )
}

private fun ecef(lat: Double, lon: Double, radius: Double): DoubleArray {
    val la = Math.toRadians(lat)
    val lo = Math.toRadians(lon)
    return doubleArrayOf(radius * cos(la) * cos(lo), radius * cos(la) * sin(lo), radius * sin(la))
}

private fun dot(a: DoubleArray, b: DoubleArray) = a[0] * b[0] + a[1] * b[1] + a[2] * b[2]

private fun length(a: DoubleArray) = sqrt(dot(a, a))

private fun normalize(a: DoubleArray): DoubleArray {
    val l = max(length(a), 1e-12)
    return DoubleArray(3) { a[it] / l }
}
