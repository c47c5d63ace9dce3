/*
 * Holds typed references to the views of the bottom_sheet_route_tracker layout, so callers can
 * reach the distance, duration and speed texts and the start, pause/resume, finish and tracks
 * cards without repeated lookups. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up each required id under that root and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. bind can also
 * be called directly on a tree inflated elsewhere, as long as the root is a ConstraintLayout.
 * Every field is final and set once, so a binding stays tied to the single tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class BottomSheetRouteTrackerBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDrawer;

  @NonNull
  public final TextView distanCoverText;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final CardView fieldsCardView;

  @NonNull
  public final CardView finishCardView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CardView myTracksCardView;

  @NonNull
  public final CardView pauseResumeCardView;

  @NonNull
  public final ConstraintLayout pauseResumeLayout;

  @NonNull
  public final TextView pauseResumeText;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final CardView startCardView;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomSheetRouteTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetDrawer, @NonNull TextView distanCoverText,
      @NonNull TextView distance, @NonNull TextView duration, @NonNull TextView durationText,
      @NonNull ConstraintLayout editTextContainer, @NonNull CardView fieldsCardView,
      @NonNull CardView finishCardView, @NonNull Guideline guideline1,
      @NonNull CardView myTracksCardView, @NonNull CardView pauseResumeCardView,
      @NonNull ConstraintLayout pauseResumeLayout, @NonNull TextView pauseResumeText,
      @NonNull TextView speed, @NonNull TextView speedText, @NonNull CardView startCardView,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomSheetDrawer = bottomSheetDrawer;
    this.distanCoverText = distanCoverText;
    this.distance = distance;
    this.duration = duration;
    this.durationText = durationText;
    this.editTextContainer = editTextContainer;
    this.fieldsCardView = fieldsCardView;
    this.finishCardView = finishCardView;
    this.guideline1 = guideline1;
    this.myTracksCardView = myTracksCardView;
    this.pauseResumeCardView = pauseResumeCardView;
    this.pauseResumeLayout = pauseResumeLayout;
    this.pauseResumeText = pauseResumeText;
    this.speed = speed;
    this.speedText = speedText;
    this.startCardView = startCardView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, which holds because the
    // constructor only accepts a ConstraintLayout root.
    return rootView;
  }

  @NonNull
  public static BottomSheetRouteTrackerBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the error code below, and id
    // still holds the id that failed.
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

      id = R.id.distanCoverText;
      TextView distanCoverText = ViewFinder.findView(id, rootView);
      if (distanCoverText == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewFinder.findView(id, rootView);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewFinder.findView(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewFinder.findView(id, rootView);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      ConstraintLayout editTextContainer = ViewFinder.findView(id, rootView);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.fieldsCardView;
      CardView fieldsCardView = ViewFinder.findView(id, rootView);
      if (fieldsCardView == null) {
        break missingId;
      }

      id = R.id.finishCardView;
      CardView finishCardView = ViewFinder.findView(id, rootView);
      if (finishCardView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewFinder.findView(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.myTracksCardView;
      CardView myTracksCardView = ViewFinder.findView(id, rootView);
      if (myTracksCardView == null) {
        break missingId;
      }

      id = R.id.pauseResumeCardView;
      CardView pauseResumeCardView = ViewFinder.findView(id, rootView);
      if (pauseResumeCardView == null) {
        break missingId;
      }

      id = R.id.pauseResumeLayout;
      ConstraintLayout pauseResumeLayout = ViewFinder.findView(id, rootView);
      if (pauseResumeLayout == null) {
        break missingId;
      }

      id = R.id.pauseResumeText;
      TextView pauseResumeText = ViewFinder.findView(id, rootView);
      if (pauseResumeText == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewFinder.findView(id, rootView);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewFinder.findView(id, rootView);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.startCardView;
      CardView startCardView = ViewFinder.findView(id, rootView);
      if (startCardView == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findView(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the root is passed twice,
      // once as rootView and once as bottomSheetDrawer.
      return new BottomSheetRouteTrackerBinding((ConstraintLayout) rootView, bottomSheetDrawer,
          distanCoverText, distance, duration, durationText, editTextContainer, fieldsCardView,
          finishCardView, guideline1, myTracksCardView, pauseResumeCardView, pauseResumeLayout,
          pauseResumeText, speed, speedText, startCardView, viewTop);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing speed view
    // yields a message ending in id/speed rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception means a layout that lacks a required view is caught at bind
    // time instead of at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetRouteTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRouteTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater derive the root's
    // layout params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_route_tracker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }
}
