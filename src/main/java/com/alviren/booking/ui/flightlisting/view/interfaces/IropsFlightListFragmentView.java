/*
 * Callbacks that the rebooking presenter drives: a progress pair wrapped around each call, one
 * success and one error method for each of its four calls, and the adapter setter used after
 * sorting.
 */
package com.alviren.booking.ui.flightlisting.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.ReaccomPrepareResponse;

import java.util.List;

/**
 * One day's page of the alternative flights offered for a disrupted flight.
 */
public interface IropsFlightListFragmentView {

    void showProgress();

    void hideProgress();

    /**
     * dateStr is the day the flights were requested for, passed back unchanged by the presenter.
     */
    void onModifyIROPSGetCartFlightSearchSuccess(CartFlightResponse flightResponse, String dateStr);

    void onModifyIROPSGetCartFlightSearchError(AlviRenError error);

    void setAdapter(List<Flight> flightList);

    void onReaccomSuccess(ReaccomPrepareResponse reaccomPrepareResponse);

    void onReaccomError(AlviRenError error);

    void onPrepareReaccomSuccess(ReaccomPrepareResponse reaccomPrepareResponse);

    void onPrepareReaccomError(AlviRenError error);

    void onReaccomExtrasSuccess(OptionalExtrasResponse optionalExtrasResponse);

    void onReaccomExtrasError(AlviRenError error);
}
