/*
 * Gives typed references to the child views of the activity_street_view_landing layout: a back
 * ImageView, a RecyclerView, a ProgressBar, a nested banner binding and a title TextView. inflate
 * inflates the layout and hands the root to bind, which looks up each child by id in that order,
 * wraps the banner view in LiveGlobeMyBannarSmallBinding and calls the private constructor; the
 * first missing id is reported in a NullPointerException.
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

public final class ActivityStreetViewLandingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView earthCamRecyclerView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * A nested binding built in bind from the view with id smallAd; its child is reached as
   * smallAd.adContainer.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  private ActivityStreetViewLandingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityStreetViewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_street_view_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.find(R.id.backArrow, rootView);
      if (backArrow != null) {
        id = R.id.earthCamRecyclerView;
        RecyclerView earthCamRecyclerView = (RecyclerView) ViewFinder.find(R.id.earthCamRecyclerView, rootView);
        if (earthCamRecyclerView != null) {
          id = R.id.loadingProgressBar;
          ProgressBar loadingProgressBar = (ProgressBar) ViewFinder.find(R.id.loadingProgressBar, rootView);
          if (loadingProgressBar != null) {
            id = R.id.smallAd;
            View smallAd = ViewFinder.find(R.id.smallAd, rootView);
            if (smallAd != null) {
              // LiveGlobeMyBannarSmallBinding.bind throws on its own if the included view lacks
              // adContainer, so that failure names adContainer.
              LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);
              // The title is looked up with the id from com.google.firebase.R rather than from the
              // app package.
              id = com.google.firebase.R.id.title;
              TextView title = (TextView) ViewFinder.find(com.google.firebase.R.id.title, rootView);
              if (title != null) {
                return new ActivityStreetViewLandingBinding((ConstraintLayout) rootView, backArrow,
                    earthCamRecyclerView, loadingProgressBar, binding_smallAd, title);
              }
            }
          }
        }
      }
    }
    // id names the first child whose lookup returned null, for example R.id.loadingProgressBar
    // when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
