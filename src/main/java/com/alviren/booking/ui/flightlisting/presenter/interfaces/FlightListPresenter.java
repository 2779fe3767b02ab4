/*
 * Contract of the presenter of the whole flight list screen: setting up the day pager and the date
 * tabs, finding fare combinables and flights, and building passenger lists and passenger-details
 * requests. It also covers the extras and insurance calls of a booking change.
 */
package com.alviren.booking.ui.flightlisting.presenter.interfaces;

import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.Date;
import java.util.List;

public interface FlightListPresenter {

    void setUpPager(AvailabilityRequest availabilityRequest, boolean isDeparture);

    /**
     * The pager is set up either for a direction or for the position of a flight within a booking.
     */
    void setUpPager(AvailabilityRequest availabilityRequest, int flightPosition);

    void setUpTabs(Date date, int position);

    List<String> getCombinableSolutionsOfFare(FareType selectedFareType, Flight departureFlight);

    Flight getFlight(List<Flight> flights, Flight flight);

    List<PassengerList> getPassengerList(AvailabilityRequest availabilityRequest);

    void callModifyOptionalExtras(FareConfirmationResponse fareConfirmationResponse);

    PaxDetailsRequest getPaxDetailsRequest(FareConfirmationResponse fareConfirmationResponse);

    void getInsuranceDetails(PaxDetailsRequest paxDetailsRequest);

    PaxDetailsResponse getUpdatedResponse(PaxDetailsResponse paxDetailsResponse, Flight modifiedFlight);

    String getJourneyDateDetails(Flight flight);

    /**
     * Same signature as CalendarPresenterImpl.getInitialTravelDates, which returns the booked
     * departure of each selected flight in order.
     */
    List<Date> getInitialTravelDates(RetrievePnrResponse retrievePnrResponse);

    boolean isRoundTrip(RetrievePnrResponse retrievePnrResponse);

    void onDestroy();
}
