/*
 * Binds the "my location" bottom sheet layout, which has address, coordinate, elevation and
 * weather text, cards, icons, guidelines, a progress bar and divider views, into 24 public final
 * fields. inflate creates the tree and calls bind. bind checks 23 child ids in alphabetical order,
 * and the first missing one is reported in a NullPointerException. The sheet's root serves as both
 * the rootView and the bottomSheetDrawer field, so the two always refer to one object. Callers
 * must bind fully before touching any field, because no instance exists with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class BottomSheetMyLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view here and to bottomSheetDrawer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Not looked up by id: it is the root itself, so it equals getRoot() and is never separately
   * missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheetDrawer;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardAlti;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardWeather;

  /**
   * centerLine, centerLine2, centerLine3 and viewTop are kept as plain View without a cast, so the
   * layout may use any view type for them.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final View centerLine2;

  @NonNull
  public final View centerLine3;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView latText;

  /**
   * lin1 and lin2 are ConstraintLayout Guidelines. The cast in bind needs the layout to declare
   * them with that type.
   */
  @NonNull
  public final Guideline lin1;

  @NonNull
  public final Guideline lin2;

  @NonNull
  public final TextView lngText;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Bound like every other child; bind does not change its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView temp;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView windSpeed;

  /**
   * Private; the 25 arguments arrive in the order bind lists them, root first and then the fields
   * alphabetically.
   */
  private BottomSheetMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ConstraintLayout bottomSheetDrawer,
      @NonNull CardView cardAddress, @NonNull CardView cardAlti, @NonNull CardView cardShare,
      @NonNull CardView cardWeather, @NonNull View centerLine, @NonNull View centerLine2,
      @NonNull View centerLine3, @NonNull ImageView copyIcon, @NonNull TextView dec,
      @NonNull TextView elevation, @NonNull TextView elevationText, @NonNull TextView humidity,
      @NonNull TextView latText, @NonNull Guideline lin1, @NonNull Guideline lin2,
      @NonNull TextView lngText, @NonNull ImageView locationIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView temp, @NonNull View viewTop, @NonNull ImageView weatherImage,
      @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bottomSheetDrawer = bottomSheetDrawer;
    this.cardAddress = cardAddress;
    this.cardAlti = cardAlti;
    this.cardShare = cardShare;
    this.cardWeather = cardWeather;
    this.centerLine = centerLine;
    this.centerLine2 = centerLine2;
    this.centerLine3 = centerLine3;
    this.copyIcon = copyIcon;
    this.dec = dec;
    this.elevation = elevation;
    this.elevationText = elevationText;
    this.humidity = humidity;
    this.latText = latText;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lngText = lngText;
    this.locationIcon = locationIcon;
    this.progressBar = progressBar;
    this.temp = temp;
    this.viewTop = viewTop;
    this.weatherImage = weatherImage;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached sheet root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, when present, only provides layout parameters to the
    // root.
    View root = inflater.inflate(R.layout.bottom_sheet_my_location, parent, false);
    // Attachment happens before bind, so a missing child throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first absent view.
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) ViewFinder.findChildViewById(R.id.addressText, rootView);
      if (addressText == null) {
        break missingId;
      }

      // The root is reused as the drawer without a lookup, so id is not updated here. If rootView
      // is not a ConstraintLayout, ClassCastException is thrown at this line, before cardAddress
      // is checked.
      ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

      id = R.id.cardAddress;
      CardView cardAddress = (CardView) ViewFinder.findChildViewById(R.id.cardAddress, rootView);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardAlti;
      CardView cardAlti = (CardView) ViewFinder.findChildViewById(R.id.cardAlti, rootView);
      if (cardAlti == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = (CardView) ViewFinder.findChildViewById(R.id.cardShare, rootView);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardWeather;
      CardView cardWeather = (CardView) ViewFinder.findChildViewById(R.id.cardWeather, rootView);
      if (cardWeather == null) {
        break missingId;
      }

      id = R.id.centerLine;
      // No cast: any View with this id is accepted, but a missing one still ends binding.
      View centerLine = ViewFinder.findChildViewById(R.id.centerLine, rootView);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.centerLine2;
      View centerLine2 = ViewFinder.findChildViewById(R.id.centerLine2, rootView);
      if (centerLine2 == null) {
        break missingId;
      }

      id = R.id.centerLine3;
      View centerLine3 = ViewFinder.findChildViewById(R.id.centerLine3, rootView);
      if (centerLine3 == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = (ImageView) ViewFinder.findChildViewById(R.id.copyIcon, rootView);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.dec;
      TextView dec = (TextView) ViewFinder.findChildViewById(R.id.dec, rootView);
      if (dec == null) {
        break missingId;
      }

      id = R.id.elevation;
      TextView elevation = (TextView) ViewFinder.findChildViewById(R.id.elevation, rootView);
      if (elevation == null) {
        break missingId;
      }

      id = R.id.elevationText;
      TextView elevationText = (TextView) ViewFinder.findChildViewById(R.id.elevationText, rootView);
      if (elevationText == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = (TextView) ViewFinder.findChildViewById(R.id.humidity, rootView);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.latText;
      TextView latText = (TextView) ViewFinder.findChildViewById(R.id.latText, rootView);
      if (latText == null) {
        break missingId;
      }

      id = R.id.lin1;
      // The cast fails with ClassCastException, not the missing-view message, if lin1 exists but
      // is not a Guideline.
      Guideline lin1 = (Guideline) ViewFinder.findChildViewById(R.id.lin1, rootView);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      Guideline lin2 = (Guideline) ViewFinder.findChildViewById(R.id.lin2, rootView);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lngText;
      TextView lngText = (TextView) ViewFinder.findChildViewById(R.id.lngText, rootView);
      if (lngText == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = (ImageView) ViewFinder.findChildViewById(R.id.locationIcon, rootView);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The last few lookups follow the same pattern; a missing view at any point skips all the
      // checks after it.
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = (TextView) ViewFinder.findChildViewById(R.id.temp, rootView);
      if (temp == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewFinder.findChildViewById(R.id.viewTop, rootView);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      ImageView weatherImage = (ImageView) ViewFinder.findChildViewById(R.id.weatherImage, rootView);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.windSpeed;
      // windSpeed is the final check. Passing it means all 23 looked-up children exist.
      TextView windSpeed = (TextView) ViewFinder.findChildViewById(R.id.windSpeed, rootView);
      if (windSpeed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomSheetDrawer, which sets up
      // the shared-object rule between those two fields.
      return new BottomSheetMyLocationBinding((ConstraintLayout) rootView, addressText,
          bottomSheetDrawer, cardAddress, cardAlti, cardShare, cardWeather, centerLine, centerLine2,
          centerLine3, copyIcon, dec, elevation, elevationText, humidity, latText, lin1, lin2,
          lngText, locationIcon, progressBar, temp, viewTop, weatherImage, windSpeed);
    }
    // Example: if addressText and the four cards resolve but centerLine is missing, id holds
    // R.id.centerLine and the message ends with id/centerLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
