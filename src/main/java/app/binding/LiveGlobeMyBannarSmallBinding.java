/*
 * Gives a typed reference to the single adContainer child of the live_globe_my_bannar_small
 * layout, whose root is a LinearLayout. The screen bindings in this package build it through bind
 * from their included smallAd view, and inflate can also create it on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class LiveGlobeMyBannarSmallBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private LiveGlobeMyBannarSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGlobeMyBannarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGlobeMyBannarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_globe_my_bannar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGlobeMyBannarSmallBinding bind(@NonNull View rootView) {
    // With only one child, a single null check replaces the nested chain used by the larger
    // bindings.
    LinearLayout adContainer = (LinearLayout) ViewFinder.find(R.id.adContainer, rootView);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.adContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after adContainer was found, so a root of another
    // class throws ClassCastException here.
    return new LiveGlobeMyBannarSmallBinding((LinearLayout) rootView, adContainer);
  }
}
