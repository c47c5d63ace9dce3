/*
 * Holds typed references to the views of the find-your-destination layout, so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and wraps the included banner
 * view in its own binding. Everything is then stored in final fields through the private
 * constructor. If any child is absent, bind throws instead of returning a partial binding, so
 * every public field of a returned instance is set.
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

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class FindDestinationBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView background;

  /**
   * Holds a binding for the included banner layout rather than the raw View, so the banner's
   * children are reached as fields of this object.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  @NonNull
  public final ConstraintLayout clAllCountriesList;

  @NonNull
  public final ConstraintLayout clDone;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final CardView cvSkip;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FindDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView background, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull ConstraintLayout clAllCountriesList, @NonNull ConstraintLayout clDone,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout constraintlayout15,
      @NonNull CardView cvSkip, @NonNull ImageView ivCountryFlag,
      @NonNull RecyclerView rvCountries, @NonNull TextView title, @NonNull TextView tvCountryName,
      @NonNull View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.background = background;
    this.bannerLayout = bannerLayout;
    this.clAllCountriesList = clAllCountriesList;
    this.clDone = clDone;
    this.clToolbar = clToolbar;
    this.constraintlayout15 = constraintlayout15;
    this.cvSkip = cvSkip;
    this.ivCountryFlag = ivCountryFlag;
    this.rvCountries = rvCountries;
    this.title = title;
    this.tvCountryName = tvCountryName;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root has no parent and no
    // parent-derived layout params; placing getRoot() into a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater still uses parent to
    // build layout params but returns the inflated root itself; attaching happens on the next
    // lines, and parent must be non-null whenever attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_find_your_destination_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDestinationBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it names the first view that was not
    // found.
    int id;
    // Any break leaves this labelled block and falls through to the throw below; only the return
    // at the end of the block skips it.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = (ImageView) ViewFinder.findChildViewById(R.id.background, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout = ViewFinder.findChildViewById(R.id.bannerLayout, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // Built right after its view is found and before the later checks, so this nested bind runs
      // even if a view checked later turns out to be missing.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.clAllCountriesList;
      ConstraintLayout clAllCountriesList =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAllCountriesList, rootView);
      if (clAllCountriesList == null) {
        break missingId;
      }

      id = R.id.clDone;
      ConstraintLayout clDone = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clDone, rootView);
      if (clDone == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.clToolbar, rootView);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 =
          (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintlayout15, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.cvSkip;
      CardView cvSkip = (CardView) ViewFinder.findChildViewById(R.id.cvSkip, rootView);
      if (cvSkip == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = (ImageView) ViewFinder.findChildViewById(R.id.ivCountryFlag, rootView);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = (RecyclerView) ViewFinder.findChildViewById(R.id.rvCountries, rootView);
      if (rvCountries == null) {
        break missingId;
      }

      // The title ID is read from com.google.firebase.R rather than the app's R class, and the
      // same reference is used for both the lookup and the error message.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = (TextView) ViewFinder.findChildViewById(R.id.tvCountryName, rootView);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast requires the root view to
      // be a ConstraintLayout.
      return new FindDestinationBinding((ConstraintLayout) rootView, backArrow, background,
          binding_bannerLayout, clAllCountriesList, clDone, clToolbar, constraintlayout15, cvSkip,
          ivCountryFlag, rvCountries, title, tvCountryName, view);
    }
    // Example: if clDone is absent, id still equals R.id.clDone, getResourceName turns it into its
    // full resource name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
