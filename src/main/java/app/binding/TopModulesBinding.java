/*
 * Wraps a screen layout with a back arrow, a RecyclerView and two text views for a title and
 * details. inflate builds the layout and passes its root to bind. bind resolves the four children
 * by id in order, returning a complete binding or throwing for the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

/**
 * Only bind can create instances, since the constructor is private, so every public field is
 * guaranteed non-null.
 */
public final class TopModulesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView rvTopModules;

  @NonNull
  public final TextView tvModuleDetails;

  @NonNull
  public final TextView tvModuleTitle;

  private TopModulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull RecyclerView rvTopModules, @NonNull TextView tvModuleDetails,
      @NonNull TextView tvModuleTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.rvTopModules = rvTopModules;
    this.tvModuleDetails = tvModuleDetails;
    this.tvModuleTitle = tvModuleTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; since the root is added to it by hand when
    // attachToParent is true, that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_topmodules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopModulesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Checks run backArrow, rvTopModules, tvModuleDetails, tvModuleTitle. A null at any step
      // skips the rest and goes straight to the error path.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.rvTopModules;
      RecyclerView rvTopModules = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTopModules == null) {
        break missingId;
      }

      id = R.id.tvModuleDetails;
      TextView tvModuleDetails = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvModuleDetails == null) {
        break missingId;
      }

      id = R.id.tvModuleTitle;
      TextView tvModuleTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout for this cast to hold.
      return new TopModulesBinding((ConstraintLayout) rootView, backArrow, rvTopModules,
          tvModuleDetails, tvModuleTitle);
    }
    // If only tvModuleTitle is missing, the three earlier lookups succeed and id still holds
    // tvModuleTitle's id when this line runs, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
