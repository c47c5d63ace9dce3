/*
 * Binds the views of the activity_tourist_street_cam_main layout to typed final fields, so callers
 * use them directly. These are a back arrow, four CardViews, three TextViews, an inner
 * ConstraintLayout and a nested ad-banner binding. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, and pass the root to bind. bind looks up the ten
 * required children in a fixed order and builds the object only when every one is present.
 * Otherwise it throws a NullPointerException that names the first missing view. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class TouristStreetCamBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; it is the view to pass to setContentView or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A nested LiveQuizAdBannerBinding rather than a View; the banner's inner views are reached
   * through it.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  /**
   * A ConstraintLayout bound by its own id inside the root, separate from rootView, which is also
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final CardView cvEarthCam;

  @NonNull
  public final CardView cvImageEarthCam;

  @NonNull
  public final CardView cvImageTourist;

  @NonNull
  public final CardView cvTouristAttraction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEarthCam;

  @NonNull
  public final TextView tvTouristTitle;

  private TouristStreetCamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull ConstraintLayout constraintlayout15, @NonNull CardView cvEarthCam,
      @NonNull CardView cvImageEarthCam, @NonNull CardView cvImageTourist,
      @NonNull CardView cvTouristAttraction, @NonNull TextView title, @NonNull TextView tvEarthCam,
      @NonNull TextView tvTouristTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.constraintlayout15 = constraintlayout15;
    this.cvEarthCam = cvEarthCam;
    this.cvImageEarthCam = cvImageEarthCam;
    this.cvImageTourist = cvImageTourist;
    this.cvTouristAttraction = cvTouristAttraction;
    this.title = title;
    this.tvEarthCam = tvEarthCam;
    this.tvTouristTitle = tvTouristTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouristStreetCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouristStreetCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_tourist_street_cam_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouristStreetCamBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // Each null result breaks out of this labeled block past the return, and control falls to the
    // throw with id naming the view that was not found.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // Fetched as a plain View; the next line hands it to LiveQuizAdBannerBinding.bind as that
      // binding's root.
      View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = ViewFinder.findChildViewById(R.id.constraintlayout15, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.cvEarthCam;
      CardView cvEarthCam = ViewFinder.findChildViewById(R.id.cvEarthCam, rootView);
      if (cvEarthCam == null) {
        break missingId;
      }

      id = R.id.cvImageEarthCam;
      CardView cvImageEarthCam = ViewFinder.findChildViewById(R.id.cvImageEarthCam, rootView);
      if (cvImageEarthCam == null) {
        break missingId;
      }

      id = R.id.cvImageTourist;
      CardView cvImageTourist = ViewFinder.findChildViewById(R.id.cvImageTourist, rootView);
      if (cvImageTourist == null) {
        break missingId;
      }

      id = R.id.cvTouristAttraction;
      CardView cvTouristAttraction = ViewFinder.findChildViewById(R.id.cvTouristAttraction, rootView);
      if (cvTouristAttraction == null) {
        break missingId;
      }

      // This id is taken from com.google.firebase.R, not from the app's R class, and is stored in
      // id so a failure here is reported by name.
      id = com.google.firebase.R.id.title;
      TextView title = ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEarthCam;
      TextView tvEarthCam = ViewFinder.findChildViewById(R.id.tvEarthCam, rootView);
      if (tvEarthCam == null) {
        break missingId;
      }

      id = R.id.tvTouristTitle;
      TextView tvTouristTitle = ViewFinder.findChildViewById(R.id.tvTouristTitle, rootView);
      if (tvTouristTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TouristStreetCamBinding((ConstraintLayout) rootView, backArrow,
          binding_bannerLayout, constraintlayout15, cvEarthCam, cvImageEarthCam, cvImageTourist,
          cvTouristAttraction, title, tvEarthCam, tvTouristTitle);
    }
    // getResourceName converts the saved int into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
