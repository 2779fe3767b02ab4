/*
 * Contract of the disrupted-booking rebooking presenter: fetching one day's alternative flights,
 * extracting and sorting them, and the prepare, extras and confirm calls of the re-accommodation.
 */
package com.alviren.booking.ui.flightlisting.presenter.interfaces;

import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.ReaccomPrepareRequest;
import com.alviren.booking.api.responses.CartFlightResponse;

import java.util.List;

public interface IropsFlightListFragmentPresenter {

    void iropsNewFlight(String changeId, String date);

    List<Flight> getFlightListFromResponse(CartFlightResponse cartFlightResponse);

    void doSortListAndSetAdapter(String sortOption, List<Flight> flights);

    void iropsFlightUpdate(String changeId, ReaccomPrepareRequest reaccomPrepareRequest);

    void prepareReaccom(ReaccomPrepareRequest reaccomPrepareRequest);

    void reaccomExtras(ReaccomPrepareRequest reaccomPrepareRequest);
}
