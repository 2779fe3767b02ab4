/*
 * Works out which checked-in passengers on which flight legs still have no seat, using passengers,
 * flight details and seat quotes from the select-extras response and flights, legs and validation
 * rules from the check-in response. getPassengerListMapForSeat matches each passenger flight
 * detail to a leg through getLegOf, drops it if any seat, pet, visa-run or old-FLX flag applies,
 * groups the rest under an ORIGIN_DESTINATION key, and orderRoutes puts the keys into check-in
 * flight order. getFlatListForRandomSeatPopup turns that map into route headings followed by
 * passenger rows, while the count and any/all checks compare it against passenger and leg totals.
 */
package com.alviren.booking.ui.selectextras.landing.presenter;

import androidx.annotation.NonNull;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.OlciFlightsDetail;
import com.alviren.booking.api.models.OlciIncludedExtrasList;
import com.alviren.booking.api.models.OlciPassengerList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.Pax;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.models.seatselection.ChoiceSeatItem;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.RandomSeatSelectionPresenter;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so each result depends only on the arguments, the app-wide airport list and
 * resource strings, and calls can come in any order.
 */
public class RandomSeatSelectionPresenterImpl implements RandomSeatSelectionPresenter {

    /**
     * Turns a route key into display text by looking up each airport code's city. For example,
     * "AAA_BBB" with airport items AAA in city X and BBB in city Y gives "X(AAA) " followed by the
     * "to" resource text and " Y(BBB)". A null or blank key gives "".
     */
    private String getFormattedRoute(String pair) {
        StringBuilder route1 = new StringBuilder();
        StringBuilder route2 = new StringBuilder();
        if (!StringUtils.isNullOrEmptyWhileTrim(pair)) {
            AirportListResponse airportListResponse = AlviRenApp.getAirportList();
            // With no airport data there is nothing to look up, so the empty builders give "".
            if (airportListResponse == null || CollectionUtil.isNullOrEmpty(airportListResponse.getCategory()) ||
                    airportListResponse.getCategory().get(0) == null || CollectionUtil.isNullOrEmpty(airportListResponse.getCategory().get(0).getItem())) {
                return String.format("%s%s", route1, route2);
            }
            // Only the first category's items are searched for airport codes.
            List<AirportListItem> airportItems = airportListResponse.getCategory().get(0).getItem();
            String availability_to = ViewUtils.getResourceValue("Aavilability_to");

            // the key has the form ORIGIN_DESTINATION
            String[] routes = pair.split("_");
            String routeFrom = routes.length > 0 ? routes[0] : "";
            String routeTo = routes.length > 1 ? routes[1] : "";
            // A key built from a leg with no origin is just the destination, such as "BBB", so
            // split gives one part, routeTo is "", and the result is "".
            if (StringUtils.isNullOrEmptyWhileTrim(routeFrom) || StringUtils.isNullOrEmptyWhileTrim(routeTo)) {
                return String.format("%s%s", route1, route2);
            }

            for (AirportListItem item : airportItems) {
                if (item != null && !StringUtils.isNullOrEmptyWhileTrim(item.getKey())) {
                    // The length check keeps the first matching item for each end, so a later item
                    // with the same key cannot append a second city.
                    if (route1.length() <= 0 && !StringUtils.isNullOrEmptyWhileTrim(routeFrom)) {
                        if (routeFrom.equals(item.getKey())) {
                            route1.append(String.format("%s%s%s%s", item.getCity(), "(", routeFrom, ")"));
                        }
                    }
                    if (route2.length() <= 0 && !StringUtils.isNullOrEmptyWhileTrim(routeTo)) {
                        if (routeTo.equals(item.getKey())) {
                            // The leading space separates the origin part from the resource text
                            // when the two builders are joined.
                            route2.append(String.format(" %s %s%s%s%s", availability_to, item.getCity(), "(", routeTo, ")"));
                        }
                    }
                    // Stops scanning once both ends are found; otherwise the whole list is walked.
                    if (route1.length() > 0 && route2.length() > 0) {
                        return String.format("%s%s", route1, route2);
                    }
                }
            }

        }
        // If only one code matched, only that half is returned, e.g. "X(AAA)" when BBB is not in
        // the list.
        return String.format("%s%s", route1, route2);
    }

    /**
     * Returns false for a null leg, so a missing leg never counts as seat-inclusive.
     */
    private boolean isSeatIncludedFor(OlciCheckInLeg leg) {
        if (leg != null) {
            return leg.isSeatInclusiveFare();
        }
        return false;
    }

