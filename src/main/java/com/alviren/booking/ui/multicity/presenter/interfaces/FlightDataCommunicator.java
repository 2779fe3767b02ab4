package com.alviren.booking.ui.multicity.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;

/**
 * What the pages of a multi-city listing share through their host: the answer of the search
 * (of type T), the session of the search, and the state of the pager around them.
 */
public interface FlightDataCommunicator<T> {

    T getFlightSegmentDataByPos(int pos);

    String getApiSecurityToken();

    String getApiPayloadString();

    String getUserSelectedCabin();

    String getSelectedFareViewType();

    String getSortOptionSelected();

    void setSortButtonVisibility(T response);

    void showApiError(AlviRenError alviRenError);

    void updateSwipeState();

    void updatePagerTabs();

    void showHideContinueToFareBtn();

    void removeFragmentFromList(int position);
}
