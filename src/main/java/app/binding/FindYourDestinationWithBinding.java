/*
 * Holds typed references to the views of the find-your-destination layout so callers reach them
 * without repeated lookups. Instances come only from bind, which each inflate overload calls after
 * inflating the layout. bind looks up every required child by id in a fixed order and either
 * builds the holder with all of them or throws, naming the first one it could not find. The nested
 * banner is wrapped in its own binding rather than kept as a raw view, and every field is final
 * and set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class FindYourDestinationWithBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; callers reach it only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView backArrow;

  /**
   * Binding for the included banner layout, built from the view found under the bannerLayout id,
   * so the banner's children are reached through this field rather than through this class.
   */
  public final LiveQuizAdBannerBinding bannerLayout;

  public final ConstraintLayout clAlone;

  public final ConstraintLayout clAloneNumber;

  public final ConstraintLayout clFamily;

  public final ConstraintLayout clFamilyNumber;

  public final ConstraintLayout clFriends;

  public final ConstraintLayout clFriendsNumber;

  public final ConstraintLayout clSkip;

  public final ConstraintLayout constraintlayout15;

  public final CardView cvSavesPlaces;

  public final CardView cvSkip;

  public final CardView cvTitleAlone;

  public final CardView cvTitleFamily;

  public final CardView cvTitleFriends;

  public final ImageView ivAlone1Image;

  public final ImageView ivAlone1ImageInner;

  public final ImageView ivFamily1Image;

  public final ImageView ivFamily1ImageInner;

  public final ImageView ivFriends1Image;

  public final ImageView ivFriends1ImageInner;

  public final ImageView ivSaved;

  /**
   * Looked up with the id from the Firebase library's resource class rather than this app's R, so
   * it matches whichever view in the layout carries that id.
   */
  public final TextView title;

  public final TextView tvDetails;

  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is non-null for the life of the holder.
   */
  private FindYourDestinationWithBinding(ConstraintLayout rootView,
      ImageView backArrow, LiveQuizAdBannerBinding bannerLayout,
      ConstraintLayout clAlone, ConstraintLayout clAloneNumber,
      ConstraintLayout clFamily, ConstraintLayout clFamilyNumber,
      ConstraintLayout clFriends, ConstraintLayout clFriendsNumber,
      ConstraintLayout clSkip, ConstraintLayout constraintlayout15,
      CardView cvSavesPlaces, CardView cvSkip, CardView cvTitleAlone,
      CardView cvTitleFamily, CardView cvTitleFriends,
      ImageView ivAlone1Image, ImageView ivAlone1ImageInner,
      ImageView ivFamily1Image, ImageView ivFamily1ImageInner,
      ImageView ivFriends1Image, ImageView ivFriends1ImageInner,
      ImageView ivSaved, TextView title, TextView tvDetails,
      View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.clAlone = clAlone;
    this.clAloneNumber = clAloneNumber;
    this.clFamily = clFamily;
    this.clFamilyNumber = clFamilyNumber;
    this.clFriends = clFriends;
    this.clFriendsNumber = clFriendsNumber;
    this.clSkip = clSkip;
    this.constraintlayout15 = constraintlayout15;
    this.cvSavesPlaces = cvSavesPlaces;
    this.cvSkip = cvSkip;
    this.cvTitleAlone = cvTitleAlone;
    this.cvTitleFamily = cvTitleFamily;
    this.cvTitleFriends = cvTitleFriends;
    this.ivAlone1Image = ivAlone1Image;
    this.ivAlone1ImageInner = ivAlone1ImageInner;
    this.ivFamily1Image = ivFamily1Image;
    this.ivFamily1ImageInner = ivFamily1ImageInner;
    this.ivFriends1Image = ivFriends1Image;
    this.ivFriends1ImageInner = ivFriends1ImageInner;
    this.ivSaved = ivSaved;
    this.title = title;
    this.tvDetails = tvDetails;
    this.view = view;
  }

  /**
   * Returns the same root view that was passed to bind, which is the top view of the inflated
   * layout when the holder was created through inflate.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so root-level layout attributes that need a
   * parent's LayoutParams are not applied.
   */
  public static FindYourDestinationWithBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindYourDestinationWithBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so the inflater returns the layout's own root rather
    // than the parent; passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.activity_find_your_destination_with, parent, false);
    // Attaching is done here by hand instead; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing a required id fails here instead
    // of later at first use.
    return bind(root);
  }

  /**
   * Finds each required child in declaration order and casts it to its field type; a view of the
   * wrong type throws ClassCastException from the cast, while a null lookup result breaks out of
   * the block and ends in the exception below.
   */
  public static FindYourDestinationWithBinding bind(View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id whose
    // lookup came back null.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      // Example: if backArrow is found but nothing carries bannerLayout, id is still
      // R.id.bannerLayout when the break runs, and the message names that resource.
      id = R.id.bannerLayout;
      View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // The banner's root view is handed to LiveQuizAdBannerBinding.bind, and the resulting
      // binding, not the raw view, is what gets stored.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.clAlone;
      ConstraintLayout clAlone = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAlone, rootView);
      if (clAlone == null) {
        break missingId;
      }

      id = R.id.clAloneNumber;
      ConstraintLayout clAloneNumber = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAloneNumber, rootView);
      if (clAloneNumber == null) {
        break missingId;
      }

      id = R.id.clFamily;
      ConstraintLayout clFamily = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clFamily, rootView);
      if (clFamily == null) {
        break missingId;
      }

      id = R.id.clFamilyNumber;
      ConstraintLayout clFamilyNumber = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clFamilyNumber, rootView);
      if (clFamilyNumber == null) {
        break missingId;
      }

      id = R.id.clFriends;
      ConstraintLayout clFriends = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clFriends, rootView);
      if (clFriends == null) {
        break missingId;
      }

      id = R.id.clFriendsNumber;
      ConstraintLayout clFriendsNumber = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clFriendsNumber, rootView);
      if (clFriendsNumber == null) {
        break missingId;
      }

      id = R.id.clSkip;
      ConstraintLayout clSkip = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clSkip, rootView);
      if (clSkip == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintlayout15, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.cvSavesPlaces;
      CardView cvSavesPlaces = (CardView) ViewFinder.findChildViewById(R.id.cvSavesPlaces, rootView);
      if (cvSavesPlaces == null) {
        break missingId;
      }

      id = R.id.cvSkip;
      CardView cvSkip = (CardView) ViewFinder.findChildViewById(R.id.cvSkip, rootView);
      if (cvSkip == null) {
        break missingId;
      }

      id = R.id.cvTitleAlone;
      CardView cvTitleAlone = (CardView) ViewFinder.findChildViewById(R.id.cvTitleAlone, rootView);
      if (cvTitleAlone == null) {
        break missingId;
      }

      id = R.id.cvTitleFamily;
      CardView cvTitleFamily = (CardView) ViewFinder.findChildViewById(R.id.cvTitleFamily, rootView);
      if (cvTitleFamily == null) {
        break missingId;
      }

      id = R.id.cvTitleFriends;
      CardView cvTitleFriends = (CardView) ViewFinder.findChildViewById(R.id.cvTitleFriends, rootView);
      if (cvTitleFriends == null) {
        break missingId;
      }

      id = R.id.ivAlone1Image;
      ImageView ivAlone1Image = (ImageView) ViewFinder.findChildViewById(R.id.ivAlone1Image, rootView);
      if (ivAlone1Image == null) {
        break missingId;
      }

      id = R.id.ivAlone1ImageInner;
      ImageView ivAlone1ImageInner = (ImageView) ViewFinder.findChildViewById(R.id.ivAlone1ImageInner, rootView);
      if (ivAlone1ImageInner == null) {
        break missingId;
      }

      id = R.id.ivFamily1Image;
      ImageView ivFamily1Image = (ImageView) ViewFinder.findChildViewById(R.id.ivFamily1Image, rootView);
      if (ivFamily1Image == null) {
        break missingId;
      }

      id = R.id.ivFamily1ImageInner;
      ImageView ivFamily1ImageInner = (ImageView) ViewFinder.findChildViewById(R.id.ivFamily1ImageInner, rootView);
      if (ivFamily1ImageInner == null) {
        break missingId;
      }

      id = R.id.ivFriends1Image;
      ImageView ivFriends1Image = (ImageView) ViewFinder.findChildViewById(R.id.ivFriends1Image, rootView);
      if (ivFriends1Image == null) {
        break missingId;
      }

      id = R.id.ivFriends1ImageInner;
      ImageView ivFriends1ImageInner = (ImageView) ViewFinder.findChildViewById(R.id.ivFriends1ImageInner, rootView);
      if (ivFriends1ImageInner == null) {
        break missingId;
      }

      id = R.id.ivSaved;
      ImageView ivSaved = (ImageView) ViewFinder.findChildViewById(R.id.ivSaved, rootView);
      if (ivSaved == null) {
        break missingId;
      }

      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) ViewFinder.findChildViewById(R.id.tvDetails, rootView);
      if (tvDetails == null) {
        break missingId;
      }

      // Kept as a plain View because only its presence is checked, with no cast to a narrower
      // type.
      id = R.id.view;
      View view = ViewFinder.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root itself is cast to ConstraintLayout, so
      // binding a tree whose root is another type throws ClassCastException.
      return new FindYourDestinationWithBinding((ConstraintLayout) rootView, backArrow,
          binding_bannerLayout, clAlone, clAloneNumber, clFamily, clFamilyNumber, clFriends,
          clFriendsNumber, clSkip, constraintlayout15, cvSavesPlaces, cvSkip, cvTitleAlone,
          cvTitleFamily, cvTitleFriends, ivAlone1Image, ivAlone1ImageInner, ivFamily1Image,
          ivFamily1ImageInner, ivFriends1Image, ivFriends1ImageInner, ivSaved, title, tvDetails,
          view);
    }
    // Runs only after a break; getResourceName turns the last id tried into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
