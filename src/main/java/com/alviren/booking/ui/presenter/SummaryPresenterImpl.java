/*
 * Turns fare information, chosen extras and flight legs into the sums and strings of the fare
 * summaries. setQuoteIndices is meant to run first for a route. It stores the route's logical
 * flight id and collects the physical flight ids of that route's seat quotes. isOfRoute then reads
 * that shared state to decide which seat, bag, meal and entertainment choices the extra sums and
 * the baggage and seat texts count. Money values arrive as strings and go through amountOf, so
 * commas are stripped and blanks count as 0. Route totals add each passenger's fare, taken from
 * getPaxFare, to that passenger's extras. getTotalFareOrPointsForARoute picks cash or points by a
 * flag read from Flight.
 */
package com.alviren.booking.ui.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.models.AwardedPoint;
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
import com.alviren.booking.api.models.PaxFare;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.ui.presenter.interfaces.SummaryPresenter;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Computes what the fare summaries show. Fares come from the fare information of the chosen fare
 * (one entry per passenger type: "Adult", "Child", "Infant"); extras are the passenger's chosen
 * seats, bags, meals and entertainment of the route set by setQuoteIndices.
 */
public class SummaryPresenterImpl implements SummaryPresenter {

    /**
     * Passenger types as getPaxFare, getEarnedPoints and accompanyingInfant compare them; the
     * match is exact and case-sensitive, so any other spelling finds no fare.
     */
    private static final String ADULT = "Adult";
    private static final String CHILD = "Child";
    private static final String INFANT = "Infant";

    /**
     * The logical flight id of the route whose extras are counted; null counts every extra.
     */
    private String routeLogicalFlightId;
    /**
     * The physical flight ids (legs) of that route.
     */
    private final Set<String> routePhysicalFlightIds = new HashSet<>();

    /**
     * Starts with no route set, so until setQuoteIndices runs, isOfRoute lets every extra count.
     */
    public SummaryPresenterImpl() {
    }

    @Override
    public void setQuoteIndices(Flight flight, OptionalExtrasResponse optionalExtrasResponse) {
        // The set is cleared before any early return, so legs of a previously set route never
        // linger; with no flight the logical id also becomes null and every extra counts again.
        routePhysicalFlightIds.clear();
        routeLogicalFlightId = flight == null ? null : flight.getLfId();
        // A flight without extras data still sets its logical id but leaves the leg set empty, so
        // extras identified only by a physical id (seats and bags) then match nothing.
        if (flight == null || optionalExtrasResponse == null || optionalExtrasResponse.getSeatQuotes() == null) {
            return;
        }
        // Ids from the quotes are compared and stored as text: when the flight's lfId is "4711", a
        // quote with logical id 4711 and physical id 9001 adds "9001", and quotes of other routes
        // are skipped.
        for (SeatQuote seatQuote : optionalExtrasResponse.getSeatQuotes()) {
            if (seatQuote != null && seatQuote.getLogicalFlightId() != null
                    && String.valueOf(seatQuote.getLogicalFlightId()).equals(routeLogicalFlightId)
                    && seatQuote.getPhysicalFlightId() != null) {
                routePhysicalFlightIds.add(String.valueOf(seatQuote.getPhysicalFlightId()));
            }
        }
    }

    /**
     * An extra with a logical id must match the route's id exactly, and its physical id is then
     * not looked at; otherwise its physical id must be one of the route's legs. Seats and bags
     * pass only a physical id.
     */
    private boolean isOfRoute(String logicalFlightId, String physicalFlightId) {
        if (routeLogicalFlightId == null) {
            return true;
        }
        if (logicalFlightId != null) {
            return routeLogicalFlightId.equals(logicalFlightId);
        }
        return physicalFlightId != null && routePhysicalFlightIds.contains(physicalFlightId);
    }

