package com.alviren.booking.ui.checkin.editdetails.view.interfaces;

import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckGCCResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The older check-in's passenger-details screen as EditDetailsPresenterImpl sees it.
 */
public interface EditDetailsView {

    void showProgress();

    void hideProgress();

    void setAdapter(List<Passenger> passengers);

    void checkingGCC(CheckGCCResponse gccCountryResponse);

    /**
     * The seat map of the booking, fetched once the details are valid.
     */
    void showSuccess(CheckInSeatResponse checkInSeatResponse);

    void showError(String errorMessage);

    /**
     * One map of error flags ("yes"/"no") per passenger, and the positions of the passengers
     * that have an error.
     */
    void onPassengersValidationSuccess(List<HashMap<String, String>> listOfFinalErrors, ArrayList positionOfError);

    void onPassengersValidationFailed();
}
