/*
 * Binds the activity_destination_dress layout to eight typed, non-null view references plus its
 * ConstraintLayout root. inflate inflates the layout, adds it to a parent only when asked, and
 * passes the root to bind. bind checks the child ids one at a time. It either constructs the
 * binding with every view found or throws an exception that reports the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

/**
 * Holds references only: all fields are final, no setters exist, and the single private
 * constructor is called from bind alone.
 */
public final class ActivityDestinationDressBinding implements ViewBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageView circleImg1;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout detailFoodLayout1;

    @NonNull
    public final ImageView dressImageView;

    @NonNull
    public final TextView dressName;

    @NonNull
    public final TextView famousDressHeaderTv;

    @NonNull
    public final TextView title;
    /**
     * The same view that bind received, kept so that getRoot can return it with its
     * ConstraintLayout type rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDestinationDressBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView backArrow,
                                            @NonNull ImageView circleImg1,
                                            @NonNull ConstraintLayout clToolbar,
                                            @NonNull ConstraintLayout detailFoodLayout1,
                                            @NonNull ImageView dressImageView,
                                            @NonNull TextView dressName,
                                            @NonNull TextView famousDressHeaderTv,
                                            @NonNull TextView title) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.circleImg1 = circleImg1;
        this.clToolbar = clToolbar;
        this.detailFoodLayout1 = detailFoodLayout1;
        this.dressImageView = dressImageView;
        this.dressName = dressName;
        this.famousDressHeaderTv = famousDressHeaderTv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the returned root is not part of any hierarchy
     * until the caller places it.
     */
    @NonNull
    public static ActivityDestinationDressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDestinationDressBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {

        // Passing parent while keeping attachToRoot false lets a non-null parent supply layout
        // params without the inflater adding the view. The addView call below then attaches it
        // only on request, and with attachToParent true a null parent throws there.
        View root = inflater.inflate(R.layout.activity_destination_dress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDestinationDressBinding bind(@NonNull View rootView) {

        // Assigned before each lookup, so its value at a break is the id of the view that was
        // missing.
        int id;

        // The lookups run in this order, so when several views are absent the error names only the
        // earliest one. For example, if both circleImg1 and dressName are missing, circleImg1 is
        // reported.
        missingId:
        {
            id = R.id.backArrow;
            // Each result is cast to the field's type. A view of an unrelated class under this id
            // throws ClassCastException rather than being reported as missing.
            final ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (backArrow == null) break missingId;


            id = R.id.circleImg1;
            final ImageView circleImg1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (circleImg1 == null) break missingId;


            id = R.id.clToolbar;
            final ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clToolbar == null) break missingId;


            id = R.id.detailFoodLayout1;
            final ConstraintLayout detailFoodLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (detailFoodLayout1 == null) break missingId;


            id = R.id.dressImageView;
            final ImageView dressImageView = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (dressImageView == null) break missingId;


            id = R.id.dressName;
            final TextView dressName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (dressName == null) break missingId;


            id = R.id.famousDressHeaderTv;
            final TextView famousDressHeaderTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (famousDressHeaderTv == null) break missingId;


            // The title id is read from com.google.firebase.R, unlike the app R ids used above.
            id = com.google.firebase.R.id.title;
            final TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) break missingId;


            // Only reachable after all eight checks pass, so every argument is non-null. rootView
            // must be a ConstraintLayout for this cast.
            return new ActivityDestinationDressBinding(
                    (ConstraintLayout) rootView,
                    backArrow,
                    circleImg1,
                    clToolbar,
                    detailFoodLayout1,
                    dressImageView,
                    dressName,
                    famousDressHeaderTv,
                    title);
        }

        final String missingId = rootView.getResources().getResourceName(id);

        // The failure is reported as a NullPointerException whose message reads like "Missing
        // required view with ID: <package>:id/dressName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