    /**
     * Picks the list for the passenger type and returns its first entry, so only one fare per type
     * is read; an unknown type or a null or empty list gives null, which callers turn into "0",
     * null or no points.
     */
    private static PaxFare getPaxFare(FareInformation fareInformation, String passengerType) {
        if (fareInformation == null || passengerType == null) {
            return null;
        }
        List<? extends PaxFare> fares = null;
        if (ADULT.equals(passengerType)) {
            fares = fareInformation.getAdultFares();
        } else if (CHILD.equals(passengerType)) {
            fares = fareInformation.getChildFares();
        } else if (INFANT.equals(passengerType)) {
            fares = fareInformation.getInfantFares();
        }
        return fares == null || fares.isEmpty() ? null : fares.get(0);
    }

    /**
     * Money strings may carry thousands separators: "1,234.50" becomes 1234.5, and null, empty or
     * blank gives 0.
     */
    private static double amountOf(String amount) {
        return StringUtils.isNullOrEmptyWhileTrim(amount) ? 0 : Utils.parseDouble(StringUtils.removeComma(amount));
    }

    /**
     * Same as the five-argument form with the disrupted-flight flag off; getTotalFareForARoute
     * uses this form.
     */
    @Override
    public String getPassengerFare(FareInformation fareInformation, String passengerType, boolean isModify, boolean isModifyOptionalExtras) {
        return getPassengerFare(fareInformation, passengerType, isModify, isModifyOptionalExtras, false);
    }

    /**
     * The fare of one passenger of the type: the fare for a new booking, the change cost for a
     * change, nothing when only extras are added or the change is free (a disrupted flight).
     */
    @Override
    public String getPassengerFare(FareInformation fareInformation, String passengerType, boolean isModify, boolean isModifyOptionalExtras, boolean isComingFromIrops) {
        // Order matters: a missing fare, an extras-only change or a disrupted flight gives "0"
        // before isModify is read, so isModify chooses between change cost and per-passenger fare
        // only when neither flag is set. A blank chosen value also reads "0".
        PaxFare paxFare = getPaxFare(fareInformation, passengerType);
        if (paxFare == null || isModifyOptionalExtras || isComingFromIrops) {
            return "0";
        }
        String fare = isModify ? paxFare.getChangeCost() : paxFare.getFarePerPax();
        return StringUtils.isNullOrEmptyWhileTrim(fare) ? "0" : fare;
    }

    @Override
    public String getPassengerFareBeforeDiscount(FareInformation fareInformation, String passengerType) {
        PaxFare paxFare = getPaxFare(fareInformation, passengerType);
        if (paxFare == null) {
            return "0";
        }
        // Adds the discount back to the paid fare: "1,200" plus "150" gives 1350.0, which
        // NumberUtils then formats.
        double fare = amountOf(paxFare.getFarePerPax()) + amountOf(paxFare.getDiscountPerPax());
        return NumberUtils.getDecimalFormattedValue(String.valueOf(fare));
    }

    @Override
    public String getBaseFarePerPax(FareInformation fareInformation, String passengerType) {
        PaxFare paxFare = getPaxFare(fareInformation, passengerType);
        // Unlike the tax, a missing fare gives null here, not "0".
        return paxFare == null ? null : paxFare.getBaseFarePerPax();
    }

    @Override
    public String getTaxPerPax(FareInformation fareInformation, String passengerType) {
        PaxFare paxFare = getPaxFare(fareInformation, passengerType);
        return paxFare == null || paxFare.getTaxPerPax() == null ? "0" : paxFare.getTaxPerPax();
    }

    /**
     * Points as a plain whole number ("8580"), or null when there are none.
     */
    @Override
    public String getPassengerPoints(String points) {
        if (StringUtils.isNullOrEmptyWhileTrim(points)) {
            return null;
        }
        // The cast drops any fraction: "8,580.75" gives 8580.
        return String.valueOf((long) amountOf(points));
    }

