/*
 * Gives typed access to the views of the live_earth_map layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id, wraps the two included layouts
 * in their own binding objects and returns one object holding them all. If an id cannot be found,
 * bind throws an exception naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import app.binding.BottomSheetMyLocationBinding;
import app.binding.MapTypesBinding;
import util.ViewFinder;

import org.osmdroid.views.MapView;

public final class LiveEarthMapBinding implements ViewBinding {

    @NonNull
    public final ImageView backArrow;

    /**
     * Holds the included bottom sheet as its own binding rather than as a View; its inner views
     * are reached through it.
     */
    @NonNull
    public final BottomSheetMyLocationBinding bottomSheetLocation;

    @NonNull
    public final CardView cvCurrentLocation;

    /**
     * The included map-types layout, likewise reached through its own binding.
     */
    @NonNull
    public final MapTypesBinding includelayoutMaptypes;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Typed as a plain View, so the layout may use any view class for this button.
     */
    @NonNull
    public final View shareLocateBtn;

    @NonNull
    public final TextView title2;

    /**
     * The layout's top view; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LiveEarthMapBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView backArrow,
                                @NonNull BottomSheetMyLocationBinding bottomSheetLocation,
                                @NonNull CardView cvCurrentLocation,
                                @NonNull MapTypesBinding includelayoutMaptypes,
                                @NonNull MapView mapView,
                                @NonNull EditText searchEditText,
                                @NonNull ConstraintLayout searchLayout,
                                @NonNull View shareLocateBtn,
                                @NonNull TextView title2) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomSheetLocation = bottomSheetLocation;
        this.cvCurrentLocation = cvCurrentLocation;
        this.includelayoutMaptypes = includelayoutMaptypes;
        this.mapView = mapView;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.shareLocateBtn = shareLocateBtn;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEarthMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout attributes on the root have no container to
        // apply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEarthMapBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so the parent only supplies
        // layout parameters; the root is added to the parent afterwards, and only when asked. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.live_earth_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEarthMapBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;

        // Labelled block: each failed lookup breaks out to the throw below, and the block is left
        // normally only through the return, which requires every view to be present.
        missingId:
        {
            id = R.id.backArrow;
            final ImageView backArrow = ViewFinder.findChildViewById(id, rootView);
            // A null here means the layout has no view with this id.
            if (backArrow == null) break missingId;

            id = R.id.bottomSheetLocation;
            final View bottomSheetLocation = ViewFinder.findChildViewById(id, rootView);
            if (bottomSheetLocation == null) break missingId;
            // The included layout is bound as soon as its root is found, before the remaining ids
            // are checked.
            final BottomSheetMyLocationBinding binding_bottomSheetLocation = BottomSheetMyLocationBinding.bind(bottomSheetLocation);

            id = R.id.cvCurrentLocation;
            final CardView cvCurrentLocation = ViewFinder.findChildViewById(id, rootView);
            if (cvCurrentLocation == null) break missingId;

            id = R.id.includelayoutMaptypes;
            final View includelayoutMaptypes = ViewFinder.findChildViewById(id, rootView);
            if (includelayoutMaptypes == null) break missingId;
            final MapTypesBinding binding_includelayoutMaptypes = MapTypesBinding.bind(includelayoutMaptypes);

            id = R.id.mapView;
            final MapView mapView = ViewFinder.findChildViewById(id, rootView);
            if (mapView == null) break missingId;

            id = R.id.searchEditText;
            final EditText searchEditText = ViewFinder.findChildViewById(id, rootView);
            if (searchEditText == null) break missingId;

            id = R.id.searchLayout;
            final ConstraintLayout searchLayout = ViewFinder.findChildViewById(id, rootView);
            if (searchLayout == null) break missingId;

            id = R.id.shareLocateBtn;
            final View shareLocateBtn = ViewFinder.findChildViewById(id, rootView);
            if (shareLocateBtn == null) break missingId;

            id = R.id.title2;
            final TextView title2 = ViewFinder.findChildViewById(id, rootView);
            if (title2 == null) break missingId;

            // The root is cast here, so a layout whose top view is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            return new LiveEarthMapBinding(
                    (ConstraintLayout) rootView,
                    backArrow,
                    binding_bottomSheetLocation,
                    cvCurrentLocation,
                    binding_includelayoutMaptypes,
                    mapView,
                    searchEditText,
                    searchLayout,
                    shareLocateBtn,
                    title2);
        }
        // getResourceName gives the full resource name, such as package:id/mapView, so the message
        // shows which view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message begins "Missing required view with ID:
        // " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
