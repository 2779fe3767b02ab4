// Part of the backend stand-in (see BackendStandIn): the booking chain after the fare is confirmed
// (the search session of the securityToken header, see Offers and FareRoutes), and retrieving a
// booking (see Bookings):
// - POST /booking/passengers: checks the passengers (PaxDetailsRequest) against the session's
//   passenger counts and the rules below and keeps them; answers the session's booking with them;
// - POST /booking/loyalty/member/id/validate: whether each loyalty number is a member's, with the
//   name given (ValidateMemberResponse);
// - POST /booking/optionalExtras: the seat map of each flight's aircraft (seats taken by other
//   bookings are not available), checked bags and meals, priced in the session's currency from the
//   flight's length (OptionalExtrasResponse);
// - GET /booking/optionalExtras/timelimit: the hold-fare offers of the session's flights
//   (serviceQuotes): 24 hours when the first flight leaves in more than 3 days, and 72 hours too
//   when in more than 7, at 25 AED (72 hours: 50 AED) a seated passenger; none nearer departure;
// - POST /booking/optionalExtras/insurance: travel insurance for every passenger, 2% of the fare
//   and 25 AED a passenger at least (InsuranceResponse);
// - POST /booking/seat/hold: holds the seats of selectedFlights.selectedSeatQuotes for their
//   passengers in the session (a passenger's seat held before on that flight is let go); answers
//   3, the app's "seats updated"; a seat taken or held by another is refused;
// - POST /booking/itinerary/prepare: prices the extras chosen per passenger (selected*Infos) from
//   the stand-in's own quotes (and the insurance, when selectedinsuranceQuotes is sent), makes the booking (a PNR, "Pending" until paid) and answers it
//   (SelectExtrasResponse) with the payment methods and the payment hub's page (pciURLtoRedirect,
//   a new hub session: EpsRoutes.payUrl), paid there (pciFlow) when the data file paymentHub.json
//   names the booking's currency (EpsRoutes.paidAtHub); GET /booking/itinerary answers it again;
// - POST /booking/itinerary/HoldBooking: as prepare, for the hold (selectedTltQuote's hours) that
//   the timelimit route offers: the booking is held until then (payLaterDue) and its hold fee is
//   added to it and due first (pnrInformation holdFee, holdHrs); a hold not offered is refused;
// - GET /booking/booking/retrieve/{pnr}/{lastName}:
//   the booking (RetrievePnrResponse) when the last name is one of its passengers'; the answer's
//   securityToken header names the booking for the manage calls (ManageRoutes).
// Fare confirmation's validation rules (routeRules): travel documents on the routes that the
// route messages master file names.
// Passenger rules: first and last names of letters (spaces, hyphens, apostrophes between), the
// last name two letters at least; a child 2-11 and an infant under 2 (and 8 days old at least)
// on the day of the first flight, with a date of birth; an adult 12 or over; a travel document
// (required where the fare's rules ask for documents) 5-15 letters or digits, valid after the
// last flight; the primary passenger's e-mail and mobile
// number (6-15 digits with a country code).
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

final class BookingRoutes {

    private static final Pattern NAME = Pattern.compile("\\p{L}+(?:[ '\\-]\\p{L}+)*");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private static final Pattern DOCUMENT = Pattern.compile("[A-Za-z0-9]{5,15}");
    private static final Pattern PHONE = Pattern.compile("[0-9]{6,15}");
    private static final Pattern COUNTRY_CODE = Pattern.compile("\\+?[0-9]{1,4}");
    private static final int INFANT_MIN_DAYS = 8;
    /** The aircraft's cabin: rows 1-30, seats A-F; rows 1 and 12-13 have extra legroom. */
    static final int ROWS = 30;
    static final String SEAT_LETTERS = "ABCDEF";
    /** Minutes of a session's life after the passengers are given. */
    private static final int SESSION_MINUTES = 20;
    /** The payment methods of a new booking: card, voucher, miles, Sadad, KNET (and pay later, "PL", where the booking's view allows it). */
    static final String[] PAYMENT_METHODS = {"CC", "VCHR", "MILE", "SDAD", "KNET"};

    /** Seats held by sessions that have not booked yet: "lfId|12C" → session token. */
    private static final Map<String, String> HELD_SEATS = new ConcurrentHashMap<>();
    /** The seat held for a passenger of a session: "lfId|token|passengerId" → "12C". */
    private static final Map<String, String> HELD_BY_PASSENGER = new ConcurrentHashMap<>();
    /** The hold answer's status when the seats are held (the app takes any other number as refused). */
    static final int SEATS_UPDATED = 3;

