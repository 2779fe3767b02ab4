// Part of the backend stand-in (see BackendStandIn): fare confirmation and fare rules.
// - POST /booking/fare/confirm and /booking/multicity/fare/confirm: the flights chosen
//   (FareConfirmationRequest) are checked against the search session of the securityToken
//   header: each must be a flight that the session offered, with one of its fare types, still
//   on sale with seats for the passengers, and leave after the flight before it lands; a one-way
//   or return search takes one flight per leg. The answer (FareConfirmationResponse) prices them
//   from the session's own offer, not from the request; the session keeps it and its seats are
//   held.
// - POST /booking/farerules and /booking/farerules/termsandconditions: the rules of the fares of
//   the flight segments asked (FareListRequest), per passenger (FareListResponse).
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class FareRoutes {

    /** The shortest time between one flight's landing and the next one's departure. */
    private static final int MIN_CONNECTION_MINUTES = 60;

    private FareRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("POST", "/booking/fare/confirm", request -> confirm(state, request, false));
        standIn.route("POST", "/booking/multicity/fare/confirm", request -> confirm(state, request, true));
        standIn.route("POST", "/booking/farerules", request -> fareRules(state, request, false));
        standIn.route("POST", "/booking/farerules/termsandconditions", request -> fareRules(state, request, true));
    }

    private static BackendStandIn.Reply confirm(BackendState state, BackendStandIn.Request request, boolean multiCity) {
        Timetable timetable = state.timetable();
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray selected = body.has("selectedFlights") && body.get("selectedFlights").isJsonArray() ? body.getAsJsonArray("selectedFlights") : new JsonArray();
        if (selected.size() == 0) {
            return BackendStandIn.Reply.error(400, "NO_FLIGHT_SELECTED", "No flight chosen");
        }
        Offers.Session session = state.offers().session(request.header("securityToken"));
        if (session == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No search session for this token");
        }
        int legs = multiCity ? session.legs.size() : session.searchRequest.getAsJsonArray("searchCriteria").size();
        if (selected.size() != legs) {
            return BackendStandIn.Reply.error(400, "INVALID_SELECTION", selected.size() + " flights chosen for " + legs + " legs");
        }
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> flights = new ArrayList<>();
        List<String> lfIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        Timetable.Departure previous = null;
        JsonArray costs = new JsonArray();
        for (JsonElement element : selected) {
            JsonObject chosen = element.getAsJsonObject();
            String lfId = FlightRoutes.textOf(chosen, "lfId");
            JsonObject offered;
            synchronized (session) {
                offered = lfId == null ? null : session.flights.get(lfId);
            }
            Timetable.Departure departure = timetable.departureOf(lfId);
            if (offered == null || departure == null) {
                return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "Flight " + lfId + " was not offered to this search");
            }
            JsonObject chosenFare = chosen.has("selectedFare") && chosen.get("selectedFare").isJsonObject() ? chosen.getAsJsonObject("selectedFare") : null;
            String fareTypeId = FlightRoutes.textOf(chosenFare, "fareTypeID");
            JsonObject fareType = null;
            for (JsonElement candidate : offered.getAsJsonArray("fareTypes")) {
                if (candidate.getAsJsonObject().get("fareTypeID").getAsString().equals(fareTypeId)) {
                    fareType = candidate.getAsJsonObject();
                }
            }
            if (fareType == null) {
                return BackendStandIn.Reply.error(400, "FARE_NOT_FOUND", "Flight " + lfId + " has no fare " + fareTypeId);
            }
            Integer ownHold = session.heldSeats.get(lfId);
            int seats = timetable.seatsOnSale(departure) - state.offers().held(lfId) + (ownHold == null ? 0 : ownHold);
            if (!departure.departure.isAfter(now.plusHours(Timetable.SALES_CUTOFF_HOURS)) || seats < session.seated()) {
                return BackendStandIn.Reply.error(409, "FLIGHT_NOT_AVAILABLE", "Flight " + lfId + " is no longer on sale");
            }
            if (previous != null && departure.departure.isBefore(previous.arrival.plusMinutes(MIN_CONNECTION_MINUTES))) {
                return BackendStandIn.Reply.error(400, "INVALID_CONNECTION", "Flight " + lfId + " leaves before the flight before it lands");
            }
            previous = departure;
            JsonObject flight = offered.deepCopy();
            flight.addProperty("selected", true);
            flight.add("selectedFare", fareType.deepCopy());
            flights.add(flight);
            lfIds.add(lfId);
            BigDecimal amount = fareType.getAsJsonObject("fare").get("totalFare").getAsBigDecimal();
            total = total.add(amount);
            JsonObject cost = new JsonObject();
            cost.addProperty("lfId", lfId);
            cost.addProperty("segmentTotalAmount", timetable.format(amount, session.currency));
            cost.addProperty("segmentTotalCurrency", session.currency);
            cost.addProperty("insuaranceCost", timetable.format(BigDecimal.ZERO, session.currency));
            costs.add(cost);
        }
        String zero = timetable.format(BigDecimal.ZERO, session.currency);
        JsonObject costOfTravel = new JsonObject();
        costOfTravel.addProperty("amount", timetable.format(total, session.currency));
        costOfTravel.addProperty("currencyCode", session.currency);
        costOfTravel.addProperty("selectedSegmentsTotalCost", timetable.format(total, session.currency));
        costOfTravel.addProperty("baseAmountForPoints", FlightRoutes.pointsOf(timetable, total, session.currency));
        costOfTravel.addProperty("discountAmount", zero);
        costOfTravel.addProperty("administrativeFee", zero);
        costOfTravel.addProperty("totalInsurance", zero);
        costOfTravel.add("selectedSegmentsCostTotals", costs);

        JsonArray selectedFlights = new JsonArray();
        flights.forEach(selectedFlights::add);
        JsonObject preferences = new JsonObject();
        preferences.addProperty("readyToSignUpForOffers", false);
        JsonObject answer = new JsonObject();
        answer.add("selectedFlights", selectedFlights);
        answer.add("passengerList", passengers(session));
        answer.add("costOfTravel", costOfTravel);
        answer.addProperty("currency", session.currency);
        answer.add("searchRequest", session.searchRequest.deepCopy());
        answer.add("validationRules", BookingRoutes.routeRules(FlightRoutes.validationRules(), selectedFlights));
        answer.add("preferences", preferences);
        answer.add("frequentFlyerMember", new JsonArray());
        synchronized (session) {
            session.confirmation = answer;
        }
        state.offers().hold(session, lfIds);
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", session.token);
    }

    /** The session's passengers, unnamed (empty names): "Adult 1", …, the first adult the primary one. */
    private static JsonArray passengers(Offers.Session session) {
        JsonArray list = new JsonArray();
        String[] types = {"Adult", "Child", "Infant"};
        int[] counts = {session.adults, session.children, session.infants};
        for (int t = 0; t < types.length; t++) {
            for (int i = 1; i <= counts[t]; i++) {
                JsonObject passenger = new JsonObject();
                passenger.addProperty("passengerId", String.valueOf(list.size() + 1));
                passenger.addProperty("passengerType", types[t]);
                passenger.addProperty("passengerDefaultName", types[t] + " " + i);
                passenger.addProperty("firstName", "");
                passenger.addProperty("lastName", "");
                passenger.addProperty("isPrimaryPassenger", list.size() == 0);
                passenger.addProperty("deleteEnabled", "false");
                list.add(passenger);
            }
        }
        return list;
    }

    /**
     * The rules of each segment's fare, for each passenger asked (one adult when none is): the
     * fare basis and booking class of the brand, and its change and cancellation fees in the
     * currency of the segment's origin; with the terms, what the fare includes as well.
     */
    private static BackendStandIn.Reply fareRules(BackendState state, BackendStandIn.Request request, boolean withTerms) {
        Timetable timetable = state.timetable();
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject segmentsHolder = body.has("flightSegments") && body.get("flightSegments").isJsonObject() ? body.getAsJsonObject("flightSegments") : null;
        JsonArray asked = segmentsHolder != null && segmentsHolder.has("flightSegment") && segmentsHolder.get("flightSegment").isJsonArray()
                ? segmentsHolder.getAsJsonArray("flightSegment") : new JsonArray();
        if (asked.size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_FARE_RULES_REQUEST", "No flight segment asked");
        }
        JsonArray segments = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject segment = element.getAsJsonObject().deepCopy();
            Timetable.Departure departure = timetable.departureOf(FlightRoutes.textOf(segment, "lfId"));
            Timetable.Brand brand = null;
            String fareType = FlightRoutes.textOf(segment, "fareType");
            for (Timetable.Brand candidate : timetable.brands()) {
                if (candidate.id().equalsIgnoreCase(fareType) || candidate.name().equalsIgnoreCase(fareType)) {
                    brand = candidate;
                }
            }
            if (departure == null || brand == null) {
                return BackendStandIn.Reply.error(400, "FARE_RULES_NOT_FOUND", "No fare " + fareType + " on flight " + FlightRoutes.textOf(segment, "lfId"));
            }
            String currency = timetable.currencyOf(departure.origin);
            BigDecimal changeFee = timetable.convert(new BigDecimal(brand.text("changeFee")), "AED", currency);
            segment.addProperty("origin", departure.origin);
            segment.addProperty("destination", departure.dest);
            segment.addProperty("cabin", brand.cabin());
            segment.addProperty("airline", Timetable.CARRIER);
            segment.addProperty("RBD", brand.text("fareClass"));
            segment.addProperty("fbc", brand.text("fareClass") + brand.id().charAt(0) + "ADT");
            JsonArray changeFees = new JsonArray();
            changeFees.add(fee("Change", timetable.format(changeFee, currency), currency));
            changeFees.add(fee("Cancel", "FLEX".equals(brand.id()) || "BUSINESS".equals(brand.id())
                    ? timetable.format(changeFee.add(timetable.convert(new BigDecimal("100"), "AED", currency)), currency) : null, currency));
            segment.add("changeFees", changeFees);
            if (withTerms) {
                JsonArray terms = new JsonArray();
                for (String key : new String[]{"handBaggage", "checkinBaggage", "seatSelection", "meals", "inflighEntertainment"}) {
                    if (brand.text(key) != null) {
                        terms.add(key + ": " + brand.text(key));
                    }
                }
                segment.add("termsAndConditions", terms);
            }
            segments.add(segment);
        }
        JsonArray passengers = new JsonArray();
        JsonObject paxHolder = body.has("passengers") && body.get("passengers").isJsonObject() ? body.getAsJsonObject("passengers") : null;
        if (paxHolder != null && paxHolder.has("passenger") && paxHolder.get("passenger").isJsonArray()) {
            passengers = paxHolder.getAsJsonArray("passenger");
        }
        if (passengers.size() == 0) {
            JsonObject adult = new JsonObject();
            adult.addProperty("id", "1");
            adult.addProperty("paxType", "ADT");
            passengers.add(adult);
        }
        JsonArray paxDetails = new JsonArray();
        for (JsonElement element : passengers) {
            JsonObject passenger = element.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.addProperty("id", FlightRoutes.textOf(passenger, "id"));
            detail.addProperty("paxType", FlightRoutes.textOf(passenger, "paxType"));
            detail.addProperty("firstName", FlightRoutes.textOf(passenger, "name"));
            detail.addProperty("lastName", "");
            JsonObject holder = new JsonObject();
            holder.add("flightSegment", segments);
            detail.add("flightSegments", holder);
            paxDetails.add(detail);
        }
        JsonObject answer = new JsonObject();
        answer.add("paxDetails", paxDetails);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** A fee rule; a null amount means the fare does not allow it. */
    private static JsonObject fee(String type, String amount, String currency) {
        JsonObject rule = new JsonObject();
        rule.addProperty("allowed", amount != null);
        if (amount != null) {
            rule.addProperty("amount", amount);
            rule.addProperty("currency", currency);
        }
        JsonArray rules = new JsonArray();
        rules.add(rule);
        JsonObject fee = new JsonObject();
        fee.addProperty("ruleType", type);
        fee.add("rules", rules);
        return fee;
    }
}
