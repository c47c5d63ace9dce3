/*
 * Binds the speed camera dialog layout: a CardView root holding a Lottie animation, a close card
 * and a text view. inflate creates the tree and hands it to bind, which looks the three children
 * up in that order. bind throws on the first one absent, so a returned instance has all fields
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class SpeedCamDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animGPS;

  /**
   * Held as a CardView; bind casts the view found under R.id.close to that type.
   */
  @NonNull
  public final CardView close;

  @NonNull
  public final TextView deleteText;

  private SpeedCamDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animGPS, @NonNull CardView close,
      @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.animGPS = animGPS;
    this.close = close;
    this.deleteText = deleteText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedCamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedCamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is the root; it is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speed_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedCamDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so a break leaves it naming the first missing
    // child; for example, with only deleteText absent, the message ends with the resource name of
    // R.id.deleteText.
    missingId: {
      id = R.id.animGPS;
      LottieAnimationView animGPS =
          (LottieAnimationView) ViewFinder.findChildViewById(R.id.animGPS, rootView);
      if (animGPS == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = (CardView) ViewFinder.findChildViewById(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = (TextView) ViewFinder.findChildViewById(R.id.deleteText, rootView);
      if (deleteText == null) {
        break missingId;
      }

      // Casting the root to CardView matches the dialog layout's top element; a different root
      // type fails here with ClassCastException.
      return new SpeedCamDialogBinding((CardView) rootView, animGPS, close, deleteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
