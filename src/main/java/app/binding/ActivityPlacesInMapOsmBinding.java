/*
 * Binds the activity_places_in_map_osm layout. Its fields mix plain views, an osmdroid MapView and
 * two nested bindings for included layouts. bind looks up each id in turn. For the two included
 * layouts, it finds the include's root view and hands it to MapTypesBinding.bind or
 * LiveGlobeMyBannarSmallBinding.bind, storing the returned binding instead of the raw view. A null
 * from any direct lookup ends the sequence with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

import org.osmdroid.views.MapView;

public final class ActivityPlacesInMapOsmBinding implements ViewBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CardView cvPlayVideo;

    /**
     * A nested binding for the view found at includelayoutMaptypes. That layout's own children are
     * reached through this object rather than through fields of this class.
     */
    @NonNull
    public final MapTypesBinding includelayoutMaptypes;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Another nested binding, built from the view found at the smallAd id rather than stored as
     * that view.
     */
    @NonNull
    public final LiveGlobeMyBannarSmallBinding smallAd;

    @NonNull
    public final TextView title2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes the two nested bindings already built, not their Views, so bind must create them
     * before calling here.
     */
    private ActivityPlacesInMapOsmBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView backArrow,
                                          @NonNull CardView cvPlayVideo,
                                          @NonNull MapTypesBinding includelayoutMaptypes,
                                          @NonNull MapView mapView,
                                          @NonNull RelativeLayout relativeLayout2,
                                          @NonNull ConstraintLayout searchLayout,
                                          @NonNull LiveGlobeMyBannarSmallBinding smallAd,
                                          @NonNull TextView title2) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.cvPlayVideo = cvPlayVideo;
        this.includelayoutMaptypes = includelayoutMaptypes;
        this.mapView = mapView;
        this.relativeLayout2 = relativeLayout2;
        this.searchLayout = searchLayout;
        this.smallAd = smallAd;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlacesInMapOsmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, leaving the inflated root detached and its layout_ attributes
        // unresolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlacesInMapOsmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // With attachToRoot false, the inflater returns the layout root that bind expects.
        // Attaching happens only through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_places_in_map_osm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlacesInMapOsmBinding bind(@NonNull View rootView) {

        int id;

        // Every null check breaks out of this labeled block to the error path, with id still set
        // to the failing lookup.
        missingId:
        {
            id = R.id.backArrow;
            final ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (backArrow == null) break missingId;


            id = R.id.cvPlayVideo;
            final CardView cvPlayVideo = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cvPlayVideo == null) break missingId;


            id = R.id.includelayoutMaptypes;
            // Not cast here, because the included layout's root is kept as a View and passed to
            // the nested binding's bind.
            final View includelayoutMaptypes = ViewFinder.findChildViewById(id, rootView);
            if (includelayoutMaptypes == null) break missingId;

            // Runs before the remaining lookups, so any exception from the nested bind propagates
            // from here, and mapView and the later ids are never checked.
            final MapTypesBinding binding_includelayout_maptypes = MapTypesBinding.bind(includelayoutMaptypes);

            id = R.id.mapView;
            final MapView mapView = (MapView) ViewFinder.findChildViewById(id, rootView);
            if (mapView == null) break missingId;


            id = R.id.relativeLayout2;
            final RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (relativeLayout2 == null) break missingId;


            id = R.id.searchLayout;
            final ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (searchLayout == null) break missingId;


            id = R.id.smallAd;
            final View smallAd = ViewFinder.findChildViewById(id, rootView);
            if (smallAd == null) break missingId;

            // Built only after backArrow through searchLayout have been found. An exception from
            // this nested bind leaves title2 unchecked.
            final LiveGlobeMyBannarSmallBinding binding_small_ad = LiveGlobeMyBannarSmallBinding.bind(smallAd);

            id = R.id.title2;
            final TextView title2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title2 == null) break missingId;


            // Receives the nested bindings in place of the included views, and rootView must be a
            // ConstraintLayout for the cast.
            return new ActivityPlacesInMapOsmBinding(
                    (ConstraintLayout) rootView,
                    backArrow,
                    cvPlayVideo,
                    binding_includelayout_maptypes,
                    mapView,
                    relativeLayout2,
                    searchLayout,
                    binding_small_ad,
                    title2);
        }

        // Resolves the failing id to a name such as <package>:id/smallAd for the message.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
