/*
 * Binds the views of the restaurant_item_card layout to typed fields: a navigate MaterialButton,
 * name and address MaterialTextViews, and a share image view. Both inflate overloads inflate the
 * card detached and optionally add it to the parent, then pass the root to bind. bind resolves the
 * four children in order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing view's resource. The root must be a
 * ConstraintLayout for the cast in bind to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import util.ViewFinder;

public final class RestaurantItemCardBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; it is the view to hand to a parent or list
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton navigateBtn;

  @NonNull
  public final MaterialTextView restaurantAddress;

  @NonNull
  public final MaterialTextView restaurantName;

  @NonNull
  public final AppCompatImageView shareRestaurantBtn;

  private RestaurantItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton navigateBtn, @NonNull MaterialTextView restaurantAddress,
      @NonNull MaterialTextView restaurantName, @NonNull AppCompatImageView shareRestaurantBtn) {
    this.rootView = rootView;
    this.navigateBtn = navigateBtn;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
    this.shareRestaurantBtn = shareRestaurantBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card's own root, while a non-null parent still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.restaurant_item_card, parent, false);
    // Attaching happens here instead of in inflate; a true attachToParent with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order, and any null breaks out to the throw below, so the reported id
    // is the first missing one in this order.
    missingId: {
      id = R.id.navigateBtn;
      MaterialButton navigateBtn = ViewFinder.findChildViewById(R.id.navigateBtn, rootView);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.restaurantAddress;
      MaterialTextView restaurantAddress = ViewFinder.findChildViewById(R.id.restaurantAddress, rootView);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      MaterialTextView restaurantName = ViewFinder.findChildViewById(R.id.restaurantName, rootView);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.shareRestaurantBtn;
      AppCompatImageView shareRestaurantBtn = ViewFinder.findChildViewById(R.id.shareRestaurantBtn, rootView);
      if (shareRestaurantBtn == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RestaurantItemCardBinding((ConstraintLayout) rootView, navigateBtn,
          restaurantAddress, restaurantName, shareRestaurantBtn);
    }
    // getResourceName gives the package:type/entry name of the id saved before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
