// Part of the backend stand-in (see BackendStandIn): the multi-city search, on the same timetable
// and sessions as the one-way and return search (FlightRoutes, Offers):
// - GET  /booking/multicity/payload?requestJson=: checks the legs (MulticityRequest) and answers
//   the payload that names them ("ORIG-DEST-yyyyMMdd-originMetro-destMetro", "~" between legs);
// - POST /booking/multicity/flights/{pax}?pl&cabinClass&pm: opens a session (securityToken
//   header) with the flights of every leg of the payload, for the passengers "a2c1i1";
// - POST /booking/multicity/flights/update/{pax}: the flights of one leg on another day;
// - POST /booking/multicity/flight/select: for each next-leg flight, whether it leaves too soon
//   after the chosen flight lands (invalidFlights);
// - POST /booking/multicity/fare: prices the one flight chosen per leg.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MulticityRoutes {

    private static final int MIN_LEGS = 2;
    private static final int MAX_LEGS = 4;
    private static final int MIN_CONNECTION_MINUTES = 60;
    private static final Pattern PAX = Pattern.compile("a(\\d+)(?:c(\\d+))?(?:i(\\d+))?");
    private static final DateTimeFormatter SEARCH_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    private MulticityRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("GET", "/booking/multicity/payload", request -> payload(state, request));
        standIn.route("POST", "/booking/multicity/flights/update/([^/]*)", request -> update(state, request));
        standIn.route("POST", "/booking/multicity/flights/([^/]*)", request -> flights(state, request));
        standIn.route("POST", "/booking/multicity/flight/select", request -> select(state, request));
        standIn.route("POST", "/booking/multicity/fare", request -> fare(state, request));
    }

    private static BackendStandIn.Reply payload(BackendState state, BackendStandIn.Request request) {
        String json = request.queryParameter("requestJson");
        JsonObject body = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        JsonArray legs = body != null && body.has("originDestination") && body.get("originDestination").isJsonArray()
                ? body.getAsJsonArray("originDestination") : new JsonArray();
        if (legs.size() < MIN_LEGS || legs.size() > MAX_LEGS) {
            return BackendStandIn.Reply.error(400, "INVALID_MULTICITY_LEGS", "A multi-city trip has " + MIN_LEGS + " to " + MAX_LEGS + " legs");
        }
        StringBuilder payload = new StringBuilder();
        JsonObject search = searchRequest(legs, "a1", "Economy", true);
        List<FlightRoutes.Leg> checked = new ArrayList<>();
        BackendStandIn.Reply error = FlightRoutes.checkSearch(state.timetable(), search, checked);
        if (error != null) {
            return error;
        }
        for (int i = 0; i < checked.size(); i++) {
            JsonObject leg = legs.get(i).getAsJsonObject();
            payload.append(i == 0 ? "" : "~").append(checked.get(i).origin).append('-').append(checked.get(i).dest).append('-')
                    .append(checked.get(i).day.format(DateTimeFormatter.BASIC_ISO_DATE)).append('-')
                    .append(FlightRoutes.boolOf(leg, "isOriginMetro")).append('-').append(FlightRoutes.boolOf(leg, "isDestMetro"));
        }
        return new BackendStandIn.Reply(200, "text/plain; charset=UTF-8", payload.toString());
    }

    /**
     * An AvailabilityRequest for legs given as MulticityData (originKey, destKey, departDate,
     * isOriginMetro, isDestMetro), or, when fromData is false, as payload legs.
     */
    private static JsonObject searchRequest(JsonArray legs, String pax, String cabin, boolean fromData) {
        JsonArray criteria = new JsonArray();
        for (JsonElement element : legs) {
            JsonObject leg = element.getAsJsonObject();
            JsonObject criterium = new JsonObject();
            criterium.addProperty("origin", FlightRoutes.textOf(leg, fromData ? "originKey" : "origin"));
            criterium.addProperty("dest", FlightRoutes.textOf(leg, fromData ? "destKey" : "dest"));
            LocalDate day = Timetable.parseDay(FlightRoutes.textOf(leg, fromData ? "departDate" : "date"));
            criterium.addProperty("date", day == null ? FlightRoutes.textOf(leg, fromData ? "departDate" : "date") : day.atStartOfDay().format(SEARCH_DATE));
            criterium.addProperty("originMetro", FlightRoutes.boolOf(leg, fromData ? "isOriginMetro" : "originMetro"));
            criterium.addProperty("destMetro", FlightRoutes.boolOf(leg, fromData ? "isDestMetro" : "destMetro"));
            criteria.add(criterium);
        }
        JsonObject search = new JsonObject();
        search.addProperty("journeyType", "mc");
        search.addProperty("cabinClass", cabin);
        search.add("paxInfo", paxInfo(pax));
        search.add("searchCriteria", criteria);
        return search;
    }

    /** Names each criterium's airports and cities from the master airports. */
    private static void withCities(Timetable timetable, JsonObject search) {
        for (JsonElement element : search.getAsJsonArray("searchCriteria")) {
            JsonObject criterium = element.getAsJsonObject();
            JsonObject origin = timetable.airport(FlightRoutes.textOf(criterium, "origin"));
            JsonObject dest = timetable.airport(FlightRoutes.textOf(criterium, "dest"));
            criterium.addProperty("originCity", FlightRoutes.textOf(origin, "city"));
            criterium.addProperty("originDesc", FlightRoutes.textOf(origin, "city"));
            criterium.addProperty("originAirportName", FlightRoutes.textOf(origin, "airportName"));
            criterium.addProperty("destinationCity", FlightRoutes.textOf(dest, "city"));
            criterium.addProperty("destDesc", FlightRoutes.textOf(dest, "city"));
            criterium.addProperty("destinationAirportName", FlightRoutes.textOf(dest, "airportName"));
        }
    }

    /** "a2c1i1" as PaxInfo; counts that don't parse give no adult, which the search check refuses. */
    private static JsonObject paxInfo(String pax) {
        JsonObject info = new JsonObject();
        Matcher matcher = PAX.matcher(pax == null ? "" : pax);
        boolean valid = matcher.matches();
        info.addProperty("adultCount", valid ? Integer.parseInt(matcher.group(1)) : 0);
        info.addProperty("childCount", valid && matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : 0);
        info.addProperty("infantCount", valid && matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0);
        return info;
    }

    /** The legs of a payload, as payload legs (origin, dest, date, metro flags); null when it is not one. */
    private static JsonArray payloadLegs(String payload) {
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        JsonArray legs = new JsonArray();
        for (String part : payload.split("~")) {
            String[] fields = part.split("-");
            if (fields.length != 5) {
                return null;
            }
            JsonObject leg = new JsonObject();
            leg.addProperty("origin", fields[0]);
            leg.addProperty("dest", fields[1]);
            try {
                leg.addProperty("date", LocalDate.parse(fields[2], DateTimeFormatter.BASIC_ISO_DATE).toString());
            } catch (DateTimeParseException e) {
                return null;
            }
            leg.addProperty("originMetro", fields[3]);
            leg.addProperty("destMetro", fields[4]);
            legs.add(leg);
        }
        return legs;
    }

    private static BackendStandIn.Reply flights(BackendState state, BackendStandIn.Request request) {
        JsonArray legs = payloadLegs(request.queryParameter("pl"));
        if (legs == null || legs.size() < MIN_LEGS || legs.size() > MAX_LEGS) {
            return BackendStandIn.Reply.error(400, "INVALID_MULTICITY_PAYLOAD", "Not a multi-city payload: " + request.queryParameter("pl"));
        }
        String cabin = request.queryParameter("cabinClass");
        JsonObject search = searchRequest(legs, request.group(1), cabin == null || cabin.isEmpty() ? "Economy" : cabin, false);
        List<FlightRoutes.Leg> checked = new ArrayList<>();
        BackendStandIn.Reply error = FlightRoutes.checkSearch(state.timetable(), search, checked);
        if (error != null) {
            return error;
        }
        withCities(state.timetable(), search);
        Offers.Session session = FlightRoutes.openSession(state, search, checked);
        JsonObject conversions = new JsonObject();
        JsonArray segments = new JsonArray();
        for (int i = 0; i < checked.size(); i++) {
            session.legs.add(legs.get(i).getAsJsonObject());
            segments.add(FlightRoutes.segment(state, session, checked.get(i), conversions));
        }
        return answer(session, search, segments, conversions).header("securityToken", session.token);
    }

    private static BackendStandIn.Reply answer(Offers.Session session, JsonObject search, JsonArray segments, JsonObject conversions) {
        JsonObject answer = new JsonObject();
        answer.add("segments", segments);
        answer.add("searchRequest", search);
        answer.add("conversions", conversions);
        answer.add("messages", new JsonArray());
        answer.add("banners", new JsonArray());
        answer.add("combinables", new JsonArray());
        answer.add("connectingODs", new JsonArray());
        answer.add("validationRules", FlightRoutes.validationRules());
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply update(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = state.offers().session(request.header("securityToken"));
        if (session == null || session.legs.isEmpty()) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No multi-city session for this token");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray asked = body.has("originDestination") && body.get("originDestination").isJsonArray() ? body.getAsJsonArray("originDestination") : new JsonArray();
        if (asked.size() != 1) {
            return BackendStandIn.Reply.error(400, "INVALID_MULTICITY_UPDATE", "One leg is updated at a time");
        }
        JsonObject wanted = asked.get(0).getAsJsonObject();
        int index = -1;
        for (int i = 0; i < session.legs.size() && index < 0; i++) {
            JsonObject leg = session.legs.get(i);
            if (leg.get("origin").getAsString().equals(FlightRoutes.textOf(wanted, "origin"))
                    && leg.get("dest").getAsString().equals(FlightRoutes.textOf(wanted, "destination"))) {
                index = i;
            }
        }
        if (index < 0) {
            return BackendStandIn.Reply.error(400, "INVALID_MULTICITY_UPDATE", "The trip has no leg "
                    + FlightRoutes.textOf(wanted, "origin") + "-" + FlightRoutes.textOf(wanted, "destination"));
        }
        JsonObject leg = session.legs.get(index).deepCopy();
        leg.addProperty("date", FlightRoutes.textOf(wanted, "departureDate"));
        JsonArray one = new JsonArray();
        one.add(leg);
        JsonObject search = searchRequest(one, request.group(1), session.cabin, false);
        List<FlightRoutes.Leg> checked = new ArrayList<>();
        BackendStandIn.Reply error = FlightRoutes.checkSearch(state.timetable(), search, checked);
        if (error != null) {
            return error;
        }
        withCities(state.timetable(), search);
        leg.addProperty("date", checked.get(0).day.toString());
        session.legs.set(index, leg);
        session.searchRequest.getAsJsonArray("searchCriteria").set(index, search.getAsJsonArray("searchCriteria").get(0));
        JsonObject conversions = new JsonObject();
        JsonArray segments = new JsonArray();
        segments.add(FlightRoutes.segment(state, session, checked.get(0), conversions));
        return answer(session, search, segments, conversions);
    }

    private static BackendStandIn.Reply select(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = state.offers().session(request.header("securityToken"));
        if (session == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No multi-city session for this token");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray groups = body.has("flightGroups") && body.get("flightGroups").isJsonArray() ? body.getAsJsonArray("flightGroups") : new JsonArray();
        JsonArray answerGroups = new JsonArray();
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            JsonArray flights = group.getAsJsonArray("flights");
            if (flights == null || flights.size() != 2) {
                return BackendStandIn.Reply.error(400, "INVALID_FLIGHT_GROUP", "A group pairs the chosen flight with one next flight");
            }
            JsonObject current = flights.get(0).getAsJsonObject();
            JsonObject next = flights.get(1).getAsJsonObject();
            for (JsonObject flight : new JsonObject[]{current, next}) {
                String lfId = FlightRoutes.textOf(flight, "flightId");
                synchronized (session) {
                    if (lfId == null || !session.flights.containsKey(lfId)) {
                        return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "Flight " + lfId + " was not offered to this search");
                    }
                }
            }
            Timetable.Departure chosen = state.timetable().departureOf(FlightRoutes.textOf(current, "flightId"));
            Timetable.Departure following = state.timetable().departureOf(FlightRoutes.textOf(next, "flightId"));
            JsonArray invalid = new JsonArray();
            if (following.departure.isBefore(chosen.arrival.plusMinutes(MIN_CONNECTION_MINUTES))) {
                invalid.add(following.lfId());
            }
            JsonObject answerGroup = new JsonObject();
            answerGroup.add("flightGroupID", group.get("flightGroupID"));
            answerGroup.add("invalidFlights", invalid);
            answerGroups.add(answerGroup);
        }
        JsonObject answer = new JsonObject();
        answer.add("flightGroups", answerGroups);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply fare(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = state.offers().session(request.header("securityToken"));
        if (session == null || session.legs.isEmpty()) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No multi-city session for this token");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray asked = body.has("segments") && body.get("segments").isJsonArray() ? body.getAsJsonArray("segments") : new JsonArray();
        if (asked.size() != session.legs.size()) {
            return BackendStandIn.Reply.error(400, "INVALID_SELECTION", asked.size() + " legs priced of " + session.legs.size());
        }
        JsonObject conversions = new JsonObject();
        JsonArray segments = new JsonArray();
        JsonArray connecting = new JsonArray();
        Timetable.Departure previous = null;
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : asked) {
            JsonObject segment = element.getAsJsonObject().deepCopy();
            JsonArray flights = segment.has("flights") && segment.get("flights").isJsonArray() ? segment.getAsJsonArray("flights") : new JsonArray();
            if (flights.size() != 1) {
                return BackendStandIn.Reply.error(400, "INVALID_SELECTION", "Choose one flight on every leg");
            }
            String lfId = FlightRoutes.textOf(flights.get(0).getAsJsonObject(), "lfId");
            Timetable.Departure departure = state.timetable().departureOf(lfId);
            synchronized (session) {
                if (departure == null || !session.flights.containsKey(lfId)) {
                    return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "Flight " + lfId + " was not offered to this search");
                }
            }
            if (previous != null && departure.departure.isBefore(previous.arrival.plusMinutes(MIN_CONNECTION_MINUTES))) {
                return BackendStandIn.Reply.error(400, "INVALID_CONNECTION", "Flight " + lfId + " leaves before the flight before it lands");
            }
            JsonObject flight = FlightRoutes.flight(state, session, departure, now, conversions);
            if (!flight.get("availabile").getAsBoolean()) {
                return BackendStandIn.Reply.error(409, "FLIGHT_NOT_AVAILABLE", "Flight " + lfId + " is no longer on sale");
            }
            flight = flight.deepCopy();
            flight.addProperty("selected", true);
            JsonArray one = new JsonArray();
            one.add(flight);
            segment.add("flights", one);
            segments.add(segment);
            if (previous != null) {
                JsonObject pair = new JsonObject();
                pair.addProperty("LFID1", previous.lfId());
                pair.addProperty("LFID2", lfId);
                connecting.add(pair);
            }
            previous = departure;
            synchronized (session) {
                session.pricedFlights.put(lfId, flight);
            }
        }
        BackendStandIn.Reply reply = answer(session, session.searchRequest.deepCopy(), segments, conversions);
        JsonObject answer = JsonParser.parseString(reply.body).getAsJsonObject();
        answer.add("connectingODs", connecting);
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", session.token);
    }
}
