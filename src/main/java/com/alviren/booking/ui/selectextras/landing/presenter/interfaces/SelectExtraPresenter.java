/*
 * Declares the contract between the select-extras screen and its presenter: loaders that start
 * network work, getters for icon, tick and button-text visibility, call-to-action text, totals and
 * points, builders for request objects, and setters that rebuild quote lists. Extending
 * RandomSeatSelectionPresenter means every implementation must also answer the random-seat
 * queries. Methods come in parallel sets for the booking, modify and check-in (Olci) flows, such
 * as getSelectedSeatsTotalAmount beside getSelectedOlciSeatsTotalAmount, so a change to one
 * calculation has a twin that may need the same change.
 */
package com.alviren.booking.ui.selectextras.landing.presenter.interfaces;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.manage.models.ServiceUpdateRequest;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.holdmybooking.ServiceQuote;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.TimeComponents;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.util.List;

public interface SelectExtraPresenter extends BasePresenter, RandomSeatSelectionPresenter {
    SelectExtraView getView();

    /**
     * Takes only an itinerary key and returns nothing, whereas the interactor method of the same
     * name needs a PNR, a last name and a callback. getItinerary, getModifyOptionalExtras and
     * getModifyInsuranceDetails below have the same shape.
     */
    void getDroppedSSR(String itineraryKey);

    /**
     * These reward points are int, while getPointsForSelectedSeats and the other getPointsFor
     * methods return double, so summing or comparing the two sets mixes integer and floating-point
     * values.
     */
    int getSelectedBaggageRewardPoint();

    int getSelectedIfeRewardPoint();

    int getSelectedMealRewardPoint();

    int getSelectedSeatRewardPoint();

    double getSelectedSeatsTotalAmount();

    /**
     * Builds the booking request from pax details and insurance. getModifyServiceUpdateRequest
     * takes the same two inputs but yields a ServiceUpdateRequest.
     */
    PaxDetailsRequest getSelectExtraRequest(PaxDetailsResponse response, InsuranceResponse insuranceResponse);

    List<MealsInfo> getPassengerOriginalMealInfo(List<PassengerList> passengerList, String uuid);

    List<String> getOlciAssistPagerTitles();

    void setAlreadySelectedExtrasInPassengers(PaxDetailsResponse response);

    boolean getSeatIconVisibility();

    boolean getMealsIconVisibility();

    boolean getBaggageIconVisibility();

    boolean getOlciBaggageIconVisibility();

    boolean getOlciSeatIconVisibility();

    boolean getOlciBaggageBtnTextVisibility();

    boolean getOlciSeatBtnTextVisibility();

    boolean isAssistInfoAvailable();

    boolean getIfeIconVisibility();

    String getInterlineOrCodeShareFlightNumber(Flight flight);

    List<Leg> getUniqueLegs(Flight flight);

    String getSeatCTAText();

    String getMealCTAText(boolean isNotNullSSR);

    String getBaggageCTAText();

    String getIFECTAText(boolean isNotNullSSR);

    void getItinerary(String itineraryKey);

    void getModifyOptionalExtras(String itineraryKey);

    void getModifyInsuranceDetails(String itineraryKey);

    SelectExtrasResponse getUpdatedResponse(SelectExtrasResponse response);

    boolean isBaggageViewNeeded(OlciSelectExtrasResponse olciSelectre);

    boolean isOlciBaggageSelected(OlciSelectExtrasResponse olciSelectExtrasResponse);

    boolean isOlciSeatsSelected(OlciSelectExtrasResponse extras);

    double getOlciSelectedBaggageTotalAmount();

    void getBoardingPasses();

    void callConfirmApi();

    void callCheckinWithoutSsrApi();

    /**
     * This overload needs a Context and returns styled text; the two-argument overload returns a
     * plain String. Both take the amount first, then the points.
     */
    SpannableStringBuilder getCalculatedPointWithTotalAmount(double totalAmount, double totalPoints, Context context);

