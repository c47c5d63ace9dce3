/*
 * Binds the dialog_gps_checker layout, a CardView root holding a Lottie animation view, two
 * CardViews and a TextView. inflate builds the tree and passes its root to bind, which finds the
 * four children in order and builds the binding only when none of them is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class GpsCheckerDialogBinding implements ViewBinding {
  /**
   * Private and typed as CardView to match the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animGPS;

  @NonNull
  public final CardView btn1;

  @NonNull
  public final CardView close;

  @NonNull
  public final TextView topText;

  /**
   * Private, so bind, after its null checks, is the only way to build an instance.
   */
  private GpsCheckerDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animGPS, @NonNull CardView btn1, @NonNull CardView close,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.animGPS = animGPS;
    this.btn1 = btn1;
    this.close = close;
    this.topText = topText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsCheckerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored and the dialog view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsCheckerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the CardView root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_gps_checker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsCheckerDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animGPS;
      LottieAnimationView animGPS = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (animGPS == null) {
        break missingId;
      }

      id = R.id.btn1;
      CardView btn1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (topText == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new GpsCheckerDialogBinding((CardView) rootView, animGPS, btn1, close, topText);
    }
    // Example: if animGPS and btn1 are found but close is not, id is R.id.close here and topText
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
