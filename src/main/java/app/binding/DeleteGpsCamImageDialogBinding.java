/*
 * Binds the dailog_delete_gps_cam_image layout, whose root is a CardView holding a Lottie
 * animation view, a text view and two CardViews under the ids yes and no. inflate passes the
 * inflated root to bind. bind finds the four children in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class DeleteGpsCamImageDialogBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView animGPS;

    @NonNull
    public final TextView deleteText;

    /**
     * Typed as CardView, so the layout must use CardView or a subclass at this id for bind's cast
     * to succeed.
     */
    @NonNull
    public final CardView no;

    @NonNull
    public final CardView yes;
    /**
     * Kept as a CardView so that getRoot can return that type, which matches the cast applied in
     * bind.
     */
    @NonNull
    private final CardView rootView;

    private DeleteGpsCamImageDialogBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animGPS,
                                           @NonNull TextView deleteText, @NonNull CardView no,
                                           @NonNull CardView yes) {
        this.rootView = rootView;
        this.animGPS = animGPS;
        this.deleteText = deleteText;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteGpsCamImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteGpsCamImageDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToRoot is false so that the returned view is the CardView root. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dailog_delete_gps_cam_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteGpsCamImageDialogBinding bind(@NonNull View rootView) {

        int id;

        // If any of the four lookups returns null, control breaks out of this block with id set to
        // that lookup's id.
        missingId:
        {
            id = R.id.animGPS;
            final LottieAnimationView animGPS = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (animGPS == null) break missingId;


            id = R.id.deleteText;
            final TextView deleteText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (deleteText == null) break missingId;


            id = R.id.no;
            final CardView no = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (no == null) break missingId;


            id = R.id.yes;
            final CardView yes = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (yes == null) break missingId;


            // Reached only after all four views are found. A root that is not a CardView throws
            // ClassCastException here.
            return new DeleteGpsCamImageDialogBinding((CardView) rootView, animGPS, deleteText, no, yes);
        }

        // For a missing yes view the name ends in :id/yes, and it is appended to the message
        // below.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
