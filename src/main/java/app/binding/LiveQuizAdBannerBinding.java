/*
 * Wraps a banner layout whose single bound child is a FrameLayout meant to hold an ad, created
 * through inflate or wrapped around an existing view through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class LiveQuizAdBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  private LiveQuizAdBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.live_quiz_map_adaptive_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizAdBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (adContainerView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or this cast fails.
      return new LiveQuizAdBannerBinding((LinearLayout) rootView, adContainerView);
    }
    // adContainerView is the only lookup, so any failure here reports its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
