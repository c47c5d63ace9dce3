/*
 * Wraps an inflated food-details screen and exposes its views as typed public fields, so callers
 * can reach them without repeated lookups. Either inflate overload loads the layout and hands the
 * root to bind, or a caller passes an already inflated root straight to bind. bind looks up each
 * required child by ID and casts it to its expected widget type. Only when all of them are found
 * does it build the instance through the private constructor; otherwise it throws, naming the
 * first missing ID. An instance holds nothing but these view references, and they are fixed once
 * it is constructed.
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
import androidx.constraintlayout.widget.Guideline;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.card.MaterialCardView;
import util.ViewFinder;

public final class DestinationFoodBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that type;
   * callers reach it through getRootView or getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final ImageView circleImg1;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final MaterialCardView detailFoodCard1;

  @NonNull
  public final MaterialCardView detailFoodCard2;

  @NonNull
  public final ConstraintLayout detailFoodLayout;

  @NonNull
  public final ConstraintLayout detailFoodLayout1;

  @NonNull
  public final TextView famousDishHeaderTv;

  @NonNull
  public final TextView famousDrinkHeaderTv;

  @NonNull
  public final ImageView foodImageView;

  @NonNull
  public final ImageView foodImageView1;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodName1;

  /**
   * Both guidelines are required like the visible views, so a layout without either one makes bind
   * throw, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  /**
   * The ID for this view comes from the Firebase library's R class rather than the app's own R,
   * and bind looks it up under that same constant.
   */
  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to obtain an instance, and no field can be null once a caller
   * holds one.
   */
  private DestinationFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView circleImg, @NonNull ImageView circleImg1,
      @NonNull ConstraintLayout clToolbar, @NonNull MaterialCardView detailFoodCard1,
      @NonNull MaterialCardView detailFoodCard2, @NonNull ConstraintLayout detailFoodLayout,
      @NonNull ConstraintLayout detailFoodLayout1, @NonNull TextView famousDishHeaderTv,
      @NonNull TextView famousDrinkHeaderTv, @NonNull ImageView foodImageView,
      @NonNull ImageView foodImageView1, @NonNull TextView foodName, @NonNull TextView foodName1,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.circleImg = circleImg;
    this.circleImg1 = circleImg1;
    this.clToolbar = clToolbar;
    this.detailFoodCard1 = detailFoodCard1;
    this.detailFoodCard2 = detailFoodCard2;
    this.detailFoodLayout = detailFoodLayout;
    this.detailFoodLayout1 = detailFoodLayout1;
    this.famousDishHeaderTv = famousDishHeaderTv;
    this.famousDrinkHeaderTv = famousDrinkHeaderTv;
    this.foodImageView = foodImageView;
    this.foodImageView1 = foodImageView1;
    this.foodName = foodName;
    this.foodName1 = foodName1;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.title = title;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static DestinationFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A given parent still supplies
    // LayoutParams for it, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_destination_food, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DestinationFoodBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup and breaks out on null, so the code after
    // the block knows which ID failed. For example, if backArrow and circleImg are found but
    // circleImg1 is not, id holds R.id.circleImg1 at the break, and the exception names it.
    missingId: {
      id = R.id.backArrow;
      // If the view under this ID has a different type, the cast throws ClassCastException instead
      // of yielding null.
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.circleImg;
      ImageView circleImg = (ImageView) ViewFinder.findChildViewById(R.id.circleImg, rootView);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.circleImg1;
      ImageView circleImg1 = (ImageView) ViewFinder.findChildViewById(R.id.circleImg1, rootView);
      if (circleImg1 == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clToolbar, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.detailFoodCard1;
      MaterialCardView detailFoodCard1 = (MaterialCardView) ViewFinder.findChildViewById(R.id.detailFoodCard1, rootView);
      if (detailFoodCard1 == null) {
        break missingId;
      }

      id = R.id.detailFoodCard2;
      MaterialCardView detailFoodCard2 = (MaterialCardView) ViewFinder.findChildViewById(R.id.detailFoodCard2, rootView);
      if (detailFoodCard2 == null) {
        break missingId;
      }

      id = R.id.detailFoodLayout;
      ConstraintLayout detailFoodLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.detailFoodLayout, rootView);
      if (detailFoodLayout == null) {
        break missingId;
      }

      id = R.id.detailFoodLayout1;
      ConstraintLayout detailFoodLayout1 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.detailFoodLayout1, rootView);
      if (detailFoodLayout1 == null) {
        break missingId;
      }

      id = R.id.famousDishHeaderTv;
      TextView famousDishHeaderTv = (TextView) ViewFinder.findChildViewById(R.id.famousDishHeaderTv, rootView);
      if (famousDishHeaderTv == null) {
        break missingId;
      }

      id = R.id.famousDrinkHeaderTv;
      TextView famousDrinkHeaderTv = (TextView) ViewFinder.findChildViewById(R.id.famousDrinkHeaderTv, rootView);
      if (famousDrinkHeaderTv == null) {
        break missingId;
      }

      id = R.id.foodImageView;
      ImageView foodImageView = (ImageView) ViewFinder.findChildViewById(R.id.foodImageView, rootView);
      if (foodImageView == null) {
        break missingId;
      }

      id = R.id.foodImageView1;
      ImageView foodImageView1 = (ImageView) ViewFinder.findChildViewById(R.id.foodImageView1, rootView);
      if (foodImageView1 == null) {
        break missingId;
      }

      id = R.id.foodName;
      TextView foodName = (TextView) ViewFinder.findChildViewById(R.id.foodName, rootView);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.foodName1;
      TextView foodName1 = (TextView) ViewFinder.findChildViewById(R.id.foodName1, rootView);
      if (foodName1 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = (Guideline) ViewFinder.findChildViewById(R.id.guideline15, rootView);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) ViewFinder.findChildViewById(R.id.guideline16, rootView);
      if (guideline16 == null) {
        break missingId;
      }

      // If no child carries this library ID, the message below names a Firebase resource rather
      // than one of the app's.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast requires the layout's top
      // view to be a ConstraintLayout and throws ClassCastException otherwise.
      return new DestinationFoodBinding((ConstraintLayout) rootView, backArrow, circleImg,
          circleImg1, clToolbar, detailFoodCard1, detailFoodCard2, detailFoodLayout,
          detailFoodLayout1, famousDishHeaderTv, famousDrinkHeaderTv, foodImageView, foodImageView1,
          foodName, foodName1, guideline15, guideline16, title);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, and it throws
    // Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as this NullPointerException, not as a later
    // null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
