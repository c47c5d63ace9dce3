/*
 * Wraps the image viewer screen's layout and exposes its child views as final fields: a back
 * arrow, a zoomable photo view, rotate and share cards with their icons, a title text and a nested
 * small banner binding. Callers either inflate the layout through inflate or pass an already
 * inflated root to bind. bind looks up each child by id and builds the object in one step. A
 * missing child stops construction with an exception, so every field of a returned instance is
 * filled.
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

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.github.chrisbanes.photoview.PhotoView;

import util.ViewFinder;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class GpsCamImageViewerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final PhotoView imagePhotoView;

  @NonNull
  public final CardView rotate;

  @NonNull
  public final ImageView rotation;

  @NonNull
  public final CardView share;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  private GpsCamImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull PhotoView imagePhotoView, @NonNull CardView rotate,
      @NonNull ImageView rotation, @NonNull CardView share, @NonNull ImageView shareIV,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.imagePhotoView = imagePhotoView;
    this.rotate = rotate;
    this.rotation = rotation;
    this.share = share;
    this.shareIV = shareIV;
    this.smallAd = smallAd;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsCamImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsCamImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit its type.
    // Attaching is done by hand on the next lines, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_gps_cam_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsCamImageViewerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.backArrow;
      // Any non-null view found for this id is accepted, but it must really be an ImageView; a
      // different type fails this cast with a ClassCastException rather than taking the
      // missing-view path.
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.imagePhotoView;
      PhotoView imagePhotoView = (PhotoView) ViewFinder.findChildViewById(id, rootView);
      if (imagePhotoView == null) {
        break missingId;
      }

      id = R.id.rotate;
      CardView rotate = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.rotation;
      ImageView rotation = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // The smallAd child is wrapped in its own binding, so its inner views are reached through
      // that object rather than through fields of this class.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new GpsCamImageViewerBinding((ConstraintLayout) rootView, backArrow, imagePhotoView,
          rotate, rotation, share, shareIV, binding_smallAd, title);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // rotate and share are both absent, rotate is checked first, so only rotate is named;
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
