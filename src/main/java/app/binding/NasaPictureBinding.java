/*
 * Binds the activity_nasa_picture_main_scree layout: a zoomable PhotoView image, text views, copy
 * and share cards, a progress card, a back arrow, a guideline and an included small ad layout.
 * inflate creates the tree and calls bind. bind looks up each of the eleven ids in order under the
 * root and either returns a binding holding them or throws, naming the first one missing. The
 * small ad include is stored as its own binding rather than as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.github.chrisbanes.photoview.PhotoView;

import util.ViewFinder;

public final class NasaPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView copyImageBtn;

  @NonNull
  public final Guideline guideline4;

  /**
   * Typed as PhotoView from the chrisbanes photoview library, so callers can use its zoomable
   * image API directly.
   */
  @NonNull
  public final PhotoView imageAstronomy;

  @NonNull
  public final AppCompatTextView nasaTxt;

  @NonNull
  public final CardView progressBarCard;

  @NonNull
  public final CardView shareImageBtn;

  /**
   * A nested binding produced by LiveGlobeMyBannarSmallBinding.bind, giving access to the included
   * ad layout's children.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title2;

  /**
   * Private, so a NasaPictureBinding exists only after bind has found every view.
   */
  private NasaPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageView backArrow,
      @NonNull CardView cardView2, @NonNull CardView copyImageBtn, @NonNull Guideline guideline4,
      @NonNull PhotoView imageAstronomy, @NonNull AppCompatTextView nasaTxt,
      @NonNull CardView progressBarCard, @NonNull CardView shareImageBtn,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title2) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.backArrow = backArrow;
    this.cardView2 = cardView2;
    this.copyImageBtn = copyImageBtn;
    this.guideline4 = guideline4;
    this.imageAstronomy = imageAstronomy;
    this.nasaTxt = nasaTxt;
    this.progressBarCard = progressBarCard;
    this.shareImageBtn = shareImageBtn;
    this.smallAd = smallAd;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NasaPictureBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported by name.
    int id;
    // Labeled block: any null lookup jumps past the return to the error code, with id holding the
    // value that failed.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewFinder.findView(id, rootView);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findView(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewFinder.findView(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.copyImageBtn;
      CardView copyImageBtn = ViewFinder.findView(id, rootView);
      if (copyImageBtn == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewFinder.findView(id, rootView);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageAstronomy;
      PhotoView imageAstronomy = ViewFinder.findView(id, rootView);
      if (imageAstronomy == null) {
        break missingId;
      }

      id = R.id.nasaTxt;
      AppCompatTextView nasaTxt = ViewFinder.findView(id, rootView);
      if (nasaTxt == null) {
        break missingId;
      }

      id = R.id.progressBarCard;
      CardView progressBarCard = ViewFinder.findView(id, rootView);
      if (progressBarCard == null) {
        break missingId;
      }

      id = R.id.shareImageBtn;
      CardView shareImageBtn = ViewFinder.findView(id, rootView);
      if (shareImageBtn == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Kept as a plain View here; only its null check belongs to this method, and the typed
      // access comes from the nested binding.
      View smallAd = ViewFinder.findView(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // An exception thrown inside the nested bind leaves this method directly, without the
      // missing-id message below.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.title2;
      TextView title2 = ViewFinder.findView(id, rootView);
      if (title2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new NasaPictureBinding((ConstraintLayout) rootView, appCompatTextView2, backArrow,
          cardView2, copyImageBtn, guideline4, imageAstronomy, nasaTxt, progressBarCard,
          shareImageBtn, binding_smallAd, title2);
    }
    // getResourceName gives the readable name; for example, a missing title2 produces a message
    // ending in id/title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NasaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NasaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is not added during inflation; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_nasa_picture_main_scree, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the root already in parent.
    return bind(root);
  }
}
