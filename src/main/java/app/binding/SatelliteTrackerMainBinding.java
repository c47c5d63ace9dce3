/*
 * Gives typed access to the satellite tracker screen: a back arrow, an osmdroid MapView, a
 * drop-down and country card, name and title texts, plus two included layouts wrapped in their own
 * bindings. bind finds each child by id in order, stops at the first absent one and throws with
 * its resource name; otherwise it builds a holder whose fields are all final. The inflate
 * overloads inflate the layout and hand its root to bind.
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

import org.osmdroid.views.MapView;

public final class SatelliteTrackerMainBinding {
  private final ConstraintLayout rootView;

  public final ImageView backArrow;

  public final View border;

  /**
   * Wraps the included view found under the bottomSheet id; that view's children are reached
   * through this binding.
   */
  public final BottomSheetSatelliteTrackerDetailsBinding bottomSheet;

  public final ImageView dropDown;

  public final MapView mapView;

  public final TextView satelliteName;

  public final CardView selectCountry;

  /**
   * Binding for the included small banner found under the smallAd id.
   */
  public final LiveGlobeMyBannarSmallBinding smallAd;

  public final TextView title;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private SatelliteTrackerMainBinding(ConstraintLayout rootView,
      ImageView backArrow, View border,
      BottomSheetSatelliteTrackerDetailsBinding bottomSheet, ImageView dropDown,
      MapView mapView, TextView satelliteName, CardView selectCountry,
      LiveGlobeMyBannarSmallBinding smallAd, TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.border = border;
    this.bottomSheet = bottomSheet;
    this.dropDown = dropDown;
    this.mapView = mapView;
    this.satelliteName = satelliteName;
    this.selectCountry = selectCountry;
    this.smallAd = smallAd;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SatelliteTrackerMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SatelliteTrackerMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sattelite_tracker_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is followed by a null check that leaves the labeled block; the casts to ImageView,
   * MapView, TextView and CardView throw ClassCastException if the found view has another type.
   */
  public static SatelliteTrackerMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewFinder.findChildViewById(R.id.border, rootView);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewFinder.findChildViewById(R.id.bottomSheet, rootView);
      if (bottomSheet == null) {
        break missingId;
      }
      // The included view is found and checked for null before its binding is built, so a missing
      // include is reported with the bottomSheet id.
      BottomSheetSatelliteTrackerDetailsBinding binding_bottomSheet = BottomSheetSatelliteTrackerDetailsBinding.bind(bottomSheet);

      id = R.id.dropDown;
      ImageView dropDown = (ImageView) ViewFinder.findChildViewById(R.id.dropDown, rootView);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewFinder.findChildViewById(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.satelliteName;
      TextView satelliteName = (TextView) ViewFinder.findChildViewById(R.id.satelliteName, rootView);
      if (satelliteName == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      CardView selectCountry = (CardView) ViewFinder.findChildViewById(R.id.selectCountry, rootView);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // Uses the Firebase library's title id, not this app's, so the view in the layout must carry
      // that id to be found.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and stored as rootView for getRoot.
      return new SatelliteTrackerMainBinding((ConstraintLayout) rootView, backArrow, border,
          binding_bottomSheet, dropDown, mapView, satelliteName, selectCountry, binding_smallAd,
          title);
    }
    // Example: if smallAd is absent, id is R.id.smallAd at the break and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
