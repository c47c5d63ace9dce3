/*
 * Binds the area calculator bottom sheet layout, whose root view is itself the sheet's drawer
 * container. inflate creates the tree and hands it to bind, which checks each required child in
 * order. bind throws a NullPointerException naming the first child that is absent. The root is
 * stored twice, as rootView and as bottomSheetDrawer, so both fields refer to the same object.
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

import util.ViewFinder;

/**
 * inflate views at runtime.
 */
public final class BottomSheetAreaCalculatorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView addressText;
    /**
     * Same object as rootView: it is the root cast to ConstraintLayout, not a child found by ID.
     */
    public final ConstraintLayout bottomSheetDrawer;
    public final CardView cardAddress;
    public final CardView cardShare;
    public final ImageView closeIcon;
    public final ImageView copyIcon;
    public final View viewTop;

    private BottomSheetAreaCalculatorBinding(ConstraintLayout rootView, TextView addressText,
                                             ConstraintLayout bottomSheetDrawer, CardView cardAddress, CardView cardShare,
                                             ImageView closeIcon, ImageView copyIcon, View viewTop) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.cardAddress = cardAddress;
        this.cardShare = cardShare;
        this.closeIcon = closeIcon;
        this.copyIcon = copyIcon;
        this.viewTop = viewTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetAreaCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAreaCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. Attaching
        // happens on the next lines, and only when attachToParent is true.
        View view = inflater.inflate(R.layout.bottom_sheet_area_calculator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetAreaCalculatorBinding bind(View view) {
        // Updated before every lookup, so after a failed check it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.addressText;
            TextView addressText = (TextView) ViewFinder.findChildViewById(R.id.addressText, view);
            if (addressText != null) {
                // Taken from the root rather than looked up, so it can never be missing. The cast
                // throws ClassCastException if the layout root is not a ConstraintLayout, and it
                // runs only after addressText is found.
                final ConstraintLayout bottomSheetDrawer_tmp = (ConstraintLayout) view;
                id = R.id.cardAddress;
                CardView cardAddress = (CardView) ViewFinder.findChildViewById(R.id.cardAddress, view);
                if (cardAddress != null) {
                    id = R.id.cardShare;
                    CardView cardShare = (CardView) ViewFinder.findChildViewById(R.id.cardShare, view);
                    if (cardShare != null) {
                        id = R.id.closeIcon;
                        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(R.id.closeIcon, view);
                        if (closeIcon != null) {
                            id = R.id.copyIcon;
                            ImageView copyIcon = (ImageView) ViewFinder.findChildViewById(R.id.copyIcon, view);
                            if (copyIcon != null) {
                                id = R.id.viewTop;
                                View viewTop = ViewFinder.findChildViewById(R.id.viewTop, view);
                                if (viewTop != null) {
                                    return new BottomSheetAreaCalculatorBinding(
                                            bottomSheetDrawer_tmp,
                                            addressText,
                                            bottomSheetDrawer_tmp,
                                            cardAddress,
                                            cardShare,
                                            closeIcon,
                                            copyIcon,
                                            viewTop
                                    );
                                }
                                // Only this last failed check uses break. Every other failed check
                                // leaves the block by reaching its end, and both paths land on the
                                // throw below.
                                break missingId;
                            }
                        }
                    }
                }
            }
        }
        // For example, if addressText, cardAddress and cardShare exist but closeIcon is absent, id
        // holds R.id.closeIcon and the thrown message ends with that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
