/*
 * Binds the aurora forecast images layout into typed final fields, so callers reach its views
 * without looking them up again. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child in a fixed order and creates an instance only when every
 * one of them is found. The first id that cannot be found ends the search and is reported by name
 * in a NullPointerException.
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

import util.ViewFinder;

public final class ActivityAuroraForecastImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView image1;

  @NonNull
  public final CardView image2;

  @NonNull
  public final ImageView northImage;

  @NonNull
  public final ImageView southImage;

  @NonNull
  public final TextView southTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleStreetView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAuroraForecastImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull CardView image1, @NonNull CardView image2,
      @NonNull ImageView northImage, @NonNull ImageView southImage, @NonNull TextView southTitle,
      @NonNull TextView title, @NonNull TextView titleStreetView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.image1 = image1;
    this.image2 = image2;
    this.northImage = northImage;
    this.southImage = southImage;
    this.southTitle = southTitle;
    this.title = title;
    this.titleStreetView = titleStreetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuroraForecastImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent. The caller must set getRoot() as content or add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuroraForecastImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree; a given parent only supplies
    // layout parameters. Attachment is done below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_aurora_forecast_images, parent, false);
    // The root is added to parent before bind runs, so if a required view is missing, the
    // exception is thrown after the tree is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuroraForecastImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each lookup assigns id first, so after a break, id names exactly the view that failed.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.image1;
      CardView image1 = (CardView) ViewFinder.findChildViewById(R.id.image1, rootView);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      CardView image2 = (CardView) ViewFinder.findChildViewById(R.id.image2, rootView);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.northImage;
      ImageView northImage = (ImageView) ViewFinder.findChildViewById(R.id.northImage, rootView);
      if (northImage == null) {
        break missingId;
      }

      id = R.id.southImage;
      ImageView southImage = (ImageView) ViewFinder.findChildViewById(R.id.southImage, rootView);
      if (southImage == null) {
        break missingId;
      }

      id = R.id.southTitle;
      TextView southTitle = (TextView) ViewFinder.findChildViewById(R.id.southTitle, rootView);
      if (southTitle == null) {
        break missingId;
      }

      // The lookup and the id reported on failure use the same constant from
      // com.google.firebase.R, so a missing title is reported under that name.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleStreetView;
      TextView titleStreetView = (TextView) ViewFinder.findChildViewById(R.id.titleStreetView, rootView);
      if (titleStreetView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityAuroraForecastImagesBinding((ConstraintLayout) rootView, backArrow, image1,
          image2, northImage, southImage, southTitle, title, titleStreetView);
    }
    // Example: if backArrow and image1 resolve but image2 does not, id still holds R.id.image2,
    // and the message ends with the resource name for id/image2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
