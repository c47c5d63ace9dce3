/*
 * Gives typed access to the views of the activity_image_view layout. Instances are built only
 * through bind, which looks up each required child under a root view and throws on the first one
 * it cannot find. The inflate overloads create the layout, optionally add it to a parent, and then
 * pass the root to bind, so every field of a returned binding is non-null.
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
import com.flaviofaria.kenburnsview.KenBurnsView;

import util.ViewFinder;

public final class ImageViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView playVideo;

  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final KenBurnsView viewImage;

  private ImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView playVideo,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull KenBurnsView viewImage) {
    this.rootView = rootView;
    this.playVideo = playVideo;
    this.smallAd = smallAd;
    this.viewImage = viewImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching when asked. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it on the first missing view. For
    // example, if playVideo is found but smallAd is not, the exception names the resource for
    // smallAd.
    missingId: {
      id = R.id.playVideo;
      CardView playVideo = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // smallAd is kept as its own binding, built from the found view, rather than as a raw View.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = R.id.viewImage;
      KenBurnsView viewImage = (KenBurnsView) ViewFinder.findChildViewById(id, rootView);
      if (viewImage == null) {
        break missingId;
      }

      return new ImageViewBinding((ConstraintLayout) rootView, playVideo, binding_smallAd,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
