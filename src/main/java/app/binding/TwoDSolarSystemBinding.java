/*
 * Binds the two required views of the activity_two_dsolar_system layout, a back button and a
 * Custom2DSolarSystemView, under a ConstraintLayout root. inflate produces the view detached,
 * attaches it to the parent if asked, and passes it to bind. bind builds the object only when both
 * children are found, and otherwise throws a NullPointerException that names the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.custom180imageview.Custom2DSolarSystemView;

import util.ViewFinder;

public final class TwoDSolarSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as the custom Custom2DSolarSystemView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final Custom2DSolarSystemView mySolarSystem;

  private TwoDSolarSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull Custom2DSolarSystemView mySolarSystem) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.mySolarSystem = mySolarSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDSolarSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDSolarSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_two_dsolar_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDSolarSystemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // backBtn is looked up first, so if both views are missing, only backBtn is named in the
    // exception.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewFinder.findChildViewById(R.id.backBtn, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.mySolarSystem;
      Custom2DSolarSystemView mySolarSystem = ViewFinder.findChildViewById(R.id.mySolarSystem, rootView);
      if (mySolarSystem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoDSolarSystemBinding((ConstraintLayout) rootView, backBtn, mySolarSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
