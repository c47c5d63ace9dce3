/*
 * Gives a typed reference to the fl_adplaceholder child of the live_globe_native_layout_native_ads
 * layout, whose root is a FrameLayout. inflate inflates the layout unattached, adds it to a parent
 * only when asked, and passes the root to bind, which finds the child, checks it for null and
 * builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class LiveGlobeNativeLayoutNativeAdsBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name is the camelCase form of the resource id fl_adplaceholder that bind looks up.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  private LiveGlobeNativeLayoutNativeAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGlobeNativeLayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGlobeNativeLayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_globe_native_layout_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGlobeNativeLayoutNativeAdsBinding bind(@NonNull View rootView) {
    FrameLayout flAdplaceholder = (FrameLayout) ViewFinder.find(R.id.fl_adplaceholder, rootView);
    if (flAdplaceholder == null) {
      // On a miss, the exception names fl_adplaceholder by its full resource name.
      String missingId = rootView.getResources().getResourceName(R.id.fl_adplaceholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout after the child check, so a root of another class fails here
    // with ClassCastException.
    return new LiveGlobeNativeLayoutNativeAdsBinding((FrameLayout) rootView, flAdplaceholder);
  }
}
