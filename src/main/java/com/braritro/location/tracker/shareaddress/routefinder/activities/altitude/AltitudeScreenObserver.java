/*
 * Forwards each value emitted to an androidx Observer to a static handler on one of six screens.
 * The screen is picked by the index given at construction. Both the stored activity and the
 * emitted object are cast to the types that handler expects, so one class can observe location and
 * loading or status data across unrelated activities.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.altitude;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.braritro.location.tracker.shareaddress.routefinder.activities.compass.CompassScreenActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras.SpeedCamerasMapOSMActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.StreetViewLandingActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.weather.WeatherScreenActivity;
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress;

// Shared observer; index selects which activity callback receives the value.
public final class AltitudeScreenObserver implements Observer {
    public final int index;
    /**
     * Held as the common base type, and each case casts it. Pairing an index with the wrong
     * activity throws ClassCastException on the first emitted value, not at construction.
     */
    public final AppCompatActivity activity;

    public AltitudeScreenObserver(AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                AltitudeMeterActivity.onLocationChanged((AltitudeMeterActivity) this.activity, (LocationAddress) obj);
                return;
            case 1:
                CompassScreenActivity.observeLocation((CompassScreenActivity) this.activity, (LocationAddress) obj);
                return;
            case 2:
                GpsCamActivity.Companion.handleLocationUpdate((GpsCamActivity) this.activity, (LocationAddress) obj);
                return;
            case 3:
                // Index 3 and the default case cast the value to Boolean rather than
                // LocationAddress, so the observed source must emit that type for these indexes.
                SpeedCamerasMapOSMActivity.handleLoadingChanged((SpeedCamerasMapOSMActivity) this.activity, (Boolean) obj);
                return;
            case 4:
                StreetViewLandingActivity.onLocationUpdate((StreetViewLandingActivity) this.activity, (LocationAddress) obj);
                return;
            // Covers every index above 4 and any negative one, so they all reach the weather
            // screen's status handler.
            default:
                WeatherScreenActivity.onStatusChanged((WeatherScreenActivity) this.activity, (Boolean) obj);
                return;
        }
    }
}
