/*
 * Shows a list of GeoName records in a RecyclerView, one layout_item_geonames row per record. Each
 * row has the place name, a comma-joined detail line and a flag image that Glide fetches from a
 * URL built from the record's country code. Tapping a row passes that row's record to the
 * GeoNamesCallback given at construction, and each bind replays a fade-in on the row. The adapter
 * keeps the caller's list itself, not a copy, so the item count follows later changes to that
 * list.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.braritro.location.tracker.shareaddress.routefinder.R;

import java.util.ArrayList;

public final class GeoNamesAdapter extends RecyclerView.Adapter<GeoNamesAdapter.GeoNamesViewHolder> {
    private int AD_TYPE = 0;
    private int CONTENT_TYPE = 1;
    private int EMPTY_TYPE = 2;
    private GeoNamesCallback callback;
    private Context context;
    private ArrayList<GeoName> list;

    /**
     * Caches the row's views once at inflation, so a rebind skips the findViewById lookups.
     */
    public final class GeoNamesViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFlag;
        ProgressBar progressBar;
        TextView tvDetails;
        TextView tvFlagName;

        public GeoNamesViewHolder(View itemView) {
            super(itemView);
            this.ivFlag = (ImageView) itemView.findViewById(R.id.ivFlag);
            this.tvFlagName = (TextView) itemView.findViewById(R.id.tvFlagName);
            this.tvDetails = (TextView) itemView.findViewById(R.id.tvDetails);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    public GeoNamesAdapter(ArrayList<GeoName> list, Context context, GeoNamesCallback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Static accessor that the per-row click listener uses to reach the callback.
     */
    public static GeoNamesCallback getCallback(GeoNamesAdapter adapter) {
        return adapter.callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Starts an 800 ms alpha animation from fully transparent. Because onBindViewHolder calls this
     * on every bind, recycled rows fade in again each time they are reused.
     */
    public void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.5f);
        anim.setDuration(800L);
        view.startAnimation(anim);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final GeoNamesViewHolder holder, int position) {
        final GeoName model = this.list.get(position);
        // Each nullable field falls back to an empty string, so the texts and the URL never
        // contain the word null. For example, name Springfield, fclName null and adminName1 Ohio
        // give the detail line "Springfield, , Ohio".
        final String flag = model.getCountryCode() != null ? model.getCountryCode() : "";
        final String countryName = model.getName() != null ? model.getName() : "";
        final String stateName = model.getFclName() != null ? model.getFclName() : "";
        final String details = model.getAdminName1() != null ? model.getAdminName1() : "";
        holder.tvFlagName.setText(countryName);
        holder.tvDetails.setText(countryName + ", " + stateName + ", " + details);
        Log.d("counteuya", "onBindViewHolder: countryyy : " + details + " CODE : " + flag.toLowerCase());
        // The base comes from the url.flagpedia system property or its default, and the lowercased
        // country code picks the file; for example, FR becomes data/flags/normal/fr.png.
        Glide.with(this.context).load(System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/" + flag.toLowerCase() + ".png").listener(new RequestListener<Drawable>() {
            @Override // RequestListener
            public boolean onLoadFailed(GlideException e, Object model2, Target<Drawable> target, boolean isFirstResource) {
                // Both outcomes hide the progress bar only if it is still VISIBLE (0), setting it
                // to GONE (8). Returning false lets Glide go on to its normal handling of the
                // ImageView target.
                if (holder.progressBar.getVisibility() == 0) {
                    holder.progressBar.setVisibility(8);
                }
                return false;
            }

            @Override // RequestListener
            public boolean onResourceReady(Drawable resource, Object model2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (holder.progressBar.getVisibility() == 0) {
                    holder.progressBar.setVisibility(8);
                }
                return false;
            }
        }).centerCrop().into(holder.ivFlag);
        // The listener captures this row's model at bind time and is replaced on each rebind, so a
        // recycled row reports its current record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                GeoNamesAdapter.getCallback(GeoNamesAdapter.this).onItemClickedLiveQuizGpsNav(model);
            }
        });
        setFadeAnimation(holder.itemView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public GeoNamesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; viewType is not
        // consulted, so every row uses this one layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_geonames, parent, false);
        return new GeoNamesViewHolder(itemView);
    }
}
