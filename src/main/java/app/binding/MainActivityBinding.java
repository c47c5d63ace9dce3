/*
 * Binds the main dashboard layout, whose root is a DrawerLayout, to typed final fields so screen
 * code can reach its module cards, icons, texts, list, navigation view and included drawer items
 * without its own lookups. inflate creates the tree from the activity_main resource, optionally
 * adds it to a parent and calls bind. bind checks each required child under the root in a fixed
 * order, wraps the drawer items include in DrawerItemsBinding and hands all results to the private
 * constructor. The first child that cannot be found aborts binding with a NullPointerException
 * carrying that child's resource name, so no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.location.tracker.shareaddress.routefinder.R;
import com.google.android.material.navigation.NavigationView;

import util.ViewFinder;

public final class MainActivityBinding {
    /**
     * The inflated root, private and returned by getRoot; bind stores the same object in
     * drawerLayout as well.
     */
    private final DrawerLayout rootView;

    public final ConstraintLayout constraintLayout;

    public final CardView cvModuleAdvanced;

    public final CardView cvModuleLiveEarth;

    public final CardView cvModuleNavigation;

    /**
     * Not found by id: bind casts the root itself, so this is identical to getRoot and has no
     * missing-view check of its own.
     */
    public final DrawerLayout drawerLayout;

    public final AppCompatImageView globeImage;

    public final ConstraintLayout inAppBtn;

    /**
     * Typed as LottieAnimationView, so the view under inAppBtnLottie must be of that class or bind
     * fails with ClassCastException.
     */
    public final LottieAnimationView inAppBtnLottie;

    public final ImageView ivModuleAdvancedArrowGo;

    public final ImageView ivModuleAdvancedCircle;

    public final ImageView ivModuleAdvancedIcon;

    public final ImageView ivModuleLiveEarthArrowGo;

    public final ImageView ivModuleLiveEarthCircle;

    public final ImageView ivModuleLiveEarthIcon;

    public final ImageView ivModuleNavigationArrowGo;

    public final ImageView ivModuleNavigationCircle;

    public final ImageView ivModuleNavigationIcon;

    public final ImageView ivicMainDashboardTopBg;

    /**
     * Binding for the included drawer items layout, created by passing the view found under
     * layoutDrawerItems to DrawerItemsBinding.bind.
     */
    public final DrawerItemsBinding layoutDrawerItems;

    public final TextView liveEarthMap;

    public final NavigationView navmenu;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
     */
    public final RecyclerView rvBottomModules;

    public final TextView tvDetailsModuleAdvanced;

    public final TextView tvDetailsModuleLiveEarth;

    public final TextView tvDetailsModuleNavigation;

    public final TextView tvFeaturesTitle;

    public final TextView tvTitleModuleAdvanced;

    public final TextView tvTitleModuleLiveEarth;

    public final TextView tvTitleModuleNavigation;

    public final View viewForShowcase3;

    /**
     * Only bind calls this constructor, after every view argument has passed its null check; it
     * copies the references into the final fields and does nothing else.
     */
    private MainActivityBinding(DrawerLayout rootView, ConstraintLayout constraintLayout,
            CardView cvModuleAdvanced, CardView cvModuleLiveEarth, CardView cvModuleNavigation,
            DrawerLayout drawerLayout, AppCompatImageView globeImage, ConstraintLayout inAppBtn,
            LottieAnimationView inAppBtnLottie, ImageView ivModuleAdvancedArrowGo,
            ImageView ivModuleAdvancedCircle, ImageView ivModuleAdvancedIcon,
            ImageView ivModuleLiveEarthArrowGo, ImageView ivModuleLiveEarthCircle,
            ImageView ivModuleLiveEarthIcon, ImageView ivModuleNavigationArrowGo,
            ImageView ivModuleNavigationCircle, ImageView ivModuleNavigationIcon,
            ImageView ivicMainDashboardTopBg, DrawerItemsBinding layoutDrawerItems,
            TextView liveEarthMap, NavigationView navmenu, RecyclerView rvBottomModules,
            TextView tvDetailsModuleAdvanced, TextView tvDetailsModuleLiveEarth,
            TextView tvDetailsModuleNavigation, TextView tvFeaturesTitle,
            TextView tvTitleModuleAdvanced, TextView tvTitleModuleLiveEarth,
            TextView tvTitleModuleNavigation, View viewForShowcase3) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.cvModuleAdvanced = cvModuleAdvanced;
        this.cvModuleLiveEarth = cvModuleLiveEarth;
        this.cvModuleNavigation = cvModuleNavigation;
        this.drawerLayout = drawerLayout;
        this.globeImage = globeImage;
        this.inAppBtn = inAppBtn;
        this.inAppBtnLottie = inAppBtnLottie;
        this.ivModuleAdvancedArrowGo = ivModuleAdvancedArrowGo;
        this.ivModuleAdvancedCircle = ivModuleAdvancedCircle;
        this.ivModuleAdvancedIcon = ivModuleAdvancedIcon;
        this.ivModuleLiveEarthArrowGo = ivModuleLiveEarthArrowGo;
        this.ivModuleLiveEarthCircle = ivModuleLiveEarthCircle;
        this.ivModuleLiveEarthIcon = ivModuleLiveEarthIcon;
        this.ivModuleNavigationArrowGo = ivModuleNavigationArrowGo;
        this.ivModuleNavigationCircle = ivModuleNavigationCircle;
        this.ivModuleNavigationIcon = ivModuleNavigationIcon;
        this.ivicMainDashboardTopBg = ivicMainDashboardTopBg;
        this.layoutDrawerItems = layoutDrawerItems;
        this.liveEarthMap = liveEarthMap;
        this.navmenu = navmenu;
        this.rvBottomModules = rvBottomModules;
        this.tvDetailsModuleAdvanced = tvDetailsModuleAdvanced;
        this.tvDetailsModuleLiveEarth = tvDetailsModuleLiveEarth;
        this.tvDetailsModuleNavigation = tvDetailsModuleNavigation;
        this.tvFeaturesTitle = tvFeaturesTitle;
        this.tvTitleModuleAdvanced = tvTitleModuleAdvanced;
        this.tvTitleModuleLiveEarth = tvTitleModuleLiveEarth;
        this.tvTitleModuleNavigation = tvTitleModuleNavigation;
        this.viewForShowcase3 = viewForShowcase3;
    }

    /**
     * Returns the same DrawerLayout object as the drawerLayout field.
     */
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so the caller must attach getRoot
     * itself.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the DrawerLayout itself,
        // which bind needs for its root cast; a given parent is still used for layout params. The
        // manual addView covers attachToParent and needs a non-null parent when that flag is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainActivityBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path. Lookups run
        // in field order, so a layout missing both constraintLayout and navmenu reports
        // constraintLayout.
        missingId: {
            id = R.id.constraintLayout;
            // Each typed lookup casts the found view, so a view that exists under the id but has
            // another class throws ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cvModuleAdvanced;
            CardView cvModuleAdvanced = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cvModuleAdvanced == null) {
                break missingId;
            }

            id = R.id.cvModuleLiveEarth;
            CardView cvModuleLiveEarth = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cvModuleLiveEarth == null) {
                break missingId;
            }

            id = R.id.cvModuleNavigation;
            CardView cvModuleNavigation = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cvModuleNavigation == null) {
                break missingId;
            }

            // The root is cast without a lookup or null check; a layout whose top element is not a
            // DrawerLayout throws ClassCastException here, after the four card lookups above have
            // already passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.globeImage;
            AppCompatImageView globeImage = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (globeImage == null) {
                break missingId;
            }

            id = R.id.inAppBtn;
            ConstraintLayout inAppBtn = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (inAppBtn == null) {
                break missingId;
            }

            id = R.id.inAppBtnLottie;
            LottieAnimationView inAppBtnLottie = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
            if (inAppBtnLottie == null) {
                break missingId;
            }

            id = R.id.ivModuleAdvancedArrowGo;
            ImageView ivModuleAdvancedArrowGo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleAdvancedArrowGo == null) {
                break missingId;
            }

            id = R.id.ivModuleAdvancedCircle;
            ImageView ivModuleAdvancedCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleAdvancedCircle == null) {
                break missingId;
            }

            id = R.id.ivModuleAdvancedIcon;
            ImageView ivModuleAdvancedIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleAdvancedIcon == null) {
                break missingId;
            }

            id = R.id.ivModuleLiveEarthArrowGo;
            ImageView ivModuleLiveEarthArrowGo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleLiveEarthArrowGo == null) {
                break missingId;
            }

            id = R.id.ivModuleLiveEarthCircle;
            ImageView ivModuleLiveEarthCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleLiveEarthCircle == null) {
                break missingId;
            }

            id = R.id.ivModuleLiveEarthIcon;
            ImageView ivModuleLiveEarthIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleLiveEarthIcon == null) {
                break missingId;
            }

            id = R.id.ivModuleNavigationArrowGo;
            ImageView ivModuleNavigationArrowGo = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleNavigationArrowGo == null) {
                break missingId;
            }

            id = R.id.ivModuleNavigationCircle;
            ImageView ivModuleNavigationCircle = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleNavigationCircle == null) {
                break missingId;
            }

            id = R.id.ivModuleNavigationIcon;
            ImageView ivModuleNavigationIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivModuleNavigationIcon == null) {
                break missingId;
            }

            // The layout id here is ivic_main_dashboard_top_bg, written with underscores, while
            // the field is camel case; this id constant is what ties the field to the layout.
            id = R.id.ivic_main_dashboard_top_bg;
            ImageView ivicMainDashboardTopBg = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivicMainDashboardTopBg == null) {
                break missingId;
            }

            id = R.id.layoutDrawerItems;
            // Fetched as a plain View and wrapped only after this null check, so a missing include
            // is reported under the layoutDrawerItems id.
            View layoutDrawerItems = ViewFinder.findChildViewById(id, rootView);
            if (layoutDrawerItems == null) {
                break missingId;
            }
            // Built in place between lookups; if a later view is missing, this binding is thrown
            // away along with the rest.
            DrawerItemsBinding binding_layoutDrawerItems = DrawerItemsBinding.bind(layoutDrawerItems
                    );

            id = R.id.liveEarthMap;
            TextView liveEarthMap = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (liveEarthMap == null) {
                break missingId;
            }

            id = R.id.navmenu;
            // The cast ties the navmenu id to the Material NavigationView class.
            NavigationView navmenu = (NavigationView) ViewFinder.findChildViewById(id, rootView);
            if (navmenu == null) {
                break missingId;
            }

            id = R.id.rvBottomModules;
            RecyclerView rvBottomModules = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvBottomModules == null) {
                break missingId;
            }

            id = R.id.tvDetailsModuleAdvanced;
            TextView tvDetailsModuleAdvanced = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDetailsModuleAdvanced == null) {
                break missingId;
            }

            id = R.id.tvDetailsModuleLiveEarth;
            TextView tvDetailsModuleLiveEarth = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDetailsModuleLiveEarth == null) {
                break missingId;
            }

            id = R.id.tvDetailsModuleNavigation;
            TextView tvDetailsModuleNavigation = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDetailsModuleNavigation == null) {
                break missingId;
            }

            id = R.id.tvFeaturesTitle;
            TextView tvFeaturesTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvFeaturesTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleModuleAdvanced;
            TextView tvTitleModuleAdvanced = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitleModuleAdvanced == null) {
                break missingId;
            }

            id = R.id.tvTitleModuleLiveEarth;
            TextView tvTitleModuleLiveEarth = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitleModuleLiveEarth == null) {
                break missingId;
            }

            id = R.id.tvTitleModuleNavigation;
            TextView tvTitleModuleNavigation = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitleModuleNavigation == null) {
                break missingId;
            }

            id = R.id.viewForShowcase3;
            // Last lookup; viewForShowcase3 is typed as plain View, so a view of any class with
            // this id passes.
            View viewForShowcase3 = ViewFinder.findChildViewById(id, rootView);
            if (viewForShowcase3 == null) {
                break missingId;
            }

            // The root is cast again for the private field, giving the same object as
            // drawerLayout. Arguments must follow the constructor's parameter order exactly, since
            // many neighbouring parameters share a type and a swap would still compile.
            return new MainActivityBinding((DrawerLayout) rootView, constraintLayout,
                    cvModuleAdvanced, cvModuleLiveEarth, cvModuleNavigation, drawerLayout,
                    globeImage, inAppBtn, inAppBtnLottie, ivModuleAdvancedArrowGo,
                    ivModuleAdvancedCircle, ivModuleAdvancedIcon, ivModuleLiveEarthArrowGo,
                    ivModuleLiveEarthCircle, ivModuleLiveEarthIcon, ivModuleNavigationArrowGo,
                    ivModuleNavigationCircle, ivModuleNavigationIcon, ivicMainDashboardTopBg,
                    binding_layoutDrawerItems, liveEarthMap, navmenu, rvBottomModules,
                    tvDetailsModuleAdvanced, tvDetailsModuleLiveEarth, tvDetailsModuleNavigation,
                    tvFeaturesTitle, tvTitleModuleAdvanced, tvTitleModuleLiveEarth,
                    tvTitleModuleNavigation, viewForShowcase3);
        }
        // Only reached by a break; getResourceName turns the stored numeric id into the full
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries that name, so the stack trace shows which required view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
