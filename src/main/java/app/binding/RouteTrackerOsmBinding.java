/*
 * Binds the OSM route tracker screen, whose views include an osmdroid MapView, a menu container
 * and three included layouts for the banner, bottom sheet and map types. inflate builds the view
 * tree and passes its root to bind. bind resolves nine children by ID in a fixed order and wraps
 * each included layout in its own binding. It fails with a NullPointerException naming the first
 * absent ID, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

import org.osmdroid.views.MapView;

public final class RouteTrackerOsmBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  /**
   * Binding over the included bottom sheet layout, so its inner views are reached through this
   * object instead of by fresh lookups.
   */
  @NonNull
  public final BottomSheetRouteTrackerBinding bottomSheet;

  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final MapTypesBinding includelayoutMaptypes;

  /**
   * osmdroid map widget found under R.id.mapView; the cast in bind requires that view to be a
   * MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout menuRelativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private RouteTrackerOsmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull LiveQuizAdBannerBinding bannerLayout, @NonNull BottomSheetRouteTrackerBinding bottomSheet,
      @NonNull ConstraintLayout constraintlayout15,
      @NonNull MapTypesBinding includelayoutMaptypes, @NonNull MapView mapView,
      @NonNull RelativeLayout menuRelativeLayout, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.bottomSheet = bottomSheet;
    this.constraintlayout15 = constraintlayout15;
    this.includelayoutMaptypes = includelayoutMaptypes;
    this.mapView = mapView;
    this.menuRelativeLayout = menuRelativeLayout;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTrackerOsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTrackerOsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only borrows parent for layout params; attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_tracker_osm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTrackerOsmBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break jumps past the return it still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // Each nested binding, here and for the bottom sheet and map types, is built as soon as its
      // view is found, before the remaining checks run.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.bottomSheet;
      View bottomSheet = ViewFinder.findChildViewById(R.id.bottomSheet, rootView);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomSheetRouteTrackerBinding binding_bottomSheet = BottomSheetRouteTrackerBinding.bind(bottomSheet);

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintlayout15, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.includelayoutMaptypes;
      View includelayoutMaptypes = ViewFinder.findChildViewById(R.id.includelayoutMaptypes, rootView);
      if (includelayoutMaptypes == null) {
        break missingId;
      }
      MapTypesBinding binding_includelayoutMaptypes = MapTypesBinding.bind(includelayoutMaptypes);

      id = R.id.mapView;
      MapView mapView = (MapView) ViewFinder.findChildViewById(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.menuRelativeLayout;
      RelativeLayout menuRelativeLayout =
          (RelativeLayout) ViewFinder.findChildViewById(R.id.menuRelativeLayout, rootView);
      if (menuRelativeLayout == null) {
        break missingId;
      }

      // The title ID is taken from com.google.firebase.R, and the same value feeds the error
      // message if the lookup fails.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new RouteTrackerOsmBinding((ConstraintLayout) rootView, backArrow, binding_bannerLayout,
          binding_bottomSheet, constraintlayout15, binding_includelayoutMaptypes, mapView,
          menuRelativeLayout, title, view);
    }
    // Example: if mapView is absent, the five earlier lookups and three nested binds have already
    // run, id equals R.id.mapView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
