/*
 * Wraps the settings screen's layout: a back arrow, elevation, time and weather rows that each
 * pair a ConstraintLayout with a selection icon, a title and a nested small banner binding.
 * inflate creates the layout and hands its root to bind. bind resolves every child by id in a
 * fixed order and either returns a fully populated instance or throws for the first child it
 * cannot find.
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

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points to after bind returns.
 */
public final class GpsCamSettingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout elevationLayout;

  @NonNull
  public final ImageView elevationSeletion;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ImageView timeSeletion;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final ImageView weatherSeletion;

  private GpsCamSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout elevationLayout, @NonNull ImageView elevationSeletion,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull ConstraintLayout timeLayout,
      @NonNull ImageView timeSeletion, @NonNull TextView title,
      @NonNull ConstraintLayout weatherLayout, @NonNull ImageView weatherSeletion) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.elevationLayout = elevationLayout;
    this.elevationSeletion = elevationSeletion;
    this.smallAd = smallAd;
    this.timeLayout = timeLayout;
    this.timeSeletion = timeSeletion;
    this.title = title;
    this.weatherLayout = weatherLayout;
    this.weatherSeletion = weatherSeletion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsCamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsCamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below attaches the root, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_gps_cam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsCamSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      // Each lookup runs only if every earlier one succeeded. The first null skips all later
      // searches and jumps past the return statement.
      id = R.id.elevationLayout;
      ConstraintLayout elevationLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (elevationLayout == null) {
        break missingId;
      }

      id = R.id.elevationSeletion;
      ImageView elevationSeletion = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (elevationSeletion == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Its bind therefore runs even
      // when a later view such as timeLayout turns out to be missing and the whole call throws.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeSeletion;
      ImageView timeSeletion = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (timeSeletion == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      ConstraintLayout weatherLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.weatherSeletion;
      ImageView weatherSeletion = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (weatherSeletion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order, and since several share a type, swapping two of them would
      // still compile.
      return new GpsCamSettingBinding((ConstraintLayout) rootView, backArrow, elevationLayout,
          elevationSeletion, binding_smallAd, timeLayout, timeSeletion, title, weatherLayout,
          weatherSeletion);
    }
    // The message names only the first missing id in lookup order. For example, with weatherLayout
    // and weatherSeletion both absent, only weatherLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
