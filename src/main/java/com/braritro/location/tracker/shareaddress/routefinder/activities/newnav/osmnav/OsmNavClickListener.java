/*
 * Shares one click listener type across a navigation screen, several list adapters and an action
 * item, and picks the static handler by the selector given at construction. Each case casts the
 * two stored objects to the types its handler expects. Whoever builds the listener must pair each
 * selector with matching objects, or the click throws a ClassCastException.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav;

import android.app.Activity;
import android.view.View;

import app.binding.ActivityOsmRouteAndNavBinding;

import ui.ActionItem;

import com.braritro.location.tracker.shareaddress.routefinder.adapters.GpsCamGalleryAdapter;
import com.braritro.location.tracker.shareaddress.routefinder.adapters.MarsRoverAdapter;
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RestaurantAdapter;
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RouteAdapter;
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel;
import com.braritro.location.tracker.shareaddress.routefinder.utils.CommonUtils;

import mars.rover.Photo;

public final class OsmNavClickListener implements View.OnClickListener {

    // Picks which handler runs; the types of target and extra depend on it.
    public final int selector;
    public final Object target;
    public final Object extra;

    /**
     * Argument order here is selector first, unlike the other listeners in this package, which
     * take the owner first.
     */
    public OsmNavClickListener(int selector, Object target, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (selector) {
            case 0:
                // Target must be the screen's binding and extra the activity itself.
                OsmRouteAndNavActivity.onStartJourneyClick((ActivityOsmRouteAndNavBinding) target, (OsmRouteAndNavActivity) extra, view);
                break;

            case 1:
                RouteAdapter.onItemClick((RouteAdapter) target, (CountryIsoModel) extra, view);
                break;

            case 2:
                // Extra must be a String here; a null extra casts without error and reaches the
                // handler as null.
                GpsCamGalleryAdapter.openImage((GpsCamGalleryAdapter) target, (String) extra, view);
                break;

            case 3:
                MarsRoverAdapter.shareRover((MarsRoverAdapter) target, (Photo) extra, view);
                break;

            case 4:
                // Target holds the view holder and extra the adapter that owns it, the reverse of
                // the adapter cases above.
                RestaurantAdapter.onNavigateClick((RestaurantAdapter.RestaurantViewHolder) target, (RestaurantAdapter) extra, view);
                break;

            default:
                // Unlike the other cases, extra comes first here: it holds the activity, and
                // target holds the action item.
                CommonUtils.ClickActions.onActionItemClick((Activity) extra, (ActionItem) target, view);
                break;
        }
    }
}
