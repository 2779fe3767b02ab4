/*
 * Declares the contract that SummaryPresenterImpl fulfils. Callers set the route with
 * setQuoteIndices before asking for extra sums, because those sums and the route-filtered seat,
 * bag and entertainment results depend on it.
 */
package com.alviren.booking.ui.presenter.interfaces;

import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.CostOfTravel;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FrequentFlyerMember;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.responses.OptionalExtrasResponse;

import java.util.List;

/**
 * The sums and texts of the fare summaries: fares and points per passenger and per route, the
 * extras chosen for the route set by setQuoteIndices, and the flight's legs and numbers.
 */
public interface SummaryPresenter {

    /**
     * Sets the route (flight) whose extras the extra fare and points sums count.
     */
    void setQuoteIndices(Flight flight, OptionalExtrasResponse optionalExtrasResponse);

    /**
     * Same as the five-argument form with the disrupted-flight flag off.
     */
    String getPassengerFare(FareInformation fareInformation, String passengerType, boolean isModify, boolean isModifyOptionalExtras);

    /**
     * In SummaryPresenterImpl this gives "0" for an extras-only change or a disrupted flight, and
     * otherwise the change cost when isModify is set, else the per-passenger fare.
     */
    String getPassengerFare(FareInformation fareInformation, String passengerType, boolean isModify, boolean isModifyOptionalExtras, boolean isComingFromIrops);

    String getPassengerFareBeforeDiscount(FareInformation fareInformation, String passengerType);

    String getBaseFarePerPax(FareInformation fareInformation, String passengerType);

    String getTaxPerPax(FareInformation fareInformation, String passengerType);

    /**
     * Gives a whole-number string, or null when the input is blank.
     */
    String getPassengerPoints(String points);

    double getTotalOneWayExtraFareForPassenger(PassengerList passenger);

    /**
     * Sums the redeemed miles of the route's chosen seats, bags, meals and entertainment.
     */
    double getTotalOneWayExtraPointsForPassenger(PassengerList passenger, OptionalExtrasResponse optionalExtrasResponse);

    /**
     * Adds the passengers' fares and extras; the cost of travel enters only for a change whose
     * fare type lacks fare information.
     */
    double getTotalFareForARoute(String costOfTravelAmount, FareType fareType, List<PassengerList> passengers, boolean isModify, boolean isModifyOptionalExtras, boolean isBottomSheetMode);

    double getTotalPointsForARoute(FareType fareType, List<PassengerList> passengers, OptionalExtrasResponse optionalExtrasResponse);

    /**
     * Picks cash or points by Flight's fare-type flag, not by an argument.
     */
    double getTotalFareOrPointsForARoute(String costOfTravelAmount, FareType fareType, List<PassengerList> passengers, OptionalExtrasResponse optionalExtrasResponse, boolean isModify, boolean isModifyOptionalExtras, boolean isBottomSheetMode);

    String getInsuranceAmount(CostOfTravel costOfTravel);

    /**
     * Empty for infants and for fares that give no points.
     */
    String getEarnedPoints(String passengerType, Flight flight);

    /**
     * Sums base, bonus, tier bonus and promo miles across the member's records.
     */
    String getEarnedMiles(String memberId, List<FrequentFlyerMember> frequentFlyers, String lfId);

    String accompanyingInfant(List<PassengerList> passengers, PassengerList passenger);

    String getBaggageDescription(FareType fareType, Flight flight);

    String getInfantBaggageDescription(FareType fareType, Flight flight);

    CodeTypeList getBaggageDetails(String codeType);

    String getFilteredBaggageDetails(List<BaggageInfo> baggageInfos, FareType fareType, Flight flight);

    List<String> getFilteredSeatDetails(List<SeatInfo> seatInfos);

    List<String> getFilteredMealName(List<MealsInfo> mealsInfos, Flight flight);

    boolean getIfeSelectionStatus(List<IfeInfo> ifeInfos);

    List<Leg> getUniqueLegs(Flight flight);

    /**
     * Counts changes between unique flight numbers, never below 0.
     */
    int getConnectionCount(Flight flight);

    String getFlightNumber(Flight flight);

    String getInterlineOrCodeShareFlightNumber(Flight flight);

    String getAirportCity(String airportCode);
}