    @Override
    public double getTotalOneWayExtraFareForPassenger(PassengerList passenger) {
        // Sums the prices of the route's seats, bought bags, paid meals and paid entertainment;
        // included bags, meals and entertainment add nothing, while seats are summed without an
        // included check.
        double total = 0;
        if (passenger == null) {
            return total;
        }
        if (passenger.getSelectedSeatInfos() != null) {
            for (SeatInfo seat : passenger.getSelectedSeatInfos()) {
                // Seats carry only a leg id, which is matched against the route's physical flight
                // ids.
                if (seat != null && isOfRoute(null, seat.getLegId())) {
                    total += amountOf(seat.getAmount());
                }
            }
        }
        if (passenger.getSelectedBaggageInfos() != null) {
            for (BaggageInfo baggage : passenger.getSelectedBaggageInfos()) {
                if (baggage != null && !baggage.getIncluded() && isOfRoute(null, baggage.getPhysicalFlightId())) {
                    total += amountOf(baggage.getAmount());
                }
            }
        }
        if (passenger.getSelectedMealsInfos() != null) {
            for (MealsInfo meal : passenger.getSelectedMealsInfos()) {
                if (meal != null && !meal.isIncluded() && isOfRoute(meal.getLogicalFlightId(), meal.getPhysicalFlightId())) {
                    total += amountOf(meal.getAmount());
                }
            }
        }
        if (passenger.getSelectedIfeInfos() != null) {
            for (IfeInfo ife : passenger.getSelectedIfeInfos()) {
                if (ife != null && !ife.getIncluded() && isOfRoute(ife.getLogicalFlightId(), ife.getPhysicalFlightId())) {
                    total += amountOf(ife.getAmount());
                }
            }
        }
        return total;
    }

    @Override
    public double getTotalOneWayExtraPointsForPassenger(PassengerList passenger, OptionalExtrasResponse optionalExtrasResponse) {
        // Same route selection as the cash sum, but adds each item's redeemed miles; items without
        // miles are skipped, and the included flag is not checked here, only whether miles are
        // present.
        double total = 0;
        if (passenger == null) {
            return total;
        }
        if (passenger.getSelectedSeatInfos() != null) {
            for (SeatInfo seat : passenger.getSelectedSeatInfos()) {
                if (seat != null && seat.getRedeemMiles() != null && isOfRoute(null, seat.getLegId())) {
                    total += seat.getRedeemMiles();
                }
            }
        }
        if (passenger.getSelectedBaggageInfos() != null) {
            for (BaggageInfo baggage : passenger.getSelectedBaggageInfos()) {
                if (baggage != null && baggage.getRedeemMiles() != null && isOfRoute(null, baggage.getPhysicalFlightId())) {
                    total += baggage.getRedeemMiles();
                }
            }
        }
        if (passenger.getSelectedMealsInfos() != null) {
            for (MealsInfo meal : passenger.getSelectedMealsInfos()) {
                if (meal != null && meal.getRedeemMiles() != null && isOfRoute(meal.getLogicalFlightId(), meal.getPhysicalFlightId())) {
                    total += meal.getRedeemMiles();
                }
            }
        }
        if (passenger.getSelectedIfeInfos() != null) {
            for (IfeInfo ife : passenger.getSelectedIfeInfos()) {
                if (ife != null && ife.getRedeemMiles() != null && isOfRoute(ife.getLogicalFlightId(), ife.getPhysicalFlightId())) {
                    total += ife.getRedeemMiles();
                }
            }
        }
        return total;
    }

    /**
     * The route's fares and extras of every passenger. When the fare has no fare information (a
     * change priced by the backend), the cost of travel stands for the fares.
     */
    @Override
    public double getTotalFareForARoute(String costOfTravelAmount, FareType fareType, List<PassengerList> passengers, boolean isModify, boolean isModifyOptionalExtras, boolean isBottomSheetMode) {
        double total = 0;
        if (passengers == null) {
            return total;
        }
        // With fare information, each passenger adds their fare plus their extras: two adults at
        // "500", one with a "40" seat, give 1040. Without it, only extras are summed per
        // passenger.
        boolean hasFareInformation = fareType != null && fareType.getFareInformation() != null;
        for (PassengerList passenger : passengers) {
            if (hasFareInformation) {
                // The four-argument form is used, so the disrupted-flight flag does not zero fares
                // here.
                total += amountOf(getPassengerFare(fareType.getFareInformation(), passenger.getPassengerType(), isModify, isModifyOptionalExtras));
            }
            total += getTotalOneWayExtraFareForPassenger(passenger);
        }
        // For a change or extras-only change without fare information, the cost of travel is added
        // once for the whole route; a new booking without fare information gets only its extras.
        if (!hasFareInformation && (isModify || isModifyOptionalExtras)) {
            total += amountOf(costOfTravelAmount);
        }
        return total;
    }

