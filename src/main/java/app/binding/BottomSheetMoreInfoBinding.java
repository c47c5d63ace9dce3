/*
 * Binds every child of the bottom_sheet_more_info layout to a typed final field so callers reach
 * them directly. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves forty child ids in one fixed order and uses the root itself as the bottomSheetDrawer
 * field, then builds the binding through the private constructor. If any lookup returns null, bind
 * stops at that point and throws a NullPointerException whose message holds the resource name of
 * that id. Only the first absent id in lookup order is ever reported.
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

import com.braritro.location.tracker.shareaddress.routefinder.R;

import util.ViewFinder;

/**
 * A view binding class for the layout file {@code bottom_sheet_more_info.xml}.
 */
public final class BottomSheetMoreInfoBinding {

    /**
     * The inflated root, cast to ConstraintLayout in bind; the bottomSheetDrawer field refers to
     * the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView area;

    @NonNull
    public final TextView areaValue;

    @NonNull
    public final View bottomLineCallingCodes;

    @NonNull
    public final View bottomLineCurrencies;

    @NonNull
    public final View bottomLineLng;

    /**
     * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
     * same instance.
     */
    @NonNull
    public final ConstraintLayout bottomSheetDrawer;

    @NonNull
    public final TextView callingCodes;

    @NonNull
    public final TextView callingCodesValue;

    @NonNull
    public final TextView capital;

    @NonNull
    public final TextView capitalValue;

    /**
     * A ConstraintLayout Guideline; it must be present under this id like any other child, or bind
     * fails.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final CardView counrtInfo;

    @NonNull
    public final CardView counrtNameCard;

    @NonNull
    public final CardView countryImageCardView;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView currencies;

    @NonNull
    public final TextView currenciesValue;

    @NonNull
    public final ImageView flagImage;

    @NonNull
    public final CardView globeDialogeBtn;

    @NonNull
    public final CardView globeDialogeCardView;

    @NonNull
    public final ImageView globeDialogeImage;

    @NonNull
    public final TextView lng;

    @NonNull
    public final TextView lngValue;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final TextView population;

    @NonNull
    public final TextView populationValue;

    /**
     * Typed ProgressBar, so the view under this id must be a ProgressBar or a subclass of one.
     */
    @NonNull
    public final ProgressBar progressBarPlayerCenter;

    @NonNull
    public final TextView region;

    @NonNull
    public final TextView regionValue;

    @NonNull
    public final TextView timezones;

    @NonNull
    public final TextView timezonesValue;

    /**
     * These viewX fields, like the bottomLine fields, are typed only as View, so any view class
     * under their ids is accepted by bind and callers get no subclass API without a cast.
     */
    @NonNull
    public final View viewCallingCodes;

    @NonNull
    public final View viewCapital;

    @NonNull
    public final View viewCurrencies;

    @NonNull
    public final View viewLng;

    @NonNull
    public final View viewPopulation;

    @NonNull
    public final View viewRegion;

    @NonNull
    public final View viewTimezones;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopClose;

    @NonNull
    public final View viewarea;

