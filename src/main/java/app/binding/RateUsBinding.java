/*
 * Binds a card-shaped dialog layout holding a native-ad block, two card buttons, a rating bar and
 * several texts. inflate loads the layout and passes the root to bind, which checks each required
 * child by ID, wraps the included ad layout in its own binding, and returns an instance only if
 * all of them are present. Unlike the other screens here, the root is a CardView, so the cast in
 * bind expects that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import util.ViewFinder;

public final class RateUsBinding {
  /**
   * Typed as CardView to match the cast in bind; getRootView returns it in that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding whose root is the child with ID adsNative; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LiveGlobeNativeLayoutNativeAdsBinding adsNative;

  @NonNull
  public final CardView cvExitApp;

  @NonNull
  public final CardView cvNoApp;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView headerTitle;

  /**
   * Exposes the bar itself; reading or listening to the rating is left to callers.
   */
  @NonNull
  public final RatingBar rateUSbar;

  @NonNull
  public final TextView rateusText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed a null
   * check there.
   */
  private RateUsBinding(@NonNull CardView rootView,
      @NonNull LiveGlobeNativeLayoutNativeAdsBinding adsNative, @NonNull CardView cvExitApp,
      @NonNull CardView cvNoApp, @NonNull Guideline guideLineCenter,
      @NonNull TextView headerTitle, @NonNull RatingBar rateUSbar, @NonNull TextView rateusText,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.cvExitApp = cvExitApp;
    this.cvNoApp = cvNoApp;
    this.guideLineCenter = guideLineCenter;
    this.headerTitle = headerTitle;
    this.rateUSbar = rateUSbar;
    this.rateusText = rateusText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only; attaching is done below.
    View root = inflater.inflate(R.layout.dialog_exit_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.adsNative;
      // The included layout is checked first, and its nested bind runs before any other lookup. So
      // a failure inside it is reported before any missing ID further down.
      View adsNative = ViewFinder.findChildViewById(R.id.adsNative, rootView);
      if (adsNative == null) {
        break missingId;
      }
      // Any missing-view exception from the nested bind propagates from here and ends this bind.
      LiveGlobeNativeLayoutNativeAdsBinding binding_adsNative = LiveGlobeNativeLayoutNativeAdsBinding.bind(adsNative);

      id = R.id.cvExitApp;
      CardView cvExitApp = (CardView) ViewFinder.findChildViewById(R.id.cvExitApp, rootView);
      if (cvExitApp == null) {
        break missingId;
      }

      id = R.id.cvNoApp;
      CardView cvNoApp = (CardView) ViewFinder.findChildViewById(R.id.cvNoApp, rootView);
      if (cvNoApp == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = (Guideline) ViewFinder.findChildViewById(R.id.guideLineCenter, rootView);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewFinder.findChildViewById(R.id.headerTitle, rootView);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rateUSbar;
      RatingBar rateUSbar = (RatingBar) ViewFinder.findChildViewById(R.id.rateUSbar, rootView);
      if (rateUSbar == null) {
        break missingId;
      }

      id = R.id.rateusText;
      TextView rateusText = (TextView) ViewFinder.findChildViewById(R.id.rateusText, rootView);
      if (rateusText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewFinder.findChildViewById(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewFinder.findChildViewById(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast throws ClassCastException if the
      // dialog's top view is not a CardView.
      return new RateUsBinding((CardView) rootView, binding_adsNative, cvExitApp, cvNoApp,
          guideLineCenter, headerTitle, rateUSbar, rateusText, tv1, tv2);
    }
    // id holds the constant assigned just before the failed lookup, turned here into its
    // "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
