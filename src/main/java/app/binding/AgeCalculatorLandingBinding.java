/*
 * Turns the age calculator landing layout into an object with typed, final references to its
 * views, so callers avoid repeated lookups. Either inflate method builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child, wraps the two
 * included layouts in their own binding classes and hands everything to the private constructor.
 * If any lookup returns null, bind stops there and throws a NullPointerException naming that id,
 * so every view the constructor receives directly has passed a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class AgeCalculatorLandingBinding {
    /**
     * The inflated root, kept private and returned by getRoot; bind casts it to ConstraintLayout,
     * so the layout's top element must be that type.
     */
    private final ConstraintLayout rootView;

    public final CardView aCardView;

    public final ImageView backArrow;

    /**
     * Holds a binding for the included banner, built by passing the view found under bannerLayout
     * to LiveQuizAdBannerBinding.bind, not the raw view.
     */
    public final LiveQuizAdBannerBinding bannerLayout;

    public final ConstraintLayout constraintlayout15;

    public final DatePicker datePicker;

    public final TextView deccricption;

    public final LiveGlobeMyBannarSmallBinding smallAd;

    public final TextView title;

    public final TextView title2;

    public final View view;

    private AgeCalculatorLandingBinding(ConstraintLayout rootView, CardView aCardView,
            ImageView backArrow, LiveQuizAdBannerBinding bannerLayout,
            ConstraintLayout constraintlayout15, DatePicker datePicker, TextView deccricption,
            LiveGlobeMyBannarSmallBinding smallAd, TextView title, TextView title2, View view) {
        this.rootView = rootView;
        this.aCardView = aCardView;
        this.backArrow = backArrow;
        this.bannerLayout = bannerLayout;
        this.constraintlayout15 = constraintlayout15;
        this.datePicker = datePicker;
        this.deccricption = deccricption;
        this.smallAd = smallAd;
        this.title = title;
        this.title2 = title2;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * container.
     */
    public static AgeCalculatorLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgeCalculatorLandingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root, which
        // bind needs, while a given parent can still supply layout params. A true attachToParent
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_age_calculator_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AgeCalculatorLandingBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path; lookups run
        // in field order, so when several views are missing only the first is reported.
        missingId: {
            id = R.id.aCardView;
            // The cast throws ClassCastException, not the missing-view error, if a view of another
            // class has this id.
            CardView aCardView = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (aCardView == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            View bannerLayout = ViewFinder.findChildViewById(id, rootView);
            if (bannerLayout == null) {
                break missingId;
            }
            LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout
                    );

            id = R.id.constraintlayout15;
            ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constraintlayout15 == null) {
                break missingId;
            }

            id = R.id.datePicker;
            DatePicker datePicker = (DatePicker) ViewFinder.findChildViewById(id, rootView);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.deccricption;
            TextView deccricption = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (deccricption == null) {
                break missingId;
            }

            id = R.id.smallAd;
            View smallAd = ViewFinder.findChildViewById(id, rootView);
            if (smallAd == null) {
                break missingId;
            }
            LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd
                    );

            // This id comes from com.google.firebase.R rather than the app's R, so the title view
            // is matched under that value and a miss reports that resource's name.
            id = com.google.firebase.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewFinder.findChildViewById(id, rootView);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; a root that is not a ConstraintLayout
            // still fails here with ClassCastException.
            return new AgeCalculatorLandingBinding((ConstraintLayout) rootView, aCardView,
                    backArrow, binding_bannerLayout, constraintlayout15, datePicker, deccricption,
                    binding_smallAd, title, title2, view);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
