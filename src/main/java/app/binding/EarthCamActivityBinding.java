/*
 * Binds the activity_earth_cam layout: inflate creates the tree and hands its root to bind, which
 * finds eleven required children in a fixed order and passes them, with the ConstraintLayout root,
 * to the private constructor. One child, smallAd, is an included layout, so it is wrapped in its
 * own LiveGlobeMyBannarSmallBinding instead of being stored as a raw view. If any child is absent,
 * bind stops at that point and throws, so any binding it returns has all of its fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class EarthCamActivityBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView camsCardView;

  @NonNull
  public final CardView counrtNameCard;

  @NonNull
  public final CardView countryImageCardView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final RecyclerView earthCamRecyclerView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final CardView liveCard;

  /**
   * Holds a nested binding built from the view found under R.id.smallAd, not that view itself, so
   * callers reach the included layout's children through it.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has passed its null check; the parameters follow
   * the order of the lookups there.
   */
  private EarthCamActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull CardView camsCardView, @NonNull CardView counrtNameCard,
      @NonNull CardView countryImageCardView, @NonNull TextView countryName,
      @NonNull ImageView dropDown, @NonNull RecyclerView earthCamRecyclerView,
      @NonNull ImageView flagImage, @NonNull CardView liveCard, @NonNull LiveGlobeMyBannarSmallBinding smallAd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.camsCardView = camsCardView;
    this.counrtNameCard = counrtNameCard;
    this.countryImageCardView = countryImageCardView;
    this.countryName = countryName;
    this.dropDown = dropDown;
    this.earthCamRecyclerView = earthCamRecyclerView;
    this.flagImage = flagImage;
    this.liveCard = liveCard;
    this.smallAd = smallAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarthCamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are ignored and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarthCamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.activity_earth_cam, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarthCamActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.camsCardView;
      CardView camsCardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (camsCardView == null) {
        break missingId;
      }

      id = R.id.counrtNameCard;
      CardView counrtNameCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (counrtNameCard == null) {
        break missingId;
      }

      id = R.id.countryImageCardView;
      CardView countryImageCardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (countryImageCardView == null) {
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

      id = R.id.earthCamRecyclerView;
      RecyclerView earthCamRecyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (earthCamRecyclerView == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.liveCard;
      CardView liveCard = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (liveCard == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Fetched as a plain View and null-checked before the nested bind, so a missing include is
      // reported under the smallAd id.
      View smallAd = ViewFinder.findChildViewById(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so any it throws leaves this
      // method at once, before title is checked.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // The id constant for title is read from the Firebase library's R class rather than the
      // app's R; the lookup still runs inside this layout's root.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EarthCamActivityBinding((ConstraintLayout) rootView, backArrow, camsCardView,
          counrtNameCard, countryImageCardView, countryName, dropDown, earthCamRecyclerView,
          flagImage, liveCard, binding_smallAd, title);
    }
    // Example: if backArrow through flagImage are all found but liveCard is not, id still holds
    // R.id.liveCard, the message names it, and smallAd and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
