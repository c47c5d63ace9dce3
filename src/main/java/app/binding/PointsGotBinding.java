/*
 * Binds the score screen. bind resolves six plain views and one included layout by ID, casting
 * each to its type. The included banner's root is wrapped by calling
 * LiveGlobeMyBannarSmallBinding.bind, so its inner views are reached through smallAd rather than
 * directly. Any absent ID ends bind with an exception naming it.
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
import util.ViewFinder;

public final class PointsGotBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView close;

  @NonNull
  public final CardView retry;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreText;

  /**
   * A nested binding rather than a View; its root is the child found under R.id.smallAd.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, once every lookup and the nested bind have succeeded.
   */
  private PointsGotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull CardView close, @NonNull CardView retry, @NonNull TextView score,
      @NonNull TextView scoreText, @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.close = close;
    this.retry = retry;
    this.score = score;
    this.scoreText = scoreText;
    this.smallAd = smallAd;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching, so bind always receives a root whose children are already
    // inflated.
    View root = inflater.inflate(R.layout.activity_points_got, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsGotBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.close;
      CardView close = (CardView) ViewFinder.findChildViewById(R.id.close, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.retry;
      CardView retry = (CardView) ViewFinder.findChildViewById(R.id.retry, rootView);
      if (retry == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewFinder.findChildViewById(R.id.score, rootView);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = (TextView) ViewFinder.findChildViewById(R.id.scoreText, rootView);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Fetched as a plain View with no cast, because it is only handed to the nested bind.
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // Any exception the nested bind throws for its own missing views propagates from here,
      // before title is checked.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, otherwise it throws
      // ClassCastException.
      return new PointsGotBinding((ConstraintLayout) rootView, backArrow, close, retry, score,
          scoreText, binding_smallAd, title);
    }
    // id names the first view that came back null, in the order the checks run above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
