/*
 * Binds the views of the activity_gps_time layout to typed final fields, so callers reach each
 * view without looking it up again. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * resolves every required child in a fixed order and only then builds the object through the
 * private constructor. A missing view stops binding with a NullPointerException that names that
 * view's resource, so no instance is ever built with a null field. The layout root must be a
 * ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.braritro.location.tracker.shareaddress.routefinder.activities.gps_time.MyVectorClock;

import util.ViewFinder;

public final class GpsTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the whole inflated hierarchy is shown or
   * attached through one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addNewTime1;

  @NonNull
  public final CardView addNewTime2;

  @NonNull
  public final CardView addNewTime3;

  @NonNull
  public final CardView addNewTime4;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final MyVectorClock clock;

  @NonNull
  public final MyVectorClock clock1;

  @NonNull
  public final MyVectorClock clock2;

  @NonNull
  public final MyVectorClock clock3;

  @NonNull
  public final MyVectorClock clock4;

  @NonNull
  public final CardView clockCard1;

  @NonNull
  public final CardView clockCard2;

  @NonNull
  public final CardView clockCard3;

  @NonNull
  public final CardView clockCard4;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final TextView placeName1;

  @NonNull
  public final TextView placeName2;

  @NonNull
  public final TextView placeName3;

  @NonNull
  public final TextView placeName4;

  /**
   * Holds a nested binding rather than a View; the views inside the smallAd child are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  private GpsTimeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addNewTime1,
      @NonNull CardView addNewTime2, @NonNull CardView addNewTime3, @NonNull CardView addNewTime4,
      @NonNull ImageView backArrow, @NonNull MyVectorClock clock, @NonNull MyVectorClock clock1,
      @NonNull MyVectorClock clock2, @NonNull MyVectorClock clock3, @NonNull MyVectorClock clock4,
      @NonNull CardView clockCard1, @NonNull CardView clockCard2, @NonNull CardView clockCard3,
      @NonNull CardView clockCard4, @NonNull TextView date, @NonNull TextView placeName,
      @NonNull TextView placeName1, @NonNull TextView placeName2, @NonNull TextView placeName3,
      @NonNull TextView placeName4, @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.addNewTime1 = addNewTime1;
    this.addNewTime2 = addNewTime2;
    this.addNewTime3 = addNewTime3;
    this.addNewTime4 = addNewTime4;
    this.backArrow = backArrow;
    this.clock = clock;
    this.clock1 = clock1;
    this.clock2 = clock2;
    this.clock3 = clock3;
    this.clock4 = clock4;
    this.clockCard1 = clockCard1;
    this.clockCard2 = clockCard2;
    this.clockCard3 = clockCard3;
    this.clockCard4 = clockCard4;
    this.date = date;
    this.placeName = placeName;
    this.placeName1 = placeName1;
    this.placeName2 = placeName2;
    this.placeName3 = placeName3;
    this.placeName4 = placeName4;
    this.smallAd = smallAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes that need a parent are not
   * turned into LayoutParams on the root.
   */
  @NonNull
  public static GpsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_gps_time, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent,
    // because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsTimeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // Each null result below breaks out of this labeled block, skipping the constructor and
    // falling through to the throw, so the first missing id in this order is reported even if
    // later ones are missing too.
    missingId: {
      id = R.id.addNewTime1;
      CardView addNewTime1 = ViewFinder.findChildViewById(R.id.addNewTime1, rootView);
      if (addNewTime1 == null) {
        break missingId;
      }

      id = R.id.addNewTime2;
      CardView addNewTime2 = ViewFinder.findChildViewById(R.id.addNewTime2, rootView);
      if (addNewTime2 == null) {
        break missingId;
      }

      id = R.id.addNewTime3;
      CardView addNewTime3 = ViewFinder.findChildViewById(R.id.addNewTime3, rootView);
      if (addNewTime3 == null) {
        break missingId;
      }

      id = R.id.addNewTime4;
      CardView addNewTime4 = ViewFinder.findChildViewById(R.id.addNewTime4, rootView);
      if (addNewTime4 == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clock;
      MyVectorClock clock = ViewFinder.findChildViewById(R.id.clock, rootView);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock1;
      MyVectorClock clock1 = ViewFinder.findChildViewById(R.id.clock1, rootView);
      if (clock1 == null) {
        break missingId;
      }

      id = R.id.clock2;
      MyVectorClock clock2 = ViewFinder.findChildViewById(R.id.clock2, rootView);
      if (clock2 == null) {
        break missingId;
      }

      id = R.id.clock3;
      MyVectorClock clock3 = ViewFinder.findChildViewById(R.id.clock3, rootView);
      if (clock3 == null) {
        break missingId;
      }

      id = R.id.clock4;
      MyVectorClock clock4 = ViewFinder.findChildViewById(R.id.clock4, rootView);
      if (clock4 == null) {
        break missingId;
      }

      id = R.id.clockCard1;
      CardView clockCard1 = ViewFinder.findChildViewById(R.id.clockCard1, rootView);
      if (clockCard1 == null) {
        break missingId;
      }

      id = R.id.clockCard2;
      CardView clockCard2 = ViewFinder.findChildViewById(R.id.clockCard2, rootView);
      if (clockCard2 == null) {
        break missingId;
      }

      id = R.id.clockCard3;
      CardView clockCard3 = ViewFinder.findChildViewById(R.id.clockCard3, rootView);
      if (clockCard3 == null) {
        break missingId;
      }

      id = R.id.clockCard4;
      CardView clockCard4 = ViewFinder.findChildViewById(R.id.clockCard4, rootView);
      if (clockCard4 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewFinder.findChildViewById(R.id.date, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewFinder.findChildViewById(R.id.placeName, rootView);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.placeName1;
      TextView placeName1 = ViewFinder.findChildViewById(R.id.placeName1, rootView);
      if (placeName1 == null) {
        break missingId;
      }

      id = R.id.placeName2;
      TextView placeName2 = ViewFinder.findChildViewById(R.id.placeName2, rootView);
      if (placeName2 == null) {
        break missingId;
      }

      id = R.id.placeName3;
      TextView placeName3 = ViewFinder.findChildViewById(R.id.placeName3, rootView);
      if (placeName3 == null) {
        break missingId;
      }

      id = R.id.placeName4;
      TextView placeName4 = ViewFinder.findChildViewById(R.id.placeName4, rootView);
      if (placeName4 == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Looked up as a plain View; the next line passes it as the root to
      // LiveGlobeMyBannarSmallBinding.bind, which yields the nested binding stored in the smallAd
      // field.
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // This id comes from com.google.firebase.R, not from the app's R class, and it is saved in
      // id like the others for the error message.
      id = com.google.firebase.R.id.title;
      TextView title = ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new GpsTimeBinding((ConstraintLayout) rootView, addNewTime1, addNewTime2, addNewTime3,
          addNewTime4, backArrow, clock, clock1, clock2, clock3, clock4, clockCard1, clockCard2,
          clockCard3, clockCard4, date, placeName, placeName1, placeName2, placeName3, placeName4,
          binding_smallAd, title);
    }
    // getResourceName turns the saved int into a name of the form package:type/entry for the
    // message; id is always assigned here, since each break comes right after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
