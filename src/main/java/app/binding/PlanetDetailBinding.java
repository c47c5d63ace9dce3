/*
 * Gives typed, non-null access to every required child of the planet detail screen layout,
 * including a nested banner binding. Both inflate overloads end in bind, which can also be called
 * directly on an existing root. bind looks up each child by id in a fixed sequence, stops at the
 * first lookup that returns null, and throws an exception naming that id. Only when every lookup
 * succeeds does bind cast the root and pass all the views to the private constructor. The
 * constructor stores them in final fields, so a binding never holds an unset view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import util.ViewFinder;

/**
 * Instances come only from bind, which resolves all children before construction, so every public
 * field is set for the binding's whole life.
 */
public final class PlanetDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image and text fields appear in related groups, such as this field, axialTiltTv and
   * planetAxialTiltTv, but each uses its own id and each is required on its own.
   */
  @NonNull
  public final AppCompatImageView axialTiltAppCompatIv;

  @NonNull
  public final TextView axialTiltTv;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Holds a nested binding rather than a raw view, so the banner's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LiveQuizAdBannerBinding bannerLayout;

  @NonNull
  public final TextView columnOneTitle;

  /**
   * Declared and cast as MaterialCardView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialCardView constraintLayout4;

  /**
   * This id is separate from constraintLayout4's id and differs from it in both case and digits;
   * the layout must contain both.
   */
  @NonNull
  public final ConstraintLayout constraintlayout15;

  @NonNull
  public final AppCompatImageView densityAppCompatIv;

  @NonNull
  public final TextView densityTv;

  @NonNull
  public final TextView eccentricityTv;

  @NonNull
  public final AppCompatImageView escapeVelocityAppCompatIv;

  @NonNull
  public final TextView escapeVelocityTv;

  @NonNull
  public final TextView gravityTv;

  @NonNull
  public final AppCompatImageView gravityVelocityAppCompatIv;

  /**
   * Guideline is a View subclass, so both guidelines are looked up and held like any other child.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final AppCompatImageView massAppCompatIv;

  @NonNull
  public final TextView massTv;

  @NonNull
  public final AppCompatImageView meanVelocityAppCompatIv;

  @NonNull
  public final TextView meanVelocityTv;

  @NonNull
  public final AppCompatImageView orbitDistanceAppCompatIv;

  @NonNull
  public final TextView orbitDistanceTv;

  @NonNull
  public final AppCompatImageView orbitEccentricityAppCompatIv;

  @NonNull
  public final TextView planetAxialTiltTv;

  @NonNull
  public final TextView planetDensityTv;

  /**
   * The four cards are looked up in numeric order, so if several are absent the error names the
   * lowest-numbered one.
   */
  @NonNull
  public final MaterialCardView planetDetailsCard1;

  @NonNull
  public final MaterialCardView planetDetailsCard2;

  @NonNull
  public final MaterialCardView planetDetailsCard3;

  @NonNull
  public final MaterialCardView planetDetailsCard4;

  @NonNull
  public final TextView planetEscapeVelocityTv;

  @NonNull
  public final TextView planetGravityTv;

  @NonNull
  public final AppCompatImageView planetIv;

  @NonNull
  public final TextView planetMassTv;

  @NonNull
  public final TextView planetMeanVelocityTv;

  @NonNull
  public final TextView planetOrbitDistanceTv;

  @NonNull
  public final TextView planetOrbitEccentricityTv;

  @NonNull
  public final TextView planetRadiusTv;

  @NonNull
  public final TextView planetTempTv;

  @NonNull
  public final TextView planetUnitAreaTv;

  @NonNull
  public final TextView planetVolumeTv;

  @NonNull
  public final AppCompatImageView radiusAppCompatIv;

  @NonNull
  public final TextView radiusTv;

  /**
   * Typed as the Material subclass, so callers can use it as MaterialTextView without casting.
   */
  @NonNull
  public final MaterialTextView swipeForDescriptionBtn;

  @NonNull
  public final AppCompatImageView tempAppCompatIv;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final AppCompatImageView unitAreaAppCompatIv;

  @NonNull
  public final TextView unitAreaTv;

  /**
   * Kept as plain View and never cast, so a view of any class under this id binds here.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView volumeAppCompatIv;

  @NonNull
  public final TextView volumeTv;

  /**
   * Every argument has already been checked for null in bind, and none is checked here. Many
   * neighbouring parameters share a type, so an argument out of order would still compile but
   * would wire the wrong view into a field.
   */
  private PlanetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView axialTiltAppCompatIv, @NonNull TextView axialTiltTv,
      @NonNull AppCompatImageView backBtn, @NonNull LiveQuizAdBannerBinding bannerLayout,
      @NonNull TextView columnOneTitle, @NonNull MaterialCardView constraintLayout4,
      @NonNull ConstraintLayout constraintlayout15, @NonNull AppCompatImageView densityAppCompatIv,
      @NonNull TextView densityTv, @NonNull TextView eccentricityTv,
      @NonNull AppCompatImageView escapeVelocityAppCompatIv, @NonNull TextView escapeVelocityTv,
      @NonNull TextView gravityTv, @NonNull AppCompatImageView gravityVelocityAppCompatIv,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull AppCompatImageView massAppCompatIv, @NonNull TextView massTv,
      @NonNull AppCompatImageView meanVelocityAppCompatIv, @NonNull TextView meanVelocityTv,
      @NonNull AppCompatImageView orbitDistanceAppCompatIv, @NonNull TextView orbitDistanceTv,
      @NonNull AppCompatImageView orbitEccentricityAppCompatIv,
      @NonNull TextView planetAxialTiltTv, @NonNull TextView planetDensityTv,
      @NonNull MaterialCardView planetDetailsCard1, @NonNull MaterialCardView planetDetailsCard2,
      @NonNull MaterialCardView planetDetailsCard3, @NonNull MaterialCardView planetDetailsCard4,
      @NonNull TextView planetEscapeVelocityTv, @NonNull TextView planetGravityTv,
      @NonNull AppCompatImageView planetIv, @NonNull TextView planetMassTv,
      @NonNull TextView planetMeanVelocityTv, @NonNull TextView planetOrbitDistanceTv,
      @NonNull TextView planetOrbitEccentricityTv, @NonNull TextView planetRadiusTv,
      @NonNull TextView planetTempTv, @NonNull TextView planetUnitAreaTv,
      @NonNull TextView planetVolumeTv, @NonNull AppCompatImageView radiusAppCompatIv,
      @NonNull TextView radiusTv, @NonNull MaterialTextView swipeForDescriptionBtn,
      @NonNull AppCompatImageView tempAppCompatIv, @NonNull TextView tempTv,
      @NonNull AppCompatImageView unitAreaAppCompatIv, @NonNull TextView unitAreaTv,
      @NonNull View view, @NonNull AppCompatImageView volumeAppCompatIv,
      @NonNull TextView volumeTv) {
    // This is the same view bind searched, stored after its cast to ConstraintLayout.
    this.rootView = rootView;
    this.axialTiltAppCompatIv = axialTiltAppCompatIv;
    this.axialTiltTv = axialTiltTv;
    this.backBtn = backBtn;
    this.bannerLayout = bannerLayout;
    this.columnOneTitle = columnOneTitle;
    this.constraintLayout4 = constraintLayout4;
    this.constraintlayout15 = constraintlayout15;
    this.densityAppCompatIv = densityAppCompatIv;
    this.densityTv = densityTv;
    this.eccentricityTv = eccentricityTv;
    this.escapeVelocityAppCompatIv = escapeVelocityAppCompatIv;
    this.escapeVelocityTv = escapeVelocityTv;
    this.gravityTv = gravityTv;
    this.gravityVelocityAppCompatIv = gravityVelocityAppCompatIv;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.massAppCompatIv = massAppCompatIv;
    this.massTv = massTv;
    this.meanVelocityAppCompatIv = meanVelocityAppCompatIv;
    this.meanVelocityTv = meanVelocityTv;
    this.orbitDistanceAppCompatIv = orbitDistanceAppCompatIv;
    this.orbitDistanceTv = orbitDistanceTv;
    this.orbitEccentricityAppCompatIv = orbitEccentricityAppCompatIv;
    this.planetAxialTiltTv = planetAxialTiltTv;
    this.planetDensityTv = planetDensityTv;
    this.planetDetailsCard1 = planetDetailsCard1;
    this.planetDetailsCard2 = planetDetailsCard2;
    this.planetDetailsCard3 = planetDetailsCard3;
    this.planetDetailsCard4 = planetDetailsCard4;
    this.planetEscapeVelocityTv = planetEscapeVelocityTv;
    this.planetGravityTv = planetGravityTv;
    this.planetIv = planetIv;
    this.planetMassTv = planetMassTv;
    this.planetMeanVelocityTv = planetMeanVelocityTv;
    this.planetOrbitDistanceTv = planetOrbitDistanceTv;
    this.planetOrbitEccentricityTv = planetOrbitEccentricityTv;
    this.planetRadiusTv = planetRadiusTv;
    this.planetTempTv = planetTempTv;
    this.planetUnitAreaTv = planetUnitAreaTv;
    this.planetVolumeTv = planetVolumeTv;
    this.radiusAppCompatIv = radiusAppCompatIv;
    this.radiusTv = radiusTv;
    this.swipeForDescriptionBtn = swipeForDescriptionBtn;
    this.tempAppCompatIv = tempAppCompatIv;
    this.tempTv = tempTv;
    this.unitAreaAppCompatIv = unitAreaAppCompatIv;
    this.unitAreaTv = unitAreaTv;
    this.view = view;
    this.volumeAppCompatIv = volumeAppCompatIv;
    this.volumeTv = volumeTv;
  }

  /**
   * Returns the view that bind was given. Every other field was found by searching from this root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no parent-derived layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static PlanetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters without attaching the
    // view. Attachment happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_planet_detail, parent, false);
    // A null parent is only allowed when this flag is false; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so an exception from bind leaves the inflated view
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves all required children inside the labelled block and returns from within it. The
   * method only reaches the code after the block when a lookup breaks out, so exiting past the
   * block always ends in the throw.
   */
  @NonNull
  public static PlanetDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId jumps past the final return to the statement after the block. This flat
    // sequence of checks avoids deeply nested ifs.
    missingId: {
      // The lookup order written here decides which id the error names. For example, if both
      // densityTv and massTv are absent, the densityTv check comes first and breaks out, so only
      // densityTv is reported.
      id = R.id.axialTiltAppCompatIv;
      // The cast runs before the null check. A view of another class under this id throws
      // ClassCastException here and never reaches the missing-id report, while a null result
      // passes the cast and is caught by the check.
      AppCompatImageView axialTiltAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (axialTiltAppCompatIv == null) {
        break missingId;
      }

      id = R.id.axialTiltTv;
      TextView axialTiltTv = (TextView) ViewFinder.find(id, rootView);
      if (axialTiltTv == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      // Not cast, because this view is only handed to the nested binding after the null check.
      View bannerLayout = ViewFinder.find(id, rootView);
      if (bannerLayout == null) {
        break missingId;
      }
      // Called only after the null check passes. Any exception thrown inside the nested bind
      // propagates from this call rather than through this method's missing-id message.
      LiveQuizAdBannerBinding bindingBannerLayout = LiveQuizAdBannerBinding.bind(bannerLayout);

      id = R.id.columnOneTitle;
      TextView columnOneTitle = (TextView) ViewFinder.find(id, rootView);
      if (columnOneTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      MaterialCardView constraintLayout4 = (MaterialCardView) ViewFinder.find(id, rootView);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintlayout15;
      ConstraintLayout constraintlayout15 = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (constraintlayout15 == null) {
        break missingId;
      }

      id = R.id.densityAppCompatIv;
      AppCompatImageView densityAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (densityAppCompatIv == null) {
        break missingId;
      }

      id = R.id.densityTv;
      TextView densityTv = (TextView) ViewFinder.find(id, rootView);
      if (densityTv == null) {
        break missingId;
      }

      id = R.id.eccentricityTv;
      TextView eccentricityTv = (TextView) ViewFinder.find(id, rootView);
      if (eccentricityTv == null) {
        break missingId;
      }

      id = R.id.escapeVelocityAppCompatIv;
      AppCompatImageView escapeVelocityAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (escapeVelocityAppCompatIv == null) {
        break missingId;
      }

      id = R.id.escapeVelocityTv;
      TextView escapeVelocityTv = (TextView) ViewFinder.find(id, rootView);
      if (escapeVelocityTv == null) {
        break missingId;
      }

      id = R.id.gravityTv;
      TextView gravityTv = (TextView) ViewFinder.find(id, rootView);
      if (gravityTv == null) {
        break missingId;
      }

      id = R.id.gravityVelocityAppCompatIv;
      AppCompatImageView gravityVelocityAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (gravityVelocityAppCompatIv == null) {
        break missingId;
      }

      // Both guidelines are required like visible children; removing either one from the layout
      // makes bind throw.
      id = R.id.guideline16;
      Guideline guideline16 = (Guideline) ViewFinder.find(id, rootView);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = (Guideline) ViewFinder.find(id, rootView);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.massAppCompatIv;
      AppCompatImageView massAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (massAppCompatIv == null) {
        break missingId;
      }

      id = R.id.massTv;
      TextView massTv = (TextView) ViewFinder.find(id, rootView);
      if (massTv == null) {
        break missingId;
      }

      id = R.id.meanVelocityAppCompatIv;
      AppCompatImageView meanVelocityAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (meanVelocityAppCompatIv == null) {
        break missingId;
      }

      id = R.id.meanVelocityTv;
      TextView meanVelocityTv = (TextView) ViewFinder.find(id, rootView);
      if (meanVelocityTv == null) {
        break missingId;
      }

      id = R.id.orbitDistanceAppCompatIv;
      AppCompatImageView orbitDistanceAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (orbitDistanceAppCompatIv == null) {
        break missingId;
      }

      id = R.id.orbitDistanceTv;
      TextView orbitDistanceTv = (TextView) ViewFinder.find(id, rootView);
      if (orbitDistanceTv == null) {
        break missingId;
      }

      id = R.id.orbitEccentricityAppCompatIv;
      AppCompatImageView orbitEccentricityAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (orbitEccentricityAppCompatIv == null) {
        break missingId;
      }

      id = R.id.planetAxialTiltTv;
      TextView planetAxialTiltTv = (TextView) ViewFinder.find(id, rootView);
      if (planetAxialTiltTv == null) {
        break missingId;
      }

      id = R.id.planetDensityTv;
      TextView planetDensityTv = (TextView) ViewFinder.find(id, rootView);
      if (planetDensityTv == null) {
        break missingId;
      }

      // The cards follow the same cast-then-check rule as the other lookups.
      id = R.id.planetDetailsCard1;
      MaterialCardView planetDetailsCard1 = (MaterialCardView) ViewFinder.find(id, rootView);
      if (planetDetailsCard1 == null) {
        break missingId;
      }

      id = R.id.planetDetailsCard2;
      MaterialCardView planetDetailsCard2 = (MaterialCardView) ViewFinder.find(id, rootView);
      if (planetDetailsCard2 == null) {
        break missingId;
      }

      id = R.id.planetDetailsCard3;
      MaterialCardView planetDetailsCard3 = (MaterialCardView) ViewFinder.find(id, rootView);
      if (planetDetailsCard3 == null) {
        break missingId;
      }

      id = R.id.planetDetailsCard4;
      MaterialCardView planetDetailsCard4 = (MaterialCardView) ViewFinder.find(id, rootView);
      if (planetDetailsCard4 == null) {
        break missingId;
      }

      id = R.id.planetEscapeVelocityTv;
      TextView planetEscapeVelocityTv = (TextView) ViewFinder.find(id, rootView);
      if (planetEscapeVelocityTv == null) {
        break missingId;
      }

      id = R.id.planetGravityTv;
      TextView planetGravityTv = (TextView) ViewFinder.find(id, rootView);
      if (planetGravityTv == null) {
        break missingId;
      }

      id = R.id.planetIv;
      AppCompatImageView planetIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (planetIv == null) {
        break missingId;
      }

      id = R.id.planetMassTv;
      TextView planetMassTv = (TextView) ViewFinder.find(id, rootView);
      if (planetMassTv == null) {
        break missingId;
      }

      id = R.id.planetMeanVelocityTv;
      TextView planetMeanVelocityTv = (TextView) ViewFinder.find(id, rootView);
      if (planetMeanVelocityTv == null) {
        break missingId;
      }

      id = R.id.planetOrbitDistanceTv;
      TextView planetOrbitDistanceTv = (TextView) ViewFinder.find(id, rootView);
      if (planetOrbitDistanceTv == null) {
        break missingId;
      }

      id = R.id.planetOrbitEccentricityTv;
      TextView planetOrbitEccentricityTv = (TextView) ViewFinder.find(id, rootView);
      if (planetOrbitEccentricityTv == null) {
        break missingId;
      }

      id = R.id.planetRadiusTv;
      TextView planetRadiusTv = (TextView) ViewFinder.find(id, rootView);
      if (planetRadiusTv == null) {
        break missingId;
      }

      id = R.id.planetTempTv;
      TextView planetTempTv = (TextView) ViewFinder.find(id, rootView);
      if (planetTempTv == null) {
        break missingId;
      }

      id = R.id.planetUnitAreaTv;
      TextView planetUnitAreaTv = (TextView) ViewFinder.find(id, rootView);
      if (planetUnitAreaTv == null) {
        break missingId;
      }

      id = R.id.planetVolumeTv;
      TextView planetVolumeTv = (TextView) ViewFinder.find(id, rootView);
      if (planetVolumeTv == null) {
        break missingId;
      }

      id = R.id.radiusAppCompatIv;
      AppCompatImageView radiusAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (radiusAppCompatIv == null) {
        break missingId;
      }

      id = R.id.radiusTv;
      TextView radiusTv = (TextView) ViewFinder.find(id, rootView);
      if (radiusTv == null) {
        break missingId;
      }

      // Cast to MaterialTextView, so a plain TextView under this id throws ClassCastException.
      id = R.id.swipeForDescriptionBtn;
      MaterialTextView swipeForDescriptionBtn = (MaterialTextView) ViewFinder.find(id, rootView);
      if (swipeForDescriptionBtn == null) {
        break missingId;
      }

      id = R.id.tempAppCompatIv;
      AppCompatImageView tempAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (tempAppCompatIv == null) {
        break missingId;
      }

      id = R.id.tempTv;
      TextView tempTv = (TextView) ViewFinder.find(id, rootView);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.unitAreaAppCompatIv;
      AppCompatImageView unitAreaAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (unitAreaAppCompatIv == null) {
        break missingId;
      }

      id = R.id.unitAreaTv;
      TextView unitAreaTv = (TextView) ViewFinder.find(id, rootView);
      if (unitAreaTv == null) {
        break missingId;
      }

      // A plain lookup with no cast, so only absence can fail here.
      id = R.id.view;
      View view = ViewFinder.find(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.volumeAppCompatIv;
      AppCompatImageView volumeAppCompatIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (volumeAppCompatIv == null) {
        break missingId;
      }

      // After this last check passes, every local is non-null, which is what the constructor's
      // non-null parameters rely on.
      id = R.id.volumeTv;
      TextView volumeTv = (TextView) ViewFinder.find(id, rootView);
      if (volumeTv == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. If the root is not a
      // ConstraintLayout but all children are present, bind throws ClassCastException rather than
      // the missing-id error.
      return new PlanetDetailBinding((ConstraintLayout) rootView, axialTiltAppCompatIv,
          axialTiltTv, backBtn, bindingBannerLayout, columnOneTitle, constraintLayout4,
          constraintlayout15, densityAppCompatIv, densityTv, eccentricityTv, escapeVelocityAppCompatIv,
          escapeVelocityTv, gravityTv, gravityVelocityAppCompatIv, guideline16, guideline17,
          massAppCompatIv, massTv, meanVelocityAppCompatIv, meanVelocityTv, orbitDistanceAppCompatIv,
          orbitDistanceTv, orbitEccentricityAppCompatIv, planetAxialTiltTv, planetDensityTv,
          planetDetailsCard1, planetDetailsCard2, planetDetailsCard3, planetDetailsCard4,
          planetEscapeVelocityTv, planetGravityTv, planetIv, planetMassTv, planetMeanVelocityTv,
          planetOrbitDistanceTv, planetOrbitEccentricityTv, planetRadiusTv, planetTempTv,
          planetUnitAreaTv, planetVolumeTv, radiusAppCompatIv, radiusTv, swipeForDescriptionBtn,
          tempAppCompatIv, tempTv, unitAreaAppCompatIv, unitAreaTv, view, volumeAppCompatIv,
          volumeTv);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/entry
    // string, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so nothing from the partial lookups is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
