/*
 * Binds a layout whose root is a CardView, exposing one ConstraintLayout and seven CardViews:
 * three cvMapType cards, a Selected twin for each, and cvMapTypesOpenClose. It is used on its own
 * through inflate, and also as a sub-layout of SpeedCamerasMapBinding, which calls bind directly
 * on the included root view. In both cases bind requires that root to be a CardView and all eight
 * children to be present, or it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class MapTypesBinding {
  /**
   * The root is typed as CardView, unlike the ConstraintLayout roots of the other bindings here.
   * getRoot widens it to View, and getRootCardView keeps the specific type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clMapTypes;

  @NonNull
  public final CardView cvMapType1;

  @NonNull
  public final CardView cvMapType1Selected;

  @NonNull
  public final CardView cvMapType2;

  @NonNull
  public final CardView cvMapType2Selected;

  @NonNull
  public final CardView cvMapType3;

  @NonNull
  public final CardView cvMapType3Selected;

  @NonNull
  public final CardView cvMapTypesOpenClose;

  /**
   * Private; only bind constructs instances, after every child has passed its null check.
   */
  private MapTypesBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clMapTypes,
      @NonNull CardView cvMapType1, @NonNull CardView cvMapType1Selected,
      @NonNull CardView cvMapType2, @NonNull CardView cvMapType2Selected,
      @NonNull CardView cvMapType3, @NonNull CardView cvMapType3Selected,
      @NonNull CardView cvMapTypesOpenClose) {
    this.rootView = rootView;
    this.clMapTypes = clMapTypes;
    this.cvMapType1 = cvMapType1;
    this.cvMapType1Selected = cvMapType1Selected;
    this.cvMapType2 = cvMapType2;
    this.cvMapType2Selected = cvMapType2Selected;
    this.cvMapType3 = cvMapType3;
    this.cvMapType3Selected = cvMapType3Selected;
    this.cvMapTypesOpenClose = cvMapTypesOpenClose;
  }

  /**
   * Returns the root CardView widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootCardView();
  }

  @NonNull
  public CardView getRootCardView() {
    return rootView;
  }

  @NonNull
  public static MapTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added explicitly, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_map_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTypesBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run from clMapTypes to cvMapTypesOpenClose. For example, if both
    // cvMapType2 and cvMapType3Selected are missing, only cvMapType2 is reported because it is
    // checked first.
    missingId: {
      id = R.id.clMapTypes;
      ConstraintLayout clMapTypes = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clMapTypes, rootView);
      if (clMapTypes == null) {
        break missingId;
      }

      id = R.id.cvMapType1;
      // The cast runs before the null check, so a view with this id that is not a CardView raises
      // ClassCastException instead of the missing-view error.
      CardView cvMapType1 = (CardView) ViewFinder.findChildViewById(R.id.cvMapType1, rootView);
      if (cvMapType1 == null) {
        break missingId;
      }

      id = R.id.cvMapType1Selected;
      CardView cvMapType1Selected = (CardView) ViewFinder.findChildViewById(R.id.cvMapType1Selected, rootView);
      if (cvMapType1Selected == null) {
        break missingId;
      }

      id = R.id.cvMapType2;
      CardView cvMapType2 = (CardView) ViewFinder.findChildViewById(R.id.cvMapType2, rootView);
      if (cvMapType2 == null) {
        break missingId;
      }

      id = R.id.cvMapType2Selected;
      CardView cvMapType2Selected = (CardView) ViewFinder.findChildViewById(R.id.cvMapType2Selected, rootView);
      if (cvMapType2Selected == null) {
        break missingId;
      }

      id = R.id.cvMapType3;
      CardView cvMapType3 = (CardView) ViewFinder.findChildViewById(R.id.cvMapType3, rootView);
      if (cvMapType3 == null) {
        break missingId;
      }

      id = R.id.cvMapType3Selected;
      CardView cvMapType3Selected = (CardView) ViewFinder.findChildViewById(R.id.cvMapType3Selected, rootView);
      if (cvMapType3Selected == null) {
        break missingId;
      }

      id = R.id.cvMapTypesOpenClose;
      CardView cvMapTypesOpenClose = (CardView) ViewFinder.findChildViewById(R.id.cvMapTypesOpenClose, rootView);
      if (cvMapTypesOpenClose == null) {
        break missingId;
      }

      // rootView is cast without a lookup. When SpeedCamerasMapBinding calls this with the view
      // found under its include id, that view must be this layout's CardView root.
      return new MapTypesBinding((CardView) rootView, clMapTypes, cvMapType1, cvMapType1Selected,
          cvMapType2, cvMapType2Selected, cvMapType3, cvMapType3Selected, cvMapTypesOpenClose);
    }
    // Converts the id left by the failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