    void processPayment(EPSProcessRequest request);

    /**
     * Takes one OlciPassengerList entry, whereas the interactor's holdOlciBaggage needs a built
     * HoldOlciBaggageRequest, so turning the passenger into that request falls to the
     * implementation.
     */
    void holdOlciBaggage(OlciPassengerList olciPassengerList);

    SelectExtrasResponse getUpdatedPassengerResponse(SelectExtrasResponse selectExtrasResponse);

    void updatePaxDetails(PassengerList passengerList, int index);

    void updatePaxDetailsResponse();

    boolean isMealsOrIfeIncluded(OlciSelectExtrasResponse model, String code);

    /**
     * isAmendment is a boxed Boolean, so callers may pass null, and an implementation that unboxes
     * it directly would throw NullPointerException.
     */
    boolean shouldNavigateToWebPageForPayment(boolean fromModify, Boolean isAmendment);

    void addExtras(PaxDetailsRequest paxDetails);

    boolean isDisruptedFlightsAvailable();

    double getPassengerFareForIROPS(List<Flight> flights, List<PassengerList> passengerList);

    boolean isGroupBooking();

    double getPoints();

    void getHoldMyFareTimeLimit();

    void createInitialSelectedQuoteList();

    void getUpdatedResponseWithOriginAndDestination(List<Flight> flightsWithOrigingDestination);

    List<DroppedItemInfo> getDroppedMealInfoList(DroppedSSRResponse droppedSSRResponseModel);

    /**
     * Returns the ServiceQuote type that createItineraryForHoldMyFare takes together with the pax
     * request.
     */
    ServiceQuote getHoldFareServiceQuote(List<ServiceQuote> quoteList, String bookingKey);

    boolean isAnythingSelected();

    double getPointsForSelectedSeats();

    double getPointsForSelectedBaggage();

    double getPointsForSelectedIfe();

    double getSelectedIfeTotalAmount();

    boolean isOnlyInfantsAreAvailableInNewlyAddedPassengers(List<PassengerList> extrasPassengers);

    /**
     * The two int counts sit side by side, checked-in first and check-in second. Swapping them
     * still compiles, so callers must keep this order.
     */
    boolean isIfeRemaining(IfeInfo ifeInfo, int checkedInPaxCount, int checkInPaxCount);

    boolean isBusiness(IfeInfo ifeInfo);

    /**
     * Takes points first and amount second, the reverse of both getCalculatedPointWithTotalAmount
     * overloads, so copying a call from one to the other swaps the values.
     */
    SpannableStringBuilder getModifyCalculatedPointWithTotalAmount(double totalPoints, double totalAmount, Context context);

    boolean isAllSegmentsAreBusiness(PaxDetailsResponse payloadPassengerDetails);

    ServiceUpdateRequest getModifyServiceUpdateRequest(PaxDetailsResponse paxDetailsResponse, InsuranceResponse insuranceResponse);

    /**
     * The four drop counts each read the same DroppedSSRResponse, one per extra type, while
     * getDroppedMealInfoList returns the meal entries themselves rather than a count.
     */
    int getBaggageDropItemCount(DroppedSSRResponse droppedSSRResponseModel);

    int getMealDropItemCount(DroppedSSRResponse droppedSSRResponseModel);

    int getIFEDropItemCount(DroppedSSRResponse droppedSSRResponseModel);

    int getSeatDropItemCount(DroppedSSRResponse droppedSSRResponseModel);

    int getPassengerCountForInsurance(boolean isAnyIROPSFlightAvailable,
                                      PaxDetailsResponse paxDetailsResponse,
                                      InsuranceResponse insuranceResponse);

    boolean getSeatTickVisibility();

    boolean getMealTickVisibility();

    boolean getIFETickVisibility();

    boolean getBaggageTickVisibility();

