package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import globe.WorldWindow

/**
 * Base of the globe screens: a screen that holds a WorldWindow and an "about" title and text
 * describing what it demonstrates. Subclasses create the window and answer the navigation menu.
 */
abstract class AbstractInfoGlobeActivityUpdated : AppCompatActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    /** The globe shown by this screen. */
    abstract var wwd: WorldWindow

    private var aboutTitle: String = ""

    private var aboutText: String = ""

    fun setAboutBoxTitle(title: String) {
        this.aboutTitle = title
    }

    fun setAboutBoxText(text: String) {
        this.aboutText = text
    }
}
