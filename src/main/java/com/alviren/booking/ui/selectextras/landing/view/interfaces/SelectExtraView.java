/*
 * Declares both directions between the select-extras screen and its presenter. Getters let the
 * presenter read mode flags and earlier responses. Setters and callbacks let it push pager data
 * and call results back. Results arrive as pairs of methods: the on... methods and the
 * hold-my-fare itinerary pair. One method of each pair takes the response model and the other an
 * AlviRenError, so an implementation must handle both.
 */
package com.alviren.booking.ui.selectextras.landing.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;

import java.util.List;

/**
 * The select-extras screen, as its presenter sees it: the booking, check-in and modify data it
 * was started with, the pagers it fills and the answers of the extras calls.
 */
public interface SelectExtraView {

    void showProgress();

    void hideProgress();

    /**
     * This is the error half of the hold-my-fare itinerary pair. Its success half receives a
     * SelectExtrasResponse, the same type that onAddExtraSuccess gets.
     */
    void createItineraryForHoldMyFareError(AlviRenError alviRenError);

    void createItineraryForHoldMyFareSuccess(SelectExtrasResponse selectExtrasResponse);

    ConvertCurrencyResponse getCurrencyResponse();

    /**
     * These are modify-flow flags. getExtraIsModifyUpgradeToBusiness, declared near the end,
     * belongs with them.
     */
    boolean getExtraIsModify();

    boolean getExtraIsModifyAddPax();

    boolean getExtraIsModifyOptionalExtra();

    /**
     * This is one of two RetrievePnrResponse getters, alongside
     * getItineraryResponseBeforeModification. onGetItinerarySuccess delivers a third itinerary of
     * the same type.
     */
    RetrievePnrResponse getExtraRetrievePnrResponse();

    /**
     * Takes a passenger list and returns a list of the same element type; the screen decides which
     * entries remain.
     */
    List<PassengerList> getFilteredPassengersIfAddPax(List<PassengerList> passengerList);

    boolean getIsModifyFlow();

    /**
     * This is the check-in flag. The Olci getters below return the check-in flights, passengers,
     * retrieve response and extras response.
     */
    boolean getIsOlci();

    RetrievePnrResponse getItineraryResponseBeforeModification();

    List<OlciCheckInFlight> getOlciFlightDetails();

    List<OlciPassengerList> getOlciPaxResponse();

    OlciCheckinResponse getOlciRetrieveResponse();

    OlciSelectExtrasResponse getOlciSelectExtrasResponse();

    OptionalExtrasResponse getOptionalExtra();

    PaxDetailsResponse getPaxDetailsExtra();

    boolean isCurrencyChanged();

    void onAddExtraError(AlviRenError error);

    void onAddExtraSuccess(SelectExtrasResponse selectExtrasResponse);

    void onDroppedSSRError(AlviRenError error);

    void onDroppedSSRSuccess(DroppedSSRResponse droppedSSRResponse);

    void onGetHoldMyFareTimeLimitError(AlviRenError error);

    void onGetHoldMyFareTimeLimitSuccess(List<ServiceQuote> holdMyFareData);

    void onGetItineraryError(AlviRenError error);

    void onGetItinerarySuccess(RetrievePnrResponse retrievePnrResponse);

    void onModifyInsuranceError(AlviRenError error);

    void onModifyInsuranceSuccess(InsuranceResponse insuranceResponse);

    void onModifyOptionalExtrasError(AlviRenError error);

    void onModifyOptionalExtrasSuccess(OptionalExtrasResponse optionalExtrasResponse);

    void onProcessPaymentError(AlviRenError error);

    void onProcessPaymentSuccess(EPSProcessPaymentResponse processPaymentResponse);

    void onSavedCardError(AlviRenError e);

    void onSavedCardSuccess(SavedCardsResponse body);

    /**
     * Baggage takes a list of FareType, while the IFE and meals setters below each take a single
     * FareType. All three also take a name list and a passenger list.
     */
    void setBaggageAdapter(List<FareType> fareTypeList, List<String> paxNameList, List<PassengerList> paxList);

    void setIfeAdapter(FareType fareTypeList, List<String> paxNameList, List<PassengerList> paxList);

    void setMealsAdapter(FareType meal, List<String> paxNameList, List<PassengerList> paxList);

    /**
     * Moves the meals pager to the page at the given index.
     */
    void setMealsViewpagerItem(int page);

    /**
     * The check-in assist pager gets names only. Check-in baggage also takes OlciPassengerList
     * entries rather than PassengerList.
     */
    void setOlciAssistPagerAdapter(List<String> paxNameList);

    void setOlciBaggageAdapter(List<String> paxNameList, List<OlciPassengerList> paxList);

    void showBoardingPass(CheckinBoardingPass checkinBoardingPass);

    /**
     * Takes a plain text message, unlike the callbacks that receive an AlviRenError.
     */
    void showError(String message, boolean isExceptionMessage);

    void showRetrieveSuccess(OlciCheckinResponse checkinResponse);

    void showSuccess(CheckinWithoutSsrResponse response);

    InsuranceResponse getInsuranceExtra();

    boolean getExtraIsModifyUpgradeToBusiness();

    boolean isInsuranceSelected();
}
