/*
 * Wraps an inflated drawer layout and holds typed, non-null references to twenty-one child views
 * plus the ConstraintLayout root. Callers either use one of the two inflate overloads, which both
 * end in bind, or call bind on a view tree they already have. bind looks up each child by id in a
 * fixed order. It either returns a fully populated instance or throws on the first id it cannot
 * find, so a binding object never holds a null field. All fields are final, so an instance does
 * not change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

public final class DrawerItemsBinding {
  /**
   * The root stays private and is reached through getRoot or getRootLayout. bind casts the passed
   * view to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDrawerBigToAnimate;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView drawerAppName;

  @NonNull
  public final ConstraintLayout drawerExitCl;

  @NonNull
  public final ConstraintLayout drawerMoreAppsCl;

  @NonNull
  public final ConstraintLayout drawerPrivacypolicyCl;

  @NonNull
  public final ConstraintLayout drawerRateusCl;

  @NonNull
  public final ConstraintLayout drawerShareCl;

  @NonNull
  public final ImageView ivBackDrawer;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMarineTracker;

  @NonNull
  public final ImageView ivMoreApps;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final ImageView ivShipSplash;

  /**
   * view1 to view5 are typed as plain View because bind applies no cast to them, so any View
   * subclass with these ids satisfies them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private DrawerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDrawerBigToAnimate, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView drawerAppName, @NonNull ConstraintLayout drawerExitCl,
      @NonNull ConstraintLayout drawerMoreAppsCl,
      @NonNull ConstraintLayout drawerPrivacypolicyCl, @NonNull ConstraintLayout drawerRateusCl,
      @NonNull ConstraintLayout drawerShareCl, @NonNull ImageView ivBackDrawer,
      @NonNull ImageView ivExit, @NonNull ImageView ivMarineTracker,
      @NonNull ImageView ivMoreApps, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivRateUs, @NonNull ImageView ivShareApp, @NonNull ImageView ivShipSplash,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.clDrawerBigToAnimate = clDrawerBigToAnimate;
    this.constraintLayout2 = constraintLayout2;
    this.drawerAppName = drawerAppName;
    this.drawerExitCl = drawerExitCl;
    this.drawerMoreAppsCl = drawerMoreAppsCl;
    this.drawerPrivacypolicyCl = drawerPrivacypolicyCl;
    this.drawerRateusCl = drawerRateusCl;
    this.drawerShareCl = drawerShareCl;
    this.ivBackDrawer = ivBackDrawer;
    this.ivExit = ivExit;
    this.ivMarineTracker = ivMarineTracker;
    this.ivMoreApps = ivMoreApps;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRateUs = ivRateUs;
    this.ivShareApp = ivShareApp;
    this.ivShipSplash = ivShipSplash;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that only need the
   * generic type.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is always told not to attach. The root can then take layout
    // params from parent, and attachment happens explicitly below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_drawer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break out of the labeled block, it
    // still holds the id of the view that was not found.
    int id;
    // Each failed lookup breaks to the code after this block, and only a full pass through all
    // twenty-one lookups reaches the return. The checks run in a fixed order, so when several
    // views are missing, only the first one in this sequence is reported.
    missingId: {
      id = R.id.clDrawerBigToAnimate;
      // The cast runs before the null check. A null result casts without error, but a view with
      // this id of another type fails here with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clDrawerBigToAnimate = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clDrawerBigToAnimate, rootView);
      if (clDrawerBigToAnimate == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.constraintLayout2, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Layout ids written in snake_case, like this one and the drawer_*_cl ids below, are bound
      // to camelCase fields.
      id = R.id.drawer_app_name;
      TextView drawerAppName = (TextView) ViewFinder.findChildViewById(R.id.drawer_app_name, rootView);
      if (drawerAppName == null) {
        break missingId;
      }

      id = R.id.drawer_exit_cl;
      ConstraintLayout drawerExitCl = (ConstraintLayout) ViewFinder.findChildViewById(R.id.drawer_exit_cl, rootView);
      if (drawerExitCl == null) {
        break missingId;
      }

      id = R.id.drawerMoreAppsCl;
      ConstraintLayout drawerMoreAppsCl = (ConstraintLayout) ViewFinder.findChildViewById(R.id.drawerMoreAppsCl, rootView);
      if (drawerMoreAppsCl == null) {
        break missingId;
      }

      id = R.id.drawer_privacypolicy_cl;
      ConstraintLayout drawerPrivacypolicyCl = (ConstraintLayout) ViewFinder.findChildViewById(R.id.drawer_privacypolicy_cl, rootView);
      if (drawerPrivacypolicyCl == null) {
        break missingId;
      }

      id = R.id.drawer_rateus_cl;
      ConstraintLayout drawerRateusCl = (ConstraintLayout) ViewFinder.findChildViewById(R.id.drawer_rateus_cl, rootView);
      if (drawerRateusCl == null) {
        break missingId;
      }

      id = R.id.drawer_share_cl;
      ConstraintLayout drawerShareCl = (ConstraintLayout) ViewFinder.findChildViewById(R.id.drawer_share_cl, rootView);
      if (drawerShareCl == null) {
        break missingId;
      }

      id = R.id.ivBackDrawer;
      ImageView ivBackDrawer = (ImageView) ViewFinder.findChildViewById(R.id.ivBackDrawer, rootView);
      if (ivBackDrawer == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = (ImageView) ViewFinder.findChildViewById(R.id.ivExit, rootView);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMarineTracker;
      ImageView ivMarineTracker = (ImageView) ViewFinder.findChildViewById(R.id.ivMarineTracker, rootView);
      if (ivMarineTracker == null) {
        break missingId;
      }

      id = R.id.ivMoreApps;
      ImageView ivMoreApps = (ImageView) ViewFinder.findChildViewById(R.id.ivMoreApps, rootView);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = (ImageView) ViewFinder.findChildViewById(R.id.ivPrivacyPolicy, rootView);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = (ImageView) ViewFinder.findChildViewById(R.id.ivRateUs, rootView);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivShareApp;
      ImageView ivShareApp = (ImageView) ViewFinder.findChildViewById(R.id.ivShareApp, rootView);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.ivShipSplash;
      ImageView ivShipSplash = (ImageView) ViewFinder.findChildViewById(R.id.ivShipSplash, rootView);
      if (ivShipSplash == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(R.id.view1, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(R.id.view2, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewFinder.findChildViewById(R.id.view3, rootView);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewFinder.findChildViewById(R.id.view4, rootView);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewFinder.findChildViewById(R.id.view5, rootView);
      if (view5 == null) {
        break missingId;
      }

      // The root is not looked up by id or null-checked. The cast requires the passed view itself
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DrawerItemsBinding((ConstraintLayout) rootView, clDrawerBigToAnimate,
          constraintLayout2, drawerAppName, drawerExitCl, drawerMoreAppsCl, drawerPrivacypolicyCl,
          drawerRateusCl, drawerShareCl, ivBackDrawer, ivExit, ivMarineTracker, ivMoreApps, ivPrivacyPolicy,
          ivRateUs, ivShareApp, ivShipSplash, view1, view2, view3, view4, view5);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry. For example, a missing ivExit leaves id at R.id.ivExit, and the message
    // ends in ":id/ivExit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
