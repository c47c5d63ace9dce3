/*
 * The overlay fills the whole view with translucent black, then erases the target's shape with a
 * CLEAR paint on its own software layer. show hangs the view on the window's decor view after
 * inflating the description (or taking the custom view), and each layout pass moves that
 * description next to the target. Target bounds are in window coordinates and are used as they
 * are, which works because this view fills the decor view from its origin. The target is read
 * again on every layout and draw, so a moved target is followed.
 */
package showcaseview

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import showcaseconfig.ShowcaseConfig
import showcaseconfig.ShowcaseOptions

/**
 * A dimmed overlay over the whole screen that leaves the target clear and places the description layout
 * just below it (or above it, when the target sits in the lower half). [show] adds it and hands the
 * description view to the config's listener; [dismiss] takes it away.
 */
class ShowcaseView(
    private val activity: Activity,
    private val config: ShowcaseConfig,
    private val options: ShowcaseOptions
) : FrameLayout(activity) {

    private val dimPaint = Paint().apply { color = Color.argb(190, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    var descriptionView: View? = null
        private set

    init {
        // A FrameLayout skips onDraw unless this is turned off.
        setWillNotDraw(false)
        // Drawing into its own software layer lets CLEAR make the target area transparent, so the
        // screen beneath shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Being clickable, the overlay takes the touches that would reach the views below it.
        isClickable = true
    }

    fun isShowing(): Boolean = parent != null

    fun show() {
        // A second call would add this view to the decor view again while it already has a parent.
        if (isShowing()) return
        val description = options.customView
            ?: LayoutInflater.from(activity).inflate(config.layoutRes, this, false)
        descriptionView = description
        addView(description, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val root = activity.window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Called only after the view is attached, so the listener can wire the description's
        // buttons.
        config.listener?.onViewInflated(description)
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // FrameLayout lays the children out first; the description is then moved.
        val description = descriptionView ?: return
        val target = config.target?.bounds() ?: return
        val height = bottom - top
        // E.g. height 2000: a target centred at 300 puts the description at its bottom; a target
        // with top 1500 and centre 1600 and a 400-high description puts it at 1100; a negative
        // result is held at 0.
        val y = if (target.centerY() < height / 2) target.bottom else (target.top - description.measuredHeight).coerceAtLeast(0)
        description.layout(0, y, description.measuredWidth, y + description.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        val target = config.target?.bounds() ?: return
        val rect = RectF(target)
        when (config.shape) {
            // Radius is half the larger side, so a 200x100 target gets radius 100 and the circle
            // reaches the long edges.
            ShapeType.CIRCLE -> canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2f, clearPaint)
            ShapeType.ROUNDED_RECTANGLE -> canvas.drawRoundRect(rect, 24f, 24f, clearPaint)
            ShapeType.RECTANGLE -> canvas.drawRect(rect, clearPaint)
        }
    }
}
