/*
 * Binds the activity_final_destination layout, whose ConstraintLayout root holds twenty-six
 * required children: layout containers, cards, image and text views, a Lottie animation view and a
 * CarouselRecyclerview. inflate creates the tree and passes its root to bind, which looks the
 * children up one after another and calls the private constructor only once all of them are found.
 * No child is wrapped in a nested binding; each is stored as the view itself. The first child that
 * cannot be found ends the lookup with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import util.ViewFinder;

public final class FinalDestinationActivityBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the inflated root to that type;
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named animationLoadingScreen, but the id that bind looks up is
   * animation_loading_screen, so searching the layout by the field name will not find it.
   */
  @NonNull
  public final ConstraintLayout animationLoadingScreen;

  /**
   * Typed as a LottieAnimationView, so the view under this id must be that class or a subclass of
   * it, or the cast in bind throws.
   */
  @NonNull
  public final LottieAnimationView areaMapLottie;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CardView btnShowDestDetails;

  @NonNull
  public final ConstraintLayout clDetailsAndSwipeAndSave;

  @NonNull
  public final ConstraintLayout clFinalPlaceData;

  @NonNull
  public final ConstraintLayout clPlaceNameLocation;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView closeDetailCardView;

  /**
   * Typed as the carousel library's CarouselRecyclerview, so callers can use that class's methods
   * without casting it themselves.
   */
  @NonNull
  public final CarouselRecyclerview countryDetailsRecyclerView;

  @NonNull
  public final CardView cvSaveCurrentPlace;

  @NonNull
  public final CardView cvSwipeToSeeOnMap;

  /**
   * Bound as a TextView; the cast in bind accepts a TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView detailCloseButton;

  @NonNull
  public final ConstraintLayout detailDialogLayout;

  /**
   * The only LinearLayout in this binding; bind casts the view under its id to LinearLayout.
   */
  @NonNull
  public final LinearLayout dimmerLinearLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivArrowPrevious;

  @NonNull
  public final ImageView ivLocationMarker;

  @NonNull
  public final ImageView ivPlaceImage;

  /**
   * Its id constant comes from the Firebase library's R class, not the app's R, though it is
   * looked up inside this layout like the rest.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPlaceCountryName;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvTextReason;

  @NonNull
  public final TextView tvTextSwipeToSeeOnMap;

  /**
   * Reachable only from bind, so every argument has already passed a null check; the root comes
   * first and the children follow in bind's lookup order.
   */
  private FinalDestinationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animationLoadingScreen, @NonNull LottieAnimationView areaMapLottie,
      @NonNull ImageView backArrow, @NonNull ImageView background,
      @NonNull CardView btnShowDestDetails, @NonNull ConstraintLayout clDetailsAndSwipeAndSave,
      @NonNull ConstraintLayout clFinalPlaceData, @NonNull ConstraintLayout clPlaceNameLocation,
      @NonNull ConstraintLayout clToolbar, @NonNull CardView closeDetailCardView,
      @NonNull CarouselRecyclerview countryDetailsRecyclerView,
      @NonNull CardView cvSaveCurrentPlace, @NonNull CardView cvSwipeToSeeOnMap,
      @NonNull TextView detailCloseButton, @NonNull ConstraintLayout detailDialogLayout,
      @NonNull LinearLayout dimmerLinearLayout, @NonNull ImageView imageView6,
      @NonNull ImageView ivArrowNext, @NonNull ImageView ivArrowPrevious,
      @NonNull ImageView ivLocationMarker, @NonNull ImageView ivPlaceImage, @NonNull TextView title,
      @NonNull TextView tvPlaceCountryName, @NonNull TextView tvPlaceName,
      @NonNull TextView tvTextReason, @NonNull TextView tvTextSwipeToSeeOnMap) {
    // Each field is final and set only here, so a binding's references never change after it is
    // built.
    this.rootView = rootView;
    this.animationLoadingScreen = animationLoadingScreen;
    this.areaMapLottie = areaMapLottie;
    this.backArrow = backArrow;
    this.background = background;
    this.btnShowDestDetails = btnShowDestDetails;
    this.clDetailsAndSwipeAndSave = clDetailsAndSwipeAndSave;
    this.clFinalPlaceData = clFinalPlaceData;
    this.clPlaceNameLocation = clPlaceNameLocation;
    this.clToolbar = clToolbar;
    this.closeDetailCardView = closeDetailCardView;
    this.countryDetailsRecyclerView = countryDetailsRecyclerView;
    this.cvSaveCurrentPlace = cvSaveCurrentPlace;
    this.cvSwipeToSeeOnMap = cvSwipeToSeeOnMap;
    this.detailCloseButton = detailCloseButton;
    this.detailDialogLayout = detailDialogLayout;
    this.dimmerLinearLayout = dimmerLinearLayout;
    this.imageView6 = imageView6;
    this.ivArrowNext = ivArrowNext;
    this.ivArrowPrevious = ivArrowPrevious;
    this.ivLocationMarker = ivLocationMarker;
    this.ivPlaceImage = ivPlaceImage;
    this.title = title;
    this.tvPlaceCountryName = tvPlaceCountryName;
    this.tvPlaceName = tvPlaceName;
    this.tvTextReason = tvTextReason;
    this.tvTextSwipeToSeeOnMap = tvTextSwipeToSeeOnMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalDestinationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root element's layout_ attributes are ignored and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalDestinationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own root view, which is what
    // bind and the ConstraintLayout cast need.
    View root = inflater.inflate(R.layout.activity_final_destination, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalDestinationActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animation_loading_screen;
      // The first check: if this view is missing, no other child is looked up and id names
      // animation_loading_screen.
      ConstraintLayout animationLoadingScreen = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (animationLoadingScreen == null) {
        break missingId;
      }

      id = R.id.areaMapLottie;
      // If the view under this id is not a LottieAnimationView, the cast throws ClassCastException
      // rather than returning null, so that failure is not reported as a missing view.
      LottieAnimationView areaMapLottie = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (areaMapLottie == null) {
        break missingId;
      }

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

      id = R.id.btnShowDestDetails;
      CardView btnShowDestDetails = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (btnShowDestDetails == null) {
        break missingId;
      }

      id = R.id.clDetailsAndSwipeAndSave;
      ConstraintLayout clDetailsAndSwipeAndSave = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clDetailsAndSwipeAndSave == null) {
        break missingId;
      }

      id = R.id.clFinalPlaceData;
      ConstraintLayout clFinalPlaceData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clFinalPlaceData == null) {
        break missingId;
      }

      id = R.id.clPlaceNameLocation;
      ConstraintLayout clPlaceNameLocation = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clPlaceNameLocation == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.closeDetailCardView;
      CardView closeDetailCardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (closeDetailCardView == null) {
        break missingId;
      }

      id = R.id.countryDetailsRecyclerView;
      // Cast to the carousel class; a plain RecyclerView under this id would fail the cast with
      // ClassCastException.
      CarouselRecyclerview countryDetailsRecyclerView = (CarouselRecyclerview) ViewFinder.findChildViewById(id, rootView);
      if (countryDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cvSaveCurrentPlace;
      CardView cvSaveCurrentPlace = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvSaveCurrentPlace == null) {
        break missingId;
      }

      id = R.id.cvSwipeToSeeOnMap;
      CardView cvSwipeToSeeOnMap = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvSwipeToSeeOnMap == null) {
        break missingId;
      }

      id = R.id.detailCloseButton;
      TextView detailCloseButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (detailCloseButton == null) {
        break missingId;
      }

      id = R.id.detailDialogLayout;
      ConstraintLayout detailDialogLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (detailDialogLayout == null) {
        break missingId;
      }

      id = R.id.dimmerLinearLayout;
      // A missing dimmer layout stops the lookup here, and the ten children after it are not
      // checked.
      LinearLayout dimmerLinearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (dimmerLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivArrowNext;
      ImageView ivArrowNext = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.ivArrowPrevious;
      ImageView ivArrowPrevious = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivArrowPrevious == null) {
        break missingId;
      }

      id = R.id.ivLocationMarker;
      ImageView ivLocationMarker = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLocationMarker == null) {
        break missingId;
      }

      id = R.id.ivPlaceImage;
      ImageView ivPlaceImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPlaceImage == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      // Uses the Firebase library's title id constant; if no view with that id is inside this
      // root, the reported name is that constant's resource name.
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPlaceCountryName;
      TextView tvPlaceCountryName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlaceCountryName == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvTextReason;
      TextView tvTextReason = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTextReason == null) {
        break missingId;
      }

      id = R.id.tvTextSwipeToSeeOnMap;
      TextView tvTextSwipeToSeeOnMap = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTextSwipeToSeeOnMap == null) {
        break missingId;
      }

      // Reached only after all twenty-six checks pass; the cast of rootView requires the layout
      // root to be a ConstraintLayout.
      return new FinalDestinationActivityBinding((ConstraintLayout) rootView,
          animationLoadingScreen, areaMapLottie, backArrow, background, btnShowDestDetails,
          clDetailsAndSwipeAndSave, clFinalPlaceData, clPlaceNameLocation, clToolbar,
          closeDetailCardView, countryDetailsRecyclerView, cvSaveCurrentPlace, cvSwipeToSeeOnMap,
          detailCloseButton, detailDialogLayout, dimmerLinearLayout, imageView6, ivArrowNext,
          ivArrowPrevious, ivLocationMarker, ivPlaceImage, title, tvPlaceCountryName, tvPlaceName,
          tvTextReason, tvTextSwipeToSeeOnMap);
    }
    // Example: a layout that lacks both ivArrowNext and tvPlaceName reports only ivArrowNext,
    // because its check comes first; the message is the fixed prefix followed by that id's
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
