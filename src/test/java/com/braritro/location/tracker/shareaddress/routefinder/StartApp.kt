package com.braritro.location.tracker.shareaddress.routefinder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.SplashMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.servers.ReplacementServers
import java.io.File
import java.time.Duration

/**
 * The start command (see README): runs the launcher activity with the replacement servers up, follows the steps
 * of -Dsteps (comma-separated: `click:ID` (or `click:TEXT`, the shown text of a list row), `type:ID=TEXT`, `back`, `wait:SECONDS`), prints the screen's activity
 * and visible texts after each step and saves a screenshot of the last screen to target/start/screen.png.
 * Not part of the test suite (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val screens = ArrayDeque<Activity>()

    @Test
    fun start() {
        ReplacementServers.start()
        screens.addLast(Robolectric.buildActivity(SplashMainActivity::class.java).setup().get())
        settle(3)
        report("start")
        for (step in System.getProperty("steps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step.startsWith("click:") -> find(step.removePrefix("click:"))?.performClick()
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { (id, text) ->
                    (find(id) as? EditText)?.setText(text)
                }
                step == "back" -> current().onBackPressed()
                step.startsWith("wait:") -> settle(step.removePrefix("wait:").toLong())
            }
            settle(1)
            report(step)
        }
        screenshot(File("target/start/screen.png"))
    }

    private fun current(): Activity {
        while (screens.size > 1 && (screens.last().isFinishing || screens.last().isDestroyed)) screens.removeLast()
        return screens.last()
    }

    /** Runs the main looper for the given seconds and opens every screen of the app that was started meanwhile. */
    private fun settle(seconds: Long) {
        repeat(seconds.toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            var next: Intent? = shadowOf(current()).nextStartedActivity
            while (next != null) {
                val cls = next.component?.className
                if (cls != null && cls.startsWith(javaClass.`package`!!.name)) {
                    screens.addLast(Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get())
                } else {
                    println("-> intent: ${next.action} ${next.dataString ?: ""} ${next.extras?.keySet() ?: ""}")
                }
                next = shadowOf(current()).nextStartedActivity
            }
        }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        val decor = current().window.decorView
        return if (dialog != null && dialog.isShowing) listOf(dialog.window!!.decorView, decor) else listOf(decor)
    }

    /** A view by its id name; else the shown text equal to it (a list row), or its nearest clickable parent. */
    private fun find(idName: String): View? {
        val id = current().resources.getIdentifier(idName, "id", current().packageName)
        if (id == 0) {
            fun byText(v: View): View? = if (!v.isShown) null
                else if (v is TextView && v.text.toString() == idName) v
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
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        println("== [$step] ${current().javaClass.simpleName}")
        texts.forEach { println("   $it") }
    }

    private fun screenshot(file: File) {
        val root = roots().first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
