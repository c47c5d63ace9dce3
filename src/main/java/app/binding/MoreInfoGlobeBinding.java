/*
 * Gives typed access to the views of the layout inflated from activity_more_info_globe, including
 * an osmdroid MapView. The included banner and bottom sheet are each wrapped in their own binding.
 * inflate builds the tree, and bind resolves the children in a fixed order, returning only when
 * every lookup is non-null. The first null lookup ends binding with a NullPointerException naming
 * that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import org.osmdroid.views.MapView;

import util.ViewFinder;

public final class MoreInfoGlobeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backArrow;
    public final LiveQuizAdBannerBinding bannerLayout;
    /**
     * Binding of the included bottom sheet view, created from that view inside bind.
     */
    public final BottomSheetMoreInfoBinding bottomSheet;
    public final ConstraintLayout constraintlayout15;
    /**
     * The osmdroid map widget, found by ID. bind only locates it and does not configure it.
     */
    public final MapView mapView;
    public final CardView progressBarCard;
    public final TextView title2;
    public final View view;

    private MoreInfoGlobeBinding(ConstraintLayout rootView, ImageView backArrow,
                                 LiveQuizAdBannerBinding bannerLayout, BottomSheetMoreInfoBinding bottomSheet,
                                 ConstraintLayout constraintlayout15, MapView mapView, CardView progressBarCard,
                                 TextView title2, View view) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bannerLayout = bannerLayout;
        this.bottomSheet = bottomSheet;
        this.constraintlayout15 = constraintlayout15;
        this.mapView = mapView;
        this.progressBarCard = progressBarCard;
        this.title2 = title2;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MoreInfoGlobeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreInfoGlobeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive the root's layout
        // params without attaching it. Attachment happens just below, and only when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.activity_more_info_globe, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MoreInfoGlobeBinding bind(View view) {
        // Reassigned before each lookup, so the throw after the block reports the exact view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, view);
            if (backArrow != null) {
                id = R.id.bannerLayout;
                View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, view);
                if (bannerLayout != null) {
                    // The included banner is bound immediately. A failure inside its own bind
                    // surfaces before bottomSheet or any later ID is checked.
                    LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);
                    id = R.id.bottomSheet;
                    View bottomSheet = ViewFinder.findChildViewById(R.id.bottomSheet, view);
                    if (bottomSheet != null) {
                        // The same holds for the bottom sheet: its nested bind runs before
                        // constraintlayout15 is looked up.
                        BottomSheetMoreInfoBinding binding_bottomSheet = BottomSheetMoreInfoBinding.bind(bottomSheet);
                        id = R.id.constraintlayout15;
                        ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintlayout15, view);
                        if (constraintlayout15 != null) {
                            id = R.id.mapView;
                            MapView mapView = (MapView) ViewFinder.findChildViewById(R.id.mapView, view);
                            if (mapView != null) {
                                id = R.id.progressBarCard;
                                CardView progressBarCard = (CardView) ViewFinder.findChildViewById(R.id.progressBarCard, view);
                                if (progressBarCard != null) {
                                    id = R.id.title2;
                                    TextView title2 = (TextView) ViewFinder.findChildViewById(R.id.title2, view);
                                    if (title2 != null) {
                                        id = R.id.view;
                                        View view_ = ViewFinder.findChildViewById(R.id.view, view);
                                        if (view_ != null) {
                                            // The root is cast to ConstraintLayout. A layout with
                                            // another root type throws ClassCastException here
                                            // even though all children were found.
                                            return new MoreInfoGlobeBinding((ConstraintLayout) view,
                                                    backArrow, binding_bannerLayout, binding_bottomSheet,
                                                    constraintlayout15, mapView, progressBarCard, title2, view_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if backArrow and bannerLayout are present but bottomSheet is not, id holds
        // R.id.bottomSheet and the message ends with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
