/*
 * Gives typed references to the child views of the activity_gps_cam layout: a CameraView, many
 * TextViews and ImageViews, several CardViews, two Guidelines, a ProgressBar, a nested
 * ConstraintLayout and a nested banner binding. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already hold. bind looks up each child by id, wraps the included banner in its own binding, and
 * passes everything to the private constructor, so an instance exists only once every child was
 * found. A missing child ends in a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.otaliastudios.cameraview.CameraView;

import util.ViewFinder;

/**
 * Every field is final and set once by the constructor, so the view references never change after
 * bind, and the class keeps no other state.
 */
public final class ActivityGpsCamBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backArrow;

  /**
   * CameraView from the com.otaliastudios.cameraview library; bind casts the found view to it, so
   * the element with id camera must be that class.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView capterImage;

  /**
   * Held as plain View: bind applies no cast to centerLine, centerLine2 or centerLine3, so any
   * view class with these ids is accepted.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final View centerLine2;

  @NonNull
  public final View centerLine3;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final CardView galleryCardView;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView latText;

  /**
   * lin1 and lin2 are ConstraintLayout Guideline helpers, found by id like the other children and
   * cast to Guideline.
   */
  @NonNull
  public final Guideline lin1;

  @NonNull
  public final Guideline lin2;

  @NonNull
  public final TextView lngText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final CardView pictureCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView settingsCardView;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view with id smallAd,
   * and that layout's own child is reached as smallAd.adContainer.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final CardView takePicture;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView timeText;

  /**
   * Found by the id com.google.firebase.R.id.title rather than by an id from the app package, so
   * the layout's title element must carry that id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final TextView windSpeed;

  /**
   * Private; the only caller is bind, which passes the arguments in declared order after checking
   * each for null.
   */
  private ActivityGpsCamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView backArrow, @NonNull CameraView camera,
      @NonNull ImageView capterImage, @NonNull View centerLine, @NonNull View centerLine2,
      @NonNull View centerLine3, @NonNull TextView dec, @NonNull TextView elevation,
      @NonNull TextView elevationText, @NonNull CardView galleryCardView, @NonNull TextView humidity,
      @NonNull TextView latText, @NonNull Guideline lin1, @NonNull Guideline lin2,
      @NonNull TextView lngText, @NonNull ImageView locationIcon, @NonNull CardView pictureCardView,
      @NonNull ProgressBar progressBar, @NonNull CardView settingsCardView,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull CardView takePicture,
      @NonNull TextView temp, @NonNull TextView timeText, @NonNull TextView title,
      @NonNull ImageView weatherImage, @NonNull ConstraintLayout weatherLayout,
      @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backArrow = backArrow;
    this.camera = camera;
    this.capterImage = capterImage;
    this.centerLine = centerLine;
    this.centerLine2 = centerLine2;
    this.centerLine3 = centerLine3;
    this.dec = dec;
    this.elevation = elevation;
    this.elevationText = elevationText;
    this.galleryCardView = galleryCardView;
    this.humidity = humidity;
    this.latText = latText;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lngText = lngText;
    this.locationIcon = locationIcon;
    this.pictureCardView = pictureCardView;
    this.progressBar = progressBar;
    this.settingsCardView = settingsCardView;
    this.smallAd = smallAd;
    this.takePicture = takePicture;
    this.temp = temp;
    this.timeText = timeText;
    this.title = title;
    this.weatherImage = weatherImage;
    this.weatherLayout = weatherLayout;
    this.windSpeed = windSpeed;
  }

  /**
   * Returns the same root object that was passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and the caller must attach it, for example through getRoot().
   */
  @NonNull
  public static ActivityGpsCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityGpsCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of the
    // parent; a non-null parent still supplies the layout parameters for that root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_gps_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to the field's type, so a view with the right id but a different
   * class throws ClassCastException, not the NullPointerException at the end.
   */
  @NonNull
  public static ActivityGpsCamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A null result at any step skips all deeper checks and leaves this block, falling through to
    // the throw with id still holding the id that failed; only full success returns from inside.
    missingId: {
      // id is updated before every lookup; for example, if addressText is found but backArrow is
      // not, id equals R.id.backArrow when the throw is reached.
      id = R.id.addressText;
      TextView addressText = (TextView) ViewFinder.find(R.id.addressText, rootView);
      if (addressText != null) {
        id = R.id.backArrow;
        ImageView backArrow = (ImageView) ViewFinder.find(R.id.backArrow, rootView);
        if (backArrow != null) {
          id = R.id.camera;
          CameraView camera = (CameraView) ViewFinder.find(R.id.camera, rootView);
          if (camera != null) {
            id = R.id.capterImage;
            ImageView capterImage = (ImageView) ViewFinder.find(R.id.capterImage, rootView);
            if (capterImage != null) {
              id = R.id.centerLine;
              View centerLine = ViewFinder.find(R.id.centerLine, rootView);
              if (centerLine != null) {
                id = R.id.centerLine2;
                View centerLine2 = ViewFinder.find(R.id.centerLine2, rootView);
                if (centerLine2 != null) {
                  id = R.id.centerLine3;
                  View centerLine3 = ViewFinder.find(R.id.centerLine3, rootView);
                  if (centerLine3 != null) {
                    id = R.id.dec;
                    TextView dec = (TextView) ViewFinder.find(R.id.dec, rootView);
                    if (dec != null) {
                      id = R.id.elevation;
                      TextView elevation = (TextView) ViewFinder.find(R.id.elevation, rootView);
                      if (elevation != null) {
                        id = R.id.elevationText;
                        TextView elevationText = (TextView) ViewFinder.find(R.id.elevationText, rootView);
                        if (elevationText != null) {
                          id = R.id.galleryCardView;
                          CardView galleryCardView = (CardView) ViewFinder.find(R.id.galleryCardView, rootView);
                          if (galleryCardView != null) {
                            id = R.id.humidity;
                            TextView humidity = (TextView) ViewFinder.find(R.id.humidity, rootView);
                            if (humidity != null) {
                              id = R.id.latText;
                              TextView latText = (TextView) ViewFinder.find(R.id.latText, rootView);
                              if (latText != null) {
                                id = R.id.lin1;
                                Guideline lin1 = (Guideline) ViewFinder.find(R.id.lin1, rootView);
                                if (lin1 != null) {
                                  id = R.id.lin2;
                                  Guideline lin2 = (Guideline) ViewFinder.find(R.id.lin2, rootView);
                                  if (lin2 != null) {
                                    id = R.id.lngText;
                                    TextView lngText = (TextView) ViewFinder.find(R.id.lngText, rootView);
                                    if (lngText != null) {
                                      id = R.id.locationIcon;
                                      ImageView locationIcon = (ImageView) ViewFinder.find(R.id.locationIcon, rootView);
                                      if (locationIcon != null) {
                                        id = R.id.pictureCardView;
                                        CardView pictureCardView = (CardView) ViewFinder.find(R.id.pictureCardView, rootView);
                                        if (pictureCardView != null) {
                                          id = R.id.progressBar;
                                          ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.progressBar, rootView);
                                          if (progressBar != null) {
                                            id = R.id.settingsCardView;
                                            CardView settingsCardView = (CardView) ViewFinder.find(R.id.settingsCardView, rootView);
                                            if (settingsCardView != null) {
                                              id = R.id.smallAd;
                                              View smallAd = ViewFinder.find(R.id.smallAd, rootView);
                                              if (smallAd != null) {
                                                // The nested bind throws its own
                                                // NullPointerException naming adContainer if the
                                                // included layout lacks it, so such an error comes
                                                // from there and not from the message at the end of
                                                // this method.
                                                LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);
                                                id = R.id.takePicture;
                                                CardView takePicture = (CardView) ViewFinder.find(R.id.takePicture, rootView);
                                                if (takePicture != null) {
                                                  id = R.id.temp;
                                                  TextView temp = (TextView) ViewFinder.find(R.id.temp, rootView);
                                                  if (temp != null) {
                                                    id = R.id.timeText;
                                                    TextView timeText = (TextView) ViewFinder.find(R.id.timeText, rootView);
                                                    if (timeText != null) {
                                                      // Both the tracked id and the lookup use the
                                                      // Firebase package id, so a missing title is
                                                      // reported under that package's resource name.
                                                      id = com.google.firebase.R.id.title;
                                                      TextView title = (TextView) ViewFinder.find(com.google.firebase.R.id.title, rootView);
                                                      if (title != null) {
                                                        id = R.id.weatherImage;
                                                        ImageView weatherImage = (ImageView) ViewFinder.find(R.id.weatherImage, rootView);
                                                        if (weatherImage != null) {
                                                          id = R.id.weatherLayout;
                                                          ConstraintLayout weatherLayout = (ConstraintLayout) ViewFinder.find(R.id.weatherLayout, rootView);
                                                          if (weatherLayout != null) {
                                                            id = R.id.windSpeed;
                                                            TextView windSpeed = (TextView) ViewFinder.find(R.id.windSpeed, rootView);
                                                            if (windSpeed != null) {
                                                              // rootView is cast to ConstraintLayout only here,
                                                              // after every child lookup has succeeded.
                                                              return new ActivityGpsCamBinding((ConstraintLayout) rootView, addressText,
                                                                  backArrow, camera, capterImage, centerLine, centerLine2, centerLine3, dec,
                                                                  elevation, elevationText, galleryCardView, humidity, latText, lin1, lin2,
                                                                  lngText, locationIcon, pictureCardView, progressBar, settingsCardView,
                                                                  binding_smallAd, takePicture, temp, timeText, title, weatherImage,
                                                                  weatherLayout, windSpeed);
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
                }
              }
            }
          }
        }
      }
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because every failed lookup ends in this throw, any binding returned by bind has every field
    // non-null, matching the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
