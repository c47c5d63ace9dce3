/*
 * Binds the views of the activity_finf_your_destination_category layout to typed final fields so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the inflate overloads, which inflate and then hand the root to bind, or pass an already inflated
 * root straight to bind. bind resolves every child id in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name, so an instance exists only when all listed
 * views were found. The fields are set once in the private constructor and never changed
 * afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import util.ViewFinder;

/**
 * Holds one reference per bound view; the beaches, fishing, mountains and parks rows each repeat
 * the same cl, iv, sb, tv, Percentage, Rate and view set of fields.
 */
public final class DestinationCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the root it
   * is given to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout clBeaches;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFishing;

  @NonNull
  public final ConstraintLayout clMountains;

  @NonNull
  public final ConstraintLayout clParks;

  @NonNull
  public final CardView cvNext;

  /**
   * Three Guideline references are kept even though guidelines only position other views; bind
   * still requires each one, so removing one from the layout makes binding throw.
   */
  @NonNull
  public final Guideline glV50;

  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBeaches;

  @NonNull
  public final ImageView ivFishing;

  @NonNull
  public final ImageView ivMountains;

  @NonNull
  public final ImageView ivParks;

  @NonNull
  public final SeekBar sbBeaches;

  @NonNull
  public final SeekBar sbFishing;

  @NonNull
  public final SeekBar sbMountains;

  @NonNull
  public final SeekBar sbParks;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBeaches;

  @NonNull
  public final TextView tvBeachesPercentage;

  @NonNull
  public final TextView tvBeachesRate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFishing;

  @NonNull
  public final TextView tvFishingPercentage;

  @NonNull
  public final TextView tvFishingRate;

  @NonNull
  public final TextView tvMountains;

  @NonNull
  public final TextView tvMountainsPercentage;

  @NonNull
  public final TextView tvMountainsRate;

  @NonNull
  public final TextView tvParks;

  @NonNull
  public final TextView tvParksPercentage;

  @NonNull
  public final TextView tvParksRate;

  @NonNull
  public final View viewBeaches;

  @NonNull
  public final View viewFishing;

  @NonNull
  public final View viewMountains;

  @NonNull
  public final View viewParks;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it only stores the references.
   */
  private DestinationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ConstraintLayout clBeaches,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFishing,
      @NonNull ConstraintLayout clMountains, @NonNull ConstraintLayout clParks,
      @NonNull CardView cvNext, @NonNull Guideline glV50, @NonNull Guideline guidelineH50,
      @NonNull Guideline guidelineV50, @NonNull ImageView imageView5, @NonNull ImageView ivBeaches,
      @NonNull ImageView ivFishing, @NonNull ImageView ivMountains, @NonNull ImageView ivParks,
      @NonNull SeekBar sbBeaches, @NonNull SeekBar sbFishing, @NonNull SeekBar sbMountains,
      @NonNull SeekBar sbParks, @NonNull TextView textView4, @NonNull TextView title,
      @NonNull TextView tvBeaches, @NonNull TextView tvBeachesPercentage,
      @NonNull TextView tvBeachesRate, @NonNull TextView tvDetails, @NonNull TextView tvFishing,
      @NonNull TextView tvFishingPercentage, @NonNull TextView tvFishingRate,
      @NonNull TextView tvMountains, @NonNull TextView tvMountainsPercentage,
      @NonNull TextView tvMountainsRate, @NonNull TextView tvParks,
      @NonNull TextView tvParksPercentage, @NonNull TextView tvParksRate,
      @NonNull View viewBeaches, @NonNull View viewFishing, @NonNull View viewMountains,
      @NonNull View viewParks) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clBeaches = clBeaches;
    this.clContent = clContent;
    this.clFishing = clFishing;
    this.clMountains = clMountains;
    this.clParks = clParks;
    this.cvNext = cvNext;
    this.glV50 = glV50;
    this.guidelineH50 = guidelineH50;
    this.guidelineV50 = guidelineV50;
    this.imageView5 = imageView5;
    this.ivBeaches = ivBeaches;
    this.ivFishing = ivFishing;
    this.ivMountains = ivMountains;
    this.ivParks = ivParks;
    this.sbBeaches = sbBeaches;
    this.sbFishing = sbFishing;
    this.sbMountains = sbMountains;
    this.sbParks = sbParks;
    this.textView4 = textView4;
    this.title = title;
    this.tvBeaches = tvBeaches;
    this.tvBeachesPercentage = tvBeachesPercentage;
    this.tvBeachesRate = tvBeachesRate;
    this.tvDetails = tvDetails;
    this.tvFishing = tvFishing;
    this.tvFishingPercentage = tvFishingPercentage;
    this.tvFishingRate = tvFishingRate;
    this.tvMountains = tvMountains;
    this.tvMountainsPercentage = tvMountainsPercentage;
    this.tvMountainsRate = tvMountainsRate;
    this.tvParks = tvParks;
    this.tvParksPercentage = tvParksPercentage;
    this.tvParksRate = tvParksRate;
    this.viewBeaches = viewBeaches;
    this.viewFishing = viewFishing;
    this.viewMountains = viewMountains;
    this.viewParks = viewParks;
  }

  /**
   * Returns the same root view on every call, the one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static DestinationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. Example: inflate(inflater, container,
   * false) gives a detached root whose layout params come from container, ready for the caller to
   * add later.
   */
  @NonNull
  public static DestinationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the new root; a
    // non-null parent still supplies layout params, so bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.activity_finf_your_destination_category, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called with no
    // check; with a null parent this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and builds the binding only
   * when every lookup succeeds; the first null result ends the search and leads to the exception
   * below, so later ids are not checked.
   */
  @NonNull
  public static DestinationCategoryBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Labelled block used as a jump target: any break skips the constructor call and falls through
    // to the error path after the block.
    missingId: {
      id = R.id.backArrow;
      // Each result is cast to the field's type; a view with the right id but another class
      // triggers ClassCastException here rather than the missing-view error.
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clBeaches;
      ConstraintLayout clBeaches = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clBeaches == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFishing;
      ConstraintLayout clFishing = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clFishing == null) {
        break missingId;
      }

      id = R.id.clMountains;
      ConstraintLayout clMountains = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clMountains == null) {
        break missingId;
      }

      id = R.id.clParks;
      ConstraintLayout clParks = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clParks == null) {
        break missingId;
      }

      id = R.id.cvNext;
      CardView cvNext = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.glV50;
      Guideline glV50 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (glV50 == null) {
        break missingId;
      }

      id = R.id.guidelineH50;
      Guideline guidelineH50 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.guidelineV50;
      Guideline guidelineV50 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBeaches;
      ImageView ivBeaches = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBeaches == null) {
        break missingId;
      }

      id = R.id.ivFishing;
      ImageView ivFishing = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivFishing == null) {
        break missingId;
      }

      id = R.id.ivMountains;
      ImageView ivMountains = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMountains == null) {
        break missingId;
      }

      id = R.id.ivParks;
      ImageView ivParks = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivParks == null) {
        break missingId;
      }

      id = R.id.sbBeaches;
      SeekBar sbBeaches = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbBeaches == null) {
        break missingId;
      }

      id = R.id.sbFishing;
      SeekBar sbFishing = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbFishing == null) {
        break missingId;
      }

      id = R.id.sbMountains;
      SeekBar sbMountains = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbMountains == null) {
        break missingId;
      }

      id = R.id.sbParks;
      SeekBar sbParks = (SeekBar) ViewFinder.findChildViewById(id, rootView);
      if (sbParks == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      // This id is taken from com.google.firebase.R instead of the app's R, so the lookup succeeds
      // only if the layout's title view carries that same id value.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBeaches;
      TextView tvBeaches = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBeaches == null) {
        break missingId;
      }

      id = R.id.tvBeachesPercentage;
      TextView tvBeachesPercentage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBeachesPercentage == null) {
        break missingId;
      }

      id = R.id.tvBeachesRate;
      TextView tvBeachesRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBeachesRate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFishing;
      TextView tvFishing = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFishing == null) {
        break missingId;
      }

      id = R.id.tvFishingPercentage;
      TextView tvFishingPercentage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFishingPercentage == null) {
        break missingId;
      }

      id = R.id.tvFishingRate;
      TextView tvFishingRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFishingRate == null) {
        break missingId;
      }

      id = R.id.tvMountains;
      TextView tvMountains = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMountains == null) {
        break missingId;
      }

      id = R.id.tvMountainsPercentage;
      TextView tvMountainsPercentage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMountainsPercentage == null) {
        break missingId;
      }

      id = R.id.tvMountainsRate;
      TextView tvMountainsRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMountainsRate == null) {
        break missingId;
      }

      id = R.id.tvParks;
      TextView tvParks = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvParks == null) {
        break missingId;
      }

      id = R.id.tvParksPercentage;
      TextView tvParksPercentage = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvParksPercentage == null) {
        break missingId;
      }

      id = R.id.tvParksRate;
      TextView tvParksRate = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvParksRate == null) {
        break missingId;
      }

      // The view entries are plain View fields, so their lookups need no cast and only the null
      // check applies.
      id = R.id.viewBeaches;
      View viewBeaches = ViewFinder.findChildViewById(id, rootView);
      if (viewBeaches == null) {
        break missingId;
      }

      id = R.id.viewFishing;
      View viewFishing = ViewFinder.findChildViewById(id, rootView);
      if (viewFishing == null) {
        break missingId;
      }

      id = R.id.viewMountains;
      View viewMountains = ViewFinder.findChildViewById(id, rootView);
      if (viewMountains == null) {
        break missingId;
      }

      id = R.id.viewParks;
      View viewParks = ViewFinder.findChildViewById(id, rootView);
      if (viewParks == null) {
        break missingId;
      }

      // All lookups passed; rootView is cast to ConstraintLayout, so a layout whose root is
      // another type fails here with ClassCastException.
      return new DestinationCategoryBinding((ConstraintLayout) rootView, backArrow, clBeaches,
          clContent, clFishing, clMountains, clParks, cvNext, glV50, guidelineH50, guidelineV50,
          imageView5, ivBeaches, ivFishing, ivMountains, ivParks, sbBeaches, sbFishing,
          sbMountains, sbParks, textView4, title, tvBeaches, tvBeachesPercentage, tvBeachesRate,
          tvDetails, tvFishing, tvFishingPercentage, tvFishingRate, tvMountains,
          tvMountainsPercentage, tvMountainsRate, tvParks, tvParksPercentage, tvParksRate,
          viewBeaches, viewFishing, viewMountains, viewParks);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, so a missing tvParksRate, for example, is reported by its full resource name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so the caller learns which layout view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
