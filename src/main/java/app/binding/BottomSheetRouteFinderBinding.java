/*
 * Binds the route finder bottom sheet layout, which holds text views, an EditText, image views,
 * cards, an inner ConstraintLayout and plain views, into public final fields. inflate creates the
 * tree and calls bind. bind first treats the root as the bottomSheetDrawer, then checks eleven
 * child ids in alphabetical order. The first missing id is named in a NullPointerException, and a
 * successful bind yields an immutable instance whose bottomSheetDrawer is the same object as
 * getRoot().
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
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class BottomSheetRouteFinderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is stored in bottomSheetDrawer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up, since bind uses the root itself, so this field cannot be reported as missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDrawer;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView destinationVoice;

  /**
   * Kept as a plain View with no cast, so the layout may use any view type for this id; the same
   * applies to viewTop.
   */
  @NonNull
  public final View dividerView;

  /**
   * Typed as EditText, so the layout must declare an EditText or a subclass here, or the cast in
   * bind throws.
   */
  @NonNull
  public final EditText editText;

  /**
   * A ConstraintLayout found by id inside the root, separate from bottomSheetDrawer.
   */
  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final CardView fieldsCardView;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView fromto;

  @NonNull
  public final CardView routeCardView;

  @NonNull
  public final TextView to;

  @NonNull
  public final View viewTop;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private BottomSheetRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetDrawer, @NonNull TextView destination,
      @NonNull ImageView destinationVoice, @NonNull View dividerView, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull CardView fieldsCardView,
      @NonNull TextView from, @NonNull ImageView fromto, @NonNull CardView routeCardView,
      @NonNull TextView to, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomSheetDrawer = bottomSheetDrawer;
    this.destination = destination;
    this.destinationVoice = destinationVoice;
    this.dividerView = dividerView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.fieldsCardView = fieldsCardView;
    this.from = from;
    this.fromto = fromto;
    this.routeCardView = routeCardView;
    this.to = to;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false; the code below adds the root to parent only when
    // asked.
    View root = inflater.inflate(R.layout.bottom_sheet_route_finder, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRouteFinderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // After a break, id names the lookup that failed. It is never read on the success path.
    missingId: {
      // The first statement casts the root, so a non-ConstraintLayout root throws
      // ClassCastException before any id is assigned or checked.
      ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

      id = R.id.destination;
      TextView destination = (TextView) ViewFinder.findChildViewById(R.id.destination, rootView);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationVoice;
      ImageView destinationVoice = (ImageView) ViewFinder.findChildViewById(R.id.destinationVoice, rootView);
      if (destinationVoice == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // Accepted as any View; only a null result ends binding.
      View dividerView = ViewFinder.findChildViewById(R.id.dividerView, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.findChildViewById(R.id.editText, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      // Cast to ConstraintLayout; a different view type under this id throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout editTextContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.editTextContainer, rootView);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.fieldsCardView;
      CardView fieldsCardView = (CardView) ViewFinder.findChildViewById(R.id.fieldsCardView, rootView);
      if (fieldsCardView == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = (TextView) ViewFinder.findChildViewById(R.id.from, rootView);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromto;
      ImageView fromto = (ImageView) ViewFinder.findChildViewById(R.id.fromto, rootView);
      if (fromto == null) {
        break missingId;
      }

      id = R.id.routeCardView;
      CardView routeCardView = (CardView) ViewFinder.findChildViewById(R.id.routeCardView, rootView);
      if (routeCardView == null) {
        break missingId;
      }

      id = R.id.to;
      // Looked up and checked the same way as the other TextView children.
      TextView to = (TextView) ViewFinder.findChildViewById(R.id.to, rootView);
      if (to == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findChildViewById(R.id.viewTop, rootView);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root is passed both as rootView and
      // as bottomSheetDrawer.
      return new BottomSheetRouteFinderBinding((ConstraintLayout) rootView, bottomSheetDrawer,
          destination, destinationVoice, dividerView, editText, editTextContainer, fieldsCardView,
          from, fromto, routeCardView, to, viewTop);
    }
    // Example: if destination and destinationVoice resolve but dividerView does not, id still
    // holds R.id.dividerView, and the message ends with id/dividerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
