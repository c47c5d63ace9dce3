// Stand-in for WorldWind Kotlin's geom.LookAt (R8-renamed p9.g): the looked-at position a, the range from it to
// the eye in metres and heading, tilt and roll in degrees.
package p9

class g {
    @JvmField val a = f_2()
    @JvmField var altitudeMode = 1
    @JvmField var range = 0.0
    @JvmField var heading = 0.0
    @JvmField var tilt = 0.0
    @JvmField var roll = 0.0
}
