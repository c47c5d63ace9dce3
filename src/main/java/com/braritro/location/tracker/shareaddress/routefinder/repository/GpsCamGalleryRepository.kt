/*
 * Lists the files of one directory as absolute paths sorted by name and posts them through
 * LiveData. Nothing is posted when the path is missing, is not a directory or cannot be listed.
 */
package com.braritro.location.tracker.shareaddress.routefinder.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.File

class GpsCamGalleryRepository(private val gpsCamDirPathString: String) {

    val pathLiveEarthMapFmStrings = ArrayList<String>()
    val gpsCamGalleryImagePaths = MutableLiveData<ArrayList<String>>()
    fun getGpsCamGalleryData() {

        val gpsCamDirFile = File(gpsCamDirPathString)
        if (gpsCamDirFile.exists() && gpsCamDirFile.isDirectory) {
            val files = gpsCamDirFile.listFiles()?.sortedBy { it.name }
            // The same list instance is cleared, refilled and posted again on each call, so every
            // observer holds that one shared list.
            pathLiveEarthMapFmStrings.clear()
            if (files != null) {
                for (i in files.indices) {
                    pathLiveEarthMapFmStrings.add(files[i].absolutePath)
                }
                Log.i(
                    "sizesss", "size: " + files.size
                )
                gpsCamGalleryImagePaths.value = pathLiveEarthMapFmStrings
            }


        }

    }
}
