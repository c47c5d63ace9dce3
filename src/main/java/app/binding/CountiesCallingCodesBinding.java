/*
 * Gives typed access to the activity_counties_calling_codes screen: a back arrow, a search field
 * with its card and icons, the country list, a title, a plain view and two included ad layouts.
 * bind looks up each id in order under the root. For the two included layouts it wraps the found
 * view in its own binding class, so callers reach their children through bannerLayout and smallAd.
 * inflate creates the tree from the layout and delegates to bind. The first id not found ends
 * binding with an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class CountiesCallingCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A nested binding, not a View: bind wraps the view found under the bannerLayout id with
   * LiveQuizAdBannerBinding.bind.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchCountry;

  @NonNull
  public final ImageView searchImage;

  /**
   * A nested binding built by LiveGlobeMyBannarSmallBinding.bind from the view found under the
   * smallAd id.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private CountiesCallingCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull ImageView clearImage, @NonNull ConstraintLayout constraintlayout15,
      @NonNull RecyclerView countryRecyclerView, @NonNull CardView searchCardView,
      @NonNull EditText searchCountry, @NonNull ImageView searchImage,
      @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bannerLayout = bannerLayout;
    this.clearImage = clearImage;
    this.constraintlayout15 = constraintlayout15;
    this.countryRecyclerView = countryRecyclerView;
    this.searchCardView = searchCardView;
    this.searchCountry = searchCountry;
    this.searchImage = searchImage;
    this.smallAd = smallAd;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountiesCallingCodesBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported by name.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return; id then names the
    // failing view for the message below.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findView(id, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // Found as a plain View and checked for null before it is wrapped, so a missing include is
      // reported under bannerLayout's own id.
      View bannerLayout = ViewFinder.findView(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // An exception thrown inside LiveQuizAdBannerBinding.bind propagates straight out of this
      // method and never reaches the missing-id message below.
      LiveQuizAdBannerBinding binding_bannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.clearImage;
      ImageView clearImage = ViewFinder.findView(id, rootView);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = ViewFinder.findView(id, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewFinder.findView(id, rootView);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewFinder.findView(id, rootView);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = ViewFinder.findView(id, rootView);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewFinder.findView(id, rootView);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewFinder.findView(id, rootView);
      if (smallAd == null) {
        break missingId;
      }
      // Same pattern as bannerLayout: the null check first, then wrapping into the nested binding
      // stored in the smallAd field.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // This id constant comes from com.google.firebase.R rather than the app's R; both the lookup
      // and any missing-id message use that constant's value.
      id = com.google.firebase.R.id.title;
      TextView title = ViewFinder.findView(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findView(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The cast here is the first check that the root is a ConstraintLayout, so a wrong root type
      // fails only after all eleven lookups pass.
      return new CountiesCallingCodesBinding((ConstraintLayout) rootView, backArrow,
          binding_bannerLayout, clearImage, constraintlayout15, countryRecyclerView, searchCardView,
          searchCountry, searchImage, binding_smallAd, title, view);
    }
    // Turns the failing int into its resource name; for example, a missing search box gives a
    // message ending in id/searchCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountiesCallingCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountiesCallingCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: parent, when given, only shapes the root's layout params, and adding
    // the root to parent happens below.
    View root = inflater.inflate(R.layout.activity_counties_calling_codes, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
