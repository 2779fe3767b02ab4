package com.alviren.booking.ui.flightsearch.searchflight.view;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIView;

/**
 * The flight search screen as its presenter drives it: the passenger line, the schedules of the
 * route (the calendar opens after either answer) and the destinations that decide the swap button.
 */
public interface SearchFlightView extends DestinationsAPIView {

    void showProgress();

    void hideProgress();

    void setPassengerCountView(String passengerCount);

    void flightScheduleApiSuccess(FlightSchedulesResponse response, boolean isChangeDepartureDate);

    void flightScheduleApiError(AlviRenError error, boolean isChangeDepartureDate);
}