    @Override
    public double getTotalPointsForARoute(FareType fareType, List<PassengerList> passengers, OptionalExtrasResponse optionalExtrasResponse) {
        double total = 0;
        if (passengers == null) {
            return total;
        }
        for (PassengerList passenger : passengers) {
            // Each passenger's fare points come from the first fare of their type, read by
            // Utils.getMilesFrom; a null fareType leaves only the extras' miles.
            PaxFare paxFare = fareType == null ? null : getPaxFare(fareType.getFareInformation(), passenger.getPassengerType());
            if (paxFare != null) {
                total += Utils.getMilesFrom(paxFare.getPointsRedemption());
            }
            total += getTotalOneWayExtraPointsForPassenger(passenger, optionalExtrasResponse);
        }
        return total;
    }

    @Override
    public double getTotalFareOrPointsForARoute(String costOfTravelAmount, FareType fareType, List<PassengerList> passengers, OptionalExtrasResponse optionalExtrasResponse, boolean isModify, boolean isModifyOptionalExtras, boolean isBottomSheetMode) {
        // The choice comes from a flag read from Flight, not from a parameter; the cost of travel
        // and the change flags matter only on the cash path.
        if (Flight.isIsFareTypeCash()) {
            return getTotalFareForARoute(costOfTravelAmount, fareType, passengers, isModify, isModifyOptionalExtras, isBottomSheetMode);
        }
        return getTotalPointsForARoute(fareType, passengers, optionalExtrasResponse);
    }

    @Override
    public String getInsuranceAmount(CostOfTravel costOfTravel) {
        return costOfTravel == null ? null : costOfTravel.getTotalInsurance();
    }

    /**
     * The points that a passenger of the type is given for the flight's fare, with the points
     * label; "" when the fare gives none.
     */
    @Override
    public String getEarnedPoints(String passengerType, Flight flight) {
        // Infants show no earned points, and a flight without a selected fare gives "" too.
        if (flight == null || flight.getSelectedFare() == null || INFANT.equals(passengerType)) {
            return "";
        }
        PaxFare paxFare = getPaxFare(flight.getSelectedFare().getFareInformation(), passengerType);
        // Zero or negative points give "" rather than "0" with the label.
        long points = paxFare == null ? 0 : Utils.getMilesFrom(paxFare.getPointsRedemption());
        return points <= 0 ? "" : String.format("%s %s", NumberUtils.getDecimalFormattedValue(String.valueOf(points)),
                ViewUtils.getResourceValue("SKY_Availability_points"));
    }

    /**
     * The miles awarded to the member (base, bonus and tier bonus), with the points label.
     */
    @Override
    public String getEarnedMiles(String memberId, List<FrequentFlyerMember> frequentFlyers, String lfId) {
        if (memberId == null || frequentFlyers == null) {
            return "";
        }
        long miles = 0;
        for (FrequentFlyerMember member : frequentFlyers) {
            if (member == null || !memberId.equals(member.getPassengerId()) || member.getAwardedPoints() == null) {
                continue;
            }
            // Sums every awarded-points entry of every member record with this passenger id, so
            // two records for the same id both count; null parts count as 0: base 1000, bonus 250,
            // no tier bonus and promo 50 give 1300.
            for (AwardedPoint awardedPoint : member.getAwardedPoints()) {
                miles += valueOf(awardedPoint.getBasePoints()) + valueOf(awardedPoint.getBonusPoints())
                        + valueOf(awardedPoint.getTierBonusMiles()) + valueOf(awardedPoint.getPromoRewards());
            }
        }
        // Unlike getEarnedPoints, no miles still shows "0" with the label.
        return String.format("%s %s", NumberUtils.getDecimalFormattedValue(String.valueOf(miles)),
                ViewUtils.getResourceValue("SKY_Availability_points"));
    }

