// Part of the backend stand-in (see BackendStandIn): route selection, flight search and flight
// status, computed from the Timetable and the search sessions (Offers):
// - the destinations of an origin (the master airports file asked with an "origin" query
//   parameter or header; see CmsRoutes): the airports that the origin's routes reach;
// - GET  /booking/flights/schedules/{ORIG}/{DEST}: the days with flights in the coming year, the
//   outbound route first, then the way back;
// - POST /booking/flights/search: a session with the flights of every searched leg on its day
//   (segment 0 outbound, 1 return), priced for the passengers searched;
// - POST /booking/flights/search/sevenday?index=N: the lowest adult fare of seven days from each
//   leg's date;
// - GET|POST /booking/eps/paymentCurrencies/{ORIG}-{DEST}: the currencies of both ends first;
// - POST /booking/currency/convert: amounts converted at the stand-in's rates;
// - POST /booking/flightstatus: the status of a flight number or a route on a day, worked out
//   from the timetable and the clock.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class FlightRoutes {

    private static final int NUMBER_OF_FLIGHTS_SHOWN = 5;
    private static final int SCHEDULE_DAYS = 365;
    private static final int MAX_SEATED_PASSENGERS = 9;
    private static final DateTimeFormatter STATUS_DATE = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
    private static final DateTimeFormatter STATUS_TIME = DateTimeFormatter.ofPattern("HHmm", Locale.US);

    private FlightRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("GET", "/booking/flights/schedules/([^/]+)/([^/]+)", request -> schedules(state, request));
        standIn.route("POST", "/booking/flights/search", request -> search(state, request));
        standIn.route("POST", "/booking/flights/search/sevenday", request -> sevenDays(state, request));
        standIn.route("GET", "/booking/eps/paymentCurrencies/([A-Z]{3})-([A-Z]{3})", request -> paymentCurrencies(state, request));
        standIn.route("POST", "/booking/eps/paymentCurrencies/([A-Z]{3})-([A-Z]{3})", request -> paymentCurrencies(state, request));
        standIn.route("POST", "/booking/currency/convert", request -> convert(state, request));
        standIn.route("POST", "/booking/flightstatus", request -> flightStatus(state, request));
    }

    // ---- destinations (called by CmsRoutes for the airports files asked with an origin)

    /** The entries of an airports master file that the origin's routes reach; null for an unknown origin. */
    static JsonArray destinations(BackendState state, String airportsFile, String origin) {
        Timetable timetable = state.timetable();
        if (!timetable.isAirport(origin)) {
            return null;
        }
        Set<String> reachable = timetable.destinationsOf(origin);
        JsonArray answer = new JsonArray();
        for (JsonElement element : JsonParser.parseString(airportsFile).getAsJsonArray()) {
            JsonObject airport = element.getAsJsonObject();
            if (airport.has("airportCode") && reachable.contains(airport.get("airportCode").getAsString())) {
                answer.add(airport);
            }
        }
        return answer;
    }

    // ---- schedules

    private static BackendStandIn.Reply schedules(BackendState state, BackendStandIn.Request request) {
        Timetable timetable = state.timetable();
        String origin = request.group(1);
        String dest = request.group(2);
        if (!timetable.isAirport(origin) || !timetable.isAirport(dest)) {
            return BackendStandIn.Reply.error(404, "AIRPORT_NOT_FOUND", "No airport " + (timetable.isAirport(origin) ? dest : origin));
        }
        List<String> origins = timetable.airportsOf(origin, "true".equals(request.queryParameter("originMetro")));
        List<String> dests = timetable.airportsOf(dest, "true".equals(request.queryParameter("destMetro")));
        LocalDate today = LocalDate.now();
        JsonArray routes = new JsonArray();
        routes.add(scheduleOf(timetable, origins, dests, today));
        routes.add(scheduleOf(timetable, dests, origins, today));
        JsonObject answer = new JsonObject();
        answer.add("dateRestrictions", new JsonObject());
        answer.add("routes", routes);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static JsonObject scheduleOf(Timetable timetable, List<String> origins, List<String> dests, LocalDate from) {
        JsonObject map = new JsonObject();
        for (String origin : origins) {
            for (String dest : dests) {
                for (Map.Entry<String, String> day : timetable.schedule(origin, dest, from, SCHEDULE_DAYS).entrySet()) {
                    map.addProperty(day.getKey(), day.getValue());
                }
            }
        }
        JsonObject route = new JsonObject();
        route.add("schedulesMap", map);
        return route;
    }

    // ---- search

    /** A leg of a search, checked: its airports (metro codes widened) and day. */
    static final class Leg {
        String origin;
        String dest;
        List<String> origins;
        List<String> dests;
        LocalDate day;
    }

    /**
     * Checks a search request (AvailabilityRequest JSON): the passengers (one adult at least, at
     * most nine seated, no more infants than adults) and every leg (known airports with a route
     * between them, a date in one of the app's forms). Returns the error reply, or null.
     */
    static BackendStandIn.Reply checkSearch(Timetable timetable, JsonObject search, List<Leg> legs) {
        JsonObject pax = search.has("paxInfo") && search.get("paxInfo").isJsonObject() ? search.getAsJsonObject("paxInfo") : new JsonObject();
        int adults = intOf(pax, "adultCount");
        int children = intOf(pax, "childCount");
        int infants = intOf(pax, "infantCount");
        if (adults < 1 || children < 0 || infants < 0 || adults + children > MAX_SEATED_PASSENGERS || infants > adults) {
            return BackendStandIn.Reply.error(400, "INVALID_PAX_COUNT", "Passengers " + adults + "/" + children + "/" + infants + " can't travel together");
        }
        JsonArray criteria = search.has("searchCriteria") && search.get("searchCriteria").isJsonArray() ? search.getAsJsonArray("searchCriteria") : new JsonArray();
        if (criteria.size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_SEARCH", "No search criteria");
        }
        for (int i = 0; i < criteria.size(); i++) {
            JsonObject criterium = criteria.get(i).getAsJsonObject();
            Leg leg = new Leg();
            leg.origin = textOf(criterium, "origin");
            leg.dest = textOf(criterium, "dest");
            if (!timetable.isAirport(leg.origin) || !timetable.isAirport(leg.dest) || leg.origin.equals(leg.dest)) {
                return BackendStandIn.Reply.error(400, "INVALID_ROUTE", "No route " + leg.origin + "-" + leg.dest);
            }
            leg.origins = timetable.airportsOf(leg.origin, boolOf(criterium, "originMetro") || (i == 0 && boolOf(search, "originMetro")));
            leg.dests = timetable.airportsOf(leg.dest, boolOf(criterium, "destMetro") || (i == 0 && boolOf(search, "destMetro")));
            if (!anyRoute(timetable, leg.origins, leg.dests)) {
                return BackendStandIn.Reply.error(400, "INVALID_ROUTE", "No route " + leg.origin + "-" + leg.dest);
            }
            leg.day = Timetable.parseDay(textOf(criterium, "date"));
            if (leg.day == null) {
                return BackendStandIn.Reply.error(400, "INVALID_DATE", "No date in " + textOf(criterium, "date"));
            }
            if (!legs.isEmpty() && leg.day.isBefore(legs.get(legs.size() - 1).day)) {
                return BackendStandIn.Reply.error(400, "INVALID_DATE", "Leg " + (i + 1) + " is before the leg before it");
            }
            legs.add(leg);
        }
        return null;
    }

    private static boolean anyRoute(Timetable timetable, List<String> origins, List<String> dests) {
        for (String origin : origins) {
            for (String dest : dests) {
                if (timetable.hasRoute(origin, dest)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the session of a checked search: its passengers, its currency (the first origin's), its cabin. */
    static Offers.Session openSession(BackendState state, JsonObject search, List<Leg> legs) {
        JsonObject pax = search.getAsJsonObject("paxInfo");
        String cabin = textOf(search, "cabinClass");
        return state.offers().open(search, intOf(pax, "adultCount"), intOf(pax, "childCount"), intOf(pax, "infantCount"),
                state.timetable().currencyOf(legs.get(0).origins.get(0)), cabin == null || cabin.isEmpty() ? "Economy" : cabin);
    }

    private static BackendStandIn.Reply search(BackendState state, BackendStandIn.Request request) {
        JsonObject search = JsonParser.parseString(request.body).getAsJsonObject();
        List<Leg> legs = new ArrayList<>();
        BackendStandIn.Reply error = checkSearch(state.timetable(), search, legs);
        if (error != null) {
            return error;
        }
        Offers.Session session = openSession(state, search, legs);
        JsonObject conversions = new JsonObject();
        JsonArray segments = new JsonArray();
        for (Leg leg : legs) {
            segments.add(segment(state, session, leg, conversions));
        }
        JsonObject answer = new JsonObject();
        answer.add("segments", segments);
        answer.add("conversions", conversions);
        answer.add("messages", new JsonArray());
        answer.add("banners", new JsonArray());
        answer.addProperty("repricingKey", session.token);
        answer.addProperty("combinabilityStrictMode", false);
        answer.add("validationRules", validationRules());
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", session.token);
    }

    /** The segment of a leg: its route ("ORIG_DEST"), day and flights, each remembered in the session. */
    static JsonObject segment(BackendState state, Offers.Session session, Leg leg, JsonObject conversions) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray flights = new JsonArray();
        BigDecimal lowest = null;
        for (Timetable.Departure departure : state.timetable().departures(leg.origins, leg.dests, leg.day)) {
            JsonObject flight = flight(state, session, departure, now, conversions);
            flights.add(flight);
            if (flight.get("availabile").getAsBoolean() && flight.has("lowestTotalFare")) {
                BigDecimal fare = flight.get("lowestTotalFare").getAsBigDecimal();
                lowest = lowest == null || fare.compareTo(lowest) < 0 ? fare : lowest;
            }
        }
        JsonObject segment = new JsonObject();
        segment.addProperty("route", leg.origin + "_" + leg.dest);
        segment.addProperty("departureDate", leg.day.atStartOfDay().format(Timetable.API_DATE_TIME));
        segment.addProperty("currencyCode", session.currency);
        segment.addProperty("lowestAdultFarePerPax", lowest == null ? "" : state.timetable().format(lowest, session.currency));
        segment.addProperty("enabled", true);
        segment.add("notifications", new JsonArray());
        segment.add("flights", flights);
        return segment;
    }

    /**
     * One flight as the app reads it (Flight, with its legs and fare types), priced for the
     * session's passengers in its currency, and remembered in the session by lfId. A flight is
     * available when it leaves after the sales cut-off and has seats for every seated passenger.
     */
    static JsonObject flight(BackendState state, Offers.Session session, Timetable.Departure departure, LocalDateTime now, JsonObject conversions) {
        Timetable timetable = state.timetable();
        String lfId = departure.lfId();
        int seatsLeft = Math.max(0, timetable.seatsOnSale(departure) - state.offers().held(lfId));
        boolean available = departure.departure.isAfter(now.plusHours(Timetable.SALES_CUTOFF_HOURS)) && seatsLeft >= session.seated();

        JsonObject leg = new JsonObject();
        leg.addProperty("origin", departure.origin);
        leg.addProperty("destination", departure.dest);
        leg.addProperty("departureDate", departure.departure.format(Timetable.API_DATE_TIME));
        leg.addProperty("arrivalDate", departure.arrival.format(Timetable.API_DATE_TIME));
        leg.addProperty("departureTime", departure.departure.toLocalTime().toString());
        leg.addProperty("arrivalTime", departure.arrival.toLocalTime().toString());
        leg.addProperty("flightDuration", departure.duration());
        leg.addProperty("flightNumber", departure.number);
        leg.addProperty("marketingCarrier", Timetable.CARRIER);
        leg.addProperty("operatingCarrier", Timetable.CARRIER);
        leg.addProperty("marketingFlightNum", departure.number);
        leg.addProperty("pfId", lfId);
        leg.addProperty("hasFreeMeals", false);
        JsonArray legs = new JsonArray();
        legs.add(leg);

        JsonArray fareTypes = new JsonArray();
        BigDecimal lowest = null;
        BigDecimal lowestAny = null;
        for (Timetable.Brand brand : timetable.brands()) {
            JsonObject fareType = fareType(state, session, departure, brand, conversions);
            fareTypes.add(fareType);
            BigDecimal perAdult = fareType.getAsJsonObject("fareInformation").getAsJsonArray("adultFares").get(0)
                    .getAsJsonObject().get("farePerPax").getAsBigDecimal();
            if (brand.cabin().equalsIgnoreCase(session.cabin) && (lowest == null || perAdult.compareTo(lowest) < 0)) {
                lowest = perAdult;
            }
            lowestAny = lowestAny == null || perAdult.compareTo(lowestAny) < 0 ? perAdult : lowestAny;
        }
        lowest = lowest == null ? lowestAny : lowest;

        JsonObject flight = new JsonObject();
        flight.addProperty("lfId", lfId);
        flight.addProperty("logicalFlightID", lfId);
        flight.addProperty("flightGroupID", departure.number);
        flight.addProperty("flightNum", Timetable.CARRIER + " " + departure.number);
        flight.addProperty("origin", departure.origin);
        flight.addProperty("dest", departure.dest);
        flight.addProperty("segmentRoute", departure.route());
        flight.addProperty("departureDate", departure.departure.toLocalDate().atStartOfDay().format(Timetable.API_DATE_TIME));
        flight.addProperty("departureTime", departure.departure.format(Timetable.API_DATE_TIME));
        flight.addProperty("arrivalTime", departure.arrival.format(Timetable.API_DATE_TIME));
        flight.addProperty("totalDuration", departure.duration());
        flight.addProperty("aircraftType", Timetable.AIRCRAFT);
        flight.addProperty("availabile", available);
        if (seatsLeft <= 9) {
            flight.addProperty("seatsLeft", String.valueOf(seatsLeft));
        }
        flight.addProperty("currencyCode", session.currency);
        flight.addProperty("lowestTotalFare", timetable.format(lowest, session.currency));
        flight.addProperty("lowestTotalFareBeforeDiscount", timetable.format(lowest, session.currency));
        flight.addProperty("securityToken", session.token);
        flight.addProperty("codeShare", false);
        flight.addProperty("interline", false);
        flight.addProperty("hasPromoDiscount", false);
        flight.addProperty("combinableAvailable", true);
        flight.add("legs", legs);
        flight.add("stops", new JsonArray());
        flight.add("fareTypes", fareTypes);
        synchronized (session) {
            session.flights.put(lfId, flight);
        }
        return flight;
    }

    private static JsonObject fareType(BackendState state, Offers.Session session, Timetable.Departure departure, Timetable.Brand brand, JsonObject conversions) {
        Timetable timetable = state.timetable();
        String currency = session.currency;
        LocalDate today = LocalDate.now();
        JsonObject information = new JsonObject();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        String[][] types = {{"ADT", "adultFares"}, {"CHD", "childFares"}, {"INF", "infantFares"}};
        int[] counts = {session.adults, session.children, session.infants};
        for (int i = 0; i < types.length; i++) {
            JsonArray fares = new JsonArray();
            if (counts[i] > 0 || i == 0) {
                Timetable.PaxPrice price = timetable.price(departure, brand, types[i][0], currency, today);
                JsonObject paxFare = new JsonObject();
                paxFare.addProperty("paxCount", counts[i]);
                paxFare.addProperty("baseFarePerPax", timetable.format(price.base, currency));
                paxFare.addProperty("taxPerPax", timetable.format(price.tax, currency));
                paxFare.addProperty("farePerPax", timetable.format(price.total(), currency));
                paxFare.addProperty("discountPerPax", timetable.format(BigDecimal.ZERO, currency));
                paxFare.addProperty("totalFare", timetable.format(price.total().multiply(BigDecimal.valueOf(counts[i])), currency));
                paxFare.addProperty("tax", timetable.format(price.tax.multiply(BigDecimal.valueOf(counts[i])), currency));
                paxFare.addProperty("fareClass", brand.text("fareClass"));
                paxFare.addProperty("fareBasisCode", brand.text("fareClass") + brand.id().charAt(0) + types[i][0]);
                paxFare.addProperty("changeCost", brand.text("changeFee"));
                // Earned as a flown booking's claim gives them: 15 points and a tier point for every 6 minutes.
                JsonObject points = new JsonObject();
                points.addProperty("baseRewardPoints", String.valueOf(departure.minutes * 15L));
                points.addProperty("baseTierPoints", String.valueOf(Math.max(1, departure.minutes / 6)));
                points.addProperty("bonusRewardPoints", "0");
                points.addProperty("bonusTierPoints", "0");
                points.addProperty("promoRewards", "0");
                paxFare.add("pointsEarned", points);
                fares.add(paxFare);
                total = total.add(price.total().multiply(BigDecimal.valueOf(counts[i])));
                tax = tax.add(price.tax.multiply(BigDecimal.valueOf(counts[i])));
            }
            information.add(types[i][1], fares);
        }
        String totalText = timetable.format(total, currency);
        if (conversions != null) {
            conversions.addProperty(totalText, pointsOf(timetable, total, currency));
        }
        JsonObject fare = new JsonObject();
        fare.addProperty("totalFare", totalText);
        fare.addProperty("totalFareBeforeDiscount", totalText);
        fare.addProperty("tax", timetable.format(tax, currency));
        fare.addProperty("currencyCode", currency);
        fare.addProperty("discount", timetable.format(BigDecimal.ZERO, currency));
        fare.addProperty("solutionId", departure.lfId() + "-" + brand.id());
        fare.addProperty("webFareType", brand.id());
        fare.addProperty("changeCost", brand.text("changeFee"));
        fare.addProperty("promoFare", false);
        fare.addProperty("promoCodeApplied", false);
        fare.add("combinables", new JsonArray());

        JsonObject includes = new JsonObject();
        for (String key : new String[]{"handBaggage", "checkinBaggage", "seatSelection", "meals", "inflighEntertainment"}) {
            if (brand.text(key) != null) {
                includes.addProperty(key, brand.text(key));
            }
        }
        JsonObject fareType = new JsonObject();
        fareType.addProperty("fareTypeID", brand.id());
        fareType.addProperty("fareTypeName", brand.name());
        // The app reads the fare's cabin in lower case ("economy", "business").
        fareType.addProperty("cabin", brand.cabin().toLowerCase(Locale.ROOT));
        fareType.addProperty("route", departure.route());
        fareType.addProperty("fareCarrier", Timetable.CARRIER);
        fareType.addProperty("currencyCode", currency);
        fareType.addProperty("totalFare", totalText);
        fareType.addProperty("baggageDescription", brand.text("checkinBaggage") == null
                ? brand.text("handBaggage") + " hand baggage" : brand.text("checkinBaggage") + " checked baggage");
        fareType.add("badges", new JsonArray());
        fareType.add("fare", fare);
        fareType.add("fareInformation", information);
        fareType.add("includes", includes);
        return fareType;
    }

    /** The price in loyalty points: ten points an AED. */
    static String pointsOf(Timetable timetable, BigDecimal amount, String currency) {
        return timetable.convert(amount, currency, "AED").multiply(BigDecimal.TEN).setScale(0, java.math.RoundingMode.CEILING).toPlainString();
    }

    static JsonObject validationRules() {
        JsonObject rules = new JsonObject();
        rules.addProperty("numberOfFlightsShown", NUMBER_OF_FLIGHTS_SHOWN);
        rules.addProperty("infantMinDays", 8);
        rules.addProperty("apisMandatory", false);
        rules.addProperty("insuranceMandatory", false);
        rules.addProperty("useExternalGateway", false);
        rules.add("lstExtraProperties", new JsonArray());
        return rules;
    }

    // ---- seven days

    private static BackendStandIn.Reply sevenDays(BackendState state, BackendStandIn.Request request) {
        JsonObject search = JsonParser.parseString(request.body).getAsJsonObject();
        List<Leg> legs = new ArrayList<>();
        BackendStandIn.Reply error = checkSearch(state.timetable(), search, legs);
        if (error != null) {
            return error;
        }
        int index;
        try {
            index = Integer.parseInt(String.valueOf(request.queryParameter("index")));
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= legs.size()) {
            return BackendStandIn.Reply.error(400, "INVALID_SEARCH", "No leg " + request.queryParameter("index"));
        }
        Offers.Session session = openSession(state, search, legs);
        LocalDate today = LocalDate.now();
        JsonArray segments = new JsonArray();
        for (Leg leg : legs) {
            LocalDate from = leg.day.isBefore(today) ? today : leg.day;
            for (int i = 0; i < 7; i++) {
                Leg day = new Leg();
                day.origin = leg.origin;
                day.dest = leg.dest;
                day.origins = leg.origins;
                day.dests = leg.dests;
                day.day = from.plusDays(i);
                JsonObject segment = segment(state, session, day, null);
                segment.addProperty("enabled", !segment.get("lowestAdultFarePerPax").getAsString().isEmpty());
                segment.add("flights", new JsonArray());
                segments.add(segment);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("segments", segments);
        answer.add("messages", new JsonArray());
        answer.add("banners", new JsonArray());
        answer.addProperty("combinabilityStrictMode", false);
        answer.add("validationRules", validationRules());
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- currencies

    private static BackendStandIn.Reply paymentCurrencies(BackendState state, BackendStandIn.Request request) {
        Timetable timetable = state.timetable();
        String origin = request.group(1);
        String dest = request.group(2);
        if (!timetable.isAirport(origin) || !timetable.isAirport(dest)) {
            return BackendStandIn.Reply.error(404, "AIRPORT_NOT_FOUND", "No airport " + (timetable.isAirport(origin) ? dest : origin));
        }
        Set<String> preferred = new LinkedHashSet<>();
        preferred.add(timetable.currencyOf(origin));
        preferred.add(timetable.currencyOf(dest));
        List<String> others = new ArrayList<>(timetable.currencies());
        others.removeAll(preferred);
        JsonObject answer = new JsonObject();
        answer.add("preferredCurrencies", Timetable.strings(preferred));
        answer.add("otherCurrencies", Timetable.strings(others));
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply convert(BackendState state, BackendStandIn.Request request) {
        Timetable timetable = state.timetable();
        JsonElement body = JsonParser.parseString(request.body);
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_CONVERSION", "No amounts to convert");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String from = textOf(item, "fromCurrency");
            String to = textOf(item, "toCurrency");
            if (!timetable.isCurrency(from) || !timetable.isCurrency(to)) {
                return BackendStandIn.Reply.error(400, "INVALID_CURRENCY", "No rate for " + from + " to " + to);
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(textOf(item, "amount").trim());
            } catch (RuntimeException e) {
                return BackendStandIn.Reply.error(400, "INVALID_AMOUNT", "Not an amount: " + textOf(item, "amount"));
            }
            JsonObject converted = new JsonObject();
            converted.addProperty("fromCurrency", from);
            converted.addProperty("toCurrency", to);
            converted.addProperty("convertedAmount", timetable.format(timetable.convert(amount, from, to), to));
            converted.addProperty("exchangeRate", timetable.rate(from, to).stripTrailingZeros().toPlainString());
            answer.add(converted);
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- flight status

    /**
     * The status of the flights asked (FlightStatusReqNew: a flight number, or origin and
     * destination, with a departure or an arrival date yyyyMMdd), as FlightStatusWithFlightNumberQuery.Data.
     * A flight is SCHEDULED before departure (DELAYED when the timetable delays it), INFLIGHT
     * between departure and arrival (with how far it has come), ARRIVED after. No flight gives an
     * empty list.
     */
    private static BackendStandIn.Reply flightStatus(BackendState state, BackendStandIn.Request request) {
        Timetable timetable = state.timetable();
        JsonObject asked = JsonParser.parseString(request.body).getAsJsonObject();
        String number = textOf(asked, "flightNumber");
        String origin = textOf(asked, "origin");
        String dest = textOf(asked, "destination");
        boolean byArrival = textOf(asked, "deptDate") == null && textOf(asked, "arrDate") != null;
        LocalDate day = Timetable.parseDay(byArrival ? textOf(asked, "arrDate") : textOf(asked, "deptDate"));
        if (day == null) {
            return BackendStandIn.Reply.error(400, "INVALID_DATE", "No date asked");
        }
        boolean byNumber = number != null && !number.trim().isEmpty();
        if (!byNumber && (!timetable.isAirport(origin) || !timetable.isAirport(dest))) {
            return BackendStandIn.Reply.error(400, "INVALID_ROUTE", "No flight number or route asked");
        }
        List<Timetable.Departure> candidates = new ArrayList<>();
        for (LocalDate d : byArrival ? new LocalDate[]{day.minusDays(1), day} : new LocalDate[]{day}) {
            if (byNumber) {
                Timetable.Departure departure = timetable.departureOf(number, d);
                if (departure != null) {
                    candidates.add(departure);
                }
            } else {
                candidates.addAll(timetable.departures(timetable.airportsOf(origin, false), timetable.airportsOf(dest, false), d));
            }
        }
        LocalDateTime now = LocalDateTime.now();
        JsonArray statuses = new JsonArray();
        for (Timetable.Departure departure : candidates) {
            if (byArrival && !departure.arrival.toLocalDate().equals(day)) {
                continue;
            }
            statuses.add(status(departure, now));
        }
        JsonObject compose = new JsonObject();
        compose.add("flightStatus", statuses);
        JsonObject weather = new JsonObject();
        String weatherAt = candidates.isEmpty() ? (dest == null ? "" : dest) : candidates.get(0).dest;
        weather.addProperty("temp_C", String.valueOf(18 + Timetable.hash(weatherAt + day) % 20));
        compose.add("weather", weather);
        JsonObject answer = new JsonObject();
        answer.add("flightStatusCompose", compose);
        answer.add("weather", weather);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static JsonObject status(Timetable.Departure departure, LocalDateTime now) {
        int delay = Timetable.hash(departure.lfId()) % 5 == 0 ? 35 : 0;
        LocalDateTime departs = departure.departure.plusMinutes(delay);
        LocalDateTime arrives = departure.arrival.plusMinutes(delay);
        String status;
        String position = "0%";
        if (now.isBefore(departs)) {
            status = delay > 0 ? "DELAYED" : "SCHEDULED";
        } else if (now.isBefore(arrives)) {
            status = "INFLIGHT";
            position = (ChronoUnit.MINUTES.between(departs, now) * 100 / departure.minutes) + "%";
        } else {
            status = "ARRIVED";
            position = "100%";
        }
        JsonObject flight = new JsonObject();
        flight.addProperty("flightNo", departure.number);
        flight.addProperty("org", departure.origin);
        flight.addProperty("dest", departure.dest);
        flight.addProperty("status", status);
        flight.addProperty("duration", String.valueOf(departure.minutes));
        flight.addProperty("position", position);
        flight.add("scheduled", times(departure.departure, departure.arrival));
        if (delay > 0 || !now.isBefore(departs)) {
            flight.add("estimated", times(departs, arrives));
        }
        if (!now.isBefore(arrives)) {
            flight.add("actual", times(departs, arrives));
        }
        JsonObject aircraft = new JsonObject();
        aircraft.addProperty("airCraftName", Timetable.AIRCRAFT);
        aircraft.addProperty("depTerminal", String.valueOf(1 + Timetable.hash(departure.origin) % 3));
        aircraft.addProperty("arrTerminal", String.valueOf(1 + Timetable.hash(departure.dest) % 3));
        flight.add("aircraftInfo", aircraft);
        return flight;
    }

    private static JsonObject times(LocalDateTime departs, LocalDateTime arrives) {
        JsonObject times = new JsonObject();
        times.addProperty("depDate", departs.format(STATUS_DATE));
        times.addProperty("depTime", departs.format(STATUS_TIME));
        times.addProperty("arrDate", arrives.format(STATUS_DATE));
        times.addProperty("arrTime", arrives.format(STATUS_TIME));
        return times;
    }

    // ---- JSON helpers

    static String textOf(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    static int intOf(JsonObject object, String key) {
        try {
            String text = textOf(object, key);
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static boolean boolOf(JsonObject object, String key) {
        return "true".equalsIgnoreCase(textOf(object, key));
    }
}
