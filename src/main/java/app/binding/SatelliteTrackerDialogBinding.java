/*
 * Binds the satellite tracker dialog layout, whose root is a CardView holding a single required
 * RecyclerView; inflate creates the tree, and bind resolves that list or throws naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class SatelliteTrackerDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView satelliteRecyclerView;

  private SatelliteTrackerDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView satelliteRecyclerView) {
    this.rootView = rootView;
    this.satelliteRecyclerView = satelliteRecyclerView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteTrackerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteTrackerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the binding root is the card itself; it is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_satellite_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteTrackerDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean the recycler view is missing, so the error
    // always names R.id.satelliteRecyclerView.
    missingId: {
      id = R.id.satelliteRecyclerView;
      RecyclerView satelliteRecyclerView =
          (RecyclerView) ViewFinder.findChildViewById(R.id.satelliteRecyclerView, rootView);
      if (satelliteRecyclerView == null) {
        break missingId;
      }

      // Casts the root to CardView, so bind must be given the dialog layout's top-level card.
      return new SatelliteTrackerDialogBinding((CardView) rootView, satelliteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