    /**
     * Unboxes with null as 0, and the result is a long so the sum is kept in long.
     */
    private static long valueOf(Integer value) {
        return value == null ? 0 : value;
    }

    /**
     * The name of the infant that travels with this adult, or null.
     */
    @Override
    public String accompanyingInfant(List<PassengerList> passengers, PassengerList passenger) {
        // A passenger without an id gets null even when it has a direct infant link, since this
        // check comes first.
        if (passengers == null || passenger == null || passenger.getPassengerId() == null) {
            return null;
        }
        // A direct link on the adult wins; only without it are the passengers searched for an
        // infant whose accompanying adult is this passenger's id, and the first match is used.
        if (passenger.getAccompanyingInfant() != null) {
            return Utils.getName(passenger.getAccompanyingInfant());
        }
        for (PassengerList other : passengers) {
            if (other != null && INFANT.equals(other.getPassengerType())
                    && passenger.getPassengerId().equals(other.getAccompanyingAdult())) {
                return Utils.getName(other);
            }
        }
        return null;
    }

    @Override
    public String getBaggageDescription(FareType fareType, Flight flight) {
        return fareType == null ? null : fareType.getBaggageDescription();
    }

    @Override
    public String getInfantBaggageDescription(FareType fareType, Flight flight) {
        return fareType == null ? null : fareType.getInfantBaggageDescription();
    }

    @Override
    public CodeTypeList getBaggageDetails(String codeType) {
        return Utils.getCodeTypeFromCode(codeType);
    }

    /**
     * The fare's baggage with the extra weight bought for the route, e.g. "30 kg + 10 kg"; the
     * fare's baggage alone when none was bought.
     */
    @Override
    public String getFilteredBaggageDetails(List<BaggageInfo> baggageInfos, FareType fareType, Flight flight) {
        String fareBaggage = getBaggageDescription(fareType, flight);
        int boughtWeight = 0;
        if (baggageInfos != null) {
            for (BaggageInfo baggage : baggageInfos) {
                // Counts only bought bags of the route, each adding its purchased weight, or its
                // weight when none is recorded: a fare of "30 kg" with bags of 5 and 10 gives "30
                // kg + 15 kg", and with no fare text it gives just "15 kg".
                if (baggage != null && !baggage.getIncluded() && isOfRoute(null, baggage.getPhysicalFlightId())) {
                    boughtWeight += baggage.getPurchasedWeight() != null ? baggage.getPurchasedWeight() : baggage.getWeight();
                }
            }
        }
        // Nothing bought returns the fare text unchanged, which may be null.
        if (boughtWeight <= 0) {
            return fareBaggage;
        }
        String extra = boughtWeight + " kg";
        return StringUtils.isNullOrEmptyWhileTrim(fareBaggage) ? extra : fareBaggage + " + " + extra;
    }

    /**
     * The seats chosen on the route, e.g. "12A".
     */
    @Override
    public List<String> getFilteredSeatDetails(List<SeatInfo> seatInfos) {
        List<String> seats = new ArrayList<>();
        if (seatInfos == null) {
            return seats;
        }
        for (SeatInfo seat : seatInfos) {
            if (seat != null && isOfRoute(null, seat.getLegId())) {
                // Row and seat letter are joined: row 12 and seat "A" give "12A", and a row alone
                // gives "12"; with both missing the seat is left out.
                String seatNumber = (seat.getRow() == null ? "" : String.valueOf(seat.getRow())) + (seat.getSeat() == null ? "" : seat.getSeat());
                if (!seatNumber.isEmpty()) {
                    seats.add(seatNumber);
                }
            }
        }
        return seats;
    }

