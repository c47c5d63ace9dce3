/*
 * Binds the destination-info screen. inflate loads the layout and passes its root to bind, which
 * finds thirteen required children by ID, casts each to its widget type and stores them as final
 * public fields. All the card fields are typed as ConstraintLayout, so callers work with them as
 * plain layouts. A missing child stops bind with an exception naming its resource, and no partial
 * instance is produced.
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
import util.ViewFinder;

public final class DetailedFinalDestInfoBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with a different top view fails there
   * before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout crimeRateCard;

  @NonNull
  public final ConstraintLayout dressCard;

  @NonNull
  public final ConstraintLayout foodCard;

  /**
   * The guidelines are checked like every other child, so removing one from the layout breaks
   * bind.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout localCultureCard;

  @NonNull
  public final ConstraintLayout localLanguageCard;

  @NonNull
  public final ConstraintLayout restaurantCard;

  /**
   * This field's ID is the Firebase library's title constant, not one from the app's own R class.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout visitorsCard;

  @NonNull
  public final ConstraintLayout weatherCard;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DetailedFinalDestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout crimeRateCard, @NonNull ConstraintLayout dressCard,
      @NonNull ConstraintLayout foodCard, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ConstraintLayout localCultureCard,
      @NonNull ConstraintLayout localLanguageCard, @NonNull ConstraintLayout restaurantCard,
      @NonNull TextView title, @NonNull ConstraintLayout visitorsCard,
      @NonNull ConstraintLayout weatherCard) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clToolbar = clToolbar;
    this.crimeRateCard = crimeRateCard;
    this.dressCard = dressCard;
    this.foodCard = foodCard;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.localCultureCard = localCultureCard;
    this.localLanguageCard = localLanguageCard;
    this.restaurantCard = restaurantCard;
    this.title = title;
    this.visitorsCard = visitorsCard;
    this.weatherCard = weatherCard;
  }

  /**
   * Same object as getRoot, kept in its ConstraintLayout type.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedFinalDestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedFinalDestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams here; attaching is handled separately
    // just below.
    View root = inflater.inflate(R.layout.activity_detailed_final_dest_info, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedFinalDestInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Views are checked in alphabetical order of field name, and that order decides which ID is
    // reported when several are absent. For example, if both dressCard and weatherCard are
    // missing, only dressCard appears in the exception.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clToolbar, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.crimeRateCard;
      ConstraintLayout crimeRateCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.crimeRateCard, rootView);
      if (crimeRateCard == null) {
        break missingId;
      }

      id = R.id.dressCard;
      ConstraintLayout dressCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.dressCard, rootView);
      if (dressCard == null) {
        break missingId;
      }

      id = R.id.foodCard;
      ConstraintLayout foodCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.foodCard, rootView);
      if (foodCard == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) ViewFinder.findChildViewById(R.id.guideline6, rootView);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) ViewFinder.findChildViewById(R.id.guideline7, rootView);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.localCultureCard;
      ConstraintLayout localCultureCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.localCultureCard, rootView);
      if (localCultureCard == null) {
        break missingId;
      }

      id = R.id.localLanguageCard;
      ConstraintLayout localLanguageCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.localLanguageCard, rootView);
      if (localLanguageCard == null) {
        break missingId;
      }

      id = R.id.restaurantCard;
      ConstraintLayout restaurantCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.restaurantCard, rootView);
      if (restaurantCard == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.visitorsCard;
      ConstraintLayout visitorsCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.visitorsCard, rootView);
      if (visitorsCard == null) {
        break missingId;
      }

      id = R.id.weatherCard;
      ConstraintLayout weatherCard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.weatherCard, rootView);
      if (weatherCard == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DetailedFinalDestInfoBinding((ConstraintLayout) rootView, backArrow, clToolbar,
          crimeRateCard, dressCard, foodCard, guideline6, guideline7, localCultureCard,
          localLanguageCard, restaurantCard, title, visitorsCard, weatherCard);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
