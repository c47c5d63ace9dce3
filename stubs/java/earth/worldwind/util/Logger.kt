// Stand-in for WorldWind Kotlin's util.Logger (the globe code calls log under the R8 name a1.a_2.w, Matrix4 calls
// logMessage under util.CursorUtil.buildMessage): writes to the Android log under the tag "WorldWind".
package earth.worldwind.util

import android.util.Log

object Logger {
    @JvmStatic
    fun log(level: Int, message: String, throwable: Throwable? = null) {
        if (throwable == null) Log.println(level, "WorldWind", message)
        else Log.println(level, "WorldWind", message + "\n" + Log.getStackTraceString(throwable))
    }

    /** Logs "class.method: message" and gives it back (for an exception to carry). */
    @JvmStatic
    fun logMessage(level: Int, className: String, methodName: String, message: String, throwable: Throwable? = null): String {
        val text = "$className.$methodName: $message"
        log(level, text, throwable)
        return text
    }
}