    /**
     * Only bind calls this, after every lookup returned non-null. Arguments are positional and
     * many share the TextView or View type, so two swapped arguments would still compile; the call
     * in bind must follow this parameter order exactly.
     */
    private BottomSheetMoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
            @NonNull TextView areaValue, @NonNull View bottomLineCallingCodes,
            @NonNull View bottomLineCurrencies, @NonNull View bottomLineLng,
            @NonNull ConstraintLayout bottomSheetDrawer, @NonNull TextView callingCodes,
            @NonNull TextView callingCodesValue, @NonNull TextView capital,
            @NonNull TextView capitalValue, @NonNull Guideline centerGuideline,
            @NonNull CardView counrtInfo, @NonNull CardView counrtNameCard,
            @NonNull CardView countryImageCardView, @NonNull TextView countryName,
            @NonNull TextView currencies, @NonNull TextView currenciesValue,
            @NonNull ImageView flagImage, @NonNull CardView globeDialogeBtn,
            @NonNull CardView globeDialogeCardView, @NonNull ImageView globeDialogeImage,
            @NonNull TextView lng, @NonNull TextView lngValue, @NonNull TextView moreInfo,
            @NonNull TextView population, @NonNull TextView populationValue,
            @NonNull ProgressBar progressBarPlayerCenter, @NonNull TextView region,
            @NonNull TextView regionValue, @NonNull TextView timezones,
            @NonNull TextView timezonesValue, @NonNull View viewCallingCodes,
            @NonNull View viewCapital, @NonNull View viewCurrencies, @NonNull View viewLng,
            @NonNull View viewPopulation, @NonNull View viewRegion, @NonNull View viewTimezones,
            @NonNull View viewTop, @NonNull View viewTopClose, @NonNull View viewarea) {
        // Each argument is stored once in its matching final field; the binding keeps these
        // references for its lifetime.
        this.rootView = rootView;
        this.area = area;
        this.areaValue = areaValue;
        this.bottomLineCallingCodes = bottomLineCallingCodes;
        this.bottomLineCurrencies = bottomLineCurrencies;
        this.bottomLineLng = bottomLineLng;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.callingCodes = callingCodes;
        this.callingCodesValue = callingCodesValue;
        this.capital = capital;
        this.capitalValue = capitalValue;
        this.centerGuideline = centerGuideline;
        this.counrtInfo = counrtInfo;
        this.counrtNameCard = counrtNameCard;
        this.countryImageCardView = countryImageCardView;
        this.countryName = countryName;
        this.currencies = currencies;
        this.currenciesValue = currenciesValue;
        this.flagImage = flagImage;
        this.globeDialogeBtn = globeDialogeBtn;
        this.globeDialogeCardView = globeDialogeCardView;
        this.globeDialogeImage = globeDialogeImage;
        this.lng = lng;
        this.lngValue = lngValue;
        this.moreInfo = moreInfo;
        this.population = population;
        this.populationValue = populationValue;
        this.progressBarPlayerCenter = progressBarPlayerCenter;
        this.region = region;
        this.regionValue = regionValue;
        this.timezones = timezones;
        this.timezonesValue = timezonesValue;
        this.viewCallingCodes = viewCallingCodes;
        this.viewCapital = viewCapital;
        this.viewCurrencies = viewCurrencies;
        this.viewLng = viewLng;
        this.viewPopulation = viewPopulation;
        this.viewRegion = viewRegion;
        this.viewTimezones = viewTimezones;
        this.viewTop = viewTop;
        this.viewTopClose = viewTopClose;
        this.viewarea = viewarea;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root and not the parent; when
        // attachToParent is true the root is added by the addView call below, still gaining layout
        // params from the parent during inflation.
        View root = inflater.inflate(R.layout.bottom_sheet_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetMoreInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.area;
            // The lookup's generic result is assigned to TextView; a view of another class under
            // this id raises a ClassCastException here, not the missing-view exception.
            TextView area = ViewFinder.findChildViewById(R.id.area, rootView);
            if (area == null) {
                break missingId;
            }

            id = R.id.areaValue;
            TextView areaValue = ViewFinder.findChildViewById(R.id.areaValue, rootView);
            if (areaValue == null) {
                break missingId;
            }

            id = R.id.bottomLineCallingCodes;
            // These three lookups accept any View, so only absence, never the view's class, can
            // make them fail.
            View bottomLineCallingCodes = ViewFinder.findChildViewById(R.id.bottomLineCallingCodes, rootView);
            if (bottomLineCallingCodes == null) {
                break missingId;
            }

            id = R.id.bottomLineCurrencies;
            View bottomLineCurrencies = ViewFinder.findChildViewById(R.id.bottomLineCurrencies, rootView);
            if (bottomLineCurrencies == null) {
                break missingId;
            }

            id = R.id.bottomLineLng;
            View bottomLineLng = ViewFinder.findChildViewById(R.id.bottomLineLng, rootView);
            if (bottomLineLng == null) {
                break missingId;
            }

            // The root is used directly with no lookup and no id recorded; this cast runs before
            // the later lookups, so a root that is not a ConstraintLayout fails here with a
            // ClassCastException after only five lookups.
            ConstraintLayout bottomSheetDrawer = (ConstraintLayout) rootView;

            id = R.id.callingCodes;
            TextView callingCodes = ViewFinder.findChildViewById(R.id.callingCodes, rootView);
            if (callingCodes == null) {
                break missingId;
            }

            id = R.id.callingCodesValue;
            TextView callingCodesValue = ViewFinder.findChildViewById(R.id.callingCodesValue, rootView);
            if (callingCodesValue == null) {
                break missingId;
            }

            id = R.id.capital;
            TextView capital = ViewFinder.findChildViewById(R.id.capital, rootView);
            if (capital == null) {
                break missingId;
            }

            id = R.id.capitalValue;
            TextView capitalValue = ViewFinder.findChildViewById(R.id.capitalValue, rootView);
            if (capitalValue == null) {
                break missingId;
            }

            id = R.id.centerGuideline;
            // Found like any other child; a layout with no Guideline under this id makes bind
            // throw.
            Guideline centerGuideline = ViewFinder.findChildViewById(R.id.centerGuideline, rootView);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.counrtInfo;
            // The ids counrtInfo and counrtNameCard are spelled as shown, and the fields share
            // those names.
            CardView counrtInfo = ViewFinder.findChildViewById(R.id.counrtInfo, rootView);
            if (counrtInfo == null) {
                break missingId;
            }

            id = R.id.counrtNameCard;
            CardView counrtNameCard = ViewFinder.findChildViewById(R.id.counrtNameCard, rootView);
            if (counrtNameCard == null) {
                break missingId;
            }

            id = R.id.countryImageCardView;
            CardView countryImageCardView = ViewFinder.findChildViewById(R.id.countryImageCardView, rootView);
            if (countryImageCardView == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewFinder.findChildViewById(R.id.countryName, rootView);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.currencies;
            TextView currencies = ViewFinder.findChildViewById(R.id.currencies, rootView);
            if (currencies == null) {
                break missingId;
            }

            id = R.id.currenciesValue;
            TextView currenciesValue = ViewFinder.findChildViewById(R.id.currenciesValue, rootView);
            if (currenciesValue == null) {
                break missingId;
            }

            id = R.id.flagImage;
            // Three ImageView lookups appear in this method: flagImage here and globeDialogeImage
            // below; each must match the ImageView type.
            ImageView flagImage = ViewFinder.findChildViewById(R.id.flagImage, rootView);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.globeDialogeBtn;
            CardView globeDialogeBtn = ViewFinder.findChildViewById(R.id.globeDialogeBtn, rootView);
            if (globeDialogeBtn == null) {
                break missingId;
            }

            id = R.id.globeDialogeCardView;
            CardView globeDialogeCardView = ViewFinder.findChildViewById(R.id.globeDialogeCardView, rootView);
            if (globeDialogeCardView == null) {
                break missingId;
            }

            id = R.id.globeDialogeImage;
            // Last of the globeDialoge lookups; all three must be present for the binding to be
            // built.
            ImageView globeDialogeImage = ViewFinder.findChildViewById(R.id.globeDialogeImage, rootView);
            if (globeDialogeImage == null) {
                break missingId;
            }

            id = R.id.lng;
            TextView lng = ViewFinder.findChildViewById(R.id.lng, rootView);
            if (lng == null) {
                break missingId;
            }

            id = R.id.lngValue;
            TextView lngValue = ViewFinder.findChildViewById(R.id.lngValue, rootView);
            if (lngValue == null) {
                break missingId;
            }

            id = R.id.moreInfo;
            TextView moreInfo = ViewFinder.findChildViewById(R.id.moreInfo, rootView);
            if (moreInfo == null) {
                break missingId;
            }

            id = R.id.population;
            TextView population = ViewFinder.findChildViewById(R.id.population, rootView);
            if (population == null) {
                break missingId;
            }

            id = R.id.populationValue;
            TextView populationValue = ViewFinder.findChildViewById(R.id.populationValue, rootView);
            if (populationValue == null) {
                break missingId;
            }

            id = R.id.progressBarPlayerCenter;
            // The sole ProgressBar lookup; a view of another class under this id fails with a cast
            // error.
            ProgressBar progressBarPlayerCenter = ViewFinder.findChildViewById(R.id.progressBarPlayerCenter, rootView);
            if (progressBarPlayerCenter == null) {
                break missingId;
            }

            id = R.id.region;
            TextView region = ViewFinder.findChildViewById(R.id.region, rootView);
            if (region == null) {
                break missingId;
            }

            id = R.id.regionValue;
            TextView regionValue = ViewFinder.findChildViewById(R.id.regionValue, rootView);
            if (regionValue == null) {
                break missingId;
            }

            id = R.id.timezones;
            // If this lookup fails, the first 28 lookups and the root cast have already passed and
            // id holds R.id.timezones.
            TextView timezones = ViewFinder.findChildViewById(R.id.timezones, rootView);
            if (timezones == null) {
                break missingId;
            }

            id = R.id.timezonesValue;
            TextView timezonesValue = ViewFinder.findChildViewById(R.id.timezonesValue, rootView);
            if (timezonesValue == null) {
                break missingId;
            }

            id = R.id.viewCallingCodes;
            // This and the following lookups through viewarea are plain View lookups; they run
            // last, so a missing one is reported only if every earlier lookup succeeded.
            View viewCallingCodes = ViewFinder.findChildViewById(R.id.viewCallingCodes, rootView);
            if (viewCallingCodes == null) {
                break missingId;
            }

            id = R.id.viewCapital;
            View viewCapital = ViewFinder.findChildViewById(R.id.viewCapital, rootView);
            if (viewCapital == null) {
                break missingId;
            }

            id = R.id.viewCurrencies;
            View viewCurrencies = ViewFinder.findChildViewById(R.id.viewCurrencies, rootView);
            if (viewCurrencies == null) {
                break missingId;
            }

            id = R.id.viewLng;
            View viewLng = ViewFinder.findChildViewById(R.id.viewLng, rootView);
            if (viewLng == null) {
                break missingId;
            }

            id = R.id.viewPopulation;
            View viewPopulation = ViewFinder.findChildViewById(R.id.viewPopulation, rootView);
            if (viewPopulation == null) {
                break missingId;
            }

            id = R.id.viewRegion;
            View viewRegion = ViewFinder.findChildViewById(R.id.viewRegion, rootView);
            if (viewRegion == null) {
                break missingId;
            }

            id = R.id.viewTimezones;
            View viewTimezones = ViewFinder.findChildViewById(R.id.viewTimezones, rootView);
            if (viewTimezones == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewFinder.findChildViewById(R.id.viewTop, rootView);
            if (viewTop == null) {
                break missingId;
            }

            id = R.id.viewTopClose;
            // Like the other View lookups, absence is the only way this one fails.
            View viewTopClose = ViewFinder.findChildViewById(R.id.viewTopClose, rootView);
            if (viewTopClose == null) {
                break missingId;
            }

            id = R.id.viewarea;
            // The final lookup; its success is the last condition before the binding is
            // constructed.
            View viewarea = ViewFinder.findChildViewById(R.id.viewarea, rootView);
            if (viewarea == null) {
                break missingId;
            }

            // Reached only when all forty lookups returned non-null; the root is cast again here
            // and is the same object passed as bottomSheetDrawer.
            return new BottomSheetMoreInfoBinding((ConstraintLayout) rootView, area, areaValue,
                    bottomLineCallingCodes, bottomLineCurrencies, bottomLineLng, bottomSheetDrawer,
                    callingCodes, callingCodesValue, capital, capitalValue, centerGuideline,
                    counrtInfo, counrtNameCard, countryImageCardView, countryName, currencies,
                    currenciesValue, flagImage, globeDialogeBtn, globeDialogeCardView,
                    globeDialogeImage, lng, lngValue, moreInfo, population, populationValue,
                    progressBarPlayerCenter, region, regionValue, timezones, timezonesValue,
                    viewCallingCodes, viewCapital, viewCurrencies, viewLng, viewPopulation,
                    viewRegion, viewTimezones, viewTop, viewTopClose, viewarea);
        }
        // id still holds the constant of the failed lookup; getResourceName gives its full
        // resource name in package:type/entry form, which is appended to the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
