/*
 * Binds the activity_fm_player layout's views, among them a player view, an animation view and an
 * included banner layout, to typed fields. The inflate overloads inflate the layout detached,
 * attach it only on request, and delegate to bind. bind resolves children in declaration order and
 * throws naming the first id it cannot find. The included banner is wrapped in its own
 * LiveQuizAdBannerBinding, so callers reach its views through bannerLayout rather than through
 * this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.example.jean.jcplayer.view.JcPlayerView;
import util.ViewFinder;

/**
 * Instances do not change: the private constructor sets every field once from bind's checked
 * results.
 */
public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGPS;

  @NonNull
  public final ImageView backArrow;

  /**
   * Typed as a nested binding rather than a View; bind creates it from the view found under the
   * bannerLayout id.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  @NonNull
  public final CardView cardPlayer;

  @NonNull
  public final ImageView chanelFlag;

  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView dropDown2;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final ProgressBar progressBarPlayerCenter;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final CardView selectChanel;

  @NonNull
  public final CardView selectCountry;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animGPS,
      @NonNull ImageView backArrow, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull CardView cardPlayer, @NonNull ImageView chanelFlag,
      @NonNull ConstraintLayout constraintlayout15, @NonNull ImageView countryFlag,
      @NonNull TextView countryName, @NonNull ImageView dropDown, @NonNull ImageView dropDown2,
      @NonNull JcPlayerView jcplayer, @NonNull ProgressBar progressBarPlayerCenter,
      @NonNull ConstraintLayout searchLayout, @NonNull CardView selectChanel,
      @NonNull CardView selectCountry, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.animGPS = animGPS;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.cardPlayer = cardPlayer;
    this.chanelFlag = chanelFlag;
    this.constraintlayout15 = constraintlayout15;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.dropDown = dropDown;
    this.dropDown2 = dropDown2;
    this.jcplayer = jcplayer;
    this.progressBarPlayerCenter = progressBarPlayerCenter;
    this.searchLayout = searchLayout;
    this.selectChanel = selectChanel;
    this.selectCountry = selectCountry;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the player layout's root; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_fm_player, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id first, then breaks out on null; the constructor runs only after all
   * seventeen children have been found.
   */
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animGPS;
      LottieAnimationView animGPS = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (animGPS == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // Looked up as a plain View because the binding built below, not this class, resolves the
      // included layout's inner views.
      View bannerLayout = ViewFinder.findChildViewById(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // Built only after the null check, so LiveQuizAdBannerBinding.bind always gets the included
      // root; a failure inside that call comes from the nested binding, not from the missingId
      // path here.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.cardPlayer;
      CardView cardPlayer = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardPlayer == null) {
        break missingId;
      }

      id = R.id.chanelFlag;
      ImageView chanelFlag = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (chanelFlag == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.dropDown2;
      ImageView dropDown2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dropDown2 == null) {
        break missingId;
      }

      id = R.id.jcplayer;
      JcPlayerView jcplayer = (JcPlayerView) ViewFinder.findChildViewById(id, rootView);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.progressBarPlayerCenter;
      ProgressBar progressBarPlayerCenter = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBarPlayerCenter == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectChanel;
      CardView selectChanel = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (selectChanel == null) {
        break missingId;
      }

      id = R.id.selectCountry;
      CardView selectCountry = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (selectCountry == null) {
        break missingId;
      }

      // Taken from com.google.firebase.R, so the layout's title view must use that id value for
      // the lookup to succeed.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Passes the nested banner binding, not the raw view, into the constructor; the root cast
      // requires the layout's top view to be a ConstraintLayout.
      return new PlayerBinding((ConstraintLayout) rootView, animGPS, backArrow, binding_bannerLayout,
          cardPlayer, chanelFlag, constraintlayout15, countryFlag, countryName, dropDown, dropDown2,
          jcplayer, progressBarPlayerCenter, searchLayout, selectChanel, selectCountry, title, view);
    }
    // Only reached after a break; id still holds the failed lookup, so a missing jcplayer, for
    // example, is reported by its resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
