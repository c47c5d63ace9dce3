/*
 * Binds the activity_near_by_restaurant screen: a toolbar with a back arrow and title, a loading
 * progress bar, an osmdroid MapView and the restaurants list. inflate creates the tree and passes
 * its root to bind. bind checks the six ids in order and either builds the binding or throws,
 * naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.textview.MaterialTextView;

import org.osmdroid.views.MapView;

import util.ViewFinder;

public final class NearByRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * An osmdroid MapView; the binding only stores the reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView restaurantsRecyclerView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; bind calls it only once all six views are non-null.
   */
  private NearByRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout clToolbar,
      @NonNull ProgressBar loadingProgressBar, @NonNull MapView mapView,
      @NonNull RecyclerView restaurantsRecyclerView, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clToolbar = clToolbar;
    this.loadingProgressBar = loadingProgressBar;
    this.mapView = mapView;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByRestaurantBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported by name.
    int id;
    // A null lookup breaks out of this labeled block past the return, leaving id set to the value
    // that failed.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findView(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewFinder.findView(id, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewFinder.findView(id, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewFinder.findView(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.restaurantsRecyclerView;
      RecyclerView restaurantsRecyclerView = ViewFinder.findView(id, rootView);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      // The id constant comes from com.google.firebase.R, not the app's R, and the view found
      // under it is assigned as a MaterialTextView.
      id = com.google.firebase.R.id.title;
      MaterialTextView title = ViewFinder.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails only after
      // every lookup has passed.
      return new NearByRestaurantBinding((ConstraintLayout) rootView, backArrow, clToolbar,
          loadingProgressBar, mapView, restaurantsRecyclerView, title);
    }
    // Resolves the failing id to its name; for example, a missing map gives a message ending in
    // id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NearByRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only shapes layout params, and attaching happens
    // just below.
    View root = inflater.inflate(R.layout.activity_near_by_restaurant, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call cannot run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
