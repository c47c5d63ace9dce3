/*
 * Holds typed references to the views of the layout inflated from activity_altitude_meter. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required child
 * in a fixed order, wraps the included banner and bottom sheet in their own bindings, and returns
 * a binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing view. All fields are final and set once by the private constructor from a single
 * inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class AltitudeMeterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView altitudeText;
    public final ImageView altitudemeterCircle;
    public final ImageView backArrow;
    /**
     * Holds the included banner's own binding, built from the included view, not the view itself.
     */
    public final LiveQuizAdBannerBinding bannerLayout;
    public final BottomSheetAltitudeMeterBinding bottomSheet;
    public final ConstraintLayout constraintlayout15;
    public final ImageView shareAlt;
    public final TextView title;
    public final View view;

    private AltitudeMeterBinding(ConstraintLayout rootView, TextView altitudeText,
                                 ImageView altitudemeterCircle, ImageView backArrow, LiveQuizAdBannerBinding bannerLayout,
                                 BottomSheetAltitudeMeterBinding bottomSheet, ConstraintLayout constraintlayout15,
                                 ImageView shareAlt, TextView title, View view) {
        this.rootView = rootView;
        this.altitudeText = altitudeText;
        this.altitudemeterCircle = altitudemeterCircle;
        this.backArrow = backArrow;
        this.bannerLayout = bannerLayout;
        this.bottomSheet = bottomSheet;
        this.constraintlayout15 = constraintlayout15;
        this.shareAlt = shareAlt;
        this.title = title;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static AltitudeMeterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AltitudeMeterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still build the root's
        // layout params from it. Attaching is done explicitly below, and only when asked.
        View view = inflater.inflate(R.layout.activity_altitude_meter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AltitudeMeterBinding bind(View view) {
        // Holds the ID of the lookup in progress, so when a check fails, the error below names
        // exactly that view.
        int id;
        missingId:
        {
            id = R.id.altitudeText;
            TextView altitudeText = (TextView) ViewFinder.findChildViewById(R.id.altitudeText, view);
            if (altitudeText != null) {
                id = R.id.altitudemeterCircle;
                ImageView altitudemeterCircle = (ImageView) ViewFinder.findChildViewById(R.id.altitudemeterCircle, view);
                if (altitudemeterCircle != null) {
                    id = R.id.backArrow;
                    ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, view);
                    if (backArrow != null) {
                        id = R.id.bannerLayout;
                        View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, view);
                        if (bannerLayout != null) {
                            // The included view is bound at once, so its own bind can throw for
                            // its missing children before the remaining IDs here are checked.
                            LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);
                            id = R.id.bottomSheet;
                            View bottomSheet = ViewFinder.findChildViewById(R.id.bottomSheet, view);
                            if (bottomSheet != null) {
                                BottomSheetAltitudeMeterBinding binding_bottomSheet = BottomSheetAltitudeMeterBinding.bind(bottomSheet);
                                id = R.id.constraintlayout15;
                                ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintlayout15, view);
                                if (constraintlayout15 != null) {
                                    id = R.id.shareAlt;
                                    ImageView shareAlt = (ImageView) ViewFinder.findChildViewById(R.id.shareAlt, view);
                                    if (shareAlt != null) {
                                        // This ID is taken from the Firebase library's R class,
                                        // not the app's. On failure, the reported name is that
                                        // resource's name.
                                        id = com.google.firebase.R.id.title;
                                        TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, view);
                                        if (title != null) {
                                            id = R.id.view;
                                            View view_ = ViewFinder.findChildViewById(R.id.view, view);
                                            if (view_ != null) {
                                                // The root is cast to ConstraintLayout. A layout
                                                // with another root type fails here with a
                                                // ClassCastException even when every child was
                                                // found.
                                                return new AltitudeMeterBinding((ConstraintLayout) view,
                                                        altitudeText, altitudemeterCircle, backArrow,
                                                        binding_bannerLayout, binding_bottomSheet, constraintlayout15,
                                                        shareAlt, title, view_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check above fails. For example, if altitudeText and
        // altitudemeterCircle exist but backArrow does not, id still holds R.id.backArrow and the
        // message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
