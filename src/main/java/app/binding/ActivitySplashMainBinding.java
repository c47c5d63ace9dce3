/*
 * Gives typed references to the child views of the activity_splash_main layout: two Lottie
 * animations, a nested ConstraintLayout, two ImageViews, a CardView and four TextViews. The
 * three-argument inflate inflates the layout without attaching, optionally adds it to a parent,
 * and hands the root to bind. bind finds the ten children by id in field order and passes them to
 * the private constructor. Unlike the other screen bindings here, it holds no nested banner
 * binding, so every child is a plain view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class ActivitySplashMainBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGPS;

  @NonNull
  public final LottieAnimationView animLoading;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, and found by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout clPrivacyClick;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  /**
   * A CardView rather than a Button; bind casts the letsGoBtn element to CardView.
   */
  @NonNull
  public final CardView letsGoBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLetsGo;

  /**
   * Private, and called only from bind with views that have already been checked.
   */
  private ActivitySplashMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGPS, @NonNull LottieAnimationView animLoading,
      @NonNull ConstraintLayout clPrivacyClick, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull CardView letsGoBtn, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvLetsGo) {
    this.rootView = rootView;
    this.animGPS = animGPS;
    this.animLoading = animLoading;
    this.clPrivacyClick = clPrivacyClick;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.letsGoBtn = letsGoBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvLetsGo = tvLetsGo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the returned view the layout root; attaching happens below
    // only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under its id but of another class fails the cast with ClassCastException before
   * any null check.
   */
  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so an early exit leaves it naming the
      // missing view; for example, a missing clPrivacyClick leaves id at R.id.clPrivacyClick.
      id = R.id.animGPS;
      LottieAnimationView animGPS = (LottieAnimationView) ViewFinder.find(R.id.animGPS, rootView);
      if (animGPS != null) {
        id = R.id.animLoading;
        LottieAnimationView animLoading = (LottieAnimationView) ViewFinder.find(R.id.animLoading, rootView);
        if (animLoading != null) {
          id = R.id.clPrivacyClick;
          ConstraintLayout clPrivacyClick = (ConstraintLayout) ViewFinder.find(R.id.clPrivacyClick, rootView);
          if (clPrivacyClick != null) {
            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewFinder.find(R.id.imageView2, rootView);
            if (imageView2 != null) {
              id = R.id.imageView4;
              ImageView imageView4 = (ImageView) ViewFinder.find(R.id.imageView4, rootView);
              if (imageView4 != null) {
                id = R.id.letsGoBtn;
                CardView letsGoBtn = (CardView) ViewFinder.find(R.id.letsGoBtn, rootView);
                if (letsGoBtn != null) {
                  id = R.id.textView1;
                  TextView textView1 = (TextView) ViewFinder.find(R.id.textView1, rootView);
                  if (textView1 != null) {
                    id = R.id.textView2;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.textView2, rootView);
                    if (textView2 != null) {
                      id = R.id.textView3;
                      TextView textView3 = (TextView) ViewFinder.find(R.id.textView3, rootView);
                      if (textView3 != null) {
                        id = R.id.tvLetsGo;
                        TextView tvLetsGo = (TextView) ViewFinder.find(R.id.tvLetsGo, rootView);
                        if (tvLetsGo != null) {
                          // Reached only after all ten lookups returned non-null views.
                          return new ActivitySplashMainBinding((ConstraintLayout) rootView, animGPS,
                                  animLoading, clPrivacyClick, imageView2,
                              imageView4, letsGoBtn, textView1, textView2, textView3, tvLetsGo);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full resource name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