    private BookingRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("POST", "/booking/passengers", request -> passengers(state, request));
        standIn.route("POST", "/booking/loyalty/member/id/validate", request -> validateMembers(state, request));
        standIn.route("POST", "/booking/optionalExtras", request -> optionalExtras(state, request));
        standIn.route("POST", "/booking/seat/hold", request -> holdSeat(state, request));
        standIn.route("GET", "/booking/optionalExtras/timelimit", request -> holdFareTimeLimit(state, request));
        standIn.route("POST", "/booking/optionalExtras/insurance", request -> insurance(state, request));
        standIn.route("POST", "/booking/itinerary/prepare", request -> prepare(state, request, false));
        standIn.route("POST", "/booking/itinerary/HoldBooking", request -> prepare(state, request, true));
        standIn.route("GET", "/booking/itinerary", request -> itinerary(state, request));
        standIn.route("GET", "/booking/booking/retrieve/([^/]+)/([^/]+)", request -> retrieve(state, request));
    }

    // ---- the session

    /** The session of the securityToken header with its confirmed fare, or null. */
    static Offers.Session confirmedSession(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = state.offers().session(request.header("securityToken"));
        if (session == null) {
            return null;
        }
        synchronized (session) {
            return session.confirmation == null ? null : session;
        }
    }

    private static BackendStandIn.Reply noSession() {
        return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No booking session for this token");
    }

    // ---- passengers

    private static BackendStandIn.Reply passengers(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray given = arrayOf(body, "passengerList");
        JsonObject confirmation;
        synchronized (session) {
            confirmation = session.confirmation.deepCopy();
        }
        BackendStandIn.Reply error = checkPassengers(session, confirmation, given);
        if (error != null) {
            return error;
        }
        JsonArray passengers = merged(confirmation.getAsJsonArray("passengerList"), given);
        state.bookings().putPassengers(session.token, passengers);
        JsonObject answer = confirmation;
        answer.add("passengerList", passengers.deepCopy());
        answer.addProperty("sessionRemainingTime", SESSION_MINUTES * 60L);
        answer.addProperty("sessionExpiryGMT", LocalDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(SESSION_MINUTES).format(Timetable.API_DATE_TIME));
        answer.add("paymentMethods", paymentMethods());
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", session.token);
    }

    /** The session's passengers with the given fields laid over them, matched by passengerId (else by position). */
    static JsonArray merged(JsonArray own, JsonArray given) {
        JsonArray passengers = new JsonArray();
        for (int i = 0; i < own.size(); i++) {
            JsonObject passenger = own.get(i).getAsJsonObject().deepCopy();
            String id = FlightRoutes.textOf(passenger, "passengerId");
            JsonObject match = null;
            for (JsonElement element : given) {
                if (id != null && id.equals(FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"))) {
                    match = element.getAsJsonObject();
                }
            }
            if (match == null && i < given.size()) {
                match = given.get(i).getAsJsonObject();
            }
            if (match != null) {
                for (Map.Entry<String, JsonElement> field : match.entrySet()) {
                    if (!"passengerId".equals(field.getKey()) && !"passengerType".equals(field.getKey())) {
                        passenger.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
            }
            passengers.add(passenger);
        }
        return passengers;
    }

    /** Checks the passengers given against the session's counts and the rules; the error reply, or null. */
    static BackendStandIn.Reply checkPassengers(Offers.Session session, JsonObject confirmation, JsonArray given) {
        JsonArray own = confirmation.getAsJsonArray("passengerList");
        if (given.size() != own.size()) {
            return BackendStandIn.Reply.error(400, "INVALID_PAX_COUNT", given.size() + " passengers given for " + own.size() + " booked");
        }
        JsonArray flights = confirmation.getAsJsonArray("selectedFlights");
        LocalDate first = departureDay(flights.get(0).getAsJsonObject());
        LocalDate last = departureDay(flights.get(flights.size() - 1).getAsJsonObject());
        JsonObject rules = confirmation.getAsJsonObject("validationRules");
        boolean documents = rules != null && FlightRoutes.boolOf(rules, "apisMandatory");
        boolean primary = false;
        for (int i = 0; i < given.size(); i++) {
            JsonObject passenger = given.get(i).getAsJsonObject();
            String type = FlightRoutes.textOf(own.get(i).getAsJsonObject(), "passengerType");
            String who = "Passenger " + (i + 1);
            BackendStandIn.Reply error = checkPassenger(passenger, type, who, first, last);
            if (error == null && documents && trimmed(FlightRoutes.textOf(passenger, "documentNumber")).isEmpty()) {
                error = BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_NUMBER", who + ": this route needs a travel document");
            }
            if (error != null) {
                return error;
            }
            if (FlightRoutes.boolOf(passenger, "isPrimaryPassenger") || (i == 0 && !hasPrimary(given))) {
                primary = true;
                error = checkContact(passenger, who);
                if (error != null) {
                    return error;
                }
            }
        }
        return primary ? null : BackendStandIn.Reply.error(400, "INVALID_CONTACT", "No primary passenger");
    }

    private static boolean hasPrimary(JsonArray given) {
        for (JsonElement element : given) {
            if (FlightRoutes.boolOf(element.getAsJsonObject(), "isPrimaryPassenger")) {
                return true;
            }
        }
        return false;
    }

    /** One passenger's names, date of birth (by type, on the first flight's day) and travel document. */
    static BackendStandIn.Reply checkPassenger(JsonObject passenger, String type, String who, LocalDate first, LocalDate last) {
        String firstName = trimmed(FlightRoutes.textOf(passenger, "firstName"));
        String lastName = trimmed(FlightRoutes.textOf(passenger, "lastName"));
        if (firstName.isEmpty() || !NAME.matcher(firstName).matches()) {
            return BackendStandIn.Reply.error(400, "INVALID_FIRST_NAME", who + ": first name \"" + firstName + "\" is not a name");
        }
        if (lastName.length() < 2 || !NAME.matcher(lastName).matches()) {
            return BackendStandIn.Reply.error(400, "INVALID_LAST_NAME", who + ": last name \"" + lastName + "\" is not a name");
        }
        String dobText = FlightRoutes.textOf(passenger, "dob");
        LocalDate dob = dobText == null || dobText.trim().isEmpty() ? null : Timetable.parseDay(dobText.trim());
        if (dobText != null && !dobText.trim().isEmpty() && dob == null) {
            return BackendStandIn.Reply.error(400, "INVALID_DOB", who + ": no date in " + dobText);
        }
        if (dob == null && !"Adult".equalsIgnoreCase(type)) {
            return BackendStandIn.Reply.error(400, "INVALID_DOB", who + ": a " + type.toLowerCase() + " needs a date of birth");
        }
        if (dob != null) {
            if (dob.isAfter(LocalDate.now())) {
                return BackendStandIn.Reply.error(400, "INVALID_DOB", who + ": date of birth in the future");
            }
            int age = Period.between(dob, first).getYears();
            boolean fits;
            if ("Infant".equalsIgnoreCase(type)) {
                fits = age < 2 && !dob.plusDays(INFANT_MIN_DAYS).isAfter(first);
            } else if ("Child".equalsIgnoreCase(type)) {
                fits = age >= 2 && age < 12;
            } else {
                fits = age >= 12;
            }
            if (!fits) {
                return BackendStandIn.Reply.error(400, "INVALID_DOB_FOR_PAX_TYPE", who + ": aged " + age + " on " + first + " is not a " + type.toLowerCase());
            }
        }
        String document = trimmed(FlightRoutes.textOf(passenger, "documentNumber"));
        if (!document.isEmpty()) {
            if (!DOCUMENT.matcher(document).matches()) {
                return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_NUMBER", who + ": document number " + document + " is not valid");
            }
            LocalDate expiry = Timetable.parseDay(trimmed(FlightRoutes.textOf(passenger, "documentExpiryDate")));
            if (expiry == null || !expiry.isAfter(last)) {
                return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_EXPIRY", who + ": the document must be valid after " + last);
            }
        }
        return null;
    }

    /** The primary passenger's e-mail and mobile number. */
    static BackendStandIn.Reply checkContact(JsonObject passenger, String who) {
        String email = trimmed(FlightRoutes.textOf(passenger, "emailAddress"));
        if (!EMAIL.matcher(email).matches()) {
            return BackendStandIn.Reply.error(400, "INVALID_EMAIL", who + ": e-mail \"" + email + "\" is not valid");
        }
        String code = trimmed(FlightRoutes.textOf(passenger, "contactMobileContryCode"));
        String mobile = trimmed(FlightRoutes.textOf(passenger, "contactMobileNumber"));
        if (!COUNTRY_CODE.matcher(code).matches() || !PHONE.matcher(mobile).matches()) {
            return BackendStandIn.Reply.error(400, "INVALID_MOBILE", who + ": mobile number +" + code + " " + mobile + " is not valid");
        }
        return null;
    }

    static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }

    static LocalDate departureDay(JsonObject flight) {
        String text = FlightRoutes.textOf(flight, "departureTime");
        LocalDate day = text == null ? null : Timetable.parseDay(text.length() > 10 ? text.substring(0, 10) : text);
        return day == null ? LocalDate.now() : day;
    }

    static JsonArray arrayOf(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * The fare's validation rules for its route: a route that the route messages master file
     * names ("DXB-KTM") checks travel documents, so every passenger's document is asked for
     * (apisMandatory) and the route is named in the extra properties (the app then asks each
     * passenger's nationality with the main details).
     */
    static JsonObject routeRules(JsonObject rules, JsonArray flights) {
        String text = BackendState.DataFiles.read("routeMessages.json");
        JsonObject messages = text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonArray properties = new JsonArray();
        for (JsonElement element : flights) {
            String route = FlightRoutes.textOf(element.getAsJsonObject(), "origin") + "-" + FlightRoutes.textOf(element.getAsJsonObject(), "dest");
            if (messages.has(route)) {
                JsonObject property = new JsonObject();
                property.addProperty("key", route);
                property.addProperty("remarks", "");
                property.addProperty("canContinue", true);
                properties.add(property);
            }
        }
        rules.addProperty("apisMandatory", properties.size() > 0);
        rules.add("lstExtraProperties", properties);
        return rules;
    }

    static JsonArray paymentMethods() {
        JsonArray methods = new JsonArray();
        for (String code : PAYMENT_METHODS) {
            JsonObject method = new JsonObject();
            method.addProperty("methodCode", code);
            methods.add(method);
        }
        return methods;
    }

    // ---- loyalty numbers

    private static BackendStandIn.Reply validateMembers(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject holder = body.has("memberProfiles") && body.get("memberProfiles").isJsonObject() ? body.getAsJsonObject("memberProfiles") : null;
        JsonArray asked = arrayOf(holder, "memberProfile");
        if (asked.size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_MEMBER_REQUEST", "No member number asked");
        }
        JsonArray profiles = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject item = element.getAsJsonObject();
            String id = trimmed(FlightRoutes.textOf(item, "memberID"));
            JsonObject member = state.member(id);
            boolean valid = member != null && sameName(FlightRoutes.textOf(member, "lastName"), FlightRoutes.textOf(item, "surname"))
                    && (FlightRoutes.textOf(item, "name") == null || sameName(FlightRoutes.textOf(member, "firstName"), FlightRoutes.textOf(item, "name")));
            JsonObject profile = new JsonObject();
            profile.addProperty("memberID", id);
            profile.addProperty("isValid", valid);
            if (valid) {
                profile.addProperty("tier", FlightRoutes.textOf(member, "tier"));
            }
            profiles.add(profile);
        }
        JsonObject holderOut = new JsonObject();
        holderOut.add("memberProfile", profiles);
        holderOut.addProperty("processCode", "00");
        JsonObject answer = new JsonObject();
        answer.add("memberProfiles", holderOut);
        return BackendStandIn.Reply.json(answer.toString());
    }

    static boolean sameName(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    // ---- extras

    /** Extra prices in AED: seat by row kind, bag by weight and flying time, meal. */
    static BigDecimal seatPriceAed(int row) {
        if (row == 1 || row == 12 || row == 13) {
            return new BigDecimal("120");
        }
        return row <= 5 ? new BigDecimal("60") : new BigDecimal("25");
    }

    static BigDecimal bagPriceAed(int weight, int minutes) {
        return BigDecimal.valueOf(weight).multiply(BigDecimal.valueOf(3)).add(BigDecimal.valueOf(minutes / 2));
    }

    static final int[] BAG_WEIGHTS = {20, 30, 40};
    static final BigDecimal MEAL_PRICE_AED = new BigDecimal("35");

    private static BackendStandIn.Reply optionalExtras(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonArray flights;
        synchronized (session) {
            flights = session.confirmation.getAsJsonArray("selectedFlights").deepCopy();
        }
        return BackendStandIn.Reply.json(quotes(state, flights, session.currency, session.token, null).toString());
    }

    /** The seat, bag and meal quotes of the flights, in a currency; seats of the booking itself (or held by the session) stay free. */
    static JsonObject quotes(BackendState state, JsonArray flights, String currency, String sessionToken, Bookings.Booking own) {
        Timetable timetable = state.timetable();
        JsonArray seatQuotes = new JsonArray();
        JsonArray baggageQuotes = new JsonArray();
        JsonArray mealQuotes = new JsonArray();
        for (JsonElement element : flights) {
            JsonObject flight = element.getAsJsonObject();
            String lfId = FlightRoutes.textOf(flight, "lfId");
            Timetable.Departure departure = timetable.departureOf(lfId);
            if (departure == null) {
                continue;
            }
            Map<String, String> taken = state.bookings().seatsTaken(lfId);
            JsonArray seats = new JsonArray();
            for (int row = 1; row <= ROWS; row++) {
                for (char letter : SEAT_LETTERS.toCharArray()) {
                    String seat = row + String.valueOf(letter);
                    String holder = HELD_SEATS.get(lfId + "|" + seat);
                    boolean free = !taken.containsKey(seat) && (holder == null || holder.equals(sessionToken));
                    if (own != null && taken.containsKey(seat) && ownSeat(own, lfId, seat)) {
                        free = true;
                    }
                    JsonObject info = new JsonObject();
                    info.addProperty("logicalFlightId", lfId);
                    info.addProperty("row", row);
                    info.addProperty("seat", String.valueOf(letter));
                    info.addProperty("available", free);
                    info.addProperty("restrictedSeat", row == 12 || row == 13);
                    info.addProperty("codeType", row == 1 || row == 12 || row == 13 ? "XLEG" : row <= 5 ? "FRNT" : "STND");
                    info.addProperty("amount", timetable.format(timetable.convert(seatPriceAed(row), "AED", currency), currency));
                    seats.add(info);
                }
            }
            JsonObject seatQuote = new JsonObject();
            seatQuote.addProperty("logicalFlightId", Long.parseLong(lfId));
            seatQuote.addProperty("physicalFlightId", Long.parseLong(lfId));
            seatQuote.addProperty("flightNumber", departure.number);
            seatQuote.addProperty("origin", departure.origin);
            seatQuote.addProperty("destination", departure.dest);
            seatQuote.addProperty("currency", currency);
            seatQuote.addProperty("cabin", "Economy");
            seatQuote.addProperty("seatCount", ROWS * SEAT_LETTERS.length());
            seatQuote.add("seatInfo", seats);
            seatQuotes.add(seatQuote);

            JsonArray bags = new JsonArray();
            for (int weight : BAG_WEIGHTS) {
                JsonObject bag = new JsonObject();
                bag.addProperty("logicalFlightId", lfId);
                bag.addProperty("physicalFlightId", lfId);
                bag.addProperty("weight", weight);
                bag.addProperty("codeType", "BAG" + weight);
                bag.addProperty("currency", currency);
                bag.addProperty("amount", timetable.format(timetable.convert(bagPriceAed(weight, departure.minutes), "AED", currency), currency));
                bags.add(bag);
            }
            JsonObject baggageQuote = new JsonObject();
            baggageQuote.addProperty("logicalFlightId", lfId);
            baggageQuote.addProperty("physicalFlightId", lfId);
            baggageQuote.addProperty("currency", currency);
            baggageQuote.addProperty("withInCutOff", false);
            baggageQuote.add("baggageInfo", bags);
            baggageQuotes.add(baggageQuote);

            JsonArray meals = new JsonArray();
            for (JsonElement meal : meals()) {
                JsonObject info = new JsonObject();
                info.addProperty("logicalFlightId", lfId);
                info.addProperty("physicalFlightId", lfId);
                info.addProperty("codeType", FlightRoutes.textOf(meal.getAsJsonObject(), "code"));
                info.addProperty("mealName", FlightRoutes.textOf(meal.getAsJsonObject(), "name"));
                info.addProperty("currency", currency);
                info.addProperty("amount", timetable.format(timetable.convert(MEAL_PRICE_AED, "AED", currency), currency));
                meals.add(info);
            }
            JsonObject mealQuote = new JsonObject();
            mealQuote.addProperty("logicalFlightId", lfId);
            mealQuote.addProperty("physicalFlightId", lfId);
            mealQuote.addProperty("origin", departure.origin);
            mealQuote.addProperty("destination", departure.dest);
            mealQuote.addProperty("currency", currency);
            mealQuote.add("mealsInfo", meals);
            mealQuotes.add(mealQuote);
        }
        JsonObject answer = new JsonObject();
        answer.add("seatQuotes", seatQuotes);
        answer.add("baggageQuotes", baggageQuotes);
        answer.add("mealQuotes", mealQuotes);
        answer.add("ifeQuotes", new JsonArray());
        answer.add("conversions", new JsonObject());
        return answer;
    }

    /** Hours a fare can be held, the days before departure each needs, and its price a seated passenger in AED. */
    static final int[][] HOLD_FARE = {{24, 3, 25}, {72, 7, 50}};

    private static BackendStandIn.Reply holdFareTimeLimit(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonObject answer = new JsonObject();
        answer.add("serviceQuotes", holdQuotes(state, session));
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The hold-fare quotes (serviceQuotes) offered for a session's flights. */
    private static JsonArray holdQuotes(BackendState state, Offers.Session session) {
        JsonObject first;
        synchronized (session) {
            first = session.confirmation.getAsJsonArray("selectedFlights").get(0).getAsJsonObject();
        }
        Timetable timetable = state.timetable();
        Timetable.Departure departure = timetable.departureOf(FlightRoutes.textOf(first, "lfId"));
        JsonArray quotes = new JsonArray();
        for (int[] hold : HOLD_FARE) {
            if (departure != null && departure.departure.isAfter(LocalDateTime.now().plusDays(hold[1]))) {
                BigDecimal price = timetable.convert(BigDecimal.valueOf((long) hold[2] * session.seated()), "AED", session.currency);
                JsonObject info = new JsonObject();
                info.addProperty("tltExtensionHr", String.valueOf(hold[0]));
                JsonObject quote = new JsonObject();
                quote.addProperty("price", timetable.format(price, session.currency));
                quote.addProperty("currency", session.currency);
                quote.add("serviceQuoteInfo", info);
                quotes.add(quote);
            }
        }
        return quotes;
    }

    static final BigDecimal INSURANCE_RATE = new BigDecimal("0.02");
    static final BigDecimal INSURANCE_MIN_AED = new BigDecimal("25");

    /** The insurance price of a session's confirmed fare for all its passengers. */
    static BigDecimal insurancePrice(BackendState state, Offers.Session session, JsonObject confirmation) {
        Timetable timetable = state.timetable();
        int persons = session.adults + session.children + session.infants;
        BigDecimal fare = new BigDecimal(FlightRoutes.textOf(confirmation.getAsJsonObject("costOfTravel"), "selectedSegmentsTotalCost").replace(",", ""));
        BigDecimal least = timetable.convert(INSURANCE_MIN_AED, "AED", session.currency).multiply(BigDecimal.valueOf(persons));
        return fare.multiply(INSURANCE_RATE).max(least).setScale(timetable.decimalsOf(session.currency), java.math.RoundingMode.HALF_UP);
    }

    private static BackendStandIn.Reply insurance(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonObject confirmation;
        synchronized (session) {
            confirmation = session.confirmation;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("price", state.timetable().format(insurancePrice(state, session, confirmation), session.currency));
        answer.addProperty("currency", session.currency);
        answer.addProperty("currencyCode", session.currency);
        answer.addProperty("quotedPersonsCount", String.valueOf(session.adults + session.children + session.infants));
        answer.addProperty("processCode", "00");
        answer.addProperty("taxLabel", "Tax included");
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static boolean ownSeat(Bookings.Booking booking, String lfId, String seat) {
        for (JsonElement element : booking.passengers()) {
            for (JsonElement info : arrayOf(element.getAsJsonObject(), "selectedSeatInfos")) {
                if (info.isJsonNull()) {
                    continue;
                }
                JsonObject s = info.getAsJsonObject();
                if (lfId.equals(FlightRoutes.textOf(s, "logicalFlightId")) && seat.equals(FlightRoutes.textOf(s, "row") + FlightRoutes.textOf(s, "seat"))) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonArray meals() {
        String text = BackendState.DataFiles.read("meals.json");
        return text == null ? new JsonArray() : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("meals");
    }

    private static BackendStandIn.Reply holdSeat(BackendState state, BackendStandIn.Request request) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject flight = body.has("selectedFlights") && body.get("selectedFlights").isJsonObject() ? body.getAsJsonObject("selectedFlights") : null;
        String lfId = FlightRoutes.textOf(flight, "lfId");
        if (lfId == null || state.timetable().departureOf(lfId) == null) {
            return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "No flight " + lfId);
        }
        Map<String, String> taken = state.bookings().seatsTaken(lfId);
        Map<String, String> wanted = new HashMap<>();
        for (JsonElement info : arrayOf(flight, "selectedSeatQuotes")) {
            JsonObject seat = info.getAsJsonObject();
            String name = seatName(seat);
            if (name == null) {
                return BackendStandIn.Reply.error(400, "SEAT_NOT_FOUND", "No seat " + FlightRoutes.textOf(seat, "row") + FlightRoutes.textOf(seat, "seat"));
            }
            String holder = HELD_SEATS.get(lfId + "|" + name);
            String passenger = FlightRoutes.textOf(seat, "passengerId");
            boolean own = holder != null && holder.equals(session.token) && name.equals(HELD_BY_PASSENGER.get(lfId + "|" + session.token + "|" + passenger));
            if (taken.containsKey(name) || (holder != null && !own) || wanted.containsKey(name)) {
                return BackendStandIn.Reply.error(409, "SEAT_NOT_AVAILABLE", "Seat " + name + " is taken");
            }
            wanted.put(name, passenger);
        }
        for (Map.Entry<String, String> seat : wanted.entrySet()) {
            String before = HELD_BY_PASSENGER.put(lfId + "|" + session.token + "|" + seat.getValue(), seat.getKey());
            if (before != null) {
                HELD_SEATS.remove(lfId + "|" + before);
            }
            HELD_SEATS.put(lfId + "|" + seat.getKey(), session.token);
        }
        return BackendStandIn.Reply.json(String.valueOf(SEATS_UPDATED));
    }

    /** "12C" of a seat info whose row and letter are on the aircraft, else null. */
    static String seatName(JsonObject seat) {
        int row = FlightRoutes.intOf(seat, "row");
        String letter = trimmed(FlightRoutes.textOf(seat, "seat")).toUpperCase();
        if (row < 1 || row > ROWS || letter.length() != 1 || SEAT_LETTERS.indexOf(letter.charAt(0)) < 0) {
            return null;
        }
        return row + letter;
    }

    // ---- itinerary

    private static BackendStandIn.Reply prepare(BackendState state, BackendStandIn.Request request, boolean held) {
        Offers.Session session = confirmedSession(state, request);
        if (session == null) {
            return noSession();
        }
        JsonArray kept = state.bookings().passengers(session.token);
        if (kept == null) {
            return BackendStandIn.Reply.error(400, "PAX_DETAILS_MISSING", "The passengers' details are not given yet");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject hold = null;
        if (held) {
            String hours = body.has("selectedTltQuote") && body.get("selectedTltQuote").isJsonObject()
                    ? FlightRoutes.textOf(body.getAsJsonObject("selectedTltQuote").getAsJsonObject("serviceQuoteInfo"), "tltExtensionHr") : null;
            for (JsonElement quote : holdQuotes(state, session)) {
                if (FlightRoutes.textOf(quote.getAsJsonObject().getAsJsonObject("serviceQuoteInfo"), "tltExtensionHr").equals(hours)) {
                    hold = quote.getAsJsonObject();
                }
            }
            if (hold == null) {
                return BackendStandIn.Reply.error(400, "HOLD_NOT_AVAILABLE", "No " + hours + "-hour hold for this fare");
            }
        }
        JsonObject data;
        synchronized (session) {
            data = session.confirmation.deepCopy();
        }
        JsonArray passengers = merged(kept, arrayOf(body, "passengerList"));
        Priced priced = priceExtras(state, data.getAsJsonArray("selectedFlights"), passengers, session.currency, session.token, null);
        if (priced.error != null) {
            return priced.error;
        }
        data.add("passengerList", passengers);
        data.addProperty("currency", session.currency);
        BigDecimal fare = new BigDecimal(FlightRoutes.textOf(data.getAsJsonObject("costOfTravel"), "selectedSegmentsTotalCost").replace(",", ""));
        if (body.has("selectedinsuranceQuotes") && body.get("selectedinsuranceQuotes").isJsonObject()) {
            BigDecimal insurance = insurancePrice(state, session, data);
            JsonObject quote = body.getAsJsonObject("selectedinsuranceQuotes").deepCopy();
            quote.addProperty("price", state.timetable().format(insurance, session.currency));
            quote.addProperty("currencyCode", session.currency);
            data.add("selectedinsuranceQuotes", quote);
            data.getAsJsonObject("costOfTravel").addProperty("totalInsurance", state.timetable().format(insurance, session.currency));
            priced.extras = priced.extras.add(insurance);
        }
        Bookings.Booking booking = state.bookings().create(session.token, data);
        booking.currency = session.currency;
        booking.total = fare.add(priced.extras);
        booking.status = "Pending";
        booking.memberId = state.loggedInMemberId();
        if (hold != null) {
            booking.holdFee = new BigDecimal(FlightRoutes.textOf(hold, "price").replace(",", ""));
            booking.holdHours = FlightRoutes.textOf(hold.getAsJsonObject("serviceQuoteInfo"), "tltExtensionHr");
            booking.total = booking.total.add(booking.holdFee);
            booking.payLaterDue = LocalDateTime.now().plusHours(Long.parseLong(booking.holdHours));
        }
        for (String lfId : lfIdsOf(data)) {
            HELD_SEATS.entrySet().removeIf(e -> e.getKey().startsWith(lfId + "|") && e.getValue().equals(session.token));
            HELD_BY_PASSENGER.keySet().removeIf(key -> key.startsWith(lfId + "|" + session.token + "|"));
        }
        JsonObject answer = view(state, booking);
        answer.addProperty("pciURLtoRedirect", EpsRoutes.payUrl(request.baseUrl, state, booking));
        answer.addProperty("pciFlow", EpsRoutes.paidAtHub(booking));
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", session.token);
    }

    private static BackendStandIn.Reply itinerary(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().ofSession(request.header("securityToken"));
        if (booking == null) {
            booking = state.bookings().ofManageToken(request.header("securityToken"));
        }
        if (booking == null) {
            return noSession();
        }
        JsonObject answer = view(state, booking);
        if (!booking.isPaid()) {
            answer.addProperty("pciURLtoRedirect", EpsRoutes.payUrl(request.baseUrl, state, booking));
            answer.addProperty("pciFlow", EpsRoutes.paidAtHub(booking));
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The extras chosen, checked and priced in place; their sum, or the error. */
    static final class Priced {
        BigDecimal extras = BigDecimal.ZERO;
        BackendStandIn.Reply error;
    }

    static Priced priceExtras(BackendState state, JsonArray flights, JsonArray passengers, String currency, String sessionToken, Bookings.Booking own) {
        Timetable timetable = state.timetable();
        Priced priced = new Priced();
        java.util.List<String> lfIds = new java.util.ArrayList<>();
        for (JsonElement flight : flights) {
            lfIds.add(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"));
        }
        java.util.Set<String> chosenSeats = new java.util.HashSet<>();
        JsonArray meals = meals();
        for (JsonElement element : passengers) {
            JsonObject passenger = element.getAsJsonObject();
            boolean infant = "Infant".equalsIgnoreCase(FlightRoutes.textOf(passenger, "passengerType"));
            for (JsonElement info : arrayOf(passenger, "selectedSeatInfos")) {
                if (info.isJsonNull()) {
                    continue; // a leg without a choice
                }
                JsonObject seat = info.getAsJsonObject();
                String lfId = FlightRoutes.textOf(seat, "logicalFlightId");
                String name = seatName(seat);
                if (infant || !lfIds.contains(lfId) || name == null) {
                    priced.error = BackendStandIn.Reply.error(400, "SEAT_NOT_FOUND", "No seat " + name + " on flight " + lfId + " for this passenger");
                    return priced;
                }
                String holder = HELD_SEATS.get(lfId + "|" + name);
                boolean taken = state.bookings().seatsTaken(lfId).containsKey(name) && (own == null || !ownSeat(own, lfId, name));
                if (taken || (holder != null && !holder.equals(sessionToken)) || !chosenSeats.add(lfId + "|" + name)) {
                    priced.error = BackendStandIn.Reply.error(409, "SEAT_NOT_AVAILABLE", "Seat " + name + " on flight " + lfId + " is taken");
                    return priced;
                }
                BigDecimal amount = timetable.convert(seatPriceAed(FlightRoutes.intOf(seat, "row")), "AED", currency);
                seat.addProperty("amount", timetable.format(amount, currency));
                seat.addProperty("passengerId", FlightRoutes.textOf(passenger, "passengerId"));
                seat.addProperty("selected", true);
                priced.extras = priced.extras.add(amount);
            }
            for (JsonElement info : arrayOf(passenger, "selectedBaggageInfos")) {
                if (info.isJsonNull()) {
                    continue; // a leg without a choice
                }
                JsonObject bag = info.getAsJsonObject();
                String lfId = FlightRoutes.textOf(bag, "logicalFlightId");
                int weight = FlightRoutes.intOf(bag, "weight");
                Timetable.Departure departure = timetable.departureOf(lfId);
                if (!lfIds.contains(lfId) || departure == null || java.util.Arrays.stream(BAG_WEIGHTS).noneMatch(w -> w == weight)) {
                    priced.error = BackendStandIn.Reply.error(400, "BAGGAGE_NOT_FOUND", "No " + weight + " kg bag on flight " + lfId);
                    return priced;
                }
                BigDecimal amount = timetable.convert(bagPriceAed(weight, departure.minutes), "AED", currency);
                bag.addProperty("amount", timetable.format(amount, currency));
                bag.addProperty("currency", currency);
                priced.extras = priced.extras.add(amount);
            }
            for (JsonElement info : arrayOf(passenger, "selectedMealsInfos")) {
                if (info.isJsonNull()) {
                    continue; // a leg without a choice
                }
                JsonObject meal = info.getAsJsonObject();
                String lfId = FlightRoutes.textOf(meal, "logicalFlightId");
                String code = FlightRoutes.textOf(meal, "codeType");
                boolean known = false;
                for (JsonElement m : meals) {
                    known |= FlightRoutes.textOf(m.getAsJsonObject(), "code").equals(code);
                }
                if (!lfIds.contains(lfId) || !known) {
                    priced.error = BackendStandIn.Reply.error(400, "MEAL_NOT_FOUND", "No meal " + code + " on flight " + lfId);
                    return priced;
                }
                BigDecimal amount = timetable.convert(MEAL_PRICE_AED, "AED", currency);
                meal.addProperty("amount", timetable.format(amount, currency));
                meal.addProperty("currency", currency);
                priced.extras = priced.extras.add(amount);
            }
        }
        return priced;
    }

    static java.util.List<String> lfIdsOf(JsonObject data) {
        java.util.List<String> lfIds = new java.util.ArrayList<>();
        for (JsonElement flight : arrayOf(data, "selectedFlights")) {
            lfIds.add(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"));
        }
        return lfIds;
    }

    // ---- the booking as the app reads it

    /**
     * The booking as RetrievePnrResponse / SelectExtrasResponse / PaymentConfirmationResponse read
     * it: its data with the cost of travel brought to its total, and pnrInformation.
     */
    static JsonObject view(BackendState state, Bookings.Booking booking) {
        Timetable timetable = state.timetable();
        String currency = booking.currency;
        JsonObject answer;
        synchronized (booking) {
            answer = booking.data.deepCopy();
        }
        JsonObject cost = answer.has("costOfTravel") ? answer.getAsJsonObject("costOfTravel") : new JsonObject();
        cost.addProperty("amount", timetable.format(booking.due(), currency));
        cost.addProperty("currencyCode", currency);
        cost.addProperty("baseAmountForPoints", FlightRoutes.pointsOf(timetable, booking.due(), currency));
        answer.add("costOfTravel", cost);

        JsonObject info = new JsonObject();
        info.addProperty("bookingReference", booking.pnr);
        info.addProperty("bookingStatus", booking.status);
        info.addProperty("bookedOn", booking.bookedOn.format(Timetable.API_DATE_TIME));
        info.addProperty("currencyCode", currency);
        info.addProperty("paymentCurrency", currency);
        info.addProperty("totalAmountPaid", timetable.format(booking.paid, currency));
        info.addProperty("totalAmountDue", timetable.format(booking.due(), currency));
        info.addProperty("totalPointAmountPaid", String.valueOf(booking.pointsPaid));
        info.addProperty("paymentState", booking.isPaid() ? "Paid" : "FullPaymentDue");
        info.addProperty("paymentReference", booking.paymentReference);
        if (booking.payLaterDue != null) {
            info.addProperty("paymentDueDate", booking.payLaterDue.format(Timetable.API_DATE_TIME));
            JsonObject due = new JsonObject();
            due.addProperty("date", booking.payLaterDue.toLocalDate().toString());
            due.addProperty("time", booking.payLaterDue.toLocalTime().withNano(0).toString());
            String origin = FlightRoutes.textOf(booking.flights().get(0).getAsJsonObject(), "origin");
            due.addProperty("origin", origin);
            info.add("payLaterDue", due);
            // The overview shows this text as it is, e.g. "20 Dec 10:00 (DXB)".
            info.addProperty("payLaterDueDateWithOrigin", booking.payLaterDue.format(DateTimeFormatter.ofPattern("dd MMM HH:mm", Locale.US))
                    + " (" + origin + ")");
            long minutes = java.time.Duration.between(LocalDateTime.now(), booking.payLaterDue).toMinutes();
            info.addProperty("paymentDueLeftTime", String.format("%02d:%02d", minutes / 60, minutes % 60));
        }
        if (booking.holdFee != null) {
            info.addProperty("holdFee", timetable.format(booking.holdFee, currency));
            info.addProperty("holdHrs", booking.holdHours);
        }
        boolean live = !"Cancelled".equals(booking.status);
        boolean flown = true;
        for (JsonElement flight : booking.flights()) {
            Timetable.Departure departure = timetable.departureOf(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"));
            flown &= departure != null && departure.departure.isBefore(LocalDateTime.now());
        }
        boolean manageable = live && !flown && booking.isPaid();
        boolean disrupted = false;
        for (JsonElement element : answer.getAsJsonArray("selectedFlights")) {
            JsonObject flight = element.getAsJsonObject();
            if (live && state.bookings().isDisrupted(FlightRoutes.textOf(flight, "lfId"))) {
                disrupted = true;
                JsonObject disruption = new JsonObject();
                disruption.addProperty("disruptionStatus", "CANCELLED");
                disruption.addProperty("isAcceptAllowed", false);
                disruption.addProperty("isCartAllowed", true);
                disruption.addProperty("isRefundAllowed", true);
                disruption.addProperty("isRejectAllowed", false);
                disruption.add("message", new JsonArray());
                JsonObject flightInfo = new JsonObject();
                flightInfo.addProperty("origin", FlightRoutes.textOf(flight, "origin"));
                flightInfo.addProperty("destination", FlightRoutes.textOf(flight, "dest"));
                flightInfo.addProperty("departureDate", FlightRoutes.textOf(flight, "departureTime"));
                flightInfo.addProperty("totalDuration", FlightRoutes.textOf(flight, "totalDuration"));
                flightInfo.add("legs", arrayOf(flight, "legs"));
                flightInfo.add("stops", arrayOf(flight, "stops"));
                disruption.add("flightInfo", flightInfo);
                flight.add("disruptedFlight", disruption);
            }
        }
        info.addProperty("isDisrupted", disrupted);
        info.addProperty("checkinAllowed", manageable);
        info.addProperty("modifyAllowed", manageable);
        info.addProperty("cancelAllowed", live && !flown);
        info.addProperty("changeDateAllowed", manageable);
        info.addProperty("changeExtrasAllowed", manageable);
        info.addProperty("emailAllowed", live);
        info.addProperty("printAllowed", live);
        info.addProperty("isMultiCity", booking.flights().size() > 2);
        info.addProperty("repeatAllowed", true);
        info.addProperty("cancelSectorAllowed", live && !flown && booking.flights().size() > 1);
        // The stand-in sells no upgrades; its bookings are its own, direct, paid by card or points.
        info.addProperty("upgradetoBusinessAllowed", false);
        for (String own : new String[]{"isGds", "isInterline", "isAsynchronous", "isCodeShare", "hideAirFare", "isPayByCash"}) {
            info.addProperty(own, false);
        }
        info.addProperty("hasRefund", booking.refund != null);
        if (booking.refund != null) {
            info.addProperty("refundAmount", timetable.format(booking.refund, currency));
        }
        answer.add("pnrInformation", info);
        JsonArray methods = paymentMethods();
        if ("Pending".equals(booking.status) && !booking.isPaid() && booking.payLaterDue == null && PaymentRoutes.payLaterAllowed(state, booking)) {
            JsonObject payLater = new JsonObject();
            payLater.addProperty("methodCode", "PL");
            methods.add(payLater);
        }
        answer.add("paymentMethods", methods);
        // A held booking's hold fee paid is a transaction done, the rest still due.
        boolean holdPaid = booking.holdFee != null && booking.paid.compareTo(booking.holdFee) >= 0;
        answer.addProperty("transactionStatus", booking.isPaid() || holdPaid ? "Successful" : "Pending");
        answer.addProperty("paymentStatus", booking.isPaid());
        return answer;
    }

    // ---- retrieve

    private static BackendStandIn.Reply retrieve(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().find(request.group(1), request.group(2));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + request.group(1) + " for " + request.group(2));
        }
        return BackendStandIn.Reply.json(view(state, booking).toString()).header("securityToken", state.bookings().manageToken(booking));
    }
}
