/*
 * Binds the activity_saved_places layout's seven child views, among them a RecyclerView and an
 * included banner, to typed fields. inflate inflates detached, attaches on request and calls bind,
 * which checks each id in order and throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import util.ViewFinder;

public final class SavedPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView background;

  /**
   * Nested binding over the included banner's root, built in bind after that root is found.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final RecyclerView rvMySavedDestinations;

  @NonNull
  public final TextView title;

  private SavedPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView background, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout constraintlayout15,
      @NonNull RecyclerView rvMySavedDestinations, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.background = background;
    this.bannerLayout = bannerLayout;
    this.clToolbar = clToolbar;
    this.constraintlayout15 = constraintlayout15;
    this.rvMySavedDestinations = rvMySavedDestinations;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, so bind gets it even when
    // a parent is given.
    View root = inflater.inflate(R.layout.activity_saved_places, parent, false);
    // parent must be non-null here; addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seven lookups succeed; any break skips the constructor.
   */
  @NonNull
  public static SavedPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewFinder.findChildViewById(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // Wraps the found banner root; it runs only after the null check, so the nested bind never
      // receives null.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.rvMySavedDestinations;
      // No adapter or layout manager is set here; only the reference is checked and cast.
      RecyclerView rvMySavedDestinations = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMySavedDestinations == null) {
        break missingId;
      }

      // Uses the title id from com.google.firebase.R, not the app's R.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new SavedPlacesBinding((ConstraintLayout) rootView, backArrow, background,
          binding_bannerLayout, clToolbar, constraintlayout15, rvMySavedDestinations, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
