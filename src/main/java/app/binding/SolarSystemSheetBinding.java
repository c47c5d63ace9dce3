/*
 * Gives typed access to the views of the solar_system_bottom_sheet_layout layout. bind looks up
 * five required children under a root view in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The inflate overloads inflate the layout, optionally add it
 * to a parent, and then go through bind, so a returned binding never holds a null view. The
 * private constructor is called only after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;

public final class SolarSystemSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final TextView dressDescriptionTv;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Despite its name, this field is typed and cast in bind as a ConstraintLayout, not a
   * MaterialCardView.
   */
  @NonNull
  public final ConstraintLayout materialCardView1;

  private SolarSystemSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animLoading, @NonNull TextView dressDescriptionTv,
      @NonNull MaterialButton gotItButton, @NonNull MaterialCardView materialCardView,
      @NonNull ConstraintLayout materialCardView1) {
    this.rootView = rootView;
    this.animLoading = animLoading;
    this.dressDescriptionTv = dressDescriptionTv;
    this.gotItButton = gotItButton;
    this.materialCardView = materialCardView;
    this.materialCardView1 = materialCardView1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarSystemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is left detached and the caller
    // must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolarSystemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.solar_system_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolarSystemSheetBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, the lookup order decides which one is reported. With both
    // animLoading and gotItButton absent, the message names animLoading, because id is left at the
    // value where the break happened.
    missingId: {
      id = R.id.animLoading;
      LottieAnimationView animLoading = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (animLoading == null) {
        break missingId;
      }

      id = R.id.dressDescriptionTv;
      TextView dressDescriptionTv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (dressDescriptionTv == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      MaterialButton gotItButton = (MaterialButton) ViewFinder.findChildViewById(id, rootView);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(id, rootView);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView1;
      // Each cast assumes the class used in the layout. A view that has the id but is of another
      // class throws ClassCastException, not the missing-view exception.
      ConstraintLayout materialCardView1 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (materialCardView1 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when all five children were found.
      return new SolarSystemSheetBinding((ConstraintLayout) rootView, animLoading,
          dressDescriptionTv, gotItButton, materialCardView, materialCardView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
