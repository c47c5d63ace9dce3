/*
 * Binds a layout with a ConstraintLayout root that holds a CardView, an EditText inside a
 * ConstraintLayout container, two ImageViews, a divider View and a RecyclerView. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds all seven children by id in
 * order and builds the instance, or throws with the name of the first missing id. Every public
 * field is therefore non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class GeoGpsNavNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   */
  private GeoGpsNavNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull ImageView delIcon, @NonNull View dividerView,
      @NonNull ImageView doneIcon, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.delIcon = delIcon;
    this.dividerView = dividerView;
    this.doneIcon = doneIcon;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GeoGpsNavNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoGpsNavNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can give the root matching layout params; attaching is
    // done explicitly afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_geo_gpsnav_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoGpsNavNameBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id. For example, a
    // missing doneIcon leaves id at R.id.doneIcon, and the thrown message ends in ":id/doneIcon".
    missingId: {
      id = R.id.cardViewSearch;
      CardView cardViewSearch = (CardView) ViewFinder.findChildViewById(R.id.cardViewSearch, rootView);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = (ImageView) ViewFinder.findChildViewById(R.id.delIcon, rootView);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // dividerView is kept as a plain View, so no cast is applied and any view type with this id
      // is accepted.
      View dividerView = ViewFinder.findChildViewById(R.id.dividerView, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneIcon;
      ImageView doneIcon = (ImageView) ViewFinder.findChildViewById(R.id.doneIcon, rootView);
      if (doneIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.findChildViewById(R.id.editText, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      ConstraintLayout editTextContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.editTextContainer, rootView);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new GeoGpsNavNameBinding((ConstraintLayout) rootView, cardViewSearch, delIcon,
          dividerView, doneIcon, editText, editTextContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
