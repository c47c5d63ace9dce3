/*
 * Binds the route tracker history layout. inflate creates the view tree, and bind looks up the
 * back arrow, delete-all card, recycler view, included small ad and title, in that order, throwing
 * on the first one absent. The included ad view is wrapped in its own binding, and only a fully
 * resolved set of views reaches the private constructor.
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

public final class RouteTrackerHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView cvDeleteAll;

  @NonNull
  public final RecyclerView myTrckerRecyclerView;

  /**
   * Binding of the included small ad layout, built from the view found under R.id.smallAd.
   */
  @NonNull
  public final LiveGlobeMyBannarSmallBinding smallAd;

  @NonNull
  public final TextView title;

  private RouteTrackerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull CardView cvDeleteAll,
      @NonNull RecyclerView myTrckerRecyclerView, @NonNull LiveGlobeMyBannarSmallBinding smallAd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cvDeleteAll = cvDeleteAll;
    this.myTrckerRecyclerView = myTrckerRecyclerView;
    this.smallAd = smallAd;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent afterwards only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_route_tracker_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteTrackerHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id set to that lookup's ID, so the exception names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewFinder.findChildViewById(R.id.backArrow, rootView);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cvDeleteAll;
      CardView cvDeleteAll = (CardView) ViewFinder.findChildViewById(R.id.cvDeleteAll, rootView);
      if (cvDeleteAll == null) {
        break missingId;
      }

      id = R.id.myTrckerRecyclerView;
      RecyclerView myTrckerRecyclerView =
          (RecyclerView) ViewFinder.findChildViewById(R.id.myTrckerRecyclerView, rootView);
      if (myTrckerRecyclerView == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View ldSmallAd = ViewFinder.findChildViewById(R.id.smallAd, rootView);
      if (ldSmallAd == null) {
        break missingId;
      }
      // Created before the title check, so this nested bind runs even when the title lookup later
      // fails.
      LiveGlobeMyBannarSmallBinding binding_smallAd = LiveGlobeMyBannarSmallBinding.bind(ldSmallAd);

      // Like the other bindings, the title ID comes from com.google.firebase.R, not the app's R
      // class.
      id = com.google.firebase.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(com.google.firebase.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // raises ClassCastException here.
      return new RouteTrackerHistoryBinding((ConstraintLayout) rootView, backArrow, cvDeleteAll,
          myTrckerRecyclerView, binding_smallAd, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
