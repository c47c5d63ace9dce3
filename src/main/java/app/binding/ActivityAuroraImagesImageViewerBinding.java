/*
 * Binds the image viewer layout's back arrow, zoomable PhotoView and title into final fields. The
 * inflate overloads create the tree and hand it to bind, which checks the three ids in order. bind
 * returns an instance only if all three are present, and otherwise throws naming the first missing
 * one.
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
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.github.chrisbanes.photoview.PhotoView;

import util.ViewFinder;

public final class ActivityAuroraImagesImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final PhotoView imagePhotoView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityAuroraImagesImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull PhotoView imagePhotoView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.imagePhotoView = imagePhotoView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuroraImagesImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuroraImagesImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it once, before
    // bind checks the children.
    View root = inflater.inflate(R.layout.activity_aurora_images_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuroraImagesImageViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id always holds the id being checked, so the code after the block can name the view that was
    // absent.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.imagePhotoView;
      // The cast needs the layout to declare this view as a PhotoView or a subclass; any other
      // type throws ClassCastException instead of taking the missing-view path.
      PhotoView imagePhotoView = (PhotoView) ViewFinder.findChildViewById(R.id.imagePhotoView, rootView);
      if (imagePhotoView == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityAuroraImagesImageViewerBinding((ConstraintLayout) rootView, backArrow,
          imagePhotoView, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
