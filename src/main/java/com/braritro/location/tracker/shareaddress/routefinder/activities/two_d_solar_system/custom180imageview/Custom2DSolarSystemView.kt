/*
 * Shows a sideways-scrolling scene: a wide background bitmap seen through a view-sized window,
 * with a sun bitmap fixed at the background's horizontal centre and eight planet bitmaps circling
 * it. One ValueAnimator drives a shared angle that moves every planet at once, and each planet
 * sits at its own fixed phase and distance, with a white orbit ring drawn through its centre. The
 * window's left edge, offsetX, moves with finger drags and with device roll from the
 * rotation-vector sensor, and every draw and hit test reads it. On finger lift the touch point is
 * checked against each body in a fixed order, and a single one-second debounce shared by all
 * bodies decides whether that body's callback runs.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.custom180imageview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import com.braritro.location.tracker.shareaddress.routefinder.R
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The view registers itself as the sensor listener, so the same instance receives rotation events
 * for its whole attached life.
 */
class Custom2DSolarSystemView(context: Context, attrs: AttributeSet?) : View(context, attrs),
    SensorEventListener {

    /**
     * Default Paint shared by every bitmap draw. The orbit rings use their own stroke Paint
     * instead.
     */
    private val paint = Paint()
    /**
     * The source and destination rectangles are reused on each frame and reset at the start of
     * onDraw.
     */
    private val srcRect = Rect()
    private val dstRect = RectF()

    /**
     * X of the previous touch event. It is updated on each move, so every drag step uses only the
     * change since the last event.
     */
    private var lastTouchX = 0f
    /**
     * Left edge, in background-image pixels, of the window that is drawn. It is shared by the
     * background crop, every body's position, the orbit rings and the hit tests, so any change to
     * it moves the whole scene together.
     */
    private var offsetX = 0f
    /**
     * Measured view width and decoded background width, both set in onMeasure. Their difference is
     * the scroll range.
     */
    private var viewWidth = 0f
    private var imageWidth = 0f
    /**
     * Roll in degrees at the first sensor event. Later rolls are measured against it.
     */
    private var initialOrientation = 0f
    /**
     * The offset that centres the image. For example, a 2000 px image in a 1000 px view gives 500.
     */
    private var initialOffsetX = 0f //div by 2
    /**
     * Time of the last accepted tap on any body. It is one value for all nine bodies, so a tap on
     * one body blocks taps on every other body as well.
     */
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds between two accepted taps.
     */
    private val clickThreshold: Long = 1000

    /**
     * Receives the matrix built from the latest sensor event. It is read by getOrientation in the
     * same callback.
     */
    private var rotationMatrix = FloatArray(9)
    /**
     * First three values of the first sensor event. They are kept as the reference attitude.
     */
    private val initialRotationVector = FloatArray(3)
    /**
     * Makes sure the reference attitude is captured only once, on the first sensor event after
     * construction.
     */
    private var initialRotationCaptured = false
    /**
     * Roll change in degrees is multiplied by both factors, 0.8 × 0.5 = 0.4 px per degree, and
     * then added to offsetX on each event.
     */
    private val scrollSensitivity = 0.8f
    private val smoothingFactor = 0.5f
    /**
     * Azimuth, pitch and roll of the latest event. The values are converted to degrees in place.
     */
    private val currentOrientation = FloatArray(3)

    /**
     * Shared angle in degrees, 0 to 360, set by the animator. Each planet adds its own phase to
     * it, so all bodies turn at the same rate.
     */
    private var mercuryAngle = 0f
    /**
     * Kept so the attach and detach callbacks can restart or cancel the same animator.
     */
    private var rotationAnimator: ValueAnimator? = null

    /**
     * Each planet's orbit radius is its multiplier times (half the sun's width + half the planet's
     * width). For example, a 200 px sun and a 60 px Earth give 130 × 2.2 = 286 px.
     */
    private val mercuryDistanceMultiplier = 1.2f
    private val venusDistanceMultiplier = 1.7f
    private val earthDistanceMultiplier = 2.2f
    private val marsDistanceMultiplier = 2.7f
    private val jupiterDistanceMultiplier = 3.2f
    private val saturnDistanceMultiplier = 3.7f
    private val uranusDistanceMultiplier = 4.2f
    private val neptuneDistanceMultiplier = 4.75f

    /**
     * Tap callbacks. They are lateinit, so a tap that lands on a body whose listener was never set
     * throws UninitializedPropertyAccessException. Every listener should be set before the user
     * can touch the view.
     */
    private lateinit var mercuryClick: () -> Unit
    private lateinit var sunClick: () -> Unit
    private lateinit var venusClick: () -> Unit
    private lateinit var earthClick: () -> Unit
    private lateinit var marsClick: () -> Unit
    private lateinit var jupiterClick: () -> Unit
    private lateinit var saturnClick: () -> Unit
    private lateinit var uranusClick: () -> Unit
    private lateinit var neptuneClick: () -> Unit


    /**
     * Each setter replaces the single callback for its body. Only the latest listener is kept.
     */
    fun setMercuryClickListener(listener: () -> Unit) {
        mercuryClick = listener
    }

    fun setSunClickListener(listener: () -> Unit) {
        sunClick = listener
    }

    fun setVenusClickListener(listener: () -> Unit) {
        venusClick = listener
    }

    fun setEarthClickListener(listener: () -> Unit) {
        earthClick = listener
    }

    fun setMarsClickListener(listener: () -> Unit) {
        marsClick = listener
    }

    fun setJupiterClickListener(listener: () -> Unit) {
        jupiterClick = listener
    }

    fun setSaturnClickListener(listener: () -> Unit) {
        saturnClick = listener
    }

    fun setUranusClickListener(listener: () -> Unit) {
        uranusClick = listener
    }

    fun setNeptuneClickListener(listener: () -> Unit) {
        neptuneClick = listener
    }

    /**
     * Wide background that is cropped by offsetX. Its width sets the scroll range in onMeasure.
     */
    private val image: Bitmap
    /**
     * Bitmaps for the sun and planets. Their pixel widths set the orbit radii and the tap radii.
     */
    private var sunImage: Bitmap
    private var mercuryImage: Bitmap
    private var venusImage: Bitmap
    private var earthImage: Bitmap
    private var marsImage: Bitmap
    private var jupiterImage: Bitmap
    private var saturnImage: Bitmap
    private var uranusImage: Bitmap
    private var neptuneImage: Bitmap
    /**
     * Obtained once in init and used to register and unregister this listener.
     */
    private var sensorManager: SensorManager
    /**
     * Assigned only when the device reports a rotation-vector sensor. Any code that reads it on a
     * device without one throws.
     */
    private lateinit var rotationVectorSensor: Sensor

    /**
     * Decodes all bitmaps from the layout attributes, starts the orbit animation at once, and
     * starts listening for tilt when the sensor exists.
     */
    init {
        // Attributes are read by numeric position within R.styleable.Custom2DSolarSystemView, not
        // by named index constants. Each number must match that attribute's position in the
        // generated array.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Custom2DSolarSystemView)
        val imageResId = typedArray.getResourceId(1, 0)
        val sunResId = typedArray.getResourceId(7, 0)
        val mercuryId = typedArray.getResourceId(4, 0)
        val venusId = typedArray.getResourceId(9, 0)
        val earthId = typedArray.getResourceId(0, 0)
        val marsId = typedArray.getResourceId(3, 0)
        val jupiterId = typedArray.getResourceId(2, 0)
        val saturnId = typedArray.getResourceId(6, 0)
        val uranusId = typedArray.getResourceId(8, 0)
        val neptuneId = typedArray.getResourceId(5, 0)

        // Only the background attribute is required. Construction fails with
        // IllegalArgumentException when it is missing.
        if (imageResId == 0) {
            throw IllegalArgumentException("Image source attribute (imageSrc) must be set.")
        }

        image = BitmapFactory.decodeResource(resources, imageResId)
        sunImage = BitmapFactory.decodeResource(resources, sunResId)
        mercuryImage = BitmapFactory.decodeResource(resources, mercuryId)
        venusImage = BitmapFactory.decodeResource(resources, venusId)
        earthImage = BitmapFactory.decodeResource(resources, earthId)
        marsImage = BitmapFactory.decodeResource(resources, marsId)
        jupiterImage = BitmapFactory.decodeResource(resources, jupiterId)
        saturnImage = BitmapFactory.decodeResource(resources, saturnId)
        uranusImage = BitmapFactory.decodeResource(resources, uranusId)
        neptuneImage = BitmapFactory.decodeResource(resources, neptuneId)

        // The TypedArray is recycled only after every resource ID has been read out of it.
        typedArray.recycle()

        // The animator starts during construction, before the view is attached. onAttachedToWindow
        // starts it again only if it is no longer started.
        startRotationAnimation()

        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without the sensor, only a Toast is shown and rotationVectorSensor stays unassigned.
        // Scrolling then works by dragging alone.
        if (hasRotationVectorSensor(context)) {
            rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            Toast.makeText(context, "Device doesn't have sensor, so tilt feature is disabled", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Euclidean distance between two points, used to compare a tap with a body's centre. For
     * example, (0,0) to (3,4) gives 5.
     */
    private fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return sqrt(dx * dx + dy * dy)
    }

    /**
     * Turns the stored reference vector into a roll angle in degrees, using the same conversion as
     * the live events so both can be subtracted directly.
     */
    private fun calculateInitialOrientation(): Float {
        // Uses a local matrix so the field matrix holding the current event is not overwritten.
        // onSensorChanged calls this between building that matrix and reading it.
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, initialRotationVector)
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotationMatrix, orientation)
        // Index 2 of getOrientation's output is the roll in radians, in the range −π to π.
        return Math.toDegrees(orientation[2].toDouble()).toFloat()
    }

    /**
     * Adds 0.4 px per degree of roll change to offsetX on every event, stores the result in the
     * field and returns it. A steady tilt therefore keeps scrolling until the window hits an edge.
     * For example, 10° of roll from the start adds 4 px per event.
     */
    private fun calculateOffsetXFromOrientation(orientation: FloatArray): Float {
        val offsetX = (orientation[2] - initialOrientation) * scrollSensitivity
        this.offsetX = this.offsetX + offsetX * smoothingFactor
        // Keeps the window inside the image. When the image is narrower than the view, the upper
        // bound is negative and is applied last, so it wins.
        this.offsetX = this.offsetX.coerceAtLeast(0f).coerceAtMost(imageWidth - viewWidth)
        return this.offsetX
    }

    /**
     * Draws Earth and its ring. The sign flips put Earth at shared angle + 270°, clockwise on
     * screen, so at angle 0 it sits straight above the sun at distance 286 px for a 200 px sun and
     * a 60 px Earth.
     */
    private fun drawEarth(canvas: Canvas) {
        // Sun's left edge in view coordinates. When offsetX equals initialOffsetX, the added half
        // scroll range cancels it, so the sun is centred. Moving offsetX moves the sun by the same
        // amount as the background.
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        // Sun's vertical centre. The sun's height is halved with integer division before it is
        // added.
        val newCenterY: Float = centerY +( sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val earthRadius: Float = earthImage.width / 2.0f
        // The base distance keeps the planet from touching the sun before the multiplier spreads
        // it out.
        val mercuryOrbitalDistance: Float = sunRadius + earthRadius
        // −cos(−(a+90)) equals cos(a+270) and sin(−(a+90)) equals sin(a+270), which fixes Earth's
        // phase relative to Mercury.
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 90.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 90.0)).toFloat() * mercuryOrbitalDistance
        // The offset is added to the sun's centre, which is its left edge plus sunRadius, so this
        // is Earth's centre.
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * earthDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * earthDistanceMultiplier
        // Horizontal centre of the background image in view coordinates. It matches the sun's
        // centre, within half a pixel, when width equals the measured width.
        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()
        // Takes the larger of two gaps. The horizontal gap comes to about distance − sunRadius and
        // the vertical gap to about the full distance, so the ring passes through Earth's centre.
        // For example, 286 − 100 = 186 against 286 gives 286.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * earthDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * earthDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * earthDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * earthDistanceMultiplier - screenCenterX
            }


        // A new stroke Paint is built on every draw. Only the outline is drawn, so the background
        // shows through the ring.
        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        // Subtracting half the bitmap size centres the planet image on its computed point.
        canvas.drawBitmap(
            earthImage,
            mercuryX - earthImage.width / 2.0f,
            mercuryY - earthImage.height / 2.0f,
            paint
        )
    }

    /**
     * Same layout as drawEarth with a 45° phase, which places Jupiter at shared angle + 225°. At
     * angle 0 it is up and to the left of the sun.
     */
    private fun drawJupiter(canvas: Canvas) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY +( sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val jupiterRadius: Float = jupiterImage.width / 2.0f
        // Distance is (half sun width + half Jupiter width) × 3.2.
        val mercuryOrbitalDistance: Float = sunRadius + jupiterRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 45.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 45.0)).toFloat() * mercuryOrbitalDistance
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * jupiterDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * jupiterDistanceMultiplier

        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()

        // The larger gap equals the orbit distance, up to rounding, so the ring passes through
        // Jupiter's centre.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * jupiterDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * jupiterDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * jupiterDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * jupiterDistanceMultiplier - screenCenterX
            }


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        canvas.drawBitmap(
            jupiterImage,
            mercuryX - jupiterImage.width / 2.0f,
            mercuryY - jupiterImage.height / 2.0f,
            paint
        )
    }

    /**
     * Same layout with a −90° phase, which places Mars at shared angle + 90°. At angle 0 it sits
     * straight below the sun.
     */
    private fun drawMars(canvas: Canvas) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY +( sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val marsRadius: Float = marsImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + marsRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle - 90.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle - 90.0)).toFloat() * mercuryOrbitalDistance
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * marsDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * marsDistanceMultiplier

        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()

        // The ring radius comes out at Mars's orbit distance, as worked through in drawEarth.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * marsDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * marsDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * marsDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * marsDistanceMultiplier - screenCenterX
            }


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        canvas.drawBitmap(
            marsImage,
            mercuryX - marsImage.width / 2.0f,
            mercuryY - marsImage.height / 2.0f,
            paint
        )
    }

    /**
     * Reference orbit. Mercury sits at exactly the shared angle, measured clockwise on screen from
     * the right of the sun, at distance (half sun width + half Mercury width) × 1.2.
     */
    private fun drawMercury(canvas: Canvas) {
        val mercuryOrbitCenterX: Float = (width - sunImage.width) / 2.0f - offsetX
        val mercuryOrbitCenterXAdjusted:
                Float = (imageWidth - viewWidth) / 2.0f + mercuryOrbitCenterX
        val mercuryOrbitCenterY: Float = (height - sunImage.height) / 2.0f
        // The vertical centre here adds half of the sun's width, where the other planets use half
        // of its height. The two agree only for a square sun image.
        val mercuryOrbitCenterYAdjusted: Float = mercuryOrbitCenterY + sunImage.width / 2
        val sunRadius: Float = sunImage.width / 2.0f
        val mercuryRadius: Float = sunRadius + mercuryImage.width / 2.0f
        val mercuryOrbitalX: Float =
            mercuryRadius * cos(Math.toRadians(mercuryAngle.toDouble())).toFloat()
        val mercuryOrbitalY: Float =
            mercuryRadius * sin(Math.toRadians(mercuryAngle.toDouble())).toFloat()
        // Adds sunRadius to the sun's left edge to reach its centre, then adds the scaled orbital
        // offset.
        val mercuryX: Float =
            mercuryOrbitCenterXAdjusted + sunImage.width / 2.0f + mercuryOrbitalX * mercuryDistanceMultiplier
        val mercuryY: Float = mercuryOrbitCenterYAdjusted + mercuryOrbitalY * mercuryDistanceMultiplier

        val orbitCenterX:
                Float = ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val orbitCenterY: Float = (height / 2).toFloat()

        // The gap from the sun's left edge to the ring centre is about distance − sunRadius. The
        // vertical gap is about the full distance.
        val x: Float = mercuryOrbitCenterXAdjusted + mercuryRadius * mercuryDistanceMultiplier - orbitCenterX
        val y: Float = mercuryOrbitCenterYAdjusted + mercuryRadius * mercuryDistanceMultiplier - orbitCenterY

        // Picks the larger gap, so the ring radius equals Mercury's orbit distance.
        val maxCircle: Float = if (x < y) y else x

        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2f
        canvas.drawCircle(
            orbitCenterX,
            orbitCenterY,
            maxCircle,
            circlePaint
        )


        canvas.drawBitmap(
            mercuryImage,
            mercuryX - mercuryImage.width / 2.0f,
            mercuryY - mercuryImage.height / 2.0f,
            paint
        )
    }

    /**
     * Same layout with a 180° phase. The sign flips add another 180°, so Neptune moves in step
     * with Mercury at shared angle + 0°, only farther out, with a 4.75 multiplier.
     */
    private fun drawNeptune(canvas: Canvas) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val neptuneRadius: Float = neptuneImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + neptuneRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 180.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 180.0)).toFloat() * mercuryOrbitalDistance
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * neptuneDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * neptuneDistanceMultiplier

        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()

        // The ring radius comes out at Neptune's orbit distance, as worked through in drawEarth.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * neptuneDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * neptuneDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * neptuneDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * neptuneDistanceMultiplier - screenCenterX
            }


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        canvas.drawBitmap(
            neptuneImage,
            mercuryX - neptuneImage.width / 2.0f,
            mercuryY - neptuneImage.height / 2.0f,
            paint
        )
    }

    /**
     * Same layout with a −45° phase, which places Saturn at shared angle + 135°. At angle 0 it is
     * down and to the left of the sun.
     */
    private fun drawSaturn(canvas: Canvas) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val saturnRadius: Float = saturnImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + saturnRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle - 45.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle - 45.0)).toFloat() * mercuryOrbitalDistance
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * saturnDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * saturnDistanceMultiplier

        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()

        // The ring radius comes out at Saturn's orbit distance.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * saturnDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * saturnDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * saturnDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * saturnDistanceMultiplier - screenCenterX
            }


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        canvas.drawBitmap(
            saturnImage,
            mercuryX - saturnImage.width / 2.0f,
            mercuryY - saturnImage.height / 2.0f,
            paint
        )
    }

    /**
     * Draws the sun with no animation. For example, with a 2000 px image, a 1000 px view, a 200 px
     * sun and offsetX 500, x = 500 + (400 − 500) = 400, so the sun spans 400 to 600, centred. With
     * offsetX 300 it moves to 600, following the background.
     */
    private fun drawSun(canvas: Canvas) {
        val sunX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newSunX: Float = (imageWidth - viewWidth) / 2.0f + sunX
        val sunY: Float = (height - sunImage.height) / 2.0f
        canvas.drawBitmap(
            sunImage,
            newSunX,
            sunY,
            paint
        )
    }

    /**
     * Same layout with a 135° phase, which places Uranus at shared angle + 315°. At angle 0 it is
     * up and to the right of the sun.
     */
    private fun drawUranus(canvas: Canvas) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val uranusRadius: Float = uranusImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + uranusRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 135.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 135.0)).toFloat() * mercuryOrbitalDistance
        val mercuryX: Float = newCenterX + sunRadius + mercuryOrbitalX * uranusDistanceMultiplier
        val mercuryY: Float = newCenterY + mercuryOrbitalY * uranusDistanceMultiplier

        val screenCenterX: Float =
            ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val screenCenterY: Float = (height / 2).toFloat()

        // The ring radius comes out at Uranus's orbit distance.
        val circleRadius: Float =
            if ((newCenterX + mercuryOrbitalDistance * uranusDistanceMultiplier - screenCenterX) < (newCenterY + mercuryOrbitalDistance * uranusDistanceMultiplier - screenCenterY)) {
                newCenterY + mercuryOrbitalDistance * uranusDistanceMultiplier - screenCenterY
            } else {
                newCenterX + mercuryOrbitalDistance * uranusDistanceMultiplier - screenCenterX
            }


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            screenCenterX,
            screenCenterY,
            circleRadius,
            circlePaint
        )


        canvas.drawBitmap(
            uranusImage,
            mercuryX - uranusImage.width / 2.0f,
            mercuryY - uranusImage.height / 2.0f,
            paint
        )
    }

    /**
     * Negating both the angle and the x term places Venus at shared angle + 180°, always opposite
     * Mercury. At angle 0 it sits left of the sun, 1.7 × (half sun width + half Venus width) away.
     */
    private fun drawVenus(canvas:Canvas){
        val mercuryOrbitCenterX: Float = (width - sunImage.width) / 2.0f - offsetX
        val mercuryOrbitCenterXAdjusted: Float = (imageWidth - viewWidth) / 2.0f + mercuryOrbitCenterX
        val mercuryOrbitCenterY: Float = (height - sunImage.height) / 2.0f
        val mercuryOrbitCenterYAdjusted: Float = mercuryOrbitCenterY + sunImage.width / 2
        val sunRadius: Float = sunImage.width / 2.0f
        val mercuryRadius: Float = sunRadius + venusImage.width / 2.0f
        val mercuryOrbitalX: Float = -(mercuryRadius * cos(-Math.toRadians(mercuryAngle.toDouble())).toFloat())
        val mercuryOrbitalY: Float = mercuryRadius * sin(-Math.toRadians(mercuryAngle.toDouble())).toFloat()

        val mercuryX: Float = mercuryOrbitCenterXAdjusted + sunImage.width / 2.0f + mercuryOrbitalX * venusDistanceMultiplier
        val mercuryY: Float = mercuryOrbitCenterYAdjusted + mercuryOrbitalY * venusDistanceMultiplier

        val orbitCenterX: Float = ((width / 2) - offsetX + (imageWidth - width) / 2.0f)
        val orbitCenterY: Float = (height / 2).toFloat()

        // Same ring-radius rule as drawMercury, so the ring passes through Venus's centre.
        val x: Float = mercuryOrbitCenterXAdjusted + mercuryRadius * venusDistanceMultiplier - orbitCenterX
        val y: Float = mercuryOrbitCenterYAdjusted + mercuryRadius * venusDistanceMultiplier - orbitCenterY

        val maxCircle: Float = if (x < y) y else x


        var circlePaint: Paint = Paint()
        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = 2.0f
        canvas.drawCircle(
            orbitCenterX,
            orbitCenterY,
            maxCircle,
            circlePaint
        )


        canvas.drawBitmap(
            venusImage,
            mercuryX - venusImage.width / 2.0f,
            mercuryY - venusImage.height / 2.0f,
            paint
        )

    }

    /**
     * Recomputes Jupiter's centre exactly as drawJupiter does, so the hit area follows the drawn
     * image. Any change to the draw formula must be repeated here.
     */
    private fun handeJupiterClick(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val jupiterRadius: Float = jupiterImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + jupiterRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 45.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 45.0)).toFloat() * mercuryOrbitalDistance
        val localX: Float = newCenterX + sunRadius + mercuryOrbitalX * jupiterDistanceMultiplier
        val localY: Float = newCenterY + mercuryOrbitalY * jupiterDistanceMultiplier

        val distance = calculateDistance(x, y, localX, localY)

        // The tap must fall within half the bitmap width of the centre, with integer halving. For
        // example, with a 60 px image, 25 px away hits and 35 px misses.
        if (distance <= jupiterImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            // Debounce. If Mercury was accepted at t = 10000 ms, a tap at 10800 is ignored and one
            // at 11000 is accepted. The first tap always passes because lastClickTime starts at 0.
            if (currentTime - lastClickTime >= clickThreshold) {
                jupiterClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Mirrors drawMars's position. It uses the same radius check and the same shared debounce.
     */
    private fun handeMarsClick(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val marsRadius: Float = marsImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + marsRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle - 90.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle - 90.0)).toFloat() * mercuryOrbitalDistance
        val localX: Float = newCenterX + sunRadius + mercuryOrbitalX * marsDistanceMultiplier
        val localY: Float = newCenterY + mercuryOrbitalY * marsDistanceMultiplier

        val distance = calculateDistance(x, y, localX, localY)

        if (distance <= marsImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                marsClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Mirrors drawNeptune's position. It uses the same radius check and the same shared debounce.
     */
    private fun handeNeptuneClick(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val neptuneRadius: Float = neptuneImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + neptuneRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 180.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 180.0)).toFloat() * mercuryOrbitalDistance
        val localX: Float = newCenterX + sunRadius + mercuryOrbitalX * neptuneDistanceMultiplier
        val localY: Float = newCenterY + mercuryOrbitalY * neptuneDistanceMultiplier

        val distance = calculateDistance(x, y, localX, localY)

        if (distance <= neptuneImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                neptuneClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Mirrors drawSaturn's position. It uses the same radius check and the same shared debounce.
     */
    private fun handeSaturnClick(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val saturnRadius: Float = saturnImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + saturnRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle - 45.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle - 45.0)).toFloat() * mercuryOrbitalDistance
        val localX: Float = newCenterX + sunRadius + mercuryOrbitalX * saturnDistanceMultiplier
        val localY: Float = newCenterY + mercuryOrbitalY * saturnDistanceMultiplier

        val distance = calculateDistance(x, y, localX, localY)

        if (distance <= saturnImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                saturnClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Mirrors drawUranus's position. It uses the same radius check and the same shared debounce.
     */
    private fun handeUranusClick(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + (sunImage.height / 2)
        val sunRadius: Float = sunImage.width / 2.0f
        val uranusRadius: Float = uranusImage.width / 2.0f
        val mercuryOrbitalDistance: Float = sunRadius + uranusRadius
        val mercuryOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 135.0)).toFloat() * mercuryOrbitalDistance)
        val mercuryOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 135.0)).toFloat() * mercuryOrbitalDistance
        val localX: Float = newCenterX + sunRadius + mercuryOrbitalX * uranusDistanceMultiplier
        val localY: Float = newCenterY + mercuryOrbitalY * uranusDistanceMultiplier

        val distance = calculateDistance(x, y, localX, localY)

        if (distance <= uranusImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                uranusClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Mirrors drawMercury's position. It runs first on finger lift, so when Mercury overlaps
     * another body, Mercury's callback wins and the debounce stops the rest.
     */
    private fun handleClickMercury(x: Float, y: Float) {
        val mercuryOrbitCenterX: Float = (width - sunImage.width) / 2.0f - offsetX
        val mercuryOrbitCenterXAdjusted: Float = (imageWidth - viewWidth) / 2.0f + mercuryOrbitCenterX
        val mercuryOrbitCenterY: Float = (height - sunImage.height) / 2.0f
        val mercuryOrbitCenterYAdjusted: Float = mercuryOrbitCenterY + sunImage.width / 2
        val sunRadius: Float = sunImage.width / 2.0f
        val mercuryRadius: Float = sunRadius + mercuryImage.width / 2.0f
        val mercuryOrbitalX: Float = mercuryRadius * cos(Math.toRadians(mercuryAngle.toDouble())).toFloat()
        val mercuryOrbitalY: Float = mercuryRadius * sin(Math.toRadians(mercuryAngle.toDouble())).toFloat()

        val mercuryX: Float = mercuryOrbitCenterXAdjusted + sunImage.width / 2.0f + mercuryOrbitalX * mercuryDistanceMultiplier
        val mercuryY: Float = mercuryOrbitCenterYAdjusted + mercuryOrbitalY * mercuryDistanceMultiplier

        val distance = calculateDistance(x, y, mercuryX, mercuryY)

        if (distance <= mercuryImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                mercuryClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * The sun's hit circle is centred on the sun bitmap's centre, with radius half its width.
     */
    private fun handleClickSun(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val centerY: Float = (height - sunImage.height) / 2.0f
        val newCenterY: Float = centerY + sunImage.height / 2.0f
        val distance = calculateDistance(x, y, newCenterX + sunImage.width / 2.0f, newCenterY)

        if (distance <= sunImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                sunClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Recomputes Venus's point opposite Mercury, taking the vertical centre from the sun's height,
     * and hit-tests it.
     */
    private fun handleClickVenus(x: Float, y: Float) {
        val centerX: Float = (width - sunImage.width) / 2.0f - offsetX
        val newCenterX: Float = (imageWidth - viewWidth) / 2.0f + centerX
        val baseY: Float = (height - sunImage.height) / 2.0f
        val centerY: Float = baseY + sunImage.height / 2.0f
        val sunRadius: Float = sunImage.width / 2.0f
        val venusRadius: Float = sunRadius + venusImage.width / 2.0f
        val venusOrbitalX: Float =
            -(venusRadius * cos(-Math.toRadians(mercuryAngle.toDouble())).toFloat())
        val venusOrbitalY: Float = venusRadius * sin(-Math.toRadians(mercuryAngle.toDouble())).toFloat()
        val newX: Float = newCenterX + sunImage.width / 2.0f + venusOrbitalX * venusDistanceMultiplier
        val newY: Float = centerY + venusOrbitalY * venusDistanceMultiplier

        var distance = calculateDistance(x, y, newX, newY)

        if (distance <= venusImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                venusClick.invoke()
                lastClickTime = currentTime
            }
        }

    }

    /**
     * Mirrors drawEarth's position, at shared angle + 270°.
     */
    private fun handleEarthClick(x: Float, y: Float) {
        val earthOrbitCenterX: Float = (width - sunImage.width) / 2.0f - offsetX
        val earthOrbitCenterXAdjusted: Float = ((imageWidth - viewWidth) / 2.0f + earthOrbitCenterX)
        val earthOrbitCenterY: Float = (height - sunImage.height) / 2.0f
        val earthOrbitCenterYAdjusted: Float = earthOrbitCenterY + sunImage.height / 2
        val sunRadius: Float = sunImage.width / 2.0f
        val earthRadius: Float = earthImage.width / 2.0f
        val earthOrbitalDistance: Float = sunRadius + earthRadius
        val earthOrbitalX: Float =
            -(cos(-Math.toRadians(mercuryAngle + 90.0)).toFloat() * earthOrbitalDistance)
        val earthOrbitalY: Float =
            sin(-Math.toRadians(mercuryAngle + 90.0)).toFloat() * earthOrbitalDistance
        val earthX: Float =
            earthOrbitCenterXAdjusted + sunRadius + earthOrbitalX * earthDistanceMultiplier
        val earthY: Float = earthOrbitCenterYAdjusted + earthOrbitalY * earthDistanceMultiplier

        val distance = calculateDistance(x, y, earthX, earthY)

        if (distance <= earthImage.width / 2) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= clickThreshold) {
                earthClick.invoke()
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Asks a freshly obtained SensorManager whether a default rotation-vector sensor exists.
     * Construction, attach and detach all use it to decide whether to touch the listener.
     */
    private fun hasRotationVectorSensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
    }

    /**
     * Drives the shared angle linearly from 0 to 360 over 20 s and repeats without end, which is
     * 18° per second. Each frame updates the angle and requests a redraw, so every planet moves on
     * every frame.
     */
    private fun startRotationAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.duration = 20000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        // The animated value arrives boxed and is cast to Float. ofFloat guarantees that type.
        animator.addUpdateListener { animation ->
            mercuryAngle = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
        rotationAnimator = animator
    }

    /**
     * Accuracy changes are ignored. Only the values of each event are used.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Restores animation and tilt tracking when the view returns to a window. The sensor is
     * registered only when it exists, because rotationVectorSensor is otherwise unassigned.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the animator is cancelled, so it is no longer started and begins again
        // from angle 0.
        rotationAnimator?.let { if (!it.isStarted) it.start() }
        if (hasRotationVectorSensor(context)) {
            sensorManager.registerListener(
                this,
                rotationVectorSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * Stops frame updates and sensor callbacks while the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationAnimator?.cancel()

        if (hasRotationVectorSensor(context)) {
            sensorManager.unregisterListener(this)
        }
    }

    /**
     * Draws back to front: the background crop, the sun, then each planet's ring and image from
     * Mercury outward. Later rings and planets cover earlier ones where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copies a view-sized slice of the background starting at offsetX into the whole view at
        // 1:1 scale, so moving offsetX by 1 px moves the scene by 1 px.
        srcRect.set(offsetX.toInt(), 0, (offsetX + width).toInt(), height)
        dstRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawBitmap(image, srcRect, dstRect, paint)
        drawSun(canvas)
        drawMercury(canvas)
        drawVenus(canvas)
        drawEarth(canvas)
        drawMars(canvas)
        drawJupiter(canvas)
        drawSaturn(canvas)
        drawUranus(canvas)
        drawNeptune(canvas)
    }

    /**
     * Sets the scroll range from the measured width and the bitmap width, then recentres. Every
     * measure pass resets offsetX to the centre, discarding any scrolling done before it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        imageWidth = image.width.toFloat()
        initialOffsetX = (imageWidth - viewWidth) / 2.0f
        offsetX = initialOffsetX
        // Recomputed from the stored reference vector, so a measure pass after the first sensor
        // event keeps the same reference roll.
        initialOrientation = calculateInitialOrientation()
    }


    /**
     * Converts each rotation-vector event into a change of offsetX and redraws. Events from any
     * other sensor are ignored.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor == rotationVectorSensor) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event!!.values)
            // The first event sets the reference. Its roll difference is zero, so it does not
            // scroll, and later events scroll by how far the roll has moved from it.
            if (!initialRotationCaptured) {
                event.values.copyInto(initialRotationVector, 0, 0, 3)
                initialOrientation = calculateInitialOrientation()
                initialRotationCaptured = true
            }
            SensorManager.getOrientation(rotationMatrix, currentOrientation)

            // Radians are converted to degrees so that the 0.4 px-per-degree rate in
            // calculateOffsetXFromOrientation applies.
            for (i in 0..2) {
                currentOrientation[i] = Math.toDegrees(currentOrientation[i].toDouble()).toFloat()
            }

            offsetX = calculateOffsetXFromOrientation(currentOrientation)

            invalidate() // Redraw the view
        }
    }

    /**
     * Handles horizontal drag scrolling and hit-tests bodies when the finger lifts.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Record the initial touch position
                lastTouchX = event.x
            }

            // The offset moves against the finger. For example, a drag from x = 500 to 530 gives
            // dx = 30 and offsetX goes from 500 to 470, so the scene moves 30 px right with the
            // finger. The clamp here uses the bitmap width and the current width.
            MotionEvent.ACTION_MOVE -> {
                // Calculate the change in touch position
                val dx = event.x - lastTouchX
                // Update the offset by subtracting dx (move the image opposite to the drag)
                offsetX -= dx

                // Restrict the offset to avoid moving the image out of bounds
                offsetX = offsetX.coerceAtLeast(0f).coerceAtMost((image.width - width).toFloat())

                // Update the last touch position
                lastTouchX = event.x
                invalidate() // Redraw the image
            }
            // Every body is tested in this order on each lift. Because the first accepted tap sets
            // lastClickTime, at most one callback runs per lift.
            MotionEvent.ACTION_UP -> {
                handleClickMercury(event.x, event.y)
                handleClickSun(event.x, event.y)
                handleClickVenus(event.x, event.y)
                handleEarthClick(event.x, event.y)
                handeMarsClick(event.x, event.y)
                handeJupiterClick(event.x, event.y)
                handeSaturnClick(event.x, event.y)
                handeUranusClick(event.x, event.y)
                handeNeptuneClick(event.x, event.y)
            }
        }
        // Consuming ACTION_DOWN is what makes Android deliver the later move and up events of the
        // same gesture to this view.
        return true // Return true to indicate that we've handled the touch event
    }

    /**
     * Lets the host resume tilt tracking. It reads rotationVectorSensor, so it may only be called
     * on devices that have the sensor.
     */
    fun registerSensor() {
        sensorManager.registerListener(
            this,
            rotationVectorSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * Lets the host stop tilt tracking. This does not touch rotationVectorSensor, so it can be
     * called on any device.
     */
    fun unregisterSensor() {
        sensorManager.unregisterListener(this)
    }
}
