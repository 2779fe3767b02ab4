/*
 * Callback contract for loading airport lists: the fetch reports the full list and the history
 * list through onSuccess, or it calls onFailure.
 */
package com.alviren.booking.ui.flightsearch.destination.presenter.interfaces;

import com.alviren.booking.api.models.AirportListItem;

import java.util.List;

public interface OriginDestinationDBInteractor {
    interface OnFetchAirportHistoryFinishedListener{
        void onSuccess(List<AirportListItem> airports, List<AirportListItem> historyAirports);
        void onFailure();
    }
    void fetchAirportHistoryList(OnFetchAirportHistoryFinishedListener historyFinishedListener);
}
