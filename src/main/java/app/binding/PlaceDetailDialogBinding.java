/*
 * Wraps a card-shaped dialog layout with a header, two column titles, a close button, and five
 * rows that pair a year text with a population text. It also binds a nested ConstraintLayout, a
 * guideline and a plain view, for 17 child views in all. inflate creates the layout and passes its
 * root to bind. bind checks all 17 ids in turn and either returns an instance with every field set
 * or throws naming the first id it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;

/**
 * The root is a MaterialCardView rather than a ConstraintLayout, so getRoot and the cast in bind
 * both depend on the card being the layout's top element.
 */
public final class PlaceDetailDialogBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  @NonNull
  public final TextView columnOneTitle;

  @NonNull
  public final TextView columnTwoTitle;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * A Guideline only positions ConstraintLayout constraints and draws nothing, so it is bound like
   * any other child even though callers rarely need it.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView populationFiveTv;

  @NonNull
  public final TextView populationFourTv;

  @NonNull
  public final TextView populationOneTv;

  @NonNull
  public final TextView populationThreeTv;

  @NonNull
  public final TextView populationTwoTv;

  /**
   * Declared as a plain View, so bind applies no cast and accepts any view type that carries this
   * id.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final TextView yearFiveTv;

  @NonNull
  public final TextView yearFourTv;

  @NonNull
  public final TextView yearOneTv;

  @NonNull
  public final TextView yearThreeTv;

  @NonNull
  public final TextView yearTwoTv;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind. Fifteen of them are
   * TextViews, so swapping two compiles cleanly but wires the wrong text to a field.
   */
  private PlaceDetailDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView closeDialogButton, @NonNull TextView columnOneTitle,
      @NonNull TextView columnTwoTitle, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Guideline guideline14, @NonNull TextView headerTitle,
      @NonNull TextView populationFiveTv, @NonNull TextView populationFourTv,
      @NonNull TextView populationOneTv, @NonNull TextView populationThreeTv,
      @NonNull TextView populationTwoTv, @NonNull View view10, @NonNull TextView yearFiveTv,
      @NonNull TextView yearFourTv, @NonNull TextView yearOneTv, @NonNull TextView yearThreeTv,
      @NonNull TextView yearTwoTv) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.columnOneTitle = columnOneTitle;
    this.columnTwoTitle = columnTwoTitle;
    this.constraintLayout5 = constraintLayout5;
    this.guideline14 = guideline14;
    this.headerTitle = headerTitle;
    this.populationFiveTv = populationFiveTv;
    this.populationFourTv = populationFourTv;
    this.populationOneTv = populationOneTv;
    this.populationThreeTv = populationThreeTv;
    this.populationTwoTv = populationTwoTv;
    this.view10 = view10;
    this.yearFiveTv = yearFiveTv;
    this.yearFourTv = yearFourTv;
    this.yearOneTv = yearOneTv;
    this.yearThreeTv = yearThreeTv;
    this.yearTwoTv = yearTwoTv;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.place_detail_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDetailDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not row order. The population checks
      // therefore go Five, Four, One, Three, Two, and the same holds for the year checks.
      id = R.id.closeDialogButton;
      AppCompatImageView closeDialogButton =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.columnOneTitle;
      TextView columnOneTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (columnOneTitle == null) {
        break missingId;
      }

      id = R.id.columnTwoTitle;
      TextView columnTwoTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (columnTwoTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 =
          (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      // The cast expects the view with this id to be a ConstraintLayout Guideline; any other type
      // throws ClassCastException instead of reaching the missing-view message.
      Guideline guideline14 = (Guideline) ViewFinder.findChildViewById(id, rootView);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.populationFiveTv;
      TextView populationFiveTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (populationFiveTv == null) {
        break missingId;
      }

      id = R.id.populationFourTv;
      TextView populationFourTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (populationFourTv == null) {
        break missingId;
      }

      id = R.id.populationOneTv;
      TextView populationOneTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (populationOneTv == null) {
        break missingId;
      }

      id = R.id.populationThreeTv;
      TextView populationThreeTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (populationThreeTv == null) {
        break missingId;
      }

      id = R.id.populationTwoTv;
      TextView populationTwoTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (populationTwoTv == null) {
        break missingId;
      }

      id = R.id.view10;
      // No cast is applied here, so only absence, not type, can make this step fail.
      View view10 = ViewFinder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.yearFiveTv;
      TextView yearFiveTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yearFiveTv == null) {
        break missingId;
      }

      id = R.id.yearFourTv;
      TextView yearFourTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yearFourTv == null) {
        break missingId;
      }

      id = R.id.yearOneTv;
      TextView yearOneTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yearOneTv == null) {
        break missingId;
      }

      id = R.id.yearThreeTv;
      TextView yearThreeTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yearThreeTv == null) {
        break missingId;
      }

      id = R.id.yearTwoTv;
      TextView yearTwoTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (yearTwoTv == null) {
        break missingId;
      }

      // Succeeds only when the root view is a MaterialCardView.
      return new PlaceDetailDialogBinding((MaterialCardView) rootView, closeDialogButton,
          columnOneTitle, columnTwoTitle, constraintLayout5, guideline14, headerTitle,
          populationFiveTv, populationFourTv, populationOneTv, populationThreeTv, populationTwoTv,
          view10, yearFiveTv, yearFourTv, yearOneTv, yearThreeTv, yearTwoTv);
    }
    // id holds whichever lookup broke out first. For example, if populationOneTv and yearOneTv are
    // both absent, populationOneTv comes first alphabetically and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
