/*
 * Declares the callbacks that a screen for choosing origin and destination airports must provide.
 * They cover showing and hiding progress, filling origin and destination lists from two different
 * item types, and reacting to a downloaded destination image. They also cover reporting a
 * flight-schedule result or error, and opening follow-on screens that are handed an availability
 * request.
 */
package com.alviren.booking.ui.flightsearch.destination.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.AirportListNewResponse;
import com.alviren.booking.api.responses.FlightSchedulesResponse;

import java.util.List;

public interface OriginDestinationView {

    void showProgress();

    void hideProgress();

    /**
     * Each side has two setters: one takes airport list items and the other takes airport list
     * responses.
     */
    void setOriginAirportList(List<AirportListItem> originItems);

    void setOriginAirportListView(List<AirportListNewResponse> originItems);

    void setDestinationAirportListView(List<AirportListNewResponse> destinationItems);

    void setDestinationAirportList(List<AirportListItem> destinationItems);

    void onDestinationImageDownloaded(String imageUrl, String imageFilePath);

    /**
     * An overload below does the same but also passes along the flight schedule response.
     */
    void launchCalendarActivity(AvailabilityRequest availabilityRequest, boolean isSendRequest);

    void flightScheduleApiError(AlviRenError error);

    void flightScheduleApiSuccess(FlightSchedulesResponse response);

    void getExtraParams(AirportListItem item);

    void getAvailabilityRequest(AvailabilityRequest item);

    void launchCalendarActivity(AvailabilityRequest availabilityRequest, boolean isSendRequest, FlightSchedulesResponse response);

    void launchOriginDestinationActivity(AvailabilityRequest availabilityRequest);

    void launchSearchActivity(AvailabilityRequest availabilityRequest);

    void launchOriginDestinationForFlightStatus(AvailabilityRequest availabilityRequest);

    void launchOriginDestinationForMulticityActivity(AvailabilityRequest availabilityRequest);
}
