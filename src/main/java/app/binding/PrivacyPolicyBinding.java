/*
 * Binds the privacy-policy screen, whose children include a WebView, header texts, an icon and a
 * done button. inflate loads the layout, optionally attaches it to a parent, and delegates to
 * bind. bind finds nine required children by ID in fixed order, casts each to its widget type, and
 * either returns a fully populated instance or throws for the first child that is absent. Fields
 * are final and public, and the root stays private behind two getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import util.ViewFinder;

public final class PrivacyPolicyBinding {
  /**
   * Private root, reached through getRootView as a ConstraintLayout or through getRoot as a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout asda;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView tvFirstHeader;

  @NonNull
  public final TextView tvSecondHeader;

  @NonNull
  public final TextView tvThirdHeader;

  /**
   * Handed to callers exactly as found; nothing shown here loads content into it or changes its
   * settings.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private PrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout asda,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView doneBtn,
      @NonNull ImageView ivAppIcon, @NonNull TextView privacy, @NonNull TextView tvFirstHeader,
      @NonNull TextView tvSecondHeader, @NonNull TextView tvThirdHeader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.asda = asda;
    this.bottomLayout = bottomLayout;
    this.doneBtn = doneBtn;
    this.ivAppIcon = ivAppIcon;
    this.privacy = privacy;
    this.tvFirstHeader = tvFirstHeader;
    this.tvSecondHeader = tvSecondHeader;
    this.tvThirdHeader = tvThirdHeader;
    this.webView = webView;
  }

  /**
   * Same instance as getRoot, typed for direct layout use.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies LayoutParams, and
    // addView below does the attaching on request.
    View root = inflater.inflate(R.layout.activity_privacy_policy_main, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step records its ID before the lookup, so a break leaves id naming the child that was
    // missing. If asda is present but bottomLayout is not, the exception names bottomLayout, and
    // the later views are never looked up.
    missingId: {
      id = R.id.asda;
      ConstraintLayout asda = (ConstraintLayout) ViewFinder.findChildViewById(R.id.asda, rootView);
      if (asda == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.bottomLayout, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      TextView doneBtn = (TextView) ViewFinder.findChildViewById(R.id.doneBtn, rootView);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivAppIcon, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewFinder.findChildViewById(R.id.privacy, rootView);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tvFirstHeader;
      TextView tvFirstHeader = (TextView) ViewFinder.findChildViewById(R.id.tvFirstHeader, rootView);
      if (tvFirstHeader == null) {
        break missingId;
      }

      id = R.id.tvSecondHeader;
      TextView tvSecondHeader = (TextView) ViewFinder.findChildViewById(R.id.tvSecondHeader, rootView);
      if (tvSecondHeader == null) {
        break missingId;
      }

      id = R.id.tvThirdHeader;
      TextView tvThirdHeader = (TextView) ViewFinder.findChildViewById(R.id.tvThirdHeader, rootView);
      if (tvThirdHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with this ID that is not a WebView makes the cast throw ClassCastException rather
      // than fall through to the missing-ID path.
      WebView webView = (WebView) ViewFinder.findChildViewById(R.id.webView, rootView);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, asda, bottomLayout, doneBtn,
          ivAppIcon, privacy, tvFirstHeader, tvSecondHeader, tvThirdHeader, webView);
    }
    // Resolves the stored numeric ID to its resource name for the message; an unknown ID makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
