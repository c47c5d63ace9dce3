/*
 * Gives typed access to the views of the altitude meter bottom sheet layout. The inflate methods
 * build the view tree and pass its root to bind, which checks each required child in turn, uses
 * the root itself as the drawer container and builds the binding only when every lookup succeeded.
 * A missing child ends the lookups and raises a NullPointerException with that view's resource
 * name, so callers get either a complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class BottomSheetAltitudeMeterBinding {
    /**
     * Same object as bottomSheetDrawer; kept private and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final TextView addressText;

    public final View altLine;

    public final TextView altUnitText;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same ConstraintLayout.
     */
    public final ConstraintLayout bottomSheetDrawer;

    public final CardView cardAddress;

    public final CardView cardShare;

    public final View centerLine;

    public final View centerLine2;

    public final TextView feet;

    public final ImageView imageFeet;

    public final ImageView imageMeter;

    public final TextView latText;

    public final TextView lngText;

    public final ImageView locationIcon;

    public final TextView meter;

    public final View viewTop;

    private BottomSheetAltitudeMeterBinding(ConstraintLayout rootView, TextView addressText,
            View altLine, TextView altUnitText, ConstraintLayout bottomSheetDrawer,
            CardView cardAddress, CardView cardShare, View centerLine, View centerLine2,
            TextView feet, ImageView imageFeet, ImageView imageMeter, TextView latText,
            TextView lngText, ImageView locationIcon, TextView meter, View viewTop) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.altLine = altLine;
        this.altUnitText = altUnitText;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.cardAddress = cardAddress;
        this.cardShare = cardShare;
        this.centerLine = centerLine;
        this.centerLine2 = centerLine2;
        this.feet = feet;
        this.imageFeet = imageFeet;
        this.imageMeter = imageMeter;
        this.latText = latText;
        this.lngText = lngText;
        this.locationIcon = locationIcon;
        this.meter = meter;
        this.viewTop = viewTop;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; the caller must add getRoot to a container itself.
     */
    public static BottomSheetAltitudeMeterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAltitudeMeterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true it is added
        // afterwards, which needs a non-null parent, and bind always receives the sheet's own
        // root.
        View root = inflater.inflate(R.layout.bottom_sheet_altitude_meter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetAltitudeMeterBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this block skips the constructor entirely; because lookups run in field
        // order, the first missing view in that order is the one reported.
        missingId: {
            id = R.id.addressText;
            // The cast to the field's type throws ClassCastException, not the missing-view error,
            // when a view with this id exists but has another class.
            TextView addressText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (addressText == null) {
                break missingId;
            }

            // Plain View fields such as altLine are taken without a cast, so a view of any class
            // with this id is accepted.
            id = R.id.altLine;
            View altLine = ViewFinder.findChildViewById(id, rootView);
            if (altLine == null) {
                break missingId;
            }

            id = R.id.altUnitText;
            TextView altUnitText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (altUnitText == null) {
                break missingId;
            }

            // The root has no lookup and no null check; this cast fails with ClassCastException if
            // the layout's top element is not a ConstraintLayout, before any later child is
            // checked.
            ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

            id = R.id.cardAddress;
            CardView cardAddress = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardAddress == null) {
                break missingId;
            }

            id = R.id.cardShare;
            CardView cardShare = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardShare == null) {
                break missingId;
            }

            id = R.id.centerLine;
            View centerLine = ViewFinder.findChildViewById(id, rootView);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.centerLine2;
            View centerLine2 = ViewFinder.findChildViewById(id, rootView);
            if (centerLine2 == null) {
                break missingId;
            }

            id = R.id.feet;
            TextView feet = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (feet == null) {
                break missingId;
            }

            id = R.id.imageFeet;
            ImageView imageFeet = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageFeet == null) {
                break missingId;
            }

            id = R.id.imageMeter;
            ImageView imageMeter = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageMeter == null) {
                break missingId;
            }

            id = R.id.latText;
            TextView latText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (latText == null) {
                break missingId;
            }

            id = R.id.lngText;
            TextView lngText = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (lngText == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.meter;
            TextView meter = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (meter == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewFinder.findChildViewById(id, rootView);
            if (viewTop == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root field, giving the same reference
            // already stored in bottomSheetDrawer.
            return new BottomSheetAltitudeMeterBinding((ConstraintLayout) rootView, addressText,
                    altLine, altUnitText, bottomSheetDrawer, cardAddress, cardShare, centerLine,
                    centerLine2, feet, imageFeet, imageMeter, latText, lngText, locationIcon, meter,
                    viewTop);
        }
        // Only reached through a break, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
