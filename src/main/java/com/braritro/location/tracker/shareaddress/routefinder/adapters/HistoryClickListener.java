/*
 * Click listener shared by three RecyclerView adapters: it stores an adapter, a row's data object
 * and its position, and on click casts them to the types the chosen adapter's static handler
 * expects. The kind code picks the adapter: 0 for radio stations, 1 for country quiz options,
 * anything else for route history.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braritro.location.tracker.shareaddress.routefinder.model.CountryQuizItem;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel;
import model.FMMainRetrofitModelItem;

public final class HistoryClickListener implements View.OnClickListener {
    /**
     * Decides both the handler and the casts in onClick; if kind does not match the adapter and
     * data passed in, the click fails with a ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Untyped row item whose real class depends on kind.
     */
    public final Object data;
    public final int position;

    public HistoryClickListener(RecyclerView.Adapter adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object data = this.data;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0:
                RadioStationAdapter.handleStationClick((RadioStationAdapter) adapter, (FMMainRetrofitModelItem) data, position, view);
                return;
            case 1:
                CountryOptionAdapter.handleOptionClick((CountryOptionAdapter) adapter, position, (CountryQuizItem) data, view);
                return;
            default:
                RouteHistoryAdapter.handleHistoryClick((RouteHistoryAdapter) adapter, (MyTrackesModel) data, position, view);
                return;
        }
    }

    /**
     * Shortcut for country-option rows that fixes kind to 1, so the casts in onClick match; note
     * its parameters come in a different order from the general constructor.
     */
    public HistoryClickListener(CountryOptionAdapter adapter, int position, CountryQuizItem data) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }
}
