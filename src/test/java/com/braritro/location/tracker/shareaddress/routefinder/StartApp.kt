package com.braritro.location.tracker.shareaddress.routefinder

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.SplashMainActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.SnapshotDelivery
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import stubs.servers.GazetteerGeocoderShadow
import stubs.servers.ReplacementServers
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Arrays
import kotlin.math.cos
import kotlin.math.sin

/**
 * The start command (see README): runs the launcher activity with the replacement servers up, follows the steps
 * of -Dsteps (comma-separated; the README lists them), prints the screen's activity and visible texts (and a shown
 * page's address, a new toast, the clipboard when it changes, the intents for other apps, the extras of the app's
 * screens it starts) after each step and saves a screenshot of the last screen
 * to target/start/screen.png. Each waited second lets real time pass for the background threads; screens are paused,
 * resumed, destroyed and handed their results as on a device.
 * Not part of the test suite (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [GazetteerGeocoderShadow::class])
class StartApp {
    /** An open screen; [request] is the intent it was started with for a result by [caller]. */
    private class Screen(val controller: ActivityController<out Activity>, val request: Intent?, val caller: Screen?) {
        val activity: Activity get() = controller.get()
        var covered = false
    }

    private val screens = ArrayDeque<Screen>()
    private val permissionRequests = ArrayDeque<Pair<Activity, Intent>>()
    private var anyActivity: Activity? = null
    private var toasts = 0
    private var clip: String? = null
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val sensors get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test
    fun start() {
        ReplacementServers.start()
        for (type in listOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type))
        }
        // the device plays any stream it is given
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        open(Intent(app, SplashMainActivity::class.java), null)
        report("start")
        for (step in System.getProperty("steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val arg = step.substringAfter(':')
            val (id, value) = arg.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (step.substringBefore(':')) {
                "click" -> generateSequence(find(arg)) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
                "type" -> (find(id) as? EditText)?.setText(value)
                "back" -> dialog()?.onBackPressed() ?: current()?.onBackPressed()
                "wait" -> settle(arg.toLong())
                "fix" -> arg.split(';').map { it.toDouble() }.let { fix(it[0], it[1], it.getOrElse(2) { 0.0 }, it.getOrElse(3) { 0.0 }) }
                "gps" -> shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, arg == "on")
                "perm" -> answerPermission(arg == "grant")
                "net" -> shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
                    .toList().forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
                "snap" -> snap()
                "date" -> value.split('-').map { it.toInt() }.let { (y, m, d) -> (find(id) as? DatePicker)?.updateDate(y, m - 1, d) }
                "rate" -> (find(id) as? RatingBar)?.rating = value.toFloat()
                "swipe" -> find(id)?.let { if (value == "up" || value == "down") drag(it, value == "up") else swipe(it, value == "right") }
                "tap" -> value.split(';').map { it.toFloat() }.let { (x, y) -> find(id)?.let { touch(it, listOf(x to y, x to y)) } }
                "heading" -> heading(arg.toDouble())
                "restart" -> {
                    while (screens.isNotEmpty()) close(screens.removeLast())
                    permissionRequests.clear()
                    open(Intent(app, SplashMainActivity::class.java), null)
                }
                else -> println("?? unknown step: $step")
            }
            settle(1)
            report(step)
        }
        screenshot(File("target/start/screen.png"))
    }

    private fun current(): Activity? = screens.lastOrNull()?.activity

    /** Opens an app screen over the current one, which is paused and stopped. */
    private fun open(intent: Intent, caller: Screen?) {
        screens.lastOrNull()?.takeIf { !it.covered }?.let { it.controller.pause().stop(); it.covered = true }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.addLast(Screen(Robolectric.buildActivity(cls, intent).setup(), intent.takeIf { caller != null }, caller))
        anyActivity = current()
    }

    private fun close(screen: Screen) {
        if (!screen.covered) screen.controller.pause().stop()
        screen.controller.destroy()
    }

    /** Each second: real time for the background threads, then the main looper; the screens follow what it started. */
    private fun settle(seconds: Long) {
        repeat(seconds.toInt().coerceAtLeast(1) * 10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            follow()
            roots().forEach { draw(it) }
        }
    }

    /** Opens the app's screens started meanwhile (others are printed), closes the finished ones and hands on results. */
    private fun follow() {
        val shadow = shadowOf(anyActivity ?: return)
        val started = generateSequence { shadow.nextStartedActivityForResult }.toList().asReversed()
        while (shadow.nextStartedActivity != null) Unit
        for (next in started) {
            val intent = next.intent
            val cls = intent.component?.className
            when {
                intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" -> current()?.let {
                    permissionRequests.addLast(it to intent)
                    println("-> permission request: ${intent.getStringArrayExtra(NAMES)?.joinToString()}")
                }
                cls != null && cls.startsWith(javaClass.`package`!!.name) -> {
                    @Suppress("DEPRECATION")
                    intent.extras?.takeIf { !it.isEmpty }?.let { e -> println("-> ${cls.substringAfterLast('.')}: " +
                        e.keySet().joinToString { "$it=${Arrays.deepToString(arrayOf(e.get(it))).removeSurrounding("[", "]")}" }) }
                    open(intent, screens.lastOrNull()?.takeIf { next.requestCode >= 0 })
                }
                else -> describe(intent)
            }
        }
        val finished = screens.filter { it.activity.isFinishing }
        if (finished.isEmpty()) return
        screens.removeAll(finished)
        finished.filter { !it.covered }.forEach { it.controller.pause() }
        val top = screens.lastOrNull()?.takeIf { it.covered }
        top?.controller?.restart()
        for (done in finished) {
            val caller = done.caller?.takeIf { it in screens } ?: continue
            shadowOf(caller.activity).receiveResult(done.request, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
        }
        top?.let { it.controller.resume(); it.covered = false }
        for (done in finished) {
            if (!done.covered) done.controller.stop()
            done.controller.destroy()
        }
    }

    /** Prints an intent for another app, with what a share carries. */
    private fun describe(intent: Intent) {
        println("-> intent: ${intent.action} ${intent.dataString ?: ""} ${intent.extras?.keySet()?.toList() ?: ""}")
        @Suppress("DEPRECATION")
        val shared = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) else intent
        if (shared !== intent && shared != null) println("   sharing: ${shared.action} ${shared.type ?: ""}")
        shared?.getStringExtra(Intent.EXTRA_TEXT)?.let { println("   text: ${it.replace('\n', ' ')}") }
        @Suppress("DEPRECATION")
        shared?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { println("   stream: $it") }
    }

    /** The user's answer to the pending permission request; the platform ends the request with it. */
    private fun answerPermission(grant: Boolean) {
        val (activity, request) = permissionRequests.removeLastOrNull() ?: return println("   (no permission request)")
        val names = request.getStringArrayExtra(NAMES)!!
        if (grant) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        if (!activity.isDestroyed) shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    private fun fix(lat: Double, lng: Double, altitude: Double, mps: Double) {
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            this.altitude = altitude
            speed = mps.toFloat()
            accuracy = 4f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** The device lying flat, its top turned to the heading: gravity, the earth's field and the rotation vector. */
    private fun heading(degrees: Double) {
        val h = Math.toRadians(degrees)
        val values = mapOf(
            Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.81f),
            Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf((-30 * sin(h)).toFloat(), (30 * cos(h)).toFloat(), -40f),
            Sensor.TYPE_ROTATION_VECTOR to floatArrayOf(0f, 0f, (-sin(h / 2)).toFloat(), cos(h / 2).toFloat()))
        repeat(200) {
            for ((type, v) in values) shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), v).setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
        }
    }

    /** A preview frame (640x480, one colour) for the camera's snapshot. */
    private fun snap() {
        val camera = roots().flatMap { all(it) }.filterIsInstance<CameraView>().firstOrNull() ?: return println("   (no camera)")
        val frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }
        val jpeg = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        SnapshotDelivery.deliver(camera, jpeg, 640, 480)
    }

    private fun swipe(view: View, right: Boolean) {
        val y = view.height / 2f
        touch(view, listOf(0.1f, 0.4f, 0.7f, 0.9f).map { view.width * (if (right) it else 1 - it) to y })
    }

    /** A finger near the far edge of the view's shown part, moved up or down by the view's height and held before it
     *  lifts, as its window gets it: a list or scroll view scrolls by about its height, a bottom sheet follows. */
    private fun drag(view: View, up: Boolean) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val from = if (up) shown.bottom - shown.height() * 0.05f else shown.top + shown.height() * 0.05f
        val to = from + if (up) -view.height else view.height
        touch(view.rootView, (0..25).map { shown.exactCenterX() to from + (to - from) * it.coerceAtMost(20) / 20 })
    }

    /** A finger down at the first point, moved through the others and up at the last, in the view's coordinates. */
    private fun touch(view: View, points: List<Pair<Float, Float>>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, action, x, y, 0))
        }
    }

    /** The shown dialog of the current screen. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.firstOrNull { c -> c is Activity } === current()
    }

    /** The current screen's window, and the shown dialog of that screen on top of it. */
    private fun roots(): List<View> {
        val decor = current()?.window?.decorView ?: return emptyList()
        return listOfNotNull(dialog()?.window?.decorView, decor)
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A view by its id name; else the shown text (not typed) equal to it (a list row), or its nearest clickable parent. */
    private fun find(idName: String): View? {
        val activity = current() ?: return null
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        if (id == 0) {
            fun byText(v: View): View? = if (!v.isShown) null
                else if (v is TextView && v !is EditText && v.text.toString().trim() == idName) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { byText(g.getChildAt(it)) } }
            var view = roots().firstNotNullOfOrNull { byText(it) }
            while (view != null && !view.isClickable) view = view.parent as? View
            return view
        }
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: roots().firstNotNullOfOrNull { it.findViewById(id) }
    }

    private fun report(step: String) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is WebView) v.url?.let { texts += "page: $it" }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        println("== [$step] ${current()?.javaClass?.simpleName ?: "app closed"}")
        texts.forEach { println("   $it") }
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount()
            println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val text = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()
        if (text != clip) {
            clip = text
            println("   clipboard: ${text?.replace('\n', ' ')}")
        }
    }

    /** Draws the view tree (a draw also moves what animates while drawn, as the drawer). */
    private fun draw(root: View): Bitmap {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    private fun screenshot(file: File) {
        val root = roots().firstOrNull() ?: return println("no screen: no screenshot")
        file.parentFile.mkdirs()
        file.outputStream().use { draw(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private companion object {
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    }
}
