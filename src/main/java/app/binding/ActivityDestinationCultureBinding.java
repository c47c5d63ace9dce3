/*
 * Gives typed access to the views of the activity_destination_culture layout, so callers can reach
 * them without their own id lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup returns a view. The first lookup that returns null ends the sequence and becomes a
 * NullPointerException naming that id, so no instance holds a null field.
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
import com.google.android.material.imageview.ShapeableImageView;

import util.ViewFinder;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so an
 * instance never changes which views it refers to.
 */
public final class ActivityDestinationCultureBinding implements ViewBinding {

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ShapeableImageView festivalImageView;

    @NonNull
    public final TextView festivalTextView;

    @NonNull
    public final TextView festivalTitleTv;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Does no checking of its own, because bind has already confirmed that each argument is
     * non-null and has cast the root before calling here.
     */
    private ActivityDestinationCultureBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView backArrow,
                                              @NonNull ConstraintLayout clToolbar,
                                              @NonNull ShapeableImageView festivalImageView,
                                              @NonNull TextView festivalTextView,
                                              @NonNull TextView festivalTitleTv,
                                              @NonNull TextView textView10, @NonNull TextView title) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.clToolbar = clToolbar;
        this.festivalImageView = festivalImageView;
        this.festivalTextView = festivalTextView;
        this.festivalTitleTv = festivalTitleTv;
        this.textView10 = textView10;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root is inflated with no parent to resolve its layout_ attributes
     * against, and it is not attached anywhere.
     */
    @NonNull
    public static ActivityDestinationCultureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDestinationCultureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {

        // attachToRoot stays false so that the inflater returns the layout's own root rather than
        // the parent. addView below does the attaching, and when attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_destination_culture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDestinationCultureBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;

        // A failed lookup breaks out of this labeled block, which skips the constructor call and
        // falls through to the error path below.
        missingId:
        {
            id = R.id.backArrow;
            final ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (backArrow == null) break missingId;


            id = R.id.clToolbar;
            final ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clToolbar == null) break missingId;


            id = R.id.festivalImageView;
            final ShapeableImageView festivalImageView = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
            if (festivalImageView == null) break missingId;


            id = R.id.festivalTextView;
            final TextView festivalTextView = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (festivalTextView == null) break missingId;


            id = R.id.festivalTitleTv;
            final TextView festivalTitleTv = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (festivalTitleTv == null) break missingId;


            id = R.id.textView10;
            final TextView textView10 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textView10 == null) break missingId;


            // This id constant comes from com.google.firebase.R, while the other lookups use the
            // app's R class.
            id = com.google.firebase.R.id.title;
            final TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) break missingId;


            // Reached only when all seven lookups returned a view. The cast requires rootView to
            // be a ConstraintLayout, or a ClassCastException is thrown here.
            return new ActivityDestinationCultureBinding(
                    (ConstraintLayout) rootView,
                    backArrow,
                    clToolbar,
                    festivalImageView,
                    festivalTextView,
                    festivalTitleTv,
                    textView10,
                    title);
        }

        // getResourceName returns the package:type/entry form, so a missing backArrow gives a
        // message ending in :id/backArrow.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
