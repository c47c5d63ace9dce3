/*
 * Binds the Mars image screen layout: a back arrow, a zoomable PhotoView, a CardView and a text
 * view, with the root expected to be a ConstraintLayout. The inflate overloads create the tree and
 * delegate to bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first missing one. Instances are immutable and exist only after all four views are found.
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
import com.github.chrisbanes.photoview.PhotoView;

import util.ViewFinder;

public final class ActivityNasaMarsImageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A PhotoView rather than a plain ImageView; the layout must declare this type or the cast in
   * bind fails.
   */
  @NonNull
  public final PhotoView imageAstronomy;

  /**
   * Stored as a CardView; bind only checks that it exists and gives it no further handling.
   */
  @NonNull
  public final CardView progressBarCard;

  @NonNull
  public final TextView title2;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityNasaMarsImageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull PhotoView imageAstronomy,
      @NonNull CardView progressBarCard, @NonNull TextView title2) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.imageAstronomy = imageAstronomy;
    this.progressBarCard = progressBarCard;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNasaMarsImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNasaMarsImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below, which runs before bind validates the
    // children.
    View root = inflater.inflate(R.layout.activity_nasa_mars_image_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNasaMarsImageScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The labelled block lets one break jump to a single error path while id still records which
    // lookup failed.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.imageAstronomy;
      PhotoView imageAstronomy = (PhotoView) ViewFinder.findChildViewById(R.id.imageAstronomy, rootView);
      if (imageAstronomy == null) {
        break missingId;
      }

      id = R.id.progressBarCard;
      CardView progressBarCard = (CardView) ViewFinder.findChildViewById(R.id.progressBarCard, rootView);
      if (progressBarCard == null) {
        break missingId;
      }

      // Unlike the other bindings, this title id is looked up through the app's own R class.
      id = R.id.title2;
      TextView title2 = (TextView) ViewFinder.findChildViewById(R.id.title2, rootView);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast assumes a ConstraintLayout top
      // element.
      return new ActivityNasaMarsImageScreenBinding((ConstraintLayout) rootView, backArrow,
          imageAstronomy, progressBarCard, title2);
    }
    // Example: if progressBarCard is missing, backArrow and imageAstronomy were already found, id
    // equals R.id.progressBarCard, and the message ends with id/progressBarCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
