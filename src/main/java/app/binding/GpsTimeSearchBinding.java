/*
 * Binds the views of the activity_gps_time_search layout to typed final fields, including a
 * country RecyclerView, an EditText for input and a nested small-ad binding. Both inflate
 * overloads inflate the layout detached and pass its root to bind. bind checks the eight required
 * children in a fixed order and builds the object only when every one is found. Otherwise it
 * throws a NullPointerException that names the first missing view. The root must be a
 * ConstraintLayout, since bind casts it.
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

public final class GpsTimeSearchBinding implements ViewBinding {
  /**
   * Private, reached through getRoot; it is the view to pass to setContentView or to add to a
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchCountry;

  @NonNull
  public final ImageView searchImage;

  /**
   * A nested binding built over the smallAd child, not a View itself.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after each lookup has returned non-null.
   */
  private GpsTimeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView clearImage, @NonNull RecyclerView countryRecyclerView,
      @NonNull CardView searchCardView, @NonNull EditText searchCountry,
      @NonNull ImageView searchImage, @NonNull LiveGlobeMyBannarSmallBinding smallAd, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clearImage = clearImage;
    this.countryRecyclerView = countryRecyclerView;
    this.searchCardView = searchCardView;
    this.searchCountry = searchCountry;
    this.searchImage = searchImage;
    this.smallAd = smallAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsTimeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTimeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_gps_time_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsTimeSearchBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a failed lookup can name it.
    int id;
    // A null lookup breaks out of this block past the return, so execution reaches the throw with
    // id holding the failed resource.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewFinder.findChildViewById(R.id.clearImage, rootView);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.countryRecyclerView;
      RecyclerView countryRecyclerView = ViewFinder.findChildViewById(R.id.countryRecyclerView, rootView);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewFinder.findChildViewById(R.id.searchCardView, rootView);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = ViewFinder.findChildViewById(R.id.searchCountry, rootView);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewFinder.findChildViewById(R.id.searchImage, rootView);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.smallAd;
      // Fetched as a plain View and then wrapped by LiveGlobeMyBannarSmallBinding.bind on the next
      // line.
      View smallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (smallAd == null) {
        break missingId;
      }
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(smallAd);

      // Uses the title id from com.google.firebase.R rather than the app's R.
      id = com.google.firebase.R.id.title;
      TextView title = ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new GpsTimeSearchBinding((ConstraintLayout) rootView, backArrow, clearImage,
          countryRecyclerView, searchCardView, searchCountry, searchImage, binding_smallAd, title);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
