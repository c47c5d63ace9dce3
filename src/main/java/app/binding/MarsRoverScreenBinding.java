/*
 * Gives typed access to the views of the layout inflated from activity_mars_rover_screen: a back
 * arrow, a RecyclerView, a progress card, an included small banner and a title. inflate builds the
 * tree, and bind resolves each child in a fixed order, wrapping the included banner in its own
 * binding. The first missing child stops binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class MarsRoverScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backArrow;
    public final RecyclerView mNasaRecView;
    public final CardView progressBarCard;
    /**
     * Binding of the included small banner, built in bind from that included view.
     */
    public final LiveGlobeMyBannarSmallBinding smallAd;
    public final TextView title2;

    private MarsRoverScreenBinding(ConstraintLayout rootView, ImageView backArrow,
                                   RecyclerView mNasaRecView, CardView progressBarCard,
                                   LiveGlobeMyBannarSmallBinding smallAd, TextView title2) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.mNasaRecView = mNasaRecView;
        this.progressBarCard = progressBarCard;
        this.smallAd = smallAd;
        this.title2 = title2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MarsRoverScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MarsRoverScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only provides layout params because attachToRoot is false. The view is added
        // to the parent below, and only when requested.
        View view = inflater.inflate(R.layout.activity_mars_rover_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MarsRoverScreenBinding bind(View view) {
        // Tracks the ID being looked up, so the error after the block names the view that failed.
        int id;
        missingId:
        {
            id = R.id.backArrow;
            ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, view);
            if (backArrow != null) {
                id = R.id.mNasaRecView;
                RecyclerView mNasaRecView = (RecyclerView) ViewFinder.findChildViewById(R.id.mNasaRecView, view);
                if (mNasaRecView != null) {
                    id = R.id.progressBarCard;
                    CardView progressBarCard = (CardView) ViewFinder.findChildViewById(R.id.progressBarCard, view);
                    if (progressBarCard != null) {
                        id = R.id.smallAd;
                        View smallAd = ViewFinder.findChildViewById(R.id.smallAd, view);
                        if (smallAd != null) {
                            // Binding the included view here means that its own missing children
                            // throw before title2 is checked.
                            LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);
                            id = R.id.title2;
                            TextView title2 = (TextView) ViewFinder.findChildViewById(R.id.title2, view);
                            if (title2 != null) {
                                // The root is cast to ConstraintLayout, so a different root type
                                // fails here with a ClassCastException.
                                return new MarsRoverScreenBinding((ConstraintLayout) view, backArrow,
                                        mNasaRecView, progressBarCard, binding_smallAd, title2);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // For example, with backArrow found but mNasaRecView absent, id is R.id.mNasaRecView and
        // the message is the fixed prefix plus that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
