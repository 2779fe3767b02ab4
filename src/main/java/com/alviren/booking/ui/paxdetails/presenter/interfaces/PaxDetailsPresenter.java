/*
 * Declares the presenter of the passenger details screen, extending BasePresenter. It covers
 * passenger validation, building the shared request, and the three continue calls that mirror
 * those of PaxDetailsInteractor. It also covers importing passengers from a contacts Intent and
 * pairing infants with adults, for both new and modified bookings. Validation and the three calls
 * return nothing, so their outcome does not come back as a return value.
 */
package com.alviren.booking.ui.paxdetails.presenter.interfaces;

import android.content.Intent;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.AssignedAdult;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.List;

/**
 * The rules of the passenger details screen: checking the passengers, filling them from picked
 * contacts, pairing infants with adults, and the calls made on continue.
 */
public interface PaxDetailsPresenter extends BasePresenter {

    void validatePassengers(List<PassengerList> passengers, boolean isAdvancedPassengerInfoMandatory, boolean isModifyAddPax);

    /**
     * The request returned here has the type that sendPaxDetails, getOptionalExtras and
     * getInsuranceDetails all take.
     */
    PaxDetailsRequest getPaxDetailsRequest(FareConfirmationResponse fareConfirmationResponse);

    void sendPaxDetails(PaxDetailsRequest request);

    void getOptionalExtras(PaxDetailsRequest request);

    void getInsuranceDetails(PaxDetailsRequest request);

    PaxDetailsResponse getUpdatedResponse(PaxDetailsResponse paxDetailsResponse);

    void setPrimaryPassenger(List<PassengerList> passengers);

    boolean isNationalityEnabledInMainInfoSection(FareConfirmationResponse fareConfirmationResponse);

    String getCountryNameFromCode(String code);

    void manageContactData(Intent data, List<PassengerList> passengers);

    List<String> getSelectedContactsIdList(List<PassengerList> passengers);

    List<AssignedAdult> getAvailableAssignedAdultList(List<PassengerList> passengers);

    /**
     * The same kind of result as the method above, but this one also takes the retrieved booking
     * as a RetrievePnrResponse.
     */
    List<AssignedAdult> getAvailableAssignedAdultListForModify(List<PassengerList> passengers, RetrievePnrResponse retrievePnrResponse);

    boolean isRestrictedSeatAvailableForAdult(RetrievePnrResponse retrievePnrResponse, AssignedAdult assignedAdult);

    /**
     * The adult is named by a String id, while the infant is passed as its whole PassengerList
     * entry.
     */
    void setAccompanyingPassenger(FareConfirmationResponse fareConfirmationResponse, String adultPassengerId, PassengerList infant);

    void onAssignedAdultSelected(String paxPosition, AssignedAdult assignedAdult);

    void onDestroy();
}
