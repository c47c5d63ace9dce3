/*
 * Binds the activity_route_finder_osm layout: inflate creates the tree and hands its root to bind,
 * which finds eight required children in order and passes them, with the ConstraintLayout root, to
 * the private constructor. Three of them, bottomSheet, includelayoutMaptypes and smallAd, are
 * included layouts, so each is first found as a plain View and then wrapped in its own nested
 * binding. The map is an osmdroid MapView held as a plain field. Any child that is absent stops
 * bind with an exception naming that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import org.osmdroid.views.MapView;

import util.ViewFinder;

public final class RouteFinderOsmActivityBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to it; reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A nested binding built from the view under R.id.bottomSheet; callers reach the sheet's
   * children through it rather than through this class.
   */
  @NonNull
  public final BottomSheetRouteFinderBinding bottomSheet;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final MapTypesBinding includelayoutMaptypes;

  /**
   * Only looked up and stored; no MapView method is called anywhere in this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout menuRelativeLayout;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind; the three nested bindings arrive already built, and the other views
   * arrive already null-checked.
   */
  private RouteFinderOsmActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull BottomSheetRouteFinderBinding bottomSheet,
      @NonNull CardView cvCurrentLocation, @NonNull MapTypesBinding includelayoutMaptypes,
      @NonNull MapView mapView, @NonNull RelativeLayout menuRelativeLayout,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomSheet = bottomSheet;
    this.cvCurrentLocation = cvCurrentLocation;
    this.includelayoutMaptypes = includelayoutMaptypes;
    this.mapView = mapView;
    this.menuRelativeLayout = menuRelativeLayout;
    this.smallAd = smallAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteFinderOsmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteFinderOsmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root it casts to ConstraintLayout,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_route_finder_osm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteFinderOsmActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Found as a plain View and null-checked first, so a missing include is reported under
      // bottomSheet's own id.
      View bottomSheet = ViewFinder.findChildViewById(id, rootView);
      if (bottomSheet == null) {
        break missingId;
      }
      // No exception from the nested bind is caught here, so any it throws leaves this method
      // before cvCurrentLocation is looked up.
      BottomSheetRouteFinderBinding binding_bottomSheet = BottomSheetRouteFinderBinding.bind(bottomSheet);

      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.includelayoutMaptypes;
      View includelayoutMaptypes = ViewFinder.findChildViewById(id, rootView);
      if (includelayoutMaptypes == null) {
        break missingId;
      }
      // The same pattern as bottomSheet: a null check on the include, then a nested bind that
      // wraps the view.
      MapTypesBinding binding_includelayoutMaptypes = MapTypesBinding.bind(includelayoutMaptypes);

      id = R.id.mapView;
      // The cast needs an osmdroid MapView, or a subclass, under this id; any other type throws
      // ClassCastException.
      MapView mapView = (MapView) ViewFinder.findChildViewById(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menuRelativeLayout;
      RelativeLayout menuRelativeLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (menuRelativeLayout == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // The title id constant is read from the Firebase library's R class rather than the app's R.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Built only after all eight checks pass; the root cast requires a ConstraintLayout.
      return new RouteFinderOsmActivityBinding((ConstraintLayout) rootView, backArrow,
          binding_bottomSheet, cvCurrentLocation, binding_includelayoutMaptypes, mapView,
          menuRelativeLayout, binding_smallAd, title);
    }
    // Example: if backArrow and bottomSheet are found but cvCurrentLocation is not, id is
    // R.id.cvCurrentLocation, and the nested bindings for includelayoutMaptypes and smallAd are
    // never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
