/*
 * Draws an analog face with twelve marks and three hands from the current time in its calendar.
 * While attached to a window it redraws once a second. The setters change colour, calendar, size
 * or opacity and return the view for chaining; the calendar's time zone decides which hour is
 * shown. onDraw scales every length and stroke from the smaller of width and height.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** An analog clock drawn with lines; it shows the time of its calendar's zone and ticks every second. */
class MyVectorClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private var calendar: Calendar = Calendar.getInstance()
    private var diameterPx = 0
    /**
     * Re-posts itself every 1000 ms. It starts on attach and is removed on detach, so a detached
     * clock stops redrawing.
     */
    private val tick = object : Runnable {
        override fun run() {
            invalidate()
            postDelayed(this, 1000)
        }
    }

    fun setColor(color: Int): MyVectorClock = apply { paint.color = color; invalidate() }

    fun setCalendar(calendar: Calendar): MyVectorClock = apply { this.calendar = calendar; invalidate() }

    fun setDiameterInDp(dp: Float): MyVectorClock = apply {
        // Converted with the screen density, so 100 dp at density 2.0 gives 200 px. requestLayout
        // makes onMeasure apply the new size.
        diameterPx = (dp * resources.displayMetrics.density).toInt()
        requestLayout()
    }

    fun setOpacity(opacity: Float): MyVectorClock = apply { alpha = opacity }

    /** The hours, minutes and seconds that the hands show now. */
    private fun currentTime(): Triple<Int, Int, Int> {
        // Moves the calendar to now on every draw while keeping its own zone. HOUR runs 0 to 11,
        // which matches a 12-hour face.
        calendar.timeInMillis = System.currentTimeMillis()
        return Triple(calendar.get(Calendar.HOUR), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A set diameter forces a square of that size; the default 0 leaves the size to the
        // layout.
        if (diameterPx > 0) setMeasuredDimension(diameterPx, diameterPx)
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The 4 px inset keeps the rim stroke inside the view. A view too small to fit a circle
        // draws nothing.
        val radius = min(width, height) / 2f - 4f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        // Colour 0 is fully transparent, so an unset colour falls back to white.
        if (paint.color == 0) paint.color = Color.WHITE
        paint.strokeWidth = radius / 30f
        canvas.drawCircle(cx, cy, radius, paint)
        // Twelve marks run from 85% to 100% of the radius, one every 1/12 turn.
        for (i in 0 until 12) hand(canvas, cx, cy, i / 12.0, radius * 0.85f, radius)
        val (h, m, s) = currentTime()
        paint.strokeWidth = radius / 12f
        // At 3:30:00 the hour hand turns (3 + 30/60) / 12 ≈ 0.29, about 105°. The minute hand
        // turns (30 + 0) / 60 = 0.5, pointing straight down.
        hand(canvas, cx, cy, (h + m / 60.0) / 12.0, 0f, radius * 0.5f)
        paint.strokeWidth = radius / 18f
        hand(canvas, cx, cy, (m + s / 60.0) / 60.0, 0f, radius * 0.75f)
        paint.strokeWidth = radius / 40f
        hand(canvas, cx, cy, s / 60.0, 0f, radius * 0.85f)
    }

    private fun hand(canvas: Canvas, cx: Float, cy: Float, turn: Double, from: Float, to: Float) {
        val angle = turn * 2 * Math.PI
        val dx = sin(angle).toFloat()
        // Turn 0 points up because screen y grows downward, hence the minus on the cosine. Turn
        // 0.25 gives dx 1 and dy 0, pointing right.
        val dy = -cos(angle).toFloat()
        canvas.drawLine(cx + dx * from, cy + dy * from, cx + dx * to, cy + dy * to, paint)
    }
}
