/*
 * Loads the bundled asset space_detail.json as a single string by reading it line by line. Line
 * breaks are dropped, and if opening or reading fails, the IOException is logged and an empty
 * string is returned.
 */
package app.assets

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object JsonAssetReader {
    fun getDataFromJson(context: Context): String {
        var _data:String=""
        var inputStream: InputStream? = null

        try {
            inputStream = context.assets.open("space_detail.json")

            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val stringBuilder = StringBuilder()
                while (true) {
                    // readLine strips line terminators, so "{\n}" becomes "{}".
                    val line = reader.readLine() ?: break
                    stringBuilder.append(line)
                }
                _data = stringBuilder.toString()
                Log.d("TAG", _data)
            }
        } catch (ignored: IOException) {
            Log.d("TAG", ignored.toString())
        } finally {
            try {
                inputStream?.close()
            } catch (ignored: IOException) {
                Log.d("TAG", ignored.toString())
            }
        }

        // Still empty if the asset could not be opened or read.
        return _data
    }
}
