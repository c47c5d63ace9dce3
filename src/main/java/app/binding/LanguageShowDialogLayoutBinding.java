/*
 * Holds typed references to the close button, header text and language text of a card-rooted
 * dialog layout. Holders are created through bind, either after an inflate overload or directly
 * from an existing view, and bind fails with a NullPointerException naming the first of the three
 * ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.card.MaterialCardView;

import util.ViewFinder;

public final class LanguageShowDialogLayoutBinding {
  private final MaterialCardView rootView;

  public final AppCompatImageView closeDialogButton;

  public final TextView headerTitle;

  public final TextView languageTv;

  private LanguageShowDialogLayoutBinding(MaterialCardView rootView,
      AppCompatImageView closeDialogButton, TextView headerTitle,
      TextView languageTv) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.headerTitle = headerTitle;
    this.languageTv = languageTv;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LanguageShowDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguageShowDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked, so the returned root
    // is the card, not the parent.
    View root = inflater.inflate(R.layout.language_show_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguageShowDialogLayoutBinding bind(View rootView) {
    int id;
    // Ids are tried in the order closeDialogButton, headerTitle, languageTv; id keeps the one
    // being tried, so a break reports exactly that resource.
    missingId: {
      id = R.id.closeDialogButton;
      AppCompatImageView closeDialogButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.closeDialogButton, rootView);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewFinder.findChildViewById(R.id.headerTitle, rootView);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.languageTv;
      TextView languageTv = (TextView) ViewFinder.findChildViewById(R.id.languageTv, rootView);
      if (languageTv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new LanguageShowDialogLayoutBinding((MaterialCardView) rootView, closeDialogButton,
          headerTitle, languageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