    boolean isOnlyInfantIsAvailableInPassengers(List<PassengerList> updatedPassengerList);

    boolean isMandatoryMealSelectionDone(PaxDetailsResponse paxDetailsResponse);

    void setMealsQuotes();

    void setSeatSelectionDetails(OlciSelectExtrasResponse extras, OlciCheckinResponse flightDetails);

    /**
     * Four booleans in a row can be misordered without a compile error, so each argument must be
     * matched to its parameter name at every call site.
     */
    void setBaggageQuotes(boolean isSelected, boolean isUpdate, boolean isAddonApiCallSuccess, boolean isAddonProductSuccess, int index);

    void setEntertainmentQuotes();

    void createInitialOlciSelectedQuoteList();

    SpannableStringBuilder setSelectedOlciFare(List<OlciPassengerList> mPassengers, Context context);

    double getOlciSeatFareValue(OlciSelectExtrasResponse extras);

    void getOrderedOLCIPaxList(OlciCheckinResponse flightDetails);

    void updateSeatQuotesWithFlightNumber();

    /**
     * Has the same parameter types as setDefaultMealIfNothingSelected, so the two can be swapped
     * at a call site without a compile error.
     */
    void setIncludedMealIfNotSet(PaxDetailsResponse paxDetails, OptionalExtrasResponse optionalExtras);

    void setDefaultMealIfNothingSelected(PaxDetailsResponse paxDetails, OptionalExtrasResponse optionalExtras);

    void createItineraryForHoldMyFare(PaxDetailsRequest paxDetailsRequest, ServiceQuote serviceQuote);

    void formatOlciBaggageQuotes();

    List<OlciPassengerList> getArrangedPaxListOlci(List<OlciPassengerList> mPassengers);
    void addInterlineCodeshareMealsTabs();

    double getPointsForSelectedMeals();
    void setUpIfeTabForIrops(Context context, TabLayout ifeTabs, OptionalExtrasResponse optionalExtras);

    double getSelectedBaggageTotalAmount();

    void applyMealsToAll(MealsInfo mealsInfo, int index);
    /**
     * ParseException is checked, so every caller must catch or declare it for a timestamp string
     * that cannot be parsed.
     */
    TimeComponents calculateSessionTime(String timeStamp) throws ParseException;

    List<String> getRandomSeatPopupContent();

    void addOlciInterlineCodeshareSeatTabs(OlciCheckinResponse flightDetails);

    void addInterlineCodeshareIfeTabs();

    void addInterlineCodeshareSeatTabs();

    double getPointsForSelectedOlciSeats();

    double getOlciFare(OlciCheckinResponse mFlightDetails, int mPassengerPosition, List<OlciPassengerList> mPassengers);

    void setOlciBaggageQuotes(boolean showDialog, int selectedIndex);

    String getHoldFeeTime();

    List<String> getHoldFarePopupContent();

    void setBaggageSelectionDetails(OlciSelectExtrasResponse extras, OlciCheckinResponse flightDetails);

    /**
     * Converts the RetrievePnrResponse that the interactor's getItinerary delivers into the
     * PaxDetailsResponse that many methods here take, such as isMandatoryMealSelectionDone and
     * setAlreadySelectedExtrasInPassengers.
     */
    PaxDetailsResponse convertRetrievePnrToPaxDetails(RetrievePnrResponse response);

    String getCalculatedPointWithTotalAmount(double mTotalAmount, double totalPoints);

    void getSavedCards();

    PaxDetailsResponse getModifiedPaxDetailsResponse(PaxDetailsResponse paxDetailsResponse);

    String getOriginDestinationForMealInclusiveRoute(Flight flight);

    double getSelectedMealsTotalAmount();

    double getSelectedOlciSeatsTotalAmount();

    void onDestroy();

    void setAssistQuotes(OlciSelectExtrasResponse extras);

    void updateOlciPaxDetails(OlciPassengerList passengerList, int index);
}
