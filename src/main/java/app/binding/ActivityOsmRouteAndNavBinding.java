/*
 * Exposes the twenty child views of the activity_osm_route_and_nav layout as public final fields
 * next to its ConstraintLayout root. These include an osmdroid MapView, two ConstraintLayout
 * guidelines, and Material buttons and text views. Control runs from either inflate overload into
 * bind. bind resolves each id in the order the fields are declared, casts each result to its
 * field's type, and passes all of them, with the cast root, to the private constructor. A null
 * lookup stops the chain, and the id held at that moment is turned into its resource name for the
 * NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import util.ViewFinder;

import org.osmdroid.views.MapView;

/**
 * Configures nothing: it sets no listeners, map state or text, and only stores the views that bind
 * found.
 */
public final class ActivityOsmRouteAndNavBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView24;
    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final ConstraintLayout currentDestLocPreviewLayout;

    /**
     * Typed as MaterialTextView, so bind's cast requires the layout to use MaterialTextView or a
     * subclass at this id. A plain TextView there throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView currentLocationTv;

    @NonNull
    public final MaterialTextView destinationLocationTv;

    @NonNull
    public final TextView durationTv;

    /**
     * A Guideline is a ConstraintLayout helper that is not drawn. Holding it lets code move the
     * constraints anchored to it, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline guideline18;

    @NonNull
    public final Guideline guideline19;

    /**
     * osmdroid's MapView, found by id and cast directly. The binding forwards no lifecycle calls
     * to it, so those stay with whatever owns this binding.
     */
    @NonNull
    public final MapView liveEarthQuizMapview;

    @NonNull
    public final ConstraintLayout navigationDashboardLayout;

    @NonNull
    public final ConstraintLayout navigationStatusLayout;

    @NonNull
    public final ConstraintLayout navigationTopBarLayout;

    /**
     * Declared as MaterialButton, so the view at this id must be a MaterialButton or a subclass
     * for the cast in bind to succeed.
     */
    @NonNull
    public final MaterialButton recenterButton;

    @NonNull
    public final TextView remainingDistanceTv;

    @NonNull
    public final TextView remainingTimeTv;

    @NonNull
    public final MaterialButton startJourneyBtn;

    @NonNull
    public final AppCompatImageView stop;

    @NonNull
    public final TextView totalDistanceTv;

    @NonNull
    public final AppCompatImageView turnImg1;

    @NonNull
    public final TextView turnTxt1;
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter order must match the argument order in bind. Many parameters share a type (six
     * TextView, three ConstraintLayout, four AppCompatImageView), so swapping two of them would
     * still compile but would wire the wrong view to a field.
     */
    private ActivityOsmRouteAndNavBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView appCompatImageView24,
                                          @NonNull AppCompatImageView backBtn,
                                          @NonNull ConstraintLayout currentDestLocPreviewLayout,
                                          @NonNull MaterialTextView currentLocationTv,
                                          @NonNull MaterialTextView destinationLocationTv,
                                          @NonNull TextView durationTv, @NonNull Guideline guideline18,
                                          @NonNull Guideline guideline19, @NonNull MapView liveEarthQuizMapview,
                                          @NonNull ConstraintLayout navigationDashboardLayout,
                                          @NonNull ConstraintLayout navigationStatusLayout,
                                          @NonNull ConstraintLayout navigationTopBarLayout,
                                          @NonNull MaterialButton recenterButton,
                                          @NonNull TextView remainingDistanceTv,
                                          @NonNull TextView remainingTimeTv,
                                          @NonNull MaterialButton startJourneyBtn, @NonNull AppCompatImageView stop,
                                          @NonNull TextView totalDistanceTv,
                                          @NonNull AppCompatImageView turnImg1,
                                          @NonNull TextView turnTxt1) {
        this.rootView = rootView;
        this.appCompatImageView24 = appCompatImageView24;
        this.backBtn = backBtn;


        this.currentDestLocPreviewLayout = currentDestLocPreviewLayout;
        this.currentLocationTv = currentLocationTv;
        this.destinationLocationTv = destinationLocationTv;


        this.durationTv = durationTv;
        this.guideline18 = guideline18;
        this.guideline19 = guideline19;
        this.liveEarthQuizMapview = liveEarthQuizMapview;

        this.navigationDashboardLayout = navigationDashboardLayout;

        this.navigationStatusLayout = navigationStatusLayout;
        this.navigationTopBarLayout = navigationTopBarLayout;
        this.recenterButton = recenterButton;
        this.remainingDistanceTv = remainingDistanceTv;
        this.remainingTimeTv = remainingTimeTv;


        this.startJourneyBtn = startJourneyBtn;
        this.stop = stop;
        this.totalDistanceTv = totalDistanceTv;
        this.turnImg1 = turnImg1;
        this.turnTxt1 = turnTxt1;

    }

    /**
     * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOsmRouteAndNavBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOsmRouteAndNavBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // The inflater is never asked to attach. That keeps its return value the layout root,
        // which bind needs, rather than the parent, and attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_osm_route_and_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOsmRouteAndNavBinding bind(@NonNull View rootView) {

        // Updated before every lookup, so after a break it identifies the view that was not found.
        int id;

        // Twenty lookups sit inside this labeled block. Each null check breaks out of it, which
        // skips the constructor call and jumps to the error code after the block.
        missingId:
        {
            // The first lookup. If it fails, none of the other nineteen ids are checked.
            id = R.id.appCompatImageView24;
            final AppCompatImageView appCompatImageView24 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (appCompatImageView24 == null) break missingId;


            id = R.id.backBtn;
            final AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (backBtn == null) break missingId;


            id = R.id.currentDestLocPreviewLayout;
            final ConstraintLayout currentDestLocPreviewLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (currentDestLocPreviewLayout == null) break missingId;


            id = R.id.currentLocationTv;
            final MaterialTextView currentLocationTv = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (currentLocationTv == null) break missingId;


            id = R.id.destinationLocationTv;
            final MaterialTextView destinationLocationTv = (MaterialTextView) ViewFinder.findChildViewById(id, rootView);
            if (destinationLocationTv == null) break missingId;


            id = R.id.durationTv;
            final TextView durationTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (durationTv == null) break missingId;


            // The guidelines are looked up like any other child, so a layout without either one
            // fails here even though nothing draws them.
            id = R.id.guideline18;
            final Guideline guideline18 = (Guideline) ViewFinder.findChildViewById(id, rootView);
            if (guideline18 == null) break missingId;


            id = R.id.guideline19;
            final Guideline guideline19 = (Guideline) ViewFinder.findChildViewById(id, rootView);
            if (guideline19 == null) break missingId;


            // The result is cast straight to osmdroid's MapView, so the layout must declare that
            // class, or a subclass, at this id.
            id = R.id.liveEarthQuizMapview;
            final MapView liveEarthQuizMapview = (MapView) ViewFinder.findChildViewById(id, rootView);
            if (liveEarthQuizMapview == null) break missingId;


            id = R.id.navigationDashboardLayout;
            final ConstraintLayout navigationDashboardLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (navigationDashboardLayout == null) break missingId;


            id = R.id.navigationStatusLayout;
            final ConstraintLayout navigationStatusLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (navigationStatusLayout == null) break missingId;


            id = R.id.navigationTopBarLayout;
            final ConstraintLayout navigationTopBarLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (navigationTopBarLayout == null) break missingId;


            // recenterButton and startJourneyBtn both go through the same MaterialButton cast, so
            // replacing either with a plain Button in the layout throws ClassCastException here.
            id = R.id.recenterButton;
            final MaterialButton recenterButton = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
            if (recenterButton == null) break missingId;


            id = R.id.remainingDistanceTv;
            final TextView remainingDistanceTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (remainingDistanceTv == null) break missingId;


            id = R.id.remainingTimeTv;
            final TextView remainingTimeTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (remainingTimeTv == null) break missingId;


            id = R.id.startJourneyBtn;
            final MaterialButton startJourneyBtn = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
            if (startJourneyBtn == null) break missingId;


            id = R.id.stop;
            final AppCompatImageView stop = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (stop == null) break missingId;


            id = R.id.totalDistanceTv;
            final TextView totalDistanceTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (totalDistanceTv == null) break missingId;


            id = R.id.turnImg1;
            final AppCompatImageView turnImg1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (turnImg1 == null) break missingId;


            // The last lookup. If only turnTxt1 is missing, all nineteen earlier lookups succeed
            // before the break, and the message names turnTxt1.
            id = R.id.turnTxt1;
            final TextView turnTxt1 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (turnTxt1 == null) break missingId;


            // Reached only with every local non-null. The arguments follow the constructor's
            // parameter order, and the root cast requires a ConstraintLayout.
            return new ActivityOsmRouteAndNavBinding(
                    (ConstraintLayout) rootView,
                    appCompatImageView24,
                    backBtn,
                    currentDestLocPreviewLayout,
                    currentLocationTv,
                    destinationLocationTv,
                    durationTv,
                    guideline18,
                    guideline19,
                    liveEarthQuizMapview,
                    navigationDashboardLayout,
                    navigationStatusLayout,
                    navigationTopBarLayout,
                    recenterButton,
                    remainingDistanceTv,
                    remainingTimeTv,
                    startJourneyBtn,
                    stop,
                    totalDistanceTv,
                    turnImg1,
                    turnTxt1);
        }

        // Converts the failing id to its package:type/entry name, for example ending in
        // :id/turnTxt1.
        final String missingId = rootView.getResources().getResourceName(id);

        // Thrown as a NullPointerException, so the layout mismatch surfaces at bind time rather
        // than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
