/*
 * Binds the two required views of the planet_description_dialog_layout layout, a MaterialButton
 * and a TextView, under a MaterialCardView root. inflate builds the view detached, adds it to the
 * given parent if asked, and hands it to bind. bind fails with a NullPointerException naming the
 * first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;

public final class PlanetDescriptionBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to it; a layout with any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeBtn;

  @NonNull
  public final TextView descriptionTv;

  private PlanetDescriptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeBtn, @NonNull TextView descriptionTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the card itself; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.planet_description_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanetDescriptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // closeBtn is checked before descriptionTv, so if both are missing only closeBtn is named.
    missingId: {
      id = R.id.closeBtn;
      MaterialButton closeBtn = ViewFinder.findChildViewById(R.id.closeBtn, rootView);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewFinder.findChildViewById(R.id.descriptionTv, rootView);
      if (descriptionTv == null) {
        break missingId;
      }

      return new PlanetDescriptionBinding((MaterialCardView) rootView, closeBtn, descriptionTv);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
