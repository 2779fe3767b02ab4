/*
 * Declares the operations a presenter offers the origin/destination airport screen: building and
 * updating AvailabilityRequest objects from chosen AirportListItem values, and supplying airport
 * lists for plain, flight-status and multi-city modes. It also offers history lists, name and
 * image lookups by key, and teardown. No behaviour is defined here; implementations decide how
 * these calls interact.
 */
package com.alviren.booking.ui.flightsearch.destination.presenter.interfaces;

import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListNewResponse;

import java.util.List;

public interface OriginDestinationPresenter {
    void getDestinationImage(String airportKey);

    /**
     * forViewScreen is passed through to the implementation, which decides what it changes.
     */
    void getFlightSchedules(AvailabilityRequest request, boolean forViewScreen);

    List<AvailabilityRequest> getAirportHistoryList();

    List<AirportListItem> getOriginAirports();

    AirportListItem getMulticityAirportWithKey(String airportKey);

    void setRequestForFlightStatus(AirportListItem airport);

    void setDestinationAirportList(AvailabilityRequest availabilityRequest);

    void setOriginAirportListForFlightStatus();

    /**
     * Takes an airport code, unlike the origin variant, so destination lists can depend on the
     * chosen origin.
     */
    void setDestinationAirportListForFlightStatus(String airportCode);

    void setAvailabilityRequest(AirportListItem originAirport, AirportListItem destinationAirport);

    /**
     * Takes an outbound and a return request, each paired with its own date-changed flag.
     */
    void setHistoryAvailabilityRequest(AvailabilityRequest availabilityRequest, boolean departureFlightDateChanged,
                                       AvailabilityRequest returnAvailabilityRequest, boolean returnFlightDateChanged);

    String getDefaultDisplayPicURL();

    void setExtraParams(AirportListItem airport);

    String getAirportNameWithKey(String key);

    void setOriginAirportListForMulticity();

    void setDestinationAirportListForMulticity(String airportCode);

    /**
     * Deprecated overload keyed on AirportListNewResponse; the next method takes AirportListItem
     * instead.
     */
    @Deprecated
    void setRequestForMulticity(AirportListNewResponse airport);

    void setRequestForMulticity(AirportListItem airport);

    /**
     * Deprecated counterpart of the AirportListItem overload below with the same remaining
     * parameters.
     */
    @Deprecated
    void setRequest(AirportListNewResponse airport, boolean flightDateChanged, AvailabilityRequest availabilityRequest, boolean showDay);

    void setRequest(AirportListItem airport, boolean flightDateChanged, AvailabilityRequest availabilityRequest, boolean showDay);

    /**
     * Lifecycle hook for the owning view to call when it is torn down.
     */
    void onDestroy();

    void setOriginAirportList();

    boolean isMetro(String origin);
}
