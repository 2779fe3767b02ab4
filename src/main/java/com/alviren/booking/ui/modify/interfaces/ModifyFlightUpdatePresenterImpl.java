/*
 * Builds and sends the request that puts a chosen flight into a change in progress.
 * getFareUpdateRequest merges the chosen flight into the booking's flights and attaches the
 * repricing key; upgradeFlight sends that request to the flight address of the change. Success and
 * error both go to the ModifyFlightUpdateView given at construction, once its progress is hidden.
 */
package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.requests.FareConfirmationRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the booking's flights with the newly chosen one in place of the flight it replaces, and
 * gets the re-priced booking back.
 */
public class ModifyFlightUpdatePresenterImpl implements ModifyFlightUpdatePresenter {

    private final ModifyFlightUpdateView view;

    public ModifyFlightUpdatePresenterImpl(ModifyFlightUpdateView view) {
        this.view = view;
    }

    /**
     * The chosen flight replaces the booked flight of the same route (origin and destination);
     * when no booked flight has that route it is added. The repricing key of the fare list goes
     * with it.
     */
    @Override
    public FareConfirmationRequest getFareUpdateRequest(RetrievePnrResponse retrievePnrResponse, Flight selectedFlight, String repricingKey) {
        List<Flight> flights = new ArrayList<>();
        // After one booked flight is replaced, later flights on the same route are kept as booked,
        // so at most one flight is swapped.
        boolean replaced = false;
        if (retrievePnrResponse != null && retrievePnrResponse.getSelectedFlights() != null) {
            // Example: booked A→B and B→A with a chosen B→A gives [A→B, chosen]. A chosen A→C
            // matches neither and gives [A→B, B→A, A→C]. A null response gives just [chosen].
            for (Flight bookedFlight : retrievePnrResponse.getSelectedFlights()) {
                // equals is called on the chosen flight's origin and destination, so a booked
                // flight with a null origin or destination never matches, and a null booked flight
                // is copied through unchanged.
                if (!replaced && selectedFlight != null && bookedFlight != null
                        && selectedFlight.getOrigin() != null && selectedFlight.getOrigin().equals(bookedFlight.getOrigin())
                        && selectedFlight.getDest() != null && selectedFlight.getDest().equals(bookedFlight.getDest())) {
                    flights.add(selectedFlight);
                    replaced = true;
                } else {
                    flights.add(bookedFlight);
                }
            }
        }
        // A null chosen flight is never added, so with no booking data either the list stays
        // empty.
        if (!replaced && selectedFlight != null) {
            flights.add(selectedFlight);
        }
        FareConfirmationRequest request = new FareConfirmationRequest();
        request.setSelectedFlights(flights);
        request.setRepricingKey(repricingKey);
        return request;
    }

    @Override
    public void upgradeFlight(String changeId, FareConfirmationRequest fareConfirmationRequest) {
        view.showProgress();
        // The change id goes into the path as given; for example "X1" makes "/modify/X1/flight"
        // before AppURLHelper turns it into a full address.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/" + changeId + "/flight");
        ApiManager.getInstance().getAPI().upgradeFlight(url, fareConfirmationRequest, new AlviRenCallback<FareConfirmationResponse>() {
            @Override
            public void onSuccess(Call<FareConfirmationResponse> call, Response<FareConfirmationResponse> response) {
                // Progress is hidden in both callbacks, so each answer to the call ends the
                // progress this method started.
                view.hideProgress();
                view.onUpgradeFlightSuccess(response.body());
            }

            @Override
            public void onFailure(Call<FareConfirmationResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onUpgradeFlightError(error);
            }
        });
    }
}
