/*
 * Sends the schedules request through the shared ApiManager API and forwards each outcome to the
 * listener unchanged.
 */
package com.alviren.booking.ui.flightSchedules;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.responses.FlightSchedulesResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the flight schedules call and hands the answer to its listener.
 */
public class FlightScheduleInteratorImpl implements FlightScheduleInterator {

    @Override
    public void getFlightSchedules(String flightScheduleURL, final OnFlightScheduleFinishedListener listener) {
        // The listener is called inside the callback without a null check, so callers must pass
        // one.
        ApiManager.getInstance().getAPI().getFlightSchedules(flightScheduleURL, new AlviRenCallback<FlightSchedulesResponse>() {
            @Override
            public void onSuccess(Call<FlightSchedulesResponse> call, Response<FlightSchedulesResponse> response) {
                // The raw Response is passed on, so the listener reads the body and status itself.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<FlightSchedulesResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }
}
