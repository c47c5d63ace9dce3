/*
 * Wraps a list screen's layout with a back arrow, a RecyclerView, a loading ProgressBar, a title
 * and a nested small banner binding. inflate creates the layout and calls bind. bind finds each
 * child by id in a fixed order and either returns a fully populated binding or throws for the
 * first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class TouristAttractionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView earthCamRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five child references already checked for
   * null.
   */
  private TouristAttractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull RecyclerView earthCamRecyclerView,
      @NonNull ProgressBar loadingProgressBar, @NonNull LiveGlobeMyBannarSmallBinding smallAd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.earthCamRecyclerView = earthCamRecyclerView;
    this.loadingProgressBar = loadingProgressBar;
    this.smallAd = smallAd;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouristAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouristAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent is not supported, because the root is added to the
    // parent by hand rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_tourist_attration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouristAttractionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      // Each later lookup runs only after every earlier one found its view.
      id = R.id.earthCamRecyclerView;
      RecyclerView earthCamRecyclerView =
          (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (earthCamRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // smallAd is wrapped in its own binding right after it is found, before the title lookup, so
      // that nested bind runs even if the title check later fails.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout.
      return new TouristAttractionBinding((ConstraintLayout) rootView, backArrow,
          earthCamRecyclerView, loadingProgressBar, binding_smallAd, title);
    }
    // id names the first missing child in lookup order. For example, if loadingProgressBar and
    // smallAd are both absent, the message names loadingProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
