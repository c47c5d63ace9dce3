/*
 * Binds the views of the activity_nasa_main layout to typed final fields, including one included
 * sub-layout wrapped in its own binding. The inflate overloads inflate the resource and pass the
 * root to bind. bind looks up each required child in a fixed order and returns a complete binding,
 * or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

/**
 * A view binding class for the layout file {@code activity_nasa_main.xml}.
 */
public final class ActivityNasaMainBinding {

    /**
     * Private and returned by getRoot; it is the bound view itself, cast to ConstraintLayout in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CardView cvAstronomyPicture;

    @NonNull
    public final CardView cvImageMarsRover;

    @NonNull
    public final CardView cvImageTourist;

    @NonNull
    public final CardView cvMarsRover;

    @NonNull
    public final ImageView lottieCycling;

    /**
     * A binding object rather than a view, built by passing the view found under R.id.smallAd to
     * that binding's bind.
     */
    @NonNull
    public final LiveGlobeMyBannarSmallBinding smallAd;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMarsRover;

    @NonNull
    public final TextView tvTouristTitle;

    /**
     * Called only from bind, after all lookups succeeded; the arguments are positional and several
     * share a type, so their order must match the parameter list.
     */
    private ActivityNasaMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull CardView cvAstronomyPicture,
            @NonNull CardView cvImageMarsRover, @NonNull CardView cvImageTourist,
            @NonNull CardView cvMarsRover, @NonNull ImageView lottieCycling,
            @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title,
            @NonNull TextView tvMarsRover, @NonNull TextView tvTouristTitle) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.cvAstronomyPicture = cvAstronomyPicture;
        this.cvImageMarsRover = cvImageMarsRover;
        this.cvImageTourist = cvImageTourist;
        this.cvMarsRover = cvMarsRover;
        this.lottieCycling = lottieCycling;
        this.smallAd = smallAd;
        this.title = title;
        this.tvMarsRover = tvMarsRover;
        this.tvTouristTitle = tvTouristTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNasaMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNasaMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, which bind
        // needs; when attaching, the root is added to the parent afterwards.
        View root = inflater.inflate(R.layout.activity_nasa_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNasaMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.backArrow;
            // The generic lookup result is assigned to the declared type, so a view of a different
            // class under this id raises a ClassCastException rather than being reported as
            // missing.
            ImageView backArrow = ViewFinder.findChildViewById(R.id.backArrow, rootView);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.cvAstronomyPicture;
            CardView cvAstronomyPicture = ViewFinder.findChildViewById(R.id.cvAstronomyPicture, rootView);
            if (cvAstronomyPicture == null) {
                break missingId;
            }

            id = R.id.cvImageMarsRover;
            CardView cvImageMarsRover = ViewFinder.findChildViewById(R.id.cvImageMarsRover, rootView);
            if (cvImageMarsRover == null) {
                break missingId;
            }

            id = R.id.cvImageTourist;
            CardView cvImageTourist = ViewFinder.findChildViewById(R.id.cvImageTourist, rootView);
            if (cvImageTourist == null) {
                break missingId;
            }

            id = R.id.cvMarsRover;
            CardView cvMarsRover = ViewFinder.findChildViewById(R.id.cvMarsRover, rootView);
            if (cvMarsRover == null) {
                break missingId;
            }

            // The field is typed ImageView, so the layout must declare an ImageView, or a subclass
            // of it, under this id.
            id = R.id.lottieCycling;
            ImageView lottieCycling = ViewFinder.findChildViewById(R.id.lottieCycling, rootView);
            if (lottieCycling == null) {
                break missingId;
            }

            id = R.id.smallAd;
            View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
            if (smallAd == null) {
                break missingId;
            }
            // Bound immediately, before the title lookup and the lookups after it run.
            LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

            id = com.google.firebase.R.id.title;
            // This id comes from the firebase library's R class instead of the app's R.
            TextView title = ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMarsRover;
            TextView tvMarsRover = ViewFinder.findChildViewById(R.id.tvMarsRover, rootView);
            if (tvMarsRover == null) {
                break missingId;
            }

            id = R.id.tvTouristTitle;
            TextView tvTouristTitle = ViewFinder.findChildViewById(R.id.tvTouristTitle, rootView);
            if (tvTouristTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; the root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityNasaMainBinding((ConstraintLayout) rootView, backArrow,
                    cvAstronomyPicture, cvImageMarsRover, cvImageTourist, cvMarsRover, lottieCycling,
                    binding_smallAd, title, tvMarsRover, tvTouristTitle);
        }
        // Example: if cvMarsRover is absent, the first four lookups passed, id holds
        // R.id.cvMarsRover, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
