/*
 * Wraps the views of the bottom_sheet_satellite_tracker_details layout: two satellite text fields,
 * a progress bar, a text view, a card, a container, a guideline and a top view. inflate creates
 * the tree and hands its root to bind. bind checks each required id in order and either builds the
 * binding or throws, naming the first id that is missing. The root must be a ConstraintLayout and
 * also serves as bottomSheetDrawer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class BottomSheetSatelliteTrackerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SatelliteLaunchedDate;

  @NonNull
  public final TextView SatelliteNameTxt;

  /**
   * Holds the root view itself rather than a child found by id, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomSheetDrawer;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final CardView fieldsCardView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ProgressBar progressBarPlayerCenter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewTop;

  /**
   * Private; reached only through bind, after all eight lookups returned non-null views.
   */
  private BottomSheetSatelliteTrackerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SatelliteLaunchedDate, @NonNull TextView SatelliteNameTxt,
      @NonNull ConstraintLayout bottomSheetDrawer, @NonNull ConstraintLayout editTextContainer,
      @NonNull CardView fieldsCardView, @NonNull Guideline guideline1,
      @NonNull ProgressBar progressBarPlayerCenter, @NonNull TextView textView,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.SatelliteLaunchedDate = SatelliteLaunchedDate;
    this.SatelliteNameTxt = SatelliteNameTxt;
    this.bottomSheetDrawer = bottomSheetDrawer;
    this.editTextContainer = editTextContainer;
    this.fieldsCardView = fieldsCardView;
    this.guideline1 = guideline1;
    this.progressBarPlayerCenter = progressBarPlayerCenter;
    this.textView = textView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSatelliteTrackerDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return; id is left at the failing
    // value for the message below.
    missingId: {
      id = R.id.SatelliteLaunchedDate;
      TextView SatelliteLaunchedDate = ViewFinder.findView(id, rootView);
      if (SatelliteLaunchedDate == null) {
        break missingId;
      }

      id = R.id.SatelliteNameTxt;
      TextView SatelliteNameTxt = ViewFinder.findView(id, rootView);
      if (SatelliteNameTxt == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. If either of those is missing, the
      // missing-id error is thrown; otherwise a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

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

      id = R.id.guideline1;
      Guideline guideline1 = ViewFinder.findView(id, rootView);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.progressBarPlayerCenter;
      ProgressBar progressBarPlayerCenter = ViewFinder.findView(id, rootView);
      if (progressBarPlayerCenter == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewFinder.findView(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findView(id, rootView);
      if (viewTop == null) {
        break missingId;
      }

      // The root fills both rootView and bottomSheetDrawer, so the two fields always refer to one
      // view.
      return new BottomSheetSatelliteTrackerDetailsBinding((ConstraintLayout) rootView,
          SatelliteLaunchedDate, SatelliteNameTxt, bottomSheetDrawer, editTextContainer,
          fieldsCardView, guideline1, progressBarPlayerCenter, textView, viewTop);
    }
    // Converts the int into its resource name; for example, a missing progress bar is reported
    // with a name ending in id/progressBarPlayerCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetSatelliteTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSatelliteTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: parent only supplies layout params, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.bottom_sheet_satellite_tracker_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a failed lookup leaves the root already inside parent.
    return bind(root);
  }
}
