/*
 * Declares what the passenger-details screen asks of its presenter. It chooses passengers by id
 * and sets up, shares or splits their emergency contacts. It checks documents and contacts, builds
 * the id list to continue with, and makes the GCC-list and seat-map calls, whose results come back
 * through the view.
 */
package com.alviren.booking.ui.checkin.editdetails.presenter.interfaces;

import com.alviren.booking.api.models.EmergencyContactInfo;
import com.alviren.booking.api.models.Passenger;
import com.alviren.booking.api.responses.CheckinResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the older check-in's passenger-details screen: the travel documents and the
 * emergency contacts of the passengers picked for check-in.
 */
public interface EditDetailsPresenter {

    void callGccCountryList();

    List<Passenger> selectPassengers(List<Passenger> passengers, ArrayList<String> passengerIds);

    /**
     * Implementations keep the response given here, and callSeatMapAPI depends on it, so this call
     * comes first.
     */
    void setEmergencyContact(List<Passenger> passengers, CheckinResponse checkinResponse);

    void setAllFiledsFilled(List<Passenger> passengers, EmergencyContactInfo emergencyContactInfo);

    boolean sameDataComparison(CheckinResponse checkinResponse, List<Passenger> passengers);

    void allPaxContact(CheckinResponse checkinResponse, Passenger passenger, List<Passenger> passengers);

    void eachPaxUncheck(Passenger passenger, List<Passenger> passengers, CheckinResponse checkinResponse);

    void applyToAllPax(Passenger passenger, CheckinResponse checkinResponse, List<Passenger> passengers, boolean readOnly);

    void eachPaxContact(Passenger passenger, List<Passenger> passengers, CheckinResponse checkinResponse);

    boolean isMuliplePaxAvailable(List<Passenger> passengers, ArrayList<String> passengerIds);

    /**
     * Returns true when a document field is missing.
     */
    boolean validateAPIs(Passenger passenger);

    /**
     * Reports through the view's success or failure callback rather than returning a value.
     */
    void validatePassengers(List<Passenger> passengers, EmergencyContactInfo emergencyContactInfo);

    ArrayList<String> onContinueClicked(List<Passenger> passengers);

    void callSeatMapAPI();
}
