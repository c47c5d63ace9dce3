/*
 * Tracks the device's compass heading from the rotation-vector sensor. startListening registers
 * this listener, and each matching event becomes a rotation matrix and then orientation angles,
 * from which the negated azimuth in degrees is kept for callers to read until stopListening.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class AzimuthSensorListener(private val sensorManager: SensorManager) : SensorEventListener {

    private val rotatingVectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    /**
     * Stays 0 until the first rotation-vector event arrives.
     */
    var azimuthDegrees: Float = 0f
        private set

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor == rotatingVectorSensor) {
            val rotationMatrix = FloatArray(9)
            val orientationAngles = FloatArray(3)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            SensorManager.getOrientation(rotationMatrix, orientationAngles)

            for (i in orientationAngles.indices) {
                orientationAngles[i] = Math.toDegrees(orientationAngles[i].toDouble()).toFloat()
            }

            // getOrientation puts azimuth first, in -180..180 after conversion, so negating flips
            // the sign: a raw azimuth of 90 is stored as -90.
            azimuthDegrees = -orientationAngles[0]
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun startListening() {
        sensorManager.registerListener(this, rotatingVectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stopListening() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this)
    }
}
