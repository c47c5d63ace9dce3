/*
 * Binds a map screen layout whose ConstraintLayout root holds an osmdroid MapView, a ProgressBar,
 * and several ImageViews, CardViews and TextViews, plus two included sub-layouts. The sub-layouts
 * are not exposed as views but as their own binding objects. These are built by calling
 * MapTypesBinding.bind and LiveGlobeMyBannarSmallBinding.bind on the included roots partway
 * through this class's bind. An instance is therefore created only if this layout and both
 * included layouts supply their required views; otherwise an exception escapes from one of the
 * three bind methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

import org.osmdroid.views.MapView;

public final class SpeedCamerasMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final CardView cvWeather;

  @NonNull
  public final CardView fielsCard;

  /**
   * Holds the nested binding rather than a view. Reach the included views through it, as in
   * includelayoutMaptypes.cvMapType1, and its root through its getRoot.
   */
  @NonNull
  public final MapTypesBinding includelayoutMaptypes;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView search;

  @NonNull
  public final CardView search1;

  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Also a nested binding, built from the view found under R.id.smallAd.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title2;

  /**
   * Private; bind passes only null-checked views and the two already-built nested bindings.
   */
  private SpeedCamerasMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView clear, @NonNull CardView cvCurrentLocation,
      @NonNull CardView cvWeather, @NonNull CardView fielsCard,
      @NonNull MapTypesBinding includelayoutMaptypes, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull ImageView search, @NonNull CardView search1,
      @NonNull TextView searchEditText, @NonNull ConstraintLayout searchLayout,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title2) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clear = clear;
    this.cvCurrentLocation = cvCurrentLocation;
    this.cvWeather = cvWeather;
    this.fielsCard = fielsCard;
    this.includelayoutMaptypes = includelayoutMaptypes;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.search = search;
    this.search1 = search1;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.smallAd = smallAd;
    this.title2 = title2;
  }

  /**
   * Returns the ConstraintLayout root widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SpeedCamerasMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedCamerasMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attachment is done explicitly.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_speed_cameras_map_osm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedCamerasMapBinding bind(@NonNull View rootView) {
    int id;
    // There are fourteen lookups in fixed order, from backArrow to title2. The id variable tracks
    // the current one, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = (ImageView) ViewFinder.findChildViewById(R.id.clear, rootView);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = (CardView) ViewFinder.findChildViewById(R.id.cvCurrentLocation, rootView);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.cvWeather;
      CardView cvWeather = (CardView) ViewFinder.findChildViewById(R.id.cvWeather, rootView);
      if (cvWeather == null) {
        break missingId;
      }

      id = R.id.fielsCard;
      CardView fielsCard = (CardView) ViewFinder.findChildViewById(R.id.fielsCard, rootView);
      if (fielsCard == null) {
        break missingId;
      }

      id = R.id.includelayoutMaptypes;
      // The include root is fetched as a plain View first, so a missing include is reported under
      // this layout's own id before any nested bind is attempted.
      View includelayoutMaptypes = ViewFinder.findChildViewById(R.id.includelayoutMaptypes, rootView);
      if (includelayoutMaptypes == null) {
        break missingId;
      }
      // The nested bind runs before the mapView and later lookups. If the included root is not a
      // CardView or lacks one of its eight children, MapTypesBinding.bind throws its own exception
      // naming the inner id, and the lookups below never run.
      MapTypesBinding binding_includelayoutMaptypes = MapTypesBinding.bind(includelayoutMaptypes);

      id = R.id.mapView;
      // The cast requires the view with this id to be an osmdroid MapView or a subclass of it.
      MapView mapView = (MapView) ViewFinder.findChildViewById(R.id.mapView, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewFinder.findChildViewById(R.id.search, rootView);
      if (search == null) {
        break missingId;
      }

      id = R.id.search1;
      CardView search1 = (CardView) ViewFinder.findChildViewById(R.id.search1, rootView);
      if (search1 == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextView searchEditText = (TextView) ViewFinder.findChildViewById(R.id.searchEditText, rootView);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.searchLayout, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // Called only after every earlier lookup and the map-types nested bind have succeeded. Any
      // exception it throws passes straight out of this method.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.title2;
      TextView title2 = (TextView) ViewFinder.findChildViewById(R.id.title2, rootView);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; it is cast, not looked up or null-checked.
      return new SpeedCamerasMapBinding((ConstraintLayout) rootView, backArrow, clear,
          cvCurrentLocation, cvWeather, fielsCard, binding_includelayoutMaptypes, mapView,
          progressBar, search, search1, searchEditText, searchLayout, binding_smallAd, title2);
    }
    // Builds the message from the last assigned id. For example, a missing title2 gives a message
    // ending in ":id/title2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