    private boolean isSeatIncludedFor(OlciCheckinResponse olciCheckinResponse, String resFlightID, String ssrFlightID) {
        if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights()) &&
                !StringUtils.isNullOrEmptyWhileTrim(resFlightID) && !StringUtils.isNullOrEmptyWhileTrim(ssrFlightID)) {
            for (OlciCheckInFlight checkInFlightItem : olciCheckinResponse.getFlights()) {
                if (checkInFlightItem != null && ssrFlightID.equalsIgnoreCase(checkInFlightItem.getLogicalFlightID())) {
                    for (OlciCheckInLeg legItem : checkInFlightItem.getLegs()) {
                        if (legItem != null && resFlightID.equalsIgnoreCase(legItem.getPhysicalFlightID())) {
                            return legItem.isSeatInclusiveFare();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the visa-run flag of the first passenger on the leg whose reservation passenger ID
     * equals resPaxID. A null ID, a null leg, or no match all give false.
     */
    private boolean isVisaRunPassengerFor(Long resPaxID, OlciCheckInLeg leg) {
        if (resPaxID != null && leg != null) {
            if (!CollectionUtil.isNullOrEmpty(leg.getPax())) {
                for (Pax passenger : leg.getPax()) {
                    if (passenger != null && passenger.getResPaxId() != null && resPaxID.equals(passenger.getResPaxId())) {
                        return passenger.isVisaRunPax();
                    }
                }
            }
        }
        return false;
    }

    private boolean isVisaRunPassengerFor(Long resPaxID, String resFlightID, String ssrFlightID, OlciCheckinResponse olciCheckinResponse) {
        if (resPaxID != null && olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights()) &&
                !StringUtils.isNullOrEmptyWhileTrim(resFlightID) && !StringUtils.isNullOrEmptyWhileTrim(ssrFlightID)) {
            for (OlciCheckInFlight checkInFlightItem : olciCheckinResponse.getFlights()) {
                if (checkInFlightItem != null && ssrFlightID.equalsIgnoreCase(checkInFlightItem.getLogicalFlightID())) {
                    for (OlciCheckInLeg legItem : checkInFlightItem.getLegs()) {
                        if (legItem != null && resFlightID.equalsIgnoreCase(legItem.getPhysicalFlightID()) && !CollectionUtil.isNullOrEmpty(legItem.getPax())) {
                            for (Pax passenger : legItem.getPax()) {
                                if (passenger != null && passenger.getResPaxId() != null && resPaxID.equals(passenger.getResPaxId())) {
                                    return passenger.isVisaRunPax();
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null leg gives false, the same as a leg without a pet.
     */
    private boolean isPetIncludedFor(OlciCheckInLeg leg) {
        if (leg != null) {
            return leg.isPetIncluded();
        }
        return false;
    }

    /**
     * One included extra whose SSR type is "SEAT", in any letter case, is enough to count the seat
     * as purchased.
     */
    private boolean isSeatPurchasedFor(List<OlciIncludedExtrasList> includedExtrasList) {
        if (!CollectionUtil.isNullOrEmpty(includedExtrasList)) {
            for (OlciIncludedExtrasList extrasList : includedExtrasList) {
                if (extrasList != null && "SEAT".equalsIgnoreCase(extrasList.getSsrType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when the response exists, its selected SSR list is non-null, and its validation
     * rules turn seat pricing on.
     */
    private boolean isSeatPricingEnabled(OlciCheckinResponse olciCheckinResponse) {
        if (olciCheckinResponse != null &&
                olciCheckinResponse.getSelectedSSRList() != null &&
                olciCheckinResponse.getValidationRules().isEnableSeatPricing())
            return true;
        else
            return false;
    }

    /**
     * True if any seat quote matches both flight IDs, compared case-insensitively against the
     * quote's IDs as strings, and is marked old FLX mode. A null or empty quote list gives false.
     */
    private boolean isOldFLXMode(String resFlightID, String ssrFlightID, List<SeatQuote> seatQuotes) {
        if (!CollectionUtil.isNullOrEmpty(seatQuotes)) {
            for (SeatQuote seatQuoteItem : seatQuotes) {
                if (seatQuoteItem != null && ssrFlightID.equalsIgnoreCase(seatQuoteItem.getLogicalFlightId().toString()) &&
                        resFlightID.equalsIgnoreCase(seatQuoteItem.getPhysicalFlightId().toString()) &&
                        seatQuoteItem.isOldFlxMode()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds the flight by logical (SSR) ID and then, within it, the leg by physical (reservation)
     * ID, both ignoring case. It returns the first match, or null if an input is blank or nothing
     * matches.
     */
    private OlciCheckInLeg getLegOf(OlciCheckinResponse olciCheckinResponse, String resFlightID, String ssrFlightID) {
        if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights())
                && !StringUtils.isNullOrEmptyWhileTrim(resFlightID) && !StringUtils.isNullOrEmptyWhileTrim(ssrFlightID)) {
            for (OlciCheckInFlight checkInFlightItem : olciCheckinResponse.getFlights()) {
                if (checkInFlightItem != null && ssrFlightID.equalsIgnoreCase(checkInFlightItem.getLogicalFlightID())) {
                    for (OlciCheckInLeg legItem : checkInFlightItem.getLegs()) {
                        if (legItem != null && resFlightID.equalsIgnoreCase(legItem.getPhysicalFlightID())) {
                            return legItem;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A seat counts as added only when a selected seat for this leg ID also has a non-null row. A
     * matching leg with a null row does not count.
     */
    private boolean isSeatAddedFor(List<SeatInfo> selectedSeatInfos, String legID) {
        if (!CollectionUtil.isNullOrEmpty(selectedSeatInfos)) {
            for (SeatInfo seatInfoItem : selectedSeatInfos) {
                if (seatInfoItem != null && !StringUtils.isNullOrEmptyWhileTrim(legID) &&
                        legID.equalsIgnoreCase(seatInfoItem.getLegId()) && seatInfoItem.getRow() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds the route map in the order flights and legs appear in the check-in response. A key
     * that matches no leg is dropped. A null or empty input, or a response without flights, gives
     * null.
     */
    private Map<String, List<OlciPassengerList>> orderRoutes(OlciCheckinResponse olciCheckinResponse, Map<String, List<OlciPassengerList>> routes) {
        if (olciCheckinResponse != null && !CollectionUtil.isNullOrEmpty(olciCheckinResponse.getFlights()) && routes != null && !routes.isEmpty()) {
            Map<String, List<OlciPassengerList>> routesList = new LinkedHashMap<>();
            for (OlciCheckInFlight flightItem : olciCheckinResponse.getFlights()) {
                if (flightItem != null) {
                    for (OlciCheckInLeg legItem : flightItem.getLegs()) {
                        if (legItem != null) {
                            StringBuilder key = new StringBuilder();
                            // Builds the key the same way getPassengerListMapForSeat does, so the
                            // lookup below finds the same routes.
                            key.append(StringUtils.isNullOrEmptyWhileTrim(legItem.getOrigin()) ? "" : legItem.getOrigin() + "_")
                                    .append(StringUtils.isNullOrEmptyWhileTrim(legItem.getDestination()) ? "" : legItem.getDestination());
                            if (routes.containsKey(key.toString())) {
                                // The LinkedHashMap keeps insertion order. If two legs give the
                                // same key, the second put keeps the first position.
                                routesList.put(key.toString(), routes.get(key.toString()));
                            }
                        }
                    }
                }
            }
            return routesList;
        }
        return null;
    }


    /**
     * Counts passengers whose type is present and not 5. For example, types 1, 1 and 5 give 2, and
     * a passenger with a null type is not counted.
     */
    @Override
    public int getCheckInPaxCount(OlciSelectExtrasResponse olciSelectExtrasResponse) {
        int checkInPaxCount = 0;
        if (olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getPassengerList())) {
            for (OlciPassengerList paxItem : olciSelectExtrasResponse.getPassengerList()) {
                if (paxItem != null && paxItem.getPassengerType() != null) {
                    if (5 != paxItem.getPassengerType().intValue()) {
                        checkInPaxCount++;
                    }
                }
            }
        }
        return checkInPaxCount;
    }

    /**
     * Counts distinct legs reached by non-type-5 passengers that are not seat-inclusive, carry no
     * pet and are not in old FLX mode. Two passengers on the same two legs give 2, not 4. Null
     * inputs or an empty passenger list give 0.
     */
    @Override
    public int getEligibleLegCountForRandomSeat(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {
        if (olciSelectExtrasResponse != null && olciCheckinResponse != null) {
            List<OlciPassengerList> passengerList = olciSelectExtrasResponse.getPassengerList();
            if (CollectionUtil.isNullOrEmpty(passengerList)) {
                return 0;
            }
            List<OlciCheckInLeg> eligibleLegs = new ArrayList<>();
            for (OlciPassengerList paxItem : passengerList) {
                if (paxItem != null && paxItem.getPassengerType() != null &&
                        5 != paxItem.getPassengerType().intValue() &&
                        !CollectionUtil.isNullOrEmpty(paxItem.getFlightsDetail())) {
                    for (OlciFlightsDetail flightsDetailItem : paxItem.getFlightsDetail()) {
                        if (flightsDetailItem != null &&
                                !StringUtils.isNullOrEmptyWhileTrim(flightsDetailItem.getPhysicalFlightId()) &&
                                !StringUtils.isNullOrEmptyWhileTrim(flightsDetailItem.getLogicalFlightId())
                        ) {
                            String resFlightID = flightsDetailItem.getPhysicalFlightId();
                            String ssrFlightID = flightsDetailItem.getLogicalFlightId();
                            OlciCheckInLeg legOfCurrentRoute = getLegOf(olciCheckinResponse, resFlightID, ssrFlightID);
                            // The whole OR is compared with false, so the leg qualifies only when
                            // all three flags are false.
                            if (legOfCurrentRoute != null &&
                                    (isSeatIncludedFor(legOfCurrentRoute) ||
                                            isPetIncludedFor(legOfCurrentRoute) ||
                                            isOldFLXMode(resFlightID, ssrFlightID, olciSelectExtrasResponse.getSeatQuotes())
                                    ) == false) {
                                // getLegOf returns the leg object held in the check-in response,
                                // so a leg reached again through another passenger is found here
                                // and added only once.
                                if (!eligibleLegs.contains(legOfCurrentRoute)) {
                                    eligibleLegs.add(legOfCurrentRoute);
                                }
                            }
                        }
                    }
                }
            }
            return eligibleLegs.size();
        }
        return 0;
    }

    /**
     * Groups passengers under each route key where they still need a seat. A passenger with
     * several flight details can appear under several routes. Null inputs or an empty passenger
     * list give null, and no qualifying passenger gives an empty map.
     */
    @Override
    public Map<String, List<OlciPassengerList>> getPassengerListMapForSeat(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {
        if (olciSelectExtrasResponse != null && olciCheckinResponse != null) {
            List<OlciPassengerList> passengerList = olciSelectExtrasResponse.getPassengerList();
            if (CollectionUtil.isNullOrEmpty(passengerList)) {
                return null;
            }
            Map<String, List<OlciPassengerList>> routes = new HashMap<>();
            for (OlciPassengerList paxItem : passengerList) {
                if (paxItem != null && paxItem.getPassengerType() != null &&
                        5 != paxItem.getPassengerType().intValue() &&
                        !CollectionUtil.isNullOrEmpty(paxItem.getFlightsDetail())) {
                    for (OlciFlightsDetail flightsDetailItem : paxItem.getFlightsDetail()) {
                        if (flightsDetailItem != null &&
                                !StringUtils.isNullOrEmptyWhileTrim(flightsDetailItem.getPhysicalFlightId()) &&
                                !StringUtils.isNullOrEmptyWhileTrim(flightsDetailItem.getLogicalFlightId())
                        ) {
                            String resFlightID = flightsDetailItem.getPhysicalFlightId();
                            String ssrFlightID = flightsDetailItem.getLogicalFlightId();
                            OlciCheckInLeg legOfCurrentRoute = getLegOf(olciCheckinResponse, resFlightID, ssrFlightID);
                            if (legOfCurrentRoute != null) {
                                boolean seatPurchased = isSeatPurchasedFor(flightsDetailItem.getIncludedExtrasList());
                                boolean seatIncluded = isSeatIncludedFor(legOfCurrentRoute);
                                boolean visaRunPassenger = isVisaRunPassengerFor(paxItem.getResPaxId(), legOfCurrentRoute);
                                // The leg's physical flight ID is what is matched against each
                                // selected seat's leg ID.
                                boolean seatAdded = isSeatAddedFor(paxItem.getSelectedSeatInfos(), legOfCurrentRoute.getPhysicalFlightID());
                                boolean oldFLXMode = isOldFLXMode(resFlightID, ssrFlightID, olciSelectExtrasResponse.getSeatQuotes());
                                boolean petIncluded = isPetIncludedFor(legOfCurrentRoute);
                                // Every one of the six checks must be false. Any purchased,
                                // included, added or pet-related seat, visa-run passenger or old
                                // FLX quote excludes the passenger from this route.
                                if (seatPurchased == false &&
                                        seatIncluded == false &&
                                        visaRunPassenger == false &&
                                        seatAdded == false &&
                                        oldFLXMode == false &&
                                        petIncluded == false) {
                                    StringBuilder key = new StringBuilder();
                                    key.append(StringUtils.isNullOrEmptyWhileTrim(legOfCurrentRoute.getOrigin()) ? "" : legOfCurrentRoute.getOrigin() + "_")
                                            .append(StringUtils.isNullOrEmptyWhileTrim(legOfCurrentRoute.getDestination()) ? "" : legOfCurrentRoute.getDestination());
                                    // Creates the route's list the first time its key is seen, so
                                    // passengers on the same leg share one list.
                                    if (routes.get(key.toString()) == null) {
                                        routes.put(key.toString(), new ArrayList<OlciPassengerList>());
                                    }
                                    routes.get(key.toString()).add(paxItem);
                                }
                            }
                        }
                    }
                }
            }
            // An empty map is returned as is, because orderRoutes would turn it into null.
            if (routes.isEmpty() == false) {
                return orderRoutes(olciCheckinResponse, routes);
            }
            return routes;
        }
        return null;
    }

    /**
     * Flattens the route map into one list for the popup: for each route, a String heading from
     * getFormattedRoute followed by one ChoiceSeatItem per passenger, showing "first last" and the
     * seat-not-assigned text. For example, {"AAA_BBB": [p1, p2]} gives [heading, item(p1),
     * item(p2)]. The result is never null.
     */
    @NonNull
    @Override
    public List<Object> getFlatListForRandomSeatPopup(Map<String, List<OlciPassengerList>> routes) {
        List<Object> list = new ArrayList<>();
        if (routes != null && !routes.isEmpty()) {
            String seatNotAssigned = ViewUtils.getResourceValue("OLCI_seatNotAssigned");
            for (Map.Entry<String, List<OlciPassengerList>> entry : routes.entrySet()) {
                // Routes with a null key or no passengers are skipped entirely, heading included.
                if (entry != null && entry.getKey() != null && !CollectionUtil.isNullOrEmpty(entry.getValue())) {
                    list.add(getFormattedRoute(entry.getKey()));

                    for (OlciPassengerList passengerItem : entry.getValue()) {
                        if (passengerItem != null) {
                            list.add(new ChoiceSeatItem(passengerItem.getFirstName() + " " + passengerItem.getLastName(), seatNotAssigned, ""));
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * True as soon as any route holds at least one non-null passenger. A null or empty map gives
     * false.
     */
    @Override
    public boolean isAnyPaxAvailableForSeatSelection(Map<String, List<OlciPassengerList>> routesForSeat) {
        if (routesForSeat != null && !routesForSeat.isEmpty()) {
            for (Map.Entry<String, List<OlciPassengerList>> entry : routesForSeat.entrySet()) {
                if (entry != null && !CollectionUtil.isNullOrEmpty(entry.getValue())) {
                    for (OlciPassengerList passengerItem : entry.getValue()) {
                        if (passengerItem != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when the map has exactly routesCount routes and every route holds exactly
     * checkInPaxCount passengers. For example, a count of 2 and two routes of 2 each gives true,
     * and a route with 1 gives false. Sizes are compared, not which passengers they are.
     */
    @Override
    public boolean isAllPaxAvailableForSeatSelection(int checkInPaxCount, int routesCount, Map<String, List<OlciPassengerList>> routesForSeat) {
        // A zero count of either kind gives false before the map is read.
        if (checkInPaxCount > 0 && routesCount > 0 && routesForSeat.size() == routesCount) {
            for (Map.Entry<String, List<OlciPassengerList>> entry : routesForSeat.entrySet()) {
                if (entry != null && !CollectionUtil.isNullOrEmpty(entry.getValue()) &&
                        checkInPaxCount == entry.getValue().size()) {
                    continue;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The seat pricing flow is on when pricing is enabled and the booking is not a group booking.
     */
    @Override
    public boolean isSeatPricingFlowEnabled(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {
        // Because of short-circuiting, isGroupBooking runs only after isSeatPricingEnabled has
        // confirmed the check-in response is non-null, which isGroupBooking relies on.
        if (isSeatPricingEnabled(olciCheckinResponse) && !isGroupBooking(olciSelectExtrasResponse, olciCheckinResponse)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A group booking needs the group-PNR flow flag on the check-in response and a first seat
     * quote that is marked GRBD. A null response or empty quote list gives false.
     */
    public boolean isGroupBooking(OlciSelectExtrasResponse olciSelectExtrasResponse, OlciCheckinResponse olciCheckinResponse) {
        if (olciCheckinResponse.isGroupPnrFlow() && olciSelectExtrasResponse != null && !CollectionUtil.isNullOrEmpty(olciSelectExtrasResponse.getSeatQuotes())) {
            // only the first seat quote is checked
            Iterator<SeatQuote> iterator = olciSelectExtrasResponse.getSeatQuotes().iterator();
            if (iterator.hasNext()) {
                SeatQuote seatQuoteItem = iterator.next();
                if (seatQuoteItem != null && seatQuoteItem.isGRBD()) {
                    return true;
                }
            }
        }
        return false;
    }


}
