/*
 * Turns raw touch events into horizontal swipe callbacks: both onTouch overloads feed one
 * GestureDetector, whose listener measures each fling and calls onSwipeRight or onSwipeLeft for
 * subclasses to override.
 */
package com.braritro.location.tracker.shareaddress.routefinder.helper

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeTouchListener : View.OnTouchListener {
    fun onTouch(event: MotionEvent) = gestureDetector.onTouchEvent(event)
    override fun onTouch(v:View, event:MotionEvent):Boolean{
        return gestureDetector.onTouchEvent(event)
    }
    private val gestureDetector = GestureDetector(SwipeGestureListener())
    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
        // Returning true for the down event lets the detector keep tracking the gesture, so a
        // later fling can be recognised.
        override fun onDown(e:MotionEvent) = true
        override fun onSingleTapConfirmed(e:MotionEvent) = true
        override fun onFling(e1:MotionEvent?, e2:MotionEvent, velocityX:Float, velocityY:Float): Boolean {
            try {
                // If e1 is null, the !! throws and the catch logs it, so no swipe fires; onFling
                // returns false in every case.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Only horizontal swipes are reported
                if (abs(diffX) > abs(diffY)) {
                    // Example: diffX 150, diffY 40 and velocityX 300 call onSwipeRight, diffX -150
                    // calls onSwipeLeft, and diffX 80 calls neither.
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) this@SwipeTouchListener.onSwipeRight()
                        else this@SwipeTouchListener.onSwipeLeft()
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}
}
