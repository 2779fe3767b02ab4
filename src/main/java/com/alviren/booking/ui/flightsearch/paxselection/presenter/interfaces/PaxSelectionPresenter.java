package com.alviren.booking.ui.flightsearch.paxselection.presenter.interfaces;

import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The limits of the passenger sheet: at most {@code MAX_PASSENGERS} adults and children together
 * (counting those already booked when passengers are added to a booking), at least one adult, and
 * no more infants than adults.
 */
public interface PaxSelectionPresenter {

    void addAdults(int adultCount, int childCount, int infantCount, int alreadySelectedAdultCount, int alreadySelectedChildCount);

    void removeAdults(int adultCount, int childCount, int infantCount, boolean isModifyAddPax, int infantUnAssignedAdultCount);

    void addChildren(int adultCount, int childCount, int infantCount, int alreadySelectedAdultCount, int alreadySelectedChildCount);

    void removeChildren(int adultCount, int childCount, int infantCount);

    void addInfants(int adultCount, int childCount, int infantCount);

    void removeInfants(int adultCount, int childCount, int infantCount);

    /**
     * The adults of the booking that travel without an infant.
     */
    int infantUnAssignedAdultsCount(RetrievePnrResponse retrievePnrResponse);
}
