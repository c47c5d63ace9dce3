/*
 * Robolectric test that finds each binding class by listing its source folder, calls its static
 * inflate through reflection under the app theme, and gathers every failure before one assertion
 * reports them all.
 */
package com.braritro.location.tracker.shareaddress.routefinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class inflates its layout: a missing view or a view of another type fails. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // The app theme lets layouts resolve the theme attributes they reference.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // A relative path, so the test must run with the module folder as its working directory.
        val names = File("src/main/java/app/binding").list()!!.filter { it.endsWith(".java") }.map { it.removeSuffix(".java") }
        val failures = names.sorted().mapNotNull { name ->
            val inflate = Class.forName("app.binding.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            try {
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false)
                if (binding.javaClass.getMethod("getRoot").invoke(binding) == null) "$name: no root" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Guards against an empty or partial listing passing with no failures.
        assertTrue(names.size >= 76)
    }
}
