/*
 * What the manage passengers page needs to show and change a passenger. Most members read a
 * RetrievePnrResponse or a PassengerList, some with an int index or selectedPnr as well, and
 * return a display string, a flag, a MetaItem or a list. The void members are callRetrievePNR,
 * addFFPRequest, addAPIsRequest and saveReservation; they return nothing, so their results reach
 * the page by other means. onDestroy is declared here on top of what BasePresenter declares.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IncludedExta;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import java.util.List;

/**
 * The manage passengers page: the passengers' extras and documents as shown, and the calls that
 * add a loyalty number or travel documents and save the reservation.
 */
public interface PassengersFragmentPresenter extends BasePresenter {
    /**
     * flow is a plain string passed beside the reference and last name used to fetch the booking.
     */
    void callRetrievePNR(String bookingRef, String lastName, String flow);

    String getCabinBaggageDetails(List<IncludedExta> extras);

    String getCheckinBaggageDetails(List<IncludedExta> extras);

    int getCheckinBaggage(RetrievePnrResponse response);

    String getSelectedExtraBaggageDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr);

    String getSelectedExtraMealsDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr);

    String getSelectedExtraSeatDetails(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr);

    boolean isIncludedExtrasAvailable(List<IncludedExta> extras, String key);

    String getIncludedMealName(List<IncludedExta> extras, String key);

    /**
     * Returns an IfeInfo, the type that getSelectedIfeCodeDetails takes to give a CodeTypeList.
     */
    IfeInfo isIfeSelected(RetrievePnrResponse response, PassengerList passengerList, int selectedPnr);

    MetaItem getPassengerNationality(PassengerList passengerList);

    MetaItem getPassengerIssueingCountry(PassengerList passengerList);

    String getPassengerPassportIssueDate(PassengerList passengerList);

    String getPassengerPassportExpiry(PassengerList passengerList);

    String getPassengerPassportNumber(PassengerList passengerList);

    String getPassengerDOB(PassengerList passengerList);

    String getPassengerEmail(PassengerList passengerList);

    CodeTypeList getSelectedIfeCodeDetails(IfeInfo ifeInfo);

    boolean isActiveSegmentsAvailable(RetrievePnrResponse retrievePnrResponse);

    List<SeatInfo> getwheelChairSeatInfoList(RetrievePnrResponse retrievePnrResponse, PassengerList passengerList, int index);

    String getOriginName(RetrievePnrResponse retrievePnrResponse, int index);

    String getDestinationName(RetrievePnrResponse retrievePnrResponse, int index);

    String getAirportCity(String key);

    String getCountryCode(String country);

    MetaItem getCountryMeta(String country);

    List<IncludedExta> getExtraFromRetreivePNR(RetrievePnrResponse retrievePnrResponse, int index, String groupType);

    /**
     * Unlike PassengerFragmentInteractor.addFFPRequest, no session id or callback is passed here,
     * so the session and the answer are handled behind this call.
     */
    void addFFPRequest(AddFFPRequest addFFPRequest);

    void addAPIsRequest(AddAPISRequest addAPISRequestRequest);

    /**
     * Builds one FareListRequest from the selected flights, the availability request, the pricing
     * keys and a single passenger, with isMultiCity passed alongside.
     */
    FareListRequest prepareFareListRequest(boolean isMultiCity, List<Flight> selectedFlights, AvailabilityRequest availabilityRequest, List<PricingKeyInfo> pricingKeyInfos, PassengerList passengerList);

    /**
     * passengerId is a boxed Long, so a null id can be passed.
     */
    String getPassengerMiles(RetrievePnrResponse retrievePnrResponse, Long passengerId);

    /**
     * Unlike the interactor's save, no listener is passed; a message key travels with the booking
     * id instead.
     */
    void saveReservation(String bookingId, String successMsgKey);

    void onDestroy();

    String getFormattedDate(String date);

    /**
     * Two overloads give a short name, one from a plain name and one from a whole passenger.
     */
    String getShortName(String name);

    String getShortName(PassengerList passengerList);
}