    @Override
    public List<String> getFilteredMealName(List<MealsInfo> mealsInfos, Flight flight) {
        List<String> mealNames = new ArrayList<>();
        if (mealsInfos == null) {
            return mealNames;
        }
        // Meals are filtered by the given flight's logical id, not by the route set with
        // setQuoteIndices; meals without a logical id, or all meals when the flight or its id is
        // null, are kept, included meals too.
        String lfId = flight == null ? null : flight.getLfId();
        for (MealsInfo meal : mealsInfos) {
            if (meal != null && (lfId == null || meal.getLogicalFlightId() == null || lfId.equals(meal.getLogicalFlightId()))) {
                // A blank meal name falls back to the meal list's name for the meal's code type.
                mealNames.add(!StringUtils.isNullOrEmptyWhileTrim(meal.getMealName()) ? meal.getMealName()
                        : Utils.getMealNameFromMealList(meal.getCodeType()));
            }
        }
        return mealNames;
    }

    @Override
    public boolean getIfeSelectionStatus(List<IfeInfo> ifeInfos) {
        if (ifeInfos == null) {
            return false;
        }
        for (IfeInfo ife : ifeInfos) {
            // Any entertainment of the route counts, whether included or bought.
            if (ife != null && isOfRoute(ife.getLogicalFlightId(), ife.getPhysicalFlightId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The legs, with the legs that continue the same flight number left out.
     */
    @Override
    public List<Leg> getUniqueLegs(Flight flight) {
        List<Leg> uniqueLegs = new ArrayList<>();
        if (flight == null || flight.getLegs() == null) {
            return uniqueLegs;
        }
        Set<String> flightNumbers = new HashSet<>();
        for (Leg leg : flight.getLegs()) {
            // Legs are keyed by marketing carrier and number, so the first leg of each number is
            // kept in order: EK 2, EK 2, EK 5 keeps the first EK 2 and EK 5, and
            // getConnectionCount then gives 1.
            String key = leg.getMarketingCarrier() + leg.getMarketingFlightNum();
            if (flightNumbers.add(key)) {
                uniqueLegs.add(leg);
            }
        }
        return uniqueLegs;
    }

    /**
     * The number of changes of flight: unique legs less one.
     */
    @Override
    public int getConnectionCount(Flight flight) {
        // Math.max keeps a flight with no legs at 0 rather than -1.
        return Math.max(0, getUniqueLegs(flight).size() - 1);
    }

    @Override
    public String getFlightNumber(Flight flight) {
        // The result reads "EK 2, EK 5"; the insertion-ordered set keeps the legs' order.
        Set<String> flightNumbers = new LinkedHashSet<>();
        for (Leg leg : getUniqueLegs(flight)) {
            flightNumbers.add(String.format("%s %s", leg.getMarketingCarrier(), leg.getMarketingFlightNum()));
        }
        return TextUtils.join(", ", flightNumbers);
    }

    /**
     * For a code-share or interline flight, the operating carrier's numbers, e.g.
     * "EK 2 / FZ 8001"; otherwise as getFlightNumber.
     */
    @Override
    public String getInterlineOrCodeShareFlightNumber(Flight flight) {
        Set<String> flightNumbers = new LinkedHashSet<>();
        for (Leg leg : getUniqueLegs(flight)) {
            // A leg whose operating carrier differs shows the operating carrier with the leg's own
            // flight number; a leg with no operating carrier, or the same carrier, shows the
            // marketing pair, and the parts are joined with " / ".
            if (leg.getOperatingCarrier() != null && !leg.getOperatingCarrier().equals(leg.getMarketingCarrier())) {
                flightNumbers.add(String.format("%s %s", leg.getOperatingCarrier(), leg.getFlightNumber()));
            } else {
                flightNumbers.add(String.format("%s %s", leg.getMarketingCarrier(), leg.getMarketingFlightNum()));
            }
        }
        return TextUtils.join(" / ", flightNumbers);
    }

    @Override
    public String getAirportCity(String airportCode) {
        return Utils.getAirportCityFromCode(airportCode);
    }
}
