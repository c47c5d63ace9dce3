/*
 * Binds the dialog_cam_countries layout, a CardView root holding a single RecyclerView. It sets no
 * adapter or layout manager, and exposes the RecyclerView exactly as bind found it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class DialogCamCountriesBinding implements ViewBinding {

    /**
     * The only child this binding checks for, so it is the only id that can appear in the error
     * message.
     */
    @NonNull
    public final RecyclerView countryRecyclerView;
    @NonNull
    private final CardView rootView;

    private DialogCamCountriesBinding(@NonNull CardView rootView,
                                      @NonNull RecyclerView countryRecyclerView) {
        this.rootView = rootView;
        this.countryRecyclerView = countryRecyclerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCamCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCamCountriesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so that the CardView root is returned. addView attaches it
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_cam_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCamCountriesBinding bind(@NonNull View rootView) {

        int id;

        // With a single lookup the labeled block still applies: a null countryRecyclerView jumps
        // straight to the error path.
        missingId:
        {
            id = R.id.countryRecyclerView;
            final RecyclerView countryRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (countryRecyclerView == null) break missingId;


            // The cast requires the layout's root to be a CardView, otherwise ClassCastException
            // is thrown even though the RecyclerView was found.
            return new DialogCamCountriesBinding((CardView) rootView, countryRecyclerView);
        }

        // Yields a name ending in :id/countryRecyclerView, which becomes part of the
        // NullPointerException message.
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
