package com.alviren.booking.ui.flightSchedules;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.FlightSchedulesResponse;

import retrofit2.Response;

/**
 * The flight schedules call of a route (the dates that the calendar offers).
 */
public interface FlightScheduleInterator {

    interface OnFlightScheduleFinishedListener {

        void onSuccess(Response<FlightSchedulesResponse> response);

        void onFailure(AlviRenError error);
    }

    /**
     * Fetches the schedules from the given url (see ApiUtils.getFlightScheduleURLFor).
     */
    void getFlightSchedules(String flightScheduleURL, OnFlightScheduleFinishedListener listener);
}
