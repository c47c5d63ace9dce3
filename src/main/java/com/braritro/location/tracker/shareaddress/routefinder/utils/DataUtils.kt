/*
 * Reads JSON text bundled in the app's assets and turns it into typed lists with Gson, and checks
 * whether the contacts-read permission is granted. populateListFromJson calls loadJsonFromAssets
 * first and then parses its text, so a read failure there reaches the parse step as a null string.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

object DataUtils {

    fun hasContactsPermission(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED)
    }

    fun loadJsonFromAssets(context: Context, jsonFileName: String): String? {
        return try {
            val inputStream: InputStream = context.assets.open(jsonFileName)
            // The buffer is sized from available() and filled by a single read, so the text is
            // exactly what that one read returns; an IOException from open or read gives null
            // instead of throwing.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    fun <T> populateListFromJson(context: Context, jsonFileName: String?, clazz: Class<T>): List<T> {
        var data: List<T> = emptyList()

        // A null file name skips the asset read entirely and leaves jsonString null.
        val jsonString = jsonFileName?.let { loadJsonFromAssets(context, it) }
        val gson = Gson()
        // Builds the runtime type List<clazz> so Gson can produce elements of the requested class
        // despite generic erasure.
        val listType = TypeToken.getParameterized(List::class.java, clazz).type

        // Any exception while parsing is logged and swallowed, and the method then returns the
        // empty list it started with.
        try {
            data = gson.fromJson(jsonString, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("TAGGING", "onViewCreated: ${e.localizedMessage}")
        }

        return data
    }
}
