/*
 * Sends the check-in request for the older flow. doCheckin flags the chosen passengers inside the
 * booking's journey, posts that journey to the check-in endpoint, and hands the view either the
 * boarding result or an error text. The view's progress is shown before the call and hidden in
 * both callbacks, so each request ends with one hideProgress followed by one success or error
 * call.
 */
package com.alviren.booking.ui.checkin.disclaimer.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.CheckInFlight;
import com.alviren.booking.api.models.JourneyDetails;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.ui.checkin.disclaimer.presenter.interfaces.DisclaimerPresenter;
import com.alviren.booking.ui.checkin.disclaimer.view.interfaces.DisclaimerView;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DisclaimerPresenterImpl implements DisclaimerPresenter {

    /**
     * The screen that receives the progress, success and error calls; set once in the constructor.
     */
    private final DisclaimerView view;

    public DisclaimerPresenterImpl(DisclaimerView view) {
        this.view = view;
    }

    /**
     * Sends the booking's journey with the given passengers marked for check-in, on every flight.
     */
    @Override
    public void doCheckin(CheckinResponse checkinResponse, List<String> passengerIds) {
        JourneyDetails journeyDetails = checkinResponse.getJourneyDetails();
        // The flags are written onto the journey's own passenger objects, so the caller's
        // CheckinResponse carries them afterwards. Ids are compared as strings, so passenger id 12
        // matches only "12". Flights without a passenger list are skipped.
        for (CheckInFlight flight : journeyDetails.getFlights()) {
            if (flight.getPassengers() != null) {
                for (Passenger passenger : flight.getPassengers()) {
                    passenger.setIsSelectedForCheckIn(passengerIds.contains(String.valueOf(passenger.getPassengerId())));
                }
            }
        }
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/checkin/checkin");
        ApiManager.getInstance().getAPI().doCheckin(url, journeyDetails, new AlviRenCallback<CheckinBoarding>() {
            @Override
            public void onFailure(Call<CheckinBoarding> call, AlviRenError error) {
                view.hideProgress();
                // If any level of the error is missing, the general flight error text is shown
                // instead.
                if (error != null && error.getErrorDetails() != null && error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage());
                } else {
                    view.showError(ViewUtils.getResourceValue("Alert_flight_general_error"));
                }
            }

            @Override
            public void onSuccess(Call<CheckinBoarding> call, Response<CheckinBoarding> response) {
                view.hideProgress();
                view.onCheckinSuccess(response.body());
            }
        });
    }
}
