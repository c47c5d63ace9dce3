/*
 * Connects the dialog_globe_province layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind, which finds the text view, the close button and the
 * RecyclerView inside it. The private constructor then stores them with the CardView root. Callers
 * use inflate for a new tree and bind for a tree that already exists; either way the public fields
 * are final, so they are set once and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class DialogGlobeProvinceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as a CardView rather
   * than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton globeDialogCloseBtn;

  @NonNull
  public final RecyclerView globeDialogRecView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogGlobeProvinceBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageButton globeDialogCloseBtn,
      @NonNull RecyclerView globeDialogRecView) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.globeDialogCloseBtn = globeDialogCloseBtn;
    this.globeDialogRecView = globeDialogRecView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobeProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the root element and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobeProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so bind always gets the layout's own root rather
    // than the parent that an attaching inflate would return; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_globe_province, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobeProvinceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.globeDialogCloseBtn;
      AppCompatImageButton globeDialogCloseBtn = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
      if (globeDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.globeDialogRecView;
      RecyclerView globeDialogRecView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (globeDialogRecView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new DialogGlobeProvinceBinding((CardView) rootView, appCompatTextView,
          globeDialogCloseBtn, globeDialogRecView);
    }
    // Reached only through a break, so id holds the first missing child, for example
    // R.id.globeDialogCloseBtn when the text view was found but the button was not;
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
