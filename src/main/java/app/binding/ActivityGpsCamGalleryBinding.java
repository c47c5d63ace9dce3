/*
 * Gives typed references to the child views of the activity_gps_cam_gallery layout: a Lottie
 * animation, a back ImageView, a RecyclerView, a nested banner binding and a title TextView.
 * inflate inflates the layout and passes its root to bind, which finds each child by id, wraps the
 * banner view in LiveGlobeMyBannarSmallBinding and builds the instance; the first missing id ends
 * in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class ActivityGpsCamGalleryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView from the com.airbnb.lottie library; bind casts to it, so the animGPS
   * element must be that class.
   */
  @NonNull
  public final LottieAnimationView animGPS;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView gpsCamGalleryRecyclerView;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  private ActivityGpsCamGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGPS, @NonNull ImageView backArrow,
      @NonNull RecyclerView gpsCamGalleryRecyclerView,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.animGPS = animGPS;
    this.backArrow = backArrow;
    this.gpsCamGalleryRecyclerView = gpsCamGalleryRecyclerView;
    this.smallAd = smallAd;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsCamGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsCamGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; parent, if given, only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gps_cam_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsCamGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animGPS;
      LottieAnimationView animGPS = (LottieAnimationView) ViewFinder.find(R.id.animGPS, rootView);
      if (animGPS != null) {
        id = R.id.backArrow;
        ImageView backArrow = (ImageView) ViewFinder.find(R.id.backArrow, rootView);
        if (backArrow != null) {
          id = R.id.gpsCamGalleryRecyclerView;
          RecyclerView gpsCamGalleryRecyclerView = (RecyclerView) ViewFinder.find(R.id.gpsCamGalleryRecyclerView, rootView);
          if (gpsCamGalleryRecyclerView != null) {
            id = R.id.smallAd;
            View smallAd = ViewFinder.find(R.id.smallAd, rootView);
            if (smallAd != null) {
              // Binding the banner here can itself throw for a missing adContainer, before the
              // title is checked.
              LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);
              // The title id is taken from com.google.firebase.R, not from the app package.
              id = com.google.firebase.R.id.title;
              TextView title = (TextView) ViewFinder.find(com.google.firebase.R.id.title, rootView);
              if (title != null) {
                return new ActivityGpsCamGalleryBinding((ConstraintLayout) rootView, animGPS,
                    backArrow, gpsCamGalleryRecyclerView, binding_smallAd, title);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; id then names that child, for example
    // R.id.gpsCamGalleryRecyclerView if the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
