package com.alviren.booking.ui.flightsearch.searchflight.presenter.interfaces;

import com.alviren.booking.api.models.PaxInfo;
import com.alviren.booking.api.models.SearchCriterium;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIPresenter;

import java.util.List;

public interface SearchFlightPresenter extends DestinationsAPIPresenter {

    /**
     * Makes the request that the calendar sent back consistent: the journey type follows its legs.
     */
    void updateAvailbilityRequestAfterDateChange(AvailabilityRequest availabilityRequest);

    /**
     * Fills the cities and airport names that the legs lack from the master data.
     */
    void checkAndUpdateOriginDestinationCityInCriteria(List<SearchCriterium> searchCriteria);

    /**
     * Keeps the search among the recent searches.
     */
    void saveAvailabilityRequest(AvailabilityRequest availabilityRequest);

    void setPassengerText(PaxInfo paxInfo);

    void getFlightSchedules(AvailabilityRequest availabilityRequest, boolean isChangeDepartureDate);

    /**
     * Swaps origin and destination of the request and clears its dates; returns the request.
     */
    AvailabilityRequest updateAvailabilityRequest(AvailabilityRequest availabilityRequest);

    void onDestroy();
}
