/*
 * Binds the compass screen layout, which holds text fields, an image, two nested
 * ConstraintLayouts, a Guideline and a nested layout bound through LiveGlobeMyBannarSmallBinding.
 * inflate builds the tree and calls bind. bind checks the eleven children in alphabetical order
 * and stops at the first missing one. The smallAd child is not stored as a View: it is wrapped in
 * its own binding object, which this binding then keeps as a field. The root must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class ActivityCompassScreenBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView compassDail;

  @NonNull
  public final TextView compassDirection;

  /**
   * A ConstraintLayout child distinct from the root. It is found by id, not by casting rootView.
   */
  @NonNull
  public final ConstraintLayout compassLayout;

  @NonNull
  public final TextView compassValue;

  @NonNull
  public final TextView latLngs;

  /**
   * Guidelines are views too, so a missing one stops binding like any other child.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Holds a binding object, not a view. Views inside the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Private; the field order here matches the argument order that bind passes.
   */
  private ActivityCompassScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView backArrow, @NonNull ImageView compassDail,
      @NonNull TextView compassDirection, @NonNull ConstraintLayout compassLayout,
      @NonNull TextView compassValue, @NonNull TextView latLngs, @NonNull Guideline line,
      @NonNull ConstraintLayout searchLayout, @NonNull LiveGlobeMyBannarSmallBinding smallAd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.backArrow = backArrow;
    this.compassDail = compassDail;
    this.compassDirection = compassDirection;
    this.compassLayout = compassLayout;
    this.compassValue = compassValue;
    this.latLngs = latLngs;
    this.line = line;
    this.searchLayout = searchLayout;
    this.smallAd = smallAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_compass_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is set before every lookup, including smallAd, so any failure in this block reports the
    // correct name.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewFinder.findChildViewById(R.id.address, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.compassDail;
      ImageView compassDail = (ImageView) ViewFinder.findChildViewById(R.id.compassDail, rootView);
      if (compassDail == null) {
        break missingId;
      }

      id = R.id.compassDirection;
      TextView compassDirection = (TextView) ViewFinder.findChildViewById(R.id.compassDirection, rootView);
      if (compassDirection == null) {
        break missingId;
      }

      id = R.id.compassLayout;
      ConstraintLayout compassLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.compassLayout, rootView);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.compassValue;
      TextView compassValue = (TextView) ViewFinder.findChildViewById(R.id.compassValue, rootView);
      if (compassValue == null) {
        break missingId;
      }

      id = R.id.latLngs;
      TextView latLngs = (TextView) ViewFinder.findChildViewById(R.id.latLngs, rootView);
      if (latLngs == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = (Guideline) ViewFinder.findChildViewById(R.id.line, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.searchLayout, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Looked up as a plain View with no cast, because it is only the root handed to the nested
      // binding below.
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so any exception it throws surfaces before
      // title is checked.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // The title id comes from com.google.firebase.R. Both the lookup and the reported name use
      // that same constant.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout. The nested
      // binding, not the raw smallAd view, is stored.
      return new ActivityCompassScreenBinding((ConstraintLayout) rootView, address, backArrow,
          compassDail, compassDirection, compassLayout, compassValue, latLngs, line, searchLayout,
          binding_smallAd, title);
    }
    // Example: if address, backArrow and compassDail resolve but compassDirection does not, the
    // message names id/compassDirection and no later child is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
