/*
 * Lets one click-listener class serve many unrelated screens, dialogs, an adapter and a bottom
 * sheet. Each instance stores one owner object and an index. On a click, onClick casts the owner
 * to the type that index expects and passes it, with the clicked view, to that type's handler.
 * Nothing checks that the index and owner match when the listener is built, so a mismatched pair
 * fails with ClassCastException only when the view is actually clicked. Indexes 0 to 28 each name
 * one handler, and every other value goes to the settings dialog.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa;

import android.view.View;

import com.braritro.location.tracker.shareaddress.routefinder.activities.aurora.AuroraImageViewerActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.calling_codes.CountiesCallingCodesActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.earth_cams.EarthCamActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.DestinationDressActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.FindYourDestinationToActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest.SavedPlacesActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.fm.FmPlayerActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.GeneralGlobeQuizActivityUpdated;
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated.PointsGotActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.BasicGlobeActivityUpdated;
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.GeneralGlobeActivityUpdated;
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.MoreInfoGlobeActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam.GpsCamImageViewerActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.GpsTimeSearchActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav.OsmRouteAndNavActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerHistoryActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker.SatteliteTrackerMainActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.splash.PrivacyPolicyMainActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.streetview.StreetViewLandingActivity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam.tourist_street_cam_main_activity;
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.ui.TwoDsolarSystemActivity;
import com.braritro.location.tracker.shareaddress.routefinder.adapters.ProvinceAdapter;
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.ConfirmationDialog;
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.RatingDialog;
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.SettingsDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.SolarSystemBottomSheet;

// Shared click listener; index selects the handler and target is cast to its owner type.
public final class AstronomyNasaClickRouter implements View.OnClickListener {
    /**
     * Typed as Object so a single class can hold any owner. Its runtime type must be exactly what
     * the case for this listener's index casts to, or the click throws.
     */
    public final Object target;
    /**
     * Fixed for the listener's lifetime and read on every click. For example, a listener built
     * with index 15 always shares from the GPS camera image viewer.
     */
    public final int index;

    public AstronomyNasaClickRouter(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns straight after its handler runs, so exactly one handler runs per
        // click. There is no fall-through into later cases.
        switch (this.index) {
            case 0:
                NasaMain.openMarsRoverScreen((NasaMain) this.target, view);
                return;
            case 1:
                NasaPictureMainScree.onShareButtonClick((NasaPictureMainScree) this.target, view);
                return;
            case 2:
                AuroraImageViewerActivity.onBackArrowClicked((AuroraImageViewerActivity) this.target, view);
                return;
            case 3:
                CountiesCallingCodesActivity.onViewClick((CountiesCallingCodesActivity) this.target, view);
                return;
            case 4:
                EarthCamActivity.openCountryPicker((EarthCamActivity) this.target, view);
                return;
            case 5:
                DestinationDressActivity.onBackClicked((DestinationDressActivity) this.target, view);
                return;
            case 6:
                FindYourDestinationToActivity.onBackArrowClick((FindYourDestinationToActivity) this.target, view);
                return;
            case 7:
                SavedPlacesActivity.handleBackArrowClick((SavedPlacesActivity) this.target, view);
                return;
            case 8:
                FmPlayerActivity.onViewClick((FmPlayerActivity) this.target, view);
                return;
            case 9:
                GeneralGlobeQuizActivityUpdated.onNextClick((GeneralGlobeQuizActivityUpdated) this.target, view);
                return;
            case 10:
                PointsGotActivity.onViewClick((PointsGotActivity) this.target, view);
                return;
            case 11:
                // Unlike its neighbours, this case casts the owner to a BottomSheetBehavior, not
                // to the globe activity. The listener for index 11 must therefore be built with
                // the behaviour object itself.
                BasicGlobeActivityUpdated.onBottomSheetViewClick((BottomSheetBehavior) this.target, view);
                return;
            case 12:
                GeneralGlobeActivityUpdated.onViewClick((GeneralGlobeActivityUpdated) this.target, view);
                return;
            case 13:
                MoreInfoGlobeActivity.onBackClick((MoreInfoGlobeActivity) this.target, view);
                return;
            case 14:
                GpsCamActivity.onViewClick((GpsCamActivity) this.target, view);
                return;
            case 15:
                GpsCamImageViewerActivity.onShareClick((GpsCamImageViewerActivity) this.target, view);
                return;
            case 16:
                GpsTimeActivity.onAddTime3Click((GpsTimeActivity) this.target, view);
                return;
            case 17:
                GpsTimeSearchActivity.onClearSearchClicked((GpsTimeSearchActivity) this.target, view);
                return;
            case 18:
                OsmRouteAndNavActivity.onBackClick((OsmRouteAndNavActivity) this.target, view);
                return;
            case 19:
                RouteTrackerHistoryActivity.onDeleteAllClick((RouteTrackerHistoryActivity) this.target, view);
                return;
            case 20:
                SatteliteTrackerMainActivity.onViewClick((SatteliteTrackerMainActivity) this.target, view);
                return;
            case 21:
                PrivacyPolicyMainActivity.openPrivacyPolicyLink((PrivacyPolicyMainActivity) this.target, view);
                return;
            case 22:
                StreetViewLandingActivity.onBackClick((StreetViewLandingActivity) this.target, view);
                return;
            case 23:
                ((tourist_street_cam_main_activity) this.target).openEarthCam(view);
                return;
            case 24:
                // Here the owner is a bottom sheet, not an activity, so the listener is created
                // with the sheet instance.
                SolarSystemBottomSheet.onViewClick((SolarSystemBottomSheet) this.target, view);
                return;
            case 25:
                TwoDsolarSystemActivity.handleBackClick((TwoDsolarSystemActivity) this.target, view);
                return;
            case 26:
                // The owner for this index is the adapter, not its host screen, so the adapter
                // itself must be passed in when the listener is created.
                ProvinceAdapter.showAlreadyDownloaded((ProvinceAdapter) this.target, view);
                return;
            case 27:
                // Indexes 27, 28 and the default case expect dialog objects as owners. The cast
                // decides which dialog class's handler runs.
                ConfirmationDialog.onViewClick((ConfirmationDialog) this.target, view);
                return;
            case 28:
                RatingDialog.onViewClick((RatingDialog) this.target, view);
                return;
            // Catches every index above 28 and every negative one, so any unplanned index is
            // treated as a settings dialog click and fails the cast unless the owner really is a
            // SettingsDialog.
            default:
                SettingsDialog.onViewClick((SettingsDialog) this.target, view);
                return;
        }
    }
}
