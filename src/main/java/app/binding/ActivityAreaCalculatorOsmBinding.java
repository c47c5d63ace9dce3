/*
 * Binds the views of the area-calculator layout, which holds an osmdroid MapView, to typed final
 * fields so callers need no lookups of their own. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind resolves each required child in a fixed order and wraps
 * three included sub-layouts in their own binding objects. The result is either a binding with
 * every field filled or a NullPointerException naming the first absent id; no partly filled
 * instance is ever built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import org.osmdroid.views.MapView;

import util.ViewFinder;

/**
 * A view binding class for the layout file {@code activity_area_calculator_osm.xml}.
 */
public final class ActivityAreaCalculatorOsmBinding {

    /**
     * Kept private and exposed only through getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * This field and the bottomSheet and includelayoutMaptypes fields hold binding objects for
     * included layouts, each built from the view found under its own id, rather than raw views.
     */
    @NonNull
    public final LiveQuizAdBannerBinding bannerLayout;

    @NonNull
    public final BottomSheetAreaCalculatorBinding bottomSheet;

    @NonNull
    public final ConstraintLayout constraintlayout15;

    @NonNull
    public final CardView cvCurrentLocation;

    @NonNull
    public final ImageView endingIc;

    @NonNull
    public final CardView fielsCard;

    @NonNull
    public final MapTypesBinding includelayoutMaptypes;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout menuRelativeLayout;

    @NonNull
    public final ImageView search;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view;

    private ActivityAreaCalculatorOsmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull LiveQuizAdBannerBinding bannerLayout,
            @NonNull BottomSheetAreaCalculatorBinding bottomSheet,
            @NonNull ConstraintLayout constraintlayout15, @NonNull CardView cvCurrentLocation,
            @NonNull ImageView endingIc, @NonNull CardView fielsCard,
            @NonNull MapTypesBinding includelayoutMaptypes, @NonNull MapView mapView,
            @NonNull RelativeLayout menuRelativeLayout, @NonNull ImageView search,
            @NonNull EditText searchEditText, @NonNull TextView title, @NonNull View view) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bannerLayout = bannerLayout;
        this.bottomSheet = bottomSheet;
        this.constraintlayout15 = constraintlayout15;
        this.cvCurrentLocation = cvCurrentLocation;
        this.endingIc = endingIc;
        this.fielsCard = fielsCard;
        this.includelayoutMaptypes = includelayoutMaptypes;
        this.mapView = mapView;
        this.menuRelativeLayout = menuRelativeLayout;
        this.search = search;
        this.searchEditText = searchEditText;
        this.title = title;
        this.view = view;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaCalculatorOsmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaCalculatorOsmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent still supplies layout params for
        // the root, and the explicit addView below does the attaching, so bind always gets the
        // inflated root rather than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_area_calculator_osm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaCalculatorOsmBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.backArrow;
            // A null result counts as missing; the result is assigned straight to ImageView, so a
            // view of another class under this id fails with a ClassCastException instead of the
            // missing-view exception.
            ImageView backArrow = ViewFinder.findChildViewById(R.id.backArrow, rootView);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, rootView);
            if (bannerLayout == null) {
                break missingId;
            }
            // The included layout is bound right after its view is found, before any later lookup
            // in this layout runs.
            LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

            id = R.id.bottomSheet;
            View bottomSheet = ViewFinder.findChildViewById(R.id.bottomSheet, rootView);
            if (bottomSheet == null) {
                break missingId;
            }
            BottomSheetAreaCalculatorBinding binding_bottomSheet = BottomSheetAreaCalculatorBinding.bind(bottomSheet);

            id = R.id.constraintlayout15;
            ConstraintLayout constraintlayout15 = ViewFinder.findChildViewById(R.id.constraintlayout15, rootView);
            if (constraintlayout15 == null) {
                break missingId;
            }

            id = R.id.cvCurrentLocation;
            CardView cvCurrentLocation = ViewFinder.findChildViewById(R.id.cvCurrentLocation, rootView);
            if (cvCurrentLocation == null) {
                break missingId;
            }

            // The resource id is ending_ic while the field is endingIc, so a search for one name
            // will not find the other.
            id = R.id.ending_ic;
            ImageView endingIc = ViewFinder.findChildViewById(R.id.ending_ic, rootView);
            if (endingIc == null) {
                break missingId;
            }

            id = R.id.fielsCard;
            CardView fielsCard = ViewFinder.findChildViewById(R.id.fielsCard, rootView);
            if (fielsCard == null) {
                break missingId;
            }

            id = R.id.includelayoutMaptypes;
            View includelayoutMaptypes = ViewFinder.findChildViewById(R.id.includelayoutMaptypes, rootView);
            if (includelayoutMaptypes == null) {
                break missingId;
            }
            MapTypesBinding binding_includelayoutMaptypes = MapTypesBinding.bind(includelayoutMaptypes);

            id = R.id.mapView;
            MapView mapView = ViewFinder.findChildViewById(R.id.mapView, rootView);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.menuRelativeLayout;
            RelativeLayout menuRelativeLayout = ViewFinder.findChildViewById(R.id.menuRelativeLayout, rootView);
            if (menuRelativeLayout == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewFinder.findChildViewById(R.id.search, rootView);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewFinder.findChildViewById(R.id.searchEditText, rootView);
            if (searchEditText == null) {
                break missingId;
            }

            // Both the recorded id and the lookup use the title constant from the firebase
            // library's R class, not the app's R.
            id = com.google.firebase.R.id.title;
            TextView title = ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewFinder.findChildViewById(R.id.view, rootView);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup in the block succeeded; the cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ActivityAreaCalculatorOsmBinding((ConstraintLayout) rootView, backArrow,
                    binding_bannerLayout, binding_bottomSheet, constraintlayout15, cvCurrentLocation,
                    endingIc, fielsCard, binding_includelayoutMaptypes, mapView, menuRelativeLayout,
                    search, searchEditText, title, view);
        }
        // id still holds the failed constant: if cvCurrentLocation is absent, the lookups from
        // backArrow through constraintlayout15 have passed and id equals R.id.cvCurrentLocation.
        // getResourceName turns that into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
