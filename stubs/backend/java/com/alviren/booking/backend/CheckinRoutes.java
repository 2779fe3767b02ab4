// Part of the backend stand-in (see BackendStandIn): online check-in (the OLCI base, /olci) of the
// bookings in Bookings. A check-in session (the securityToken header that validate answers) names
// one booking and the passengers selected in it.
// - GET  /olci/api/v1/pnr/validate/{pnr}/{lastName}?validateApis=: the booking must be found by PNR
//   and last name, paid ("Confirmed") and have a flight whose check-in is open: from 48 hours to
//   90 minutes before departure. Answers statusCode 200, "new" (the first open flight leaves from
//   NEW_CHECKIN_AIRPORT; else the app falls back to the older check-in) and "group" (more than
//   nine passengers) with the session's token;
// - GET  /olci/api/v1/checkin/retrieve/{pnr}?lastName= (or ?airport=): the older check-in's
//   retrieve (CheckinResponse) of such a booking; GET /olci/api/v1/checkin/seatmap/{pnr}: the
//   seats taken on its open flights; POST /olci/api/v1/checkin/checkin (its journey details):
//   keeps the travel documents and emergency contacts of the passengers selected and checks them
//   in, as below;
// - GET  /olci/api/v1/pnr/retrieve and GET /olci/api/v1/pnr/confirm/: the booking as check-in
//   reads it (OlciCheckinResponse): its open flights with their booked fare, each passenger's status on each
//   (NotCheckedIn, CheckedIn), seat, document state and emergency contact (an empty one until
//   given), the validation rules with the APIS fields asked (REQUIRED_APIS, OPTIONAL_APIS), the
//   bags held in the session (selectedSSRList); confirm first takes the card payment authorised
//   at the hub (PaymentRoutes.capture), refuses while held extras are not paid (402
//   PAYMENT_NOT_COMPLETED), then checks in the passengers selected (none selected: confirms those
//   checked in, as a seat change after check-in asks); each passenger's restrictions
//   on each flight follow the status: check-in until checked in, then the boarding pass and
//   cancelling it;
// - POST /olci/api/v1/passenger/select (OlciSelectPaxCheckin): selects passengers of the booking;
// - POST /olci/api/v1/passenger/selectApis and updateApis (OlciAdditionalDetails): keeps each
//   passenger's travel document (number 5-15 letters or digits, nationality by its key or name in
//   the countries master file, expiry after the flight); the booking's passenger shows it from then on,
//   and the session selects the passengers sent;
// - POST /olci/api/v1/passenger/addFFP (AddFFP): a member's number, with the passenger's last name;
// - POST /olci/api/v1/passenger/checkinWithoutSSR: checks in the passengers whose documents the
//   session took last (selectApis/updateApis), as /passenger/checkin does;
// - POST /olci/api/v1/passenger/checkin (OlciSelectPaxCheckin): checks the passengers in on the
//   open flights: each needs a travel document on file; one without a seat gets the first free
//   seat from row 6 back; each gets the next boarding sequence number of the flight;
// - GET  /olci/api/v1/BoardingPass/BoardingPass: a boarding pass for each passenger checked in
//   (none before check-in: the app reads them right after retrieve), with an IATA bar-coded
//   boarding pass (BCBP) string as its barcode and the booking, name and loyalty number it shows;
// - GET  /olci/api/v1/pnr/extras: the seat map and bags of the open flights (BookingRoutes.quotes, each bag for the session's passengers;
//   the seats that /seat/hold gives at no cost are quoted at 0), the assist quotes and the
//   session's passengers (passengerList);
//   POST /olci/api/v1/seat/hold moves a passenger to a free standard seat (rows 6-30 but 12-13)
//   at no cost, a priced seat is refused (it is bought with the booking); /seat/remove gives the
//   seat up;
// - POST /olci/api/v1/baggage/hold (HoldOlciBaggageRequest): holds a quoted bag (codeType) for a
//   passenger on an open flight in the session at the quote's price (isAvailable false: gives it
//   up); POST /olci/api/v1/Payment/Process (EPSProcessRequest): the booking owes the held bags'
//   price (a check-in extras change) and the answer (pgResponse.redirectURL) sends the app to the
//   hub with a session on the booking (systemId OLCI); nothing held answers at once (a seat
//   change, free extras), onlyFreeSSR refuses held bags that cost; once paid
//   (PaymentRoutes.pay) the bags are their passengers' (selectedBaggageInfos);
// - POST /olci/api/v1/passenger/ssr (assist applied to all): a list of assist requests, each
//   passenger getting the slot of the same code and times as the one quoted with the request's
//   secure hash; a passenger unknown or without that slot quoted refuses the whole list;
// - POST /olci/api/v1/visa/requirements: a visa is needed unless the nationality is the
//   destination's, or both are of the Gulf Cooperation Council (free movement);
// - POST /olci/api/v1/group/validate/{pnr} and /olci/api/v1/group/validateName: a group booking
//   (ten passengers or more) is opened with the names of its passengers, each checked;
// - GET  /olci/api/v1/offers/upsell: the business upgrade of each open flight of an economy fare,
//   priced as the business fare less the fare booked per seated passenger (200 AED at least);
//   POST /olci/api/v1/offers/upgradePayment takes one at that price: the booking owes it, and the
//   answer sends the app to the payment hub (EpsRoutes) with a session on the booking; once paid
//   (PaymentRoutes.pay) the flight's fare is business;
// - POST /olci/api/v1/Payment/Cancel: drops the upgrades and check-in extras not paid yet;
// - POST /olci/api/v1/passenger/cancelCheckin: back to NotCheckedIn (the seat stays);
// - GET  /olci/api/v1/questionnaire: the check-in questionnaire (data file checkInQuestionnaire.json,
//   its questionsMap by question key); retrieve lists its questions (key, default answer).
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CheckinRoutes {

    static final int OPENS_HOURS = 48;
    static final int CLOSES_MINUTES = 90;
    static final int GROUP_SIZE = 10;
    private static final int FIRST_FREE_ROW = 6;
    static final String CHECKED_IN = "CheckedIn";
    static final String NOT_CHECKED_IN = "NotCheckedIn";
    /** The airport whose departures the newer check-in serves; a booking whose first open flight leaves elsewhere gets the older one. */
    static final String NEW_CHECKIN_AIRPORT = "DXB";
    /** The travel document's fields (APIS codes) that check-in asks: names, number, nationality, expiry. */
    static final List<String> REQUIRED_APIS = java.util.Arrays.asList("FNM", "LNM", "DON", "NAT", "DOE");
    static final List<String> OPTIONAL_APIS = java.util.Arrays.asList("DOB", "COI");

    /** One check-in session: its booking, the passengers selected (resPaxIds) and the bags held for them ("resPaxId|lfId"). */
    static final class Session {
        final String pnr;
        final Set<Long> selected = new LinkedHashSet<>();
        final Map<String, JsonObject> bags = new java.util.LinkedHashMap<>();

        Session(String pnr) {
            this.pnr = pnr;
        }
    }

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private CheckinRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("GET", "/olci/api/v1/pnr/validate/([^/]+)/([^/]+)", request -> validate(state, request));
        standIn.route("GET", "/olci/api/v1/checkin/retrieve/([^/?]+)", request -> olderRetrieve(state, request));
        standIn.route("GET", "/olci/api/v1/checkin/seatmap/([^/?]+)", request -> olderSeatMap(state, request));
        standIn.route("POST", "/olci/api/v1/checkin/checkin", request -> olderCheckin(state, request));
        standIn.route("GET", "/olci/api/v1/pnr/retrieve", request -> withSession(state, request, (booking, session) -> retrieve(state, booking, session)));
        standIn.route("GET", "/olci/api/v1/pnr/confirm/?", request -> withSession(state, request, (booking, session) -> {
            PaymentRoutes.capture(booking);
            synchronized (booking) {
                for (JsonObject change : booking.changes.values()) {
                    if (CHECKIN_EXTRAS.equals(FlightRoutes.textOf(change, "type"))) {
                        return BackendStandIn.Reply.error(402, "PAYMENT_NOT_COMPLETED", "The extras of booking " + booking.pnr + " are not paid");
                    }
                }
            }
            Set<Long> ids = new LinkedHashSet<>();
            synchronized (session) {
                session.bags.clear();
                ids.addAll(session.selected);
            }
            if (ids.isEmpty()) {
                // A session that selected nobody (a seat change after check-in) confirms those checked in.
                synchronized (booking) {
                    booking.checkin.forEach((key, status) -> {
                        if (CHECKED_IN.equals(status)) {
                            ids.add(Long.parseLong(key.substring(0, key.indexOf('|'))));
                        }
                    });
                }
            }
            BackendStandIn.Reply error = checkIn(state, booking, ids);
            return error != null ? error : retrieve(state, booking, session);
        }));
        standIn.route("POST", "/olci/api/v1/passenger/select", request -> withSession(state, request, (booking, session) -> {
            List<Long> ids = idsOf(booking, JsonParser.parseString(request.body).getAsJsonObject());
            if (ids == null) {
                return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "A passenger asked is not on booking " + booking.pnr);
            }
            synchronized (session) {
                session.selected.clear();
                session.selected.addAll(ids);
            }
            return BackendStandIn.Reply.json("{}");
        }));
        standIn.route("POST", "/olci/api/v1/passenger/(?:selectApis|updateApis)", request -> withSession(state, request, (booking, session) -> updateApis(state, booking, session, request)));
        standIn.route("POST", "/olci/api/v1/passenger/checkinWithoutSSR", request -> withSession(state, request, (booking, session) -> {
            List<Long> ids;
            synchronized (session) {
                ids = new ArrayList<>(session.selected);
            }
            BackendStandIn.Reply error = checkIn(state, booking, ids);
            return error != null ? error : BackendStandIn.Reply.json(checkedIn(state, booking, ids).toString());
        }));
        standIn.route("POST", "/olci/api/v1/passenger/addFFP", request -> withSession(state, request, (booking, session) -> addFfp(state, booking, request)));
        standIn.route("POST", "/olci/api/v1/passenger/checkin", request -> withSession(state, request, (booking, session) -> {
            List<Long> ids = idsOf(booking, JsonParser.parseString(request.body).getAsJsonObject());
            if (ids == null || ids.isEmpty()) {
                return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger of booking " + booking.pnr + " asked");
            }
            BackendStandIn.Reply error = checkIn(state, booking, ids);
            return error != null ? error : BackendStandIn.Reply.json("{}");
        }));
        standIn.route("POST", "/olci/api/v1/passenger/cancelCheckin", request -> withSession(state, request, (booking, session) -> {
            List<Long> ids = idsOf(booking, JsonParser.parseString(request.body).getAsJsonObject());
            if (ids == null || ids.isEmpty()) {
                return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger of booking " + booking.pnr + " asked");
            }
            synchronized (booking) {
                for (Long id : ids) {
                    booking.checkin.replaceAll((key, status) -> key.startsWith(id + "|") ? NOT_CHECKED_IN : status);
                }
            }
            return BackendStandIn.Reply.json("{\"statusCode\":200}");
        }));
        standIn.route("GET", "/olci/api/v1/BoardingPass/BoardingPass", request -> withSession(state, request, (booking, session) -> boardingPasses(state, booking)));
        standIn.route("GET", "/olci/api/v1/pnr/extras", request -> withSession(state, request, (booking, session) -> {
            JsonArray open = new JsonArray();
            openFlights(state, booking).forEach(open::add);
            JsonObject answer = BookingRoutes.quotes(state, open, booking.currency, null, booking);
            answer.remove("mealQuotes");
            answer.remove("ifeQuotes");
            answer.remove("conversions");
            for (JsonElement quote : BookingRoutes.arrayOf(answer, "seatQuotes")) {
                for (JsonElement seat : BookingRoutes.arrayOf(quote.getAsJsonObject(), "seatInfo")) {
                    int row = FlightRoutes.intOf(seat.getAsJsonObject(), "row");
                    if (freeAtCheckin(row)) {
                        seat.getAsJsonObject().addProperty("amount", "0.00");
                    }
                }
            }
            answer.add("assistQuotes", assistQuotes(state, booking));
            JsonArray travelling = sessionPassengers(state, booking, session);
            answer.add("passengerList", travelling);
            // Each bag may be bought for each passenger of the session (its applicablePax).
            JsonArray applicable = new JsonArray();
            for (JsonElement pax : travelling) {
                JsonObject own = new JsonObject();
                own.add("resPaxId", pax.getAsJsonObject().get("resPaxId"));
                own.add("paxJourneyId", pax.getAsJsonObject().get("paxJourneyId"));
                applicable.add(own);
            }
            for (JsonElement quote : BookingRoutes.arrayOf(answer, "baggageQuotes")) {
                for (JsonElement bag : BookingRoutes.arrayOf(quote.getAsJsonObject(), "baggageInfo")) {
                    bag.getAsJsonObject().add("applicablePax", applicable);
                }
            }
            return BackendStandIn.Reply.json(answer.toString());
        }));
        standIn.route("POST", "/olci/api/v1/passenger/assist", request -> withSession(state, request, (booking, session) -> assist(state, booking, request)));
        standIn.route("POST", "/olci/api/v1/passenger/ssr", request -> withSession(state, request, (booking, session) -> assistAll(state, booking, request)));
        standIn.route("POST", "/olci/api/v1/seat/(hold|remove)", request -> withSession(state, request, (booking, session) -> seat(state, booking, request)));
        standIn.route("POST", "/olci/api/v1/baggage/hold", request -> withSession(state, request, (booking, session) -> bag(state, booking, session, request)));
        standIn.route("POST", "/olci/api/v1/Payment/Process", request -> withSession(state, request, (booking, session) -> process(state, booking, session, request)));
        standIn.route("POST", "/olci/api/v1/visa/requirements", request -> visa(request));
        standIn.route("POST", "/olci/api/v1/group/validate/([^/]+)", request -> validateGroup(state, request));
        standIn.route("POST", "/olci/api/v1/group/validateName", request -> withSession(state, request, (booking, session) -> validateName(booking, request)));
        standIn.route("GET", "/olci/api/v1/offers/upsell", request -> withSession(state, request, (booking, session) -> upsell(state, booking)));
        standIn.route("POST", "/olci/api/v1/offers/upgradePayment", request -> withSession(state, request, (booking, session) -> upgradePayment(state, booking, request)));
        standIn.route("POST", "/olci/api/v1/Payment/Cancel", request -> withSession(state, request, (booking, session) -> {
            synchronized (booking) {
                dropUnpaid(booking, "upgrade", CHECKIN_EXTRAS);
            }
            return BackendStandIn.Reply.json("{}");
        }));
        standIn.route("GET", "/olci/api/v1/questionnaire", request -> {
            String text = BackendState.DataFiles.read("checkInQuestionnaire.json");
            return text == null ? BackendStandIn.Reply.error(404, "NOT_FOUND", "No questionnaire") : BackendStandIn.Reply.json(text);
        });
    }

    interface SessionHandler {
        BackendStandIn.Reply handle(Bookings.Booking booking, Session session) throws Exception;
    }

    private static BackendStandIn.Reply withSession(BackendState state, BackendStandIn.Request request, SessionHandler handler) throws Exception {
        String token = request.header("securityToken");
        Session session = token == null ? null : SESSIONS.get(token);
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No check-in session for this token");
        }
        return handler.handle(booking, session).header("securityToken", token);
    }

    // ---- validate

    private static BackendStandIn.Reply validate(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().find(request.group(1), request.group(2));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + request.group(1) + " for " + request.group(2));
        }
        if (!"Confirmed".equals(booking.status)) {
            return BackendStandIn.Reply.error(400, "Cancelled".equals(booking.status) ? "PNR_CANCELLED" : "PNR_NOT_PAID",
                    "Booking " + booking.pnr + " is " + booking.status.toLowerCase());
        }
        if (openFlights(state, booking).isEmpty()) {
            return BackendStandIn.Reply.error(400, "CHECKIN_NOT_OPEN", "Check-in opens " + OPENS_HOURS
                    + " hours and closes " + CLOSES_MINUTES + " minutes before departure");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, new Session(booking.pnr));
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.addProperty("new", String.valueOf(NEW_CHECKIN_AIRPORT.equals(FlightRoutes.textOf(openFlights(state, booking).get(0), "origin"))));
        answer.addProperty("group", booking.passengers().size() >= GROUP_SIZE);
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", token);
    }

    /**
     * The older check-in's retrieve (CheckinResponse): the booking by PNR and a passenger's last name
     * or its first open flight's departure airport; its open flights with the time left to check in
     * and their passengers, each checked in or not, with its seat (its other extras are not kept
     * here), contact e-mail and emergency contact.
     */
    private static BackendStandIn.Reply olderRetrieve(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        List<JsonObject> open = booking == null ? new ArrayList<>() : openFlights(state, booking);
        String airport = request.queryParameter("airport");
        if (booking == null || (airport == null ? !booking.hasLastName(request.queryParameter("lastName"))
                : open.isEmpty() || !airport.equalsIgnoreCase(FlightRoutes.textOf(open.get(0), "origin")))) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + request.group(1) + " for these details");
        }
        if (!"Confirmed".equals(booking.status) || open.isEmpty()) {
            return BackendStandIn.Reply.error(400, "CHECKIN_NOT_OPEN", "Check-in is not open for booking " + booking.pnr);
        }
        JsonArray flights = new JsonArray();
        synchronized (booking) {
            for (JsonObject flight : open) {
                String lfId = FlightRoutes.textOf(flight, "lfId");
                JsonArray passengers = new JsonArray();
                JsonArray emergencyContacts = new JsonArray();
                for (JsonElement element : booking.passengers()) {
                    JsonObject passenger = element.getAsJsonObject();
                    if (passenger.has("emergencyContact") && passenger.get("emergencyContact").isJsonObject()) {
                        JsonObject given = passenger.getAsJsonObject("emergencyContact");
                        JsonObject contact = new JsonObject();
                        contact.addProperty("paxRadixxId", resPaxId(passenger));
                        contact.addProperty("contactName", FlightRoutes.textOf(given, "contactName"));
                        contact.addProperty("contactNumber", FlightRoutes.textOf(given, "contactNumber"));
                        contact.addProperty("countryCode", FlightRoutes.textOf(given, "countryCode"));
                        contact.addProperty("contactType", FlightRoutes.textOf(given, "contactRelation"));
                        emergencyContacts.add(contact);
                    }
                    boolean checkedIn = CHECKED_IN.equals(booking.checkin.get(resPaxId(passenger) + "|" + lfId));
                    JsonObject pax = new JsonObject();
                    pax.addProperty("passengerId", resPaxId(passenger));
                    pax.addProperty("firstName", FlightRoutes.textOf(passenger, "firstName"));
                    pax.addProperty("lastName", FlightRoutes.textOf(passenger, "lastName"));
                    pax.addProperty("passengerType", olciType(passenger));
                    pax.addProperty("isPrimaryPassenger", FlightRoutes.boolOf(passenger, "isPrimaryPassenger"));
                    pax.addProperty("FFNum", FlightRoutes.textOf(passenger, "memberId"));
                    pax.addProperty("tier", FlightRoutes.textOf(passenger, "tierName"));
                    pax.addProperty("MACSCheckInStatus", checkedIn);
                    pax.addProperty("radixxCheckInStatus", checkedIn);
                    pax.addProperty("isCheckinDisabled", false);
                    pax.addProperty("isBPRestricted", false);
                    pax.addProperty("documentNumber", FlightRoutes.textOf(passenger, "documentNumber"));
                    pax.addProperty("citizenship", FlightRoutes.textOf(passenger, "nationality"));
                    pax.addProperty("expiryDate", FlightRoutes.textOf(passenger, "documentExpiryDate"));
                    JsonArray contacts = new JsonArray();
                    if (FlightRoutes.textOf(passenger, "emailAddress") != null) {
                        JsonObject email = new JsonObject();
                        email.addProperty("passengerId", resPaxId(passenger));
                        email.addProperty("contactType", "Email");
                        email.addProperty("contactField", FlightRoutes.textOf(passenger, "emailAddress"));
                        contacts.add(email);
                    }
                    pax.add("passengerContactInfos", contacts);
                    JsonArray seats = new JsonArray();
                    String seat = seatOf(passenger, lfId);
                    if (seat != null) {
                        JsonObject seatExtra = new JsonObject();
                        seatExtra.addProperty("row", Integer.parseInt(seat.substring(0, seat.length() - 1)));
                        seatExtra.addProperty("seat", seat.substring(seat.length() - 1));
                        seats.add(seatExtra);
                    }
                    pax.add("seatOptionalExtras", seats);
                    pax.add("optionalExtras", new JsonObject());
                    passengers.add(pax);
                }
                JsonObject olderFlight = new JsonObject();
                olderFlight.addProperty("origin", FlightRoutes.textOf(flight, "origin"));
                olderFlight.addProperty("destination", FlightRoutes.textOf(flight, "dest"));
                olderFlight.addProperty("departureDate", FlightRoutes.textOf(flight, "departureTime"));
                olderFlight.add("legs", new JsonArray());
                olderFlight.add("passengers", passengers);
                JsonObject emergency = new JsonObject();
                emergency.add("emergencyContactDetails", emergencyContacts);
                olderFlight.add("emergencyContactInfo", emergency);
                flights.add(olderFlight);
            }
        }
        Timetable.Departure first = state.timetable().departureOf(FlightRoutes.textOf(open.get(0), "lfId"));
        long minutes = java.time.Duration.between(LocalDateTime.now(), first.departure.minusMinutes(CLOSES_MINUTES)).toMinutes();
        JsonObject journey = new JsonObject();
        journey.addProperty("confirmationNumber", booking.pnr);
        journey.addProperty("displayMessage", false);
        journey.addProperty("remainingTimeToCheckin", String.format("%02d:%02d", minutes / 60, minutes % 60));
        journey.add("flights", flights);
        JsonObject answer = new JsonObject();
        answer.add("journeyDetails", journey);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The older check-in's seat map (CheckInSeatResponse): the seats taken on the booking's open flights. */
    private static BackendStandIn.Reply olderSeatMap(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + request.group(1));
        }
        JsonArray flights = new JsonArray();
        for (JsonObject flight : openFlights(state, booking)) {
            JsonObject seats = new JsonObject();
            seats.addProperty("logicalFlightId", FlightRoutes.textOf(flight, "lfId"));
            seats.add("taken", new com.google.gson.Gson().toJsonTree(state.bookings().seatsTaken(FlightRoutes.textOf(flight, "lfId")).keySet()));
            flights.add(seats);
        }
        JsonObject answer = new JsonObject();
        answer.add("flights", flights);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /**
     * The older check-in (body: the retrieve's journey details): keeps the travel documents and
     * emergency contacts of the passengers selected for check-in (as updateApis does), checks them
     * in and answers their boarding passes (CheckinBoarding).
     */
    private static BackendStandIn.Reply olderCheckin(BackendState state, BackendStandIn.Request request) {
        JsonObject journey = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = state.bookings().get(FlightRoutes.textOf(journey, "confirmationNumber"));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + FlightRoutes.textOf(journey, "confirmationNumber"));
        }
        Set<Long> ids = new LinkedHashSet<>();
        synchronized (booking) {
            for (JsonElement flight : BookingRoutes.arrayOf(journey, "flights")) {
                for (JsonElement element : BookingRoutes.arrayOf(flight.getAsJsonObject(), "passengers")) {
                    JsonObject pax = element.getAsJsonObject();
                    JsonObject passenger = pax.has("passengerId") ? passenger(booking, pax.get("passengerId").getAsLong()) : null;
                    if (passenger == null || !FlightRoutes.boolOf(pax, "isSelectedForCheckIn") || !ids.add(resPaxId(passenger))) {
                        continue;
                    }
                    String number = BookingRoutes.trimmed(FlightRoutes.textOf(pax, "documentNumber"));
                    LocalDate expiry = apisDay(FlightRoutes.textOf(pax, "expiryDate"));
                    if (!number.matches("[A-Za-z0-9]{5,15}") || expiry == null) {
                        return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT", "The travel document of " + FlightRoutes.textOf(passenger, "firstName") + " is not valid");
                    }
                    passenger.addProperty("documentNumber", number.toUpperCase());
                    passenger.addProperty("nationality", countryCode(BookingRoutes.trimmed(FlightRoutes.textOf(pax, "citizenship"))).toUpperCase());
                    passenger.addProperty("documentExpiryDate", expiry.toString());
                    if (apisDay(FlightRoutes.textOf(pax, "dateOfBirth")) != null) {
                        passenger.addProperty("dob", apisDay(FlightRoutes.textOf(pax, "dateOfBirth")).toString());
                    }
                }
                JsonObject emergency = flight.getAsJsonObject().has("emergencyContactInfo") && flight.getAsJsonObject().get("emergencyContactInfo").isJsonObject()
                        ? flight.getAsJsonObject().getAsJsonObject("emergencyContactInfo") : new JsonObject();
                for (JsonElement element : BookingRoutes.arrayOf(emergency, "emergencyContactDetails")) {
                    JsonObject detail = element.getAsJsonObject();
                    JsonObject passenger = detail.has("paxRadixxId") && !detail.get("paxRadixxId").isJsonNull() ? passenger(booking, detail.get("paxRadixxId").getAsLong()) : null;
                    if (passenger != null && ids.contains(resPaxId(passenger))) {
                        JsonObject contact = new JsonObject();
                        contact.addProperty("contactName", FlightRoutes.textOf(detail, "contactName"));
                        contact.addProperty("contactRelation", FlightRoutes.textOf(detail, "contactType"));
                        contact.addProperty("countryCode", FlightRoutes.textOf(detail, "countryCode"));
                        contact.addProperty("contactNumber", FlightRoutes.textOf(detail, "contactNumber"));
                        passenger.add("emergencyContact", contact);
                    }
                }
            }
        }
        BackendStandIn.Reply error = checkIn(state, booking, ids);
        return error != null ? error : boardingPasses(state, booking);
    }

    /** The booking's flights whose check-in is open now. */
    static List<JsonObject> openFlights(BackendState state, Bookings.Booking booking) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> open = new ArrayList<>();
        for (JsonElement element : booking.flights()) {
            Timetable.Departure departure = state.timetable().departureOf(FlightRoutes.textOf(element.getAsJsonObject(), "lfId"));
            if (departure != null && !departure.departure.isAfter(now.plusHours(OPENS_HOURS))
                    && departure.departure.isAfter(now.plusMinutes(CLOSES_MINUTES))) {
                open.add(element.getAsJsonObject());
            }
        }
        return open;
    }

    static long resPaxId(JsonObject passenger) {
        return Long.parseLong(FlightRoutes.textOf(passenger, "passengerId"));
    }

    static String paxJourneyId(Bookings.Booking booking, JsonObject passenger) {
        return booking.pnr + "-" + FlightRoutes.textOf(passenger, "passengerId");
    }

    static int olciType(JsonObject passenger) {
        String type = FlightRoutes.textOf(passenger, "passengerType");
        return "Infant".equalsIgnoreCase(type) ? 5 : "Child".equalsIgnoreCase(type) ? 6 : 1;
    }

    /** The resPaxIds (or paxJourneyIds) of a request, each a passenger of the booking; null when one is not. */
    static List<Long> idsOf(Bookings.Booking booking, JsonObject body) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement element : BookingRoutes.arrayOf(body, "resPaxIds")) {
            ids.add(element.getAsLong());
        }
        for (JsonElement element : BookingRoutes.arrayOf(body, "paxJourneyIds")) {
            String journey = element.getAsString();
            if (!journey.startsWith(booking.pnr + "-")) {
                return null;
            }
            ids.add(Long.parseLong(journey.substring(booking.pnr.length() + 1)));
        }
        for (Long id : ids) {
            if (passenger(booking, id) == null) {
                return null;
            }
        }
        return new ArrayList<>(ids);
    }

    static JsonObject passenger(Bookings.Booking booking, long resPaxId) {
        for (JsonElement element : booking.passengers()) {
            if (String.valueOf(resPaxId).equals(FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean hasDocument(JsonObject passenger) {
        return !BookingRoutes.trimmed(FlightRoutes.textOf(passenger, "documentNumber")).isEmpty()
                && !BookingRoutes.trimmed(FlightRoutes.textOf(passenger, "nationality")).isEmpty()
                && Timetable.parseDay(BookingRoutes.trimmed(FlightRoutes.textOf(passenger, "documentExpiryDate"))) != null;
    }

    // ---- retrieve

    private static BackendStandIn.Reply retrieve(BackendState state, Bookings.Booking booking, Session session) {
        Timetable timetable = state.timetable();
        JsonArray flights = new JsonArray();
        synchronized (booking) {
            for (JsonObject flight : openFlights(state, booking)) {
                String lfId = FlightRoutes.textOf(flight, "lfId");
                Timetable.Departure departure = timetable.departureOf(lfId);
                JsonArray paxOnLeg = new JsonArray();
                for (JsonElement element : booking.passengers()) {
                    JsonObject passenger = element.getAsJsonObject();
                    JsonObject pax = new JsonObject();
                    pax.addProperty("resPaxId", resPaxId(passenger));
                    pax.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
                    pax.addProperty("recordNumber", resPaxId(passenger));
                    pax.addProperty("cabinClass", "Economy");
                    pax.addProperty("status", booking.checkin.getOrDefault(resPaxId(passenger) + "|" + lfId, NOT_CHECKED_IN));
                    boolean checkedIn = CHECKED_IN.equals(booking.checkin.get(resPaxId(passenger) + "|" + lfId));
                    JsonObject restrictions = new JsonObject();
                    restrictions.addProperty("allowedCheckin", !checkedIn);
                    restrictions.addProperty("allowedBoardingPass", checkedIn);
                    restrictions.addProperty("allowedOffload", checkedIn);
                    restrictions.addProperty("allowedSeat", true);
                    restrictions.addProperty("assistEligibility", wheelchairOf(flight, passenger) != null);
                    pax.add("paxRestrictions", restrictions);
                    pax.add("includedExtras", assistOf(passenger, lfId));
                    paxOnLeg.add(pax);
                }
                JsonObject leg = new JsonObject();
                leg.addProperty("origin", departure.origin);
                leg.addProperty("destination", departure.dest);
                leg.addProperty("departureDate", departure.departure.format(Timetable.API_DATE_TIME));
                leg.addProperty("arrivalDate", departure.arrival.format(Timetable.API_DATE_TIME));
                leg.addProperty("duration", departure.duration());
                leg.addProperty("flightNum", departure.number);
                leg.addProperty("operatingCarrier", Timetable.CARRIER);
                leg.addProperty("sellingCarrier", Timetable.CARRIER);
                leg.addProperty("sellingCarrierFlightNumber", departure.number);
                leg.addProperty("physicalFlightID", lfId);
                leg.addProperty("cabinClass", "Economy");
                leg.addProperty("originTerminal", String.valueOf(1 + Timetable.hash(departure.origin) % 3));
                leg.addProperty("destinationTerminal", String.valueOf(1 + Timetable.hash(departure.dest) % 3));
                leg.addProperty("withinCutOff", false);
                leg.add("pax", paxOnLeg);
                leg.add("stops", new JsonArray());
                JsonArray legs = new JsonArray();
                legs.add(leg);
                JsonObject olciFlight = new JsonObject();
                olciFlight.addProperty("logicalFlightID", lfId);
                olciFlight.addProperty("origin", departure.origin);
                olciFlight.addProperty("destination", departure.dest);
                olciFlight.addProperty("departureDate", departure.departure.format(Timetable.API_DATE_TIME));
                olciFlight.add("legs", legs);
                olciFlight.add("stops", new JsonArray());
                JsonObject selectedFare = flight.has("selectedFare") && flight.get("selectedFare").isJsonObject() ? flight.getAsJsonObject("selectedFare") : new JsonObject();
                Timetable.Brand brand = timetable.brand(FlightRoutes.textOf(selectedFare, "fareTypeID"));
                JsonObject fare = new JsonObject();
                fare.addProperty("fareTypeName", brand == null ? FlightRoutes.textOf(selectedFare, "fareTypeName") : brand.name());
                fare.addProperty("cabin", brand == null ? FlightRoutes.textOf(selectedFare, "cabin") : brand.cabin());
                fare.addProperty("fareClass", brand == null ? null : brand.text("fareClass"));
                fare.addProperty("passengerTypeId", 1);
                JsonArray fares = new JsonArray();
                fares.add(fare);
                olciFlight.add("flightFares", fares);
                flights.add(olciFlight);
            }
        }
        JsonArray paxList = new JsonArray();
        JsonObject contact = new JsonObject();
        for (JsonElement element : booking.passengers()) {
            JsonObject passenger = element.getAsJsonObject();
            JsonObject pax = new JsonObject();
            pax.addProperty("resPaxId", resPaxId(passenger));
            pax.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
            pax.addProperty("recordNumber", resPaxId(passenger));
            pax.addProperty("title", FlightRoutes.textOf(passenger, "title"));
            pax.addProperty("firstName", FlightRoutes.textOf(passenger, "firstName"));
            pax.addProperty("middleName", FlightRoutes.textOf(passenger, "middleName"));
            pax.addProperty("lastName", FlightRoutes.textOf(passenger, "lastName"));
            pax.addProperty("passengerType", olciType(passenger));
            pax.addProperty("isPrimaryPassenger", FlightRoutes.boolOf(passenger, "isPrimaryPassenger"));
            pax.addProperty("fFNum", FlightRoutes.textOf(passenger, "memberId"));
            pax.addProperty("isApisOk", hasDocument(passenger));
            JsonObject apis = new JsonObject();
            apis.addProperty("DOT", 1);
            apis.addProperty("DOS", FlightRoutes.textOf(passenger, "documentNumber"));
            apis.addProperty("FNM", FlightRoutes.textOf(passenger, "firstName"));
            apis.addProperty("MNM", FlightRoutes.textOf(passenger, "middleName"));
            apis.addProperty("LNM", FlightRoutes.textOf(passenger, "lastName"));
            pax.add("apisInfo", apis);
            JsonObject emergency = passenger.has("emergencyContact") && passenger.get("emergencyContact").isJsonObject()
                    ? passenger.getAsJsonObject("emergencyContact").deepCopy() : new JsonObject();
            emergency.addProperty("resPaxId", resPaxId(passenger));
            emergency.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
            pax.add("emergencyContact", emergency);
            pax.addProperty("disclosedEmergencyContact", !BookingRoutes.trimmed(FlightRoutes.textOf(emergency, "contactName")).isEmpty());
            pax.add("contactInfo", new JsonArray());
            paxList.add(pax);
            if (FlightRoutes.boolOf(passenger, "isPrimaryPassenger")) {
                contact.addProperty("email", FlightRoutes.textOf(passenger, "emailAddress"));
                contact.addProperty("countryCode", FlightRoutes.textOf(passenger, "contactMobileContryCode"));
                contact.addProperty("mobileNumber", FlightRoutes.textOf(passenger, "contactMobileNumber"));
            }
        }
        JsonObject rules = new JsonObject();
        rules.addProperty("enableSeatPricing", true);
        rules.add("gccList", new JsonArray());
        rules.add("euList", new JsonArray());
        JsonObject apisFields = new JsonObject();
        apisFields.add("required", new com.google.gson.Gson().toJsonTree(REQUIRED_APIS));
        apisFields.add("optional", new com.google.gson.Gson().toJsonTree(OPTIONAL_APIS));
        rules.add("apisFileds", apisFields);
        JsonObject answer = new JsonObject();
        answer.addProperty("confirmationNumber", booking.pnr);
        answer.addProperty("bookingCurrency", booking.currency);
        answer.addProperty("groupFlow", booking.passengers().size() >= GROUP_SIZE);
        answer.add("flights", flights);
        answer.add("paxList", paxList);
        answer.add("primaryContact", contact);
        answer.add("messages", new JsonArray());
        JsonArray selected = new JsonArray();
        synchronized (session) {
            for (JsonObject bag : session.bags.values()) {
                JsonObject ssr = new JsonObject();
                ssr.addProperty("ssrType", "Baggage");
                ssr.addProperty("codeType", FlightRoutes.textOf(bag, "codeType"));
                ssr.addProperty("amount", new java.math.BigDecimal(FlightRoutes.textOf(bag, "amount")));
                ssr.addProperty("physicalFlightID", FlightRoutes.textOf(bag, "logicalFlightId"));
                ssr.addProperty("resPaxId", bag.get("resPaxId").getAsLong());
                selected.add(ssr);
            }
        }
        answer.add("selectedSSRList", selected);
        answer.add("validationRules", rules);
        JsonArray questionnaire = new JsonArray();
        String questions = BackendState.DataFiles.read("checkInQuestionnaire.json");
        if (questions != null) {
            for (JsonElement element : BookingRoutes.arrayOf(JsonParser.parseString(questions).getAsJsonObject(), "questions")) {
                JsonObject question = new JsonObject();
                question.addProperty("key", FlightRoutes.textOf(element.getAsJsonObject(), "id"));
                question.addProperty("defaultValue", FlightRoutes.textOf(element.getAsJsonObject(), "answer"));
                questionnaire.add(question);
            }
        }
        answer.add("questionnaire", questionnaire);
        List<JsonObject> open = openFlights(state, booking);
        if (!open.isEmpty()) {
            Timetable.Departure first = timetable.departureOf(FlightRoutes.textOf(open.get(0), "lfId"));
            long minutes = java.time.Duration.between(LocalDateTime.now(), first.departure.minusMinutes(CLOSES_MINUTES)).toMinutes();
            answer.addProperty("remainingTimeToCheckin", String.format("%02d:%02d", minutes / 60, minutes % 60));
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- documents and loyalty numbers

    private static BackendStandIn.Reply updateApis(BackendState state, Bookings.Booking booking, Session session, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray details = BookingRoutes.arrayOf(body, "apisDetails");
        if (details.size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_APIS", "No travel document given");
        }
        LocalDate last = BookingRoutes.departureDay(booking.flights().get(booking.flights().size() - 1).getAsJsonObject());
        JsonArray paxDetails = new JsonArray();
        synchronized (booking) {
            for (JsonElement element : details) {
                JsonObject apis = element.getAsJsonObject();
                Long id = apis.has("resPaxId") && !apis.get("resPaxId").isJsonNull() ? apis.get("resPaxId").getAsLong() : null;
                JsonObject passenger = id == null ? null : passenger(booking, id);
                if (passenger == null) {
                    return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + id + " on booking " + booking.pnr);
                }
                String number = BookingRoutes.trimmed(FlightRoutes.textOf(apis, "DON"));
                String nationality = countryCode(BookingRoutes.trimmed(FlightRoutes.textOf(apis, "NAT")));
                LocalDate expiry = apisDay(FlightRoutes.textOf(apis, "DOE"));
                if (!number.matches("[A-Za-z0-9]{5,15}")) {
                    return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_NUMBER", "Document number " + number + " is not valid");
                }
                if (!nationality.matches("[A-Za-z]{2,3}")) {
                    return BackendStandIn.Reply.error(400, "INVALID_NATIONALITY", "No nationality given");
                }
                if (expiry == null || !expiry.isAfter(last)) {
                    return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_EXPIRY", "The document must be valid after " + last);
                }
                passenger.addProperty("documentNumber", number.toUpperCase());
                passenger.addProperty("nationality", nationality.toUpperCase());
                passenger.addProperty("documentExpiryDate", expiry.toString());
                if (FlightRoutes.textOf(apis, "COI") != null) {
                    passenger.addProperty("passportIssuingCountry", FlightRoutes.textOf(apis, "COI"));
                }
                if (apisDay(FlightRoutes.textOf(apis, "DOB")) != null) {
                    passenger.addProperty("dob", apisDay(FlightRoutes.textOf(apis, "DOB")).toString());
                }
                JsonObject pax = new JsonObject();
                pax.addProperty("resPaxId", id);
                pax.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
                pax.addProperty("firstName", FlightRoutes.textOf(passenger, "firstName"));
                pax.addProperty("lastName", FlightRoutes.textOf(passenger, "lastName"));
                pax.addProperty("passengerType", olciType(passenger));
                pax.addProperty("isApisOk", true);
                paxDetails.add(pax);
            }
        }
        synchronized (session) {
            session.selected.clear();
            for (JsonElement pax : paxDetails) {
                session.selected.add(pax.getAsJsonObject().get("resPaxId").getAsLong());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("paxDetails", paxDetails);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The day of an APIS date: "yyyy-MM-dd'T'HH:mm:ss.SSSZ" as the app sends it, or a plain day. */
    static LocalDate apisDay(String text) {
        String value = BookingRoutes.trimmed(text);
        return Timetable.parseDay(value.contains("T") ? value.substring(0, value.indexOf('T')) : value);
    }

    /** The ISO key of a country given by its key, its name or its three-letter code (the app's countries master file); else the text. */
    static String countryCode(String country) {
        for (JsonElement category : JsonParser.parseString(BackendState.DataFiles.read("countries.json")).getAsJsonObject().getAsJsonArray("category")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("item")) {
                JsonObject meta = item.getAsJsonObject().has("meta") ? item.getAsJsonObject().getAsJsonObject("meta") : new JsonObject();
                if (country.equalsIgnoreCase(FlightRoutes.textOf(item.getAsJsonObject(), "value")) || country.equalsIgnoreCase(FlightRoutes.textOf(meta, "alphaNumeric3"))) {
                    return FlightRoutes.textOf(item.getAsJsonObject(), "key");
                }
            }
        }
        return country;
    }

    private static BackendStandIn.Reply addFfp(BackendState state, Bookings.Booking booking, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Long id = body.has("resPaxId") && !body.get("resPaxId").isJsonNull() ? body.get("resPaxId").getAsLong() : null;
        JsonObject passenger = id == null ? null : passenger(booking, id);
        if (passenger == null) {
            return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + id + " on booking " + booking.pnr);
        }
        String number = BookingRoutes.trimmed(FlightRoutes.textOf(body, "ffNum"));
        JsonObject member = state.member(number);
        if (member == null || !BookingRoutes.sameName(FlightRoutes.textOf(member, "lastName"), FlightRoutes.textOf(passenger, "lastName"))) {
            return BackendStandIn.Reply.error(400, "INVALID_FFP", "Loyalty number " + number + " is not this passenger's");
        }
        synchronized (booking) {
            passenger.addProperty("memberId", number);
            passenger.addProperty("tierName", FlightRoutes.textOf(member, "tier"));
        }
        JsonObject pax = new JsonObject();
        pax.addProperty("resPaxId", id);
        pax.addProperty("fFNum", number);
        pax.addProperty("tier", FlightRoutes.textOf(member, "tier"));
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", "200");
        answer.add("pax", pax);
        answer.add("errors", new JsonArray());
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- check-in

    /** Checks passengers in on the booking's open flights; the error reply, or null. */
    static BackendStandIn.Reply checkIn(BackendState state, Bookings.Booking booking, java.util.Collection<Long> ids) {
        if (ids.isEmpty()) {
            return BackendStandIn.Reply.error(400, "NO_PAX_SELECTED", "No passenger selected");
        }
        List<JsonObject> open = openFlights(state, booking);
        if (open.isEmpty()) {
            return BackendStandIn.Reply.error(400, "CHECKIN_NOT_OPEN", "Check-in is not open");
        }
        synchronized (booking) {
            for (Long id : ids) {
                JsonObject passenger = passenger(booking, id);
                if (!hasDocument(passenger)) {
                    return BackendStandIn.Reply.error(400, "APIS_REQUIRED", FlightRoutes.textOf(passenger, "firstName") + " "
                            + FlightRoutes.textOf(passenger, "lastName") + " needs a travel document to check in");
                }
            }
            for (JsonObject flight : open) {
                String lfId = FlightRoutes.textOf(flight, "lfId");
                for (Long id : ids) {
                    JsonObject passenger = passenger(booking, id);
                    if (CHECKED_IN.equals(booking.checkin.get(id + "|" + lfId))) {
                        continue;
                    }
                    if (olciType(passenger) != 5 && seatOf(passenger, lfId) == null) {
                        assignFreeSeat(state, passenger, lfId);
                    }
                    booking.checkin.put(id + "|" + lfId, CHECKED_IN);
                    if (!booking.sequence.containsKey(id + "|" + lfId)) {
                        booking.sequence.put(id + "|" + lfId, nextSequence(state, lfId));
                    }
                }
            }
        }
        return null;
    }

    /** The check-in answer of passengers checked in on the open flights: status, seat and sequence on each. */
    static JsonObject checkedIn(BackendState state, Bookings.Booking booking, List<Long> ids) {
        JsonArray responses = new JsonArray();
        synchronized (booking) {
            for (JsonObject flight : openFlights(state, booking)) {
                String lfId = FlightRoutes.textOf(flight, "lfId");
                Timetable.Departure departure = state.timetable().departureOf(lfId);
                for (Long id : ids) {
                    JsonObject passenger = passenger(booking, id);
                    JsonObject pax = new JsonObject();
                    pax.addProperty("depDate", departure.departure.format(Timetable.API_DATE_TIME));
                    pax.addProperty("fltNum", departure.number);
                    pax.addProperty("origin", departure.origin);
                    pax.addProperty("paxJourneyID", paxJourneyId(booking, passenger));
                    pax.addProperty("resPaxId", id);
                    pax.addProperty("seatNum", seatOf(passenger, lfId));
                    pax.addProperty("seqNum", booking.sequence.getOrDefault(id + "|" + lfId, 0));
                    pax.addProperty("status", booking.checkin.getOrDefault(id + "|" + lfId, NOT_CHECKED_IN));
                    pax.addProperty("isAppOk", true);
                    responses.add(pax);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("checkInPaxResponses", responses);
        answer.addProperty("statusCode", 200);
        return answer;
    }

    /** "12C" of a passenger's seat on a flight, or null. */
    static String seatOf(JsonObject passenger, String lfId) {
        for (JsonElement info : BookingRoutes.arrayOf(passenger, "selectedSeatInfos")) {
            JsonObject seat = info.getAsJsonObject();
            if (lfId.equals(FlightRoutes.textOf(seat, "logicalFlightId"))) {
                return BookingRoutes.seatName(seat);
            }
        }
        return null;
    }

    private static void assignFreeSeat(BackendState state, JsonObject passenger, String lfId) {
        Map<String, String> taken = state.bookings().seatsTaken(lfId);
        for (int row = FIRST_FREE_ROW; row <= BookingRoutes.ROWS; row++) {
            for (char letter : BookingRoutes.SEAT_LETTERS.toCharArray()) {
                if (!taken.containsKey(row + String.valueOf(letter))) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("logicalFlightId", lfId);
                    seat.addProperty("row", row);
                    seat.addProperty("seat", String.valueOf(letter));
                    seat.addProperty("amount", "0");
                    seat.addProperty("passengerId", FlightRoutes.textOf(passenger, "passengerId"));
                    if (!passenger.has("selectedSeatInfos") || !passenger.get("selectedSeatInfos").isJsonArray()) {
                        passenger.add("selectedSeatInfos", new JsonArray());
                    }
                    passenger.getAsJsonArray("selectedSeatInfos").add(seat);
                    return;
                }
            }
        }
    }

    private static synchronized int nextSequence(BackendState state, String lfId) {
        int highest = 0;
        for (Bookings.Booking other : state.bookings().all()) {
            for (Map.Entry<String, Integer> entry : other.sequence.entrySet()) {
                if (entry.getKey().endsWith("|" + lfId)) {
                    highest = Math.max(highest, entry.getValue());
                }
            }
        }
        return highest + 1;
    }

    // ---- seats at check-in

    // ---- meet and assist

    private static final java.time.format.DateTimeFormatter SLOT = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    /** The wheelchair code the booking asked on this flight for this passenger, or null. */
    static String wheelchairOf(JsonObject flight, JsonObject passenger) {
        for (JsonElement element : BookingRoutes.arrayOf(flight, "selectedWheelChairQuotes")) {
            if (FlightRoutes.textOf(passenger, "passengerId").equals(FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"))) {
                return FlightRoutes.textOf(element.getAsJsonObject(), "codeType");
            }
        }
        return null;
    }

    /** The assistance the passenger has on this flight, as included extras. */
    private static JsonArray assistOf(JsonObject passenger, String lfId) {
        JsonArray included = new JsonArray();
        for (JsonElement assist : BookingRoutes.arrayOf(passenger, "assistInfos")) {
            if (lfId.equals(FlightRoutes.textOf(assist.getAsJsonObject(), "logicalFlightId"))) {
                included.add(assist);
            }
        }
        return included;
    }

    /**
     * One free ASSIST quote a flight open for check-in on which the booking asked a wheelchair for
     * a passenger: for each such passenger (its applicablePax), four half-hour slots from three
     * hours before departure.
     */
    private static JsonArray assistQuotes(BackendState state, Bookings.Booking booking) {
        JsonArray quotes = new JsonArray();
        synchronized (booking) {
            List<JsonObject> open = openFlights(state, booking);
            for (JsonObject flight : open) {
                String lfId = FlightRoutes.textOf(flight, "lfId");
                LocalDateTime departure = state.timetable().departureOf(lfId).departure;
                JsonArray infos = new JsonArray();
                for (JsonElement element : booking.passengers()) {
                    String code = wheelchairOf(flight, element.getAsJsonObject());
                    if (code == null) {
                        continue;
                    }
                    JsonObject pax = new JsonObject();
                    pax.addProperty("resPaxId", resPaxId(element.getAsJsonObject()));
                    pax.addProperty("paxJourneyId", paxJourneyId(booking, element.getAsJsonObject()));
                    JsonArray applicable = new JsonArray();
                    applicable.add(pax);
                    for (int slot = 0; slot < 4; slot++) {
                        LocalDateTime from = departure.minusMinutes(180 - 30 * slot);
                        JsonObject info = new JsonObject();
                        info.addProperty("codeType", code);
                        info.addProperty("subCodeType", code + "_" + from.format(java.time.format.DateTimeFormatter.ofPattern("yyMMddHHmm")));
                        info.addProperty("assistSlotFrom", from.format(SLOT));
                        info.addProperty("assistSlotTo", from.plusMinutes(30).format(SLOT));
                        info.addProperty("secureHash", Integer.toHexString((booking.pnr + FlightRoutes.textOf(info, "subCodeType") + FlightRoutes.textOf(pax, "paxJourneyId")).hashCode()));
                        info.add("applicablePax", applicable);
                        infos.add(info);
                    }
                }
                if (infos.size() > 0) {
                    JsonObject quote = new JsonObject();
                    quote.addProperty("ssrType", "ASSIST");
                    quote.addProperty("logicalFlightId", lfId);
                    quote.addProperty("physicalFlightId", lfId);
                    quote.addProperty("flightNumber", FlightRoutes.textOf(flight, "flightNum"));
                    quote.add("assistInfo", infos);
                    quotes.add(quote);
                }
            }
        }
        return quotes;
    }

    /** Whether a seat of this row is given at check-in at no cost (rows 6-30 but 12-13). */
    private static boolean freeAtCheckin(int row) {
        return row >= FIRST_FREE_ROW && row != 12 && row != 13;
    }

    /**
     * The passengers of the check-in session (those it selected), each with the booking's open
     * flights and its seat on each (null where it has none).
     */
    private static JsonArray sessionPassengers(BackendState state, Bookings.Booking booking, Session session) {
        JsonArray passengers = new JsonArray();
        synchronized (booking) {
            List<JsonObject> open = openFlights(state, booking);
            for (JsonElement element : booking.passengers()) {
                JsonObject passenger = element.getAsJsonObject();
                if (session.selected.contains(resPaxId(passenger))) {
                    JsonObject pax = new JsonObject();
                    pax.addProperty("resPaxId", resPaxId(passenger));
                    pax.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
                    pax.addProperty("firstName", FlightRoutes.textOf(passenger, "firstName"));
                    pax.addProperty("lastName", FlightRoutes.textOf(passenger, "lastName"));
                    pax.addProperty("passengerType", olciType(passenger));
                    JsonArray details = new JsonArray();
                    JsonArray seats = new JsonArray();
                    for (JsonObject flight : open) {
                        JsonElement seat = com.google.gson.JsonNull.INSTANCE;
                        for (JsonElement info : BookingRoutes.arrayOf(passenger, "selectedSeatInfos")) {
                            if (FlightRoutes.textOf(flight, "lfId").equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                                seat = info;
                            }
                        }
                        seats.add(seat);
                        JsonObject detail = new JsonObject();
                        detail.addProperty("logicalFlightId", FlightRoutes.textOf(flight, "lfId"));
                        detail.addProperty("physicalFlightId", FlightRoutes.textOf(flight, "lfId"));
                        detail.addProperty("paxJourneyId", paxJourneyId(booking, passenger));
                        detail.addProperty("cabinClass", "Economy");
                        detail.add("includedExtrasList", assistOf(passenger, FlightRoutes.textOf(flight, "lfId")));
                        details.add(detail);
                    }
                    pax.add("flightsDetail", details);
                    pax.add("selectedSeatInfos", seats);
                    passengers.add(pax);
                }
            }
        }
        return passengers;
    }

    /**
     * Adds the quoted slot with this secure hash to the passenger of this journey (isAvailable
     * false or no hash, the opt-out: removes the passenger's assistance on that flight).
     */
    private static BackendStandIn.Reply assist(BackendState state, Bookings.Booking booking, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String hash = BookingRoutes.trimmed(FlightRoutes.textOf(body, "secureHash"));
        String journey = BookingRoutes.trimmed(FlightRoutes.textOf(body, "paxJourneyId"));
        boolean add = body.has("isAvailable") && body.get("isAvailable").getAsBoolean() && !hash.isEmpty();
        synchronized (booking) {
            for (JsonElement quote : assistQuotes(state, booking)) {
                String lfId = FlightRoutes.textOf(quote.getAsJsonObject(), "logicalFlightId");
                for (JsonElement element : quote.getAsJsonObject().getAsJsonArray("assistInfo")) {
                    JsonObject info = element.getAsJsonObject();
                    JsonObject pax = info.getAsJsonArray("applicablePax").get(0).getAsJsonObject();
                    if (!journey.equals(FlightRoutes.textOf(pax, "paxJourneyId")) || (add && !hash.equals(FlightRoutes.textOf(info, "secureHash")))) {
                        continue;
                    }
                    keepAssist(passenger(booking, pax.get("resPaxId").getAsLong()), lfId, add ? info : null);
                    return BackendStandIn.Reply.json("{}");
                }
            }
        }
        return BackendStandIn.Reply.error(400, "ASSIST_NOT_AVAILABLE", "No assistance quoted with this hash for journey " + journey);
    }

    /** The passenger's assistance on this flight becomes the quoted slot {@code info} (null: none). */
    private static void keepAssist(JsonObject passenger, String lfId, JsonObject info) {
        JsonArray kept = new JsonArray();
        for (JsonElement assist : BookingRoutes.arrayOf(passenger, "assistInfos")) {
            if (!lfId.equals(FlightRoutes.textOf(assist.getAsJsonObject(), "logicalFlightId"))) {
                kept.add(assist);
            }
        }
        if (info != null) {
            JsonObject extra = new JsonObject();
            extra.addProperty("ssrType", "ASSIST");
            extra.addProperty("logicalFlightId", lfId);
            for (String key : new String[] {"codeType", "subCodeType", "assistSlotFrom", "assistSlotTo"}) {
                extra.addProperty(key, FlightRoutes.textOf(info, key));
            }
            extra.addProperty("isAssistOpted", true);
            kept.add(extra);
        }
        passenger.add("assistInfos", kept);
    }

    /**
     * Apply to all: a list of assist requests, each the slot quoted with its secure hash (to one
     * passenger) asked for the passenger of its journey. Each passenger gets the slot of the same
     * code and times that is quoted to them on that flight (isAvailable false: their assistance
     * on it is removed); nothing is kept when a passenger is unknown or has no such slot quoted.
     */
    private static BackendStandIn.Reply assistAll(BackendState state, Bookings.Booking booking, BackendStandIn.Request request) {
        JsonArray asked = JsonParser.parseString(request.body).getAsJsonArray();
        synchronized (booking) {
            JsonArray quotes = assistQuotes(state, booking);
            List<Runnable> changes = new ArrayList<>();
            for (JsonElement element : asked) {
                JsonObject body = element.getAsJsonObject();
                String hash = BookingRoutes.trimmed(FlightRoutes.textOf(body, "secureHash"));
                String journey = BookingRoutes.trimmed(FlightRoutes.textOf(body, "paxJourneyId"));
                boolean add = body.has("isAvailable") && body.get("isAvailable").getAsBoolean();
                int before = changes.size();
                for (JsonElement quote : quotes) {
                    String lfId = FlightRoutes.textOf(quote.getAsJsonObject(), "logicalFlightId");
                    JsonArray infos = quote.getAsJsonObject().getAsJsonArray("assistInfo");
                    for (JsonElement picked : infos) {
                        if (!hash.equals(FlightRoutes.textOf(picked.getAsJsonObject(), "secureHash"))
                                || !FlightRoutes.textOf(picked.getAsJsonObject(), "codeType").equals(FlightRoutes.textOf(body, "codeType"))) {
                            continue;
                        }
                        for (JsonElement own : infos) {
                            JsonObject pax = own.getAsJsonObject().getAsJsonArray("applicablePax").get(0).getAsJsonObject();
                            if (journey.equals(FlightRoutes.textOf(pax, "paxJourneyId"))
                                    && FlightRoutes.textOf(picked.getAsJsonObject(), "subCodeType").equals(FlightRoutes.textOf(own.getAsJsonObject(), "subCodeType"))) {
                                JsonObject passenger = passenger(booking, pax.get("resPaxId").getAsLong());
                                changes.add(() -> keepAssist(passenger, lfId, add ? own.getAsJsonObject() : null));
                            }
                        }
                    }
                }
                if (changes.size() == before) {
                    return BackendStandIn.Reply.error(400, "ASSIST_NOT_AVAILABLE", "No assistance quoted like hash " + hash + " for journey " + journey);
                }
            }
            changes.forEach(Runnable::run);
        }
        return BackendStandIn.Reply.json("{\"statusCode\":200}");
    }

    private static BackendStandIn.Reply seat(BackendState state, Bookings.Booking booking, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String lfId = FlightRoutes.textOf(body, "logicalFlightId");
        Long id = body.has("resPaxId") && !body.get("resPaxId").isJsonNull() ? body.get("resPaxId").getAsLong() : null;
        JsonObject passenger = id == null ? null : passenger(booking, id);
        boolean open = false;
        for (JsonObject flight : openFlights(state, booking)) {
            open |= FlightRoutes.textOf(flight, "lfId").equals(lfId);
        }
        if (passenger == null || !open) {
            return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + id + " on an open flight " + lfId);
        }
        synchronized (booking) {
            JsonArray kept = new JsonArray();
            for (JsonElement info : BookingRoutes.arrayOf(passenger, "selectedSeatInfos")) {
                if (!lfId.equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                    kept.add(info);
                }
            }
            if ("hold".equals(request.group(1))) {
                String name = BookingRoutes.seatName(body);
                if (name == null) {
                    return BackendStandIn.Reply.error(400, "SEAT_NOT_FOUND", "No seat " + FlightRoutes.textOf(body, "row") + FlightRoutes.textOf(body, "seat"));
                }
                int row = FlightRoutes.intOf(body, "row");
                String holder = state.bookings().seatsTaken(lfId).get(name);
                if (holder != null && !(name.equals(seatOf(passenger, lfId)))) {
                    return BackendStandIn.Reply.error(409, "SEAT_NOT_AVAILABLE", "Seat " + name + " is taken");
                }
                if (!freeAtCheckin(row)) {
                    return BackendStandIn.Reply.error(400, "SEAT_NOT_FREE", "Seat " + name + " is sold with the booking, not at check-in");
                }
                JsonObject seat = new JsonObject();
                seat.addProperty("logicalFlightId", lfId);
                seat.addProperty("row", row);
                seat.addProperty("seat", name.substring(name.length() - 1));
                seat.addProperty("amount", "0");
                seat.addProperty("passengerId", FlightRoutes.textOf(passenger, "passengerId"));
                seat.addProperty("seatChangedInOLCISession", true);
                kept.add(seat);
            }
            passenger.add("selectedSeatInfos", kept);
        }
        return BackendStandIn.Reply.json("{\"statusCode\":200}");
    }

    // ---- bags bought at check-in

    /** The type of a booking's change that holds the check-in extras to pay (PaymentRoutes.pay keeps them once paid). */
    static final String CHECKIN_EXTRAS = "checkinExtras";

    /**
     * Holds a bag of the quotes (codeType BAG{weight}) for a passenger on an open flight in the
     * session, at the quote's price (isAvailable false: gives the held bag on that flight up).
     */
    private static BackendStandIn.Reply bag(BackendState state, Bookings.Booking booking, Session session, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String lfId = FlightRoutes.textOf(body, "logicalFlightId");
        Long id = body.has("resPaxId") && !body.get("resPaxId").isJsonNull() ? body.get("resPaxId").getAsLong() : null;
        JsonObject flight = null;
        for (JsonObject open : openFlights(state, booking)) {
            flight = FlightRoutes.textOf(open, "lfId").equals(lfId) ? open : flight;
        }
        if (id == null || passenger(booking, id) == null || flight == null) {
            return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + id + " on an open flight " + lfId);
        }
        boolean add = body.has("isAvailable") && body.get("isAvailable").getAsBoolean();
        JsonObject held = null;
        if (add) {
            String code = BookingRoutes.trimmed(FlightRoutes.textOf(body, "codeType"));
            Timetable.Departure departure = state.timetable().departureOf(lfId);
            for (JsonElement quoted : BookingRoutes.arrayOf(BookingRoutes.quotes(state, flightsOf(flight), booking.currency, null, booking)
                    .getAsJsonArray("baggageQuotes").get(0).getAsJsonObject(), "baggageInfo")) {
                held = code.equals(FlightRoutes.textOf(quoted.getAsJsonObject(), "codeType")) ? quoted.getAsJsonObject().deepCopy() : held;
            }
            if (held == null || departure == null) {
                return BackendStandIn.Reply.error(400, "BAGGAGE_NOT_FOUND", "No bag " + code + " on flight " + lfId);
            }
            held.addProperty("amount", held.get("amount").getAsString().replace(",", ""));
            held.addProperty("resPaxId", id);
            held.addProperty("passengerId", String.valueOf(id));
        }
        synchronized (session) {
            if (held != null) {
                session.bags.put(id + "|" + lfId, held);
            } else {
                session.bags.remove(id + "|" + lfId);
            }
        }
        return BackendStandIn.Reply.json("{\"statusCode\":200}");
    }

    private static JsonArray flightsOf(JsonObject flight) {
        JsonArray flights = new JsonArray();
        flights.add(flight);
        return flights;
    }

    /**
     * The payment of the session's held extras (EPSProcessRequest): nothing held answers at once
     * (free extras, a seat change); else the booking owes their price (a check-in extras change,
     * replacing one not paid before) and the answer sends the app to the hub with a session on
     * the booking (systemId OLCI); onlyFreeSSR refuses extras that cost.
     */
    private static BackendStandIn.Reply process(BackendState state, Bookings.Booking booking, Session session, BackendStandIn.Request request) {
        JsonObject body = request.body == null || request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray bags = new JsonArray();
        java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
        synchronized (session) {
            for (JsonObject bag : session.bags.values()) {
                bags.add(bag.deepCopy());
                amount = amount.add(new java.math.BigDecimal(FlightRoutes.textOf(bag, "amount")));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.add("errors", new JsonArray());
        if (amount.signum() > 0 && FlightRoutes.boolOf(body, "onlyFreeSSR")) {
            return BackendStandIn.Reply.error(400, "SSR_NOT_FREE", "The extras held cost " + amount);
        }
        synchronized (booking) {
            dropUnpaid(booking, CHECKIN_EXTRAS);
            if (amount.signum() == 0) {
                return BackendStandIn.Reply.json(answer.toString());
            }
            JsonObject change = new JsonObject();
            change.addProperty("type", CHECKIN_EXTRAS);
            change.addProperty("amount", amount.toPlainString());
            change.add("bags", bags);
            booking.changes.put(UUID.randomUUID().toString().replace("-", ""), change);
            booking.total = booking.total.add(amount);
        }
        JsonObject pg = new JsonObject();
        pg.addProperty("redirectURL", request.baseUrl + "/booking/eps/pay?sessionId=" + EpsRoutes.open(state, booking, booking.currency)
                + "&transactionKey=" + booking.pnr + "&systemId=OLCI");
        answer.add("pgResponse", pg);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** Drops the booking's changes of these types not paid yet, and what they added to its total. */
    private static void dropUnpaid(Bookings.Booking booking, String... types) {
        List<String> dropped = java.util.Arrays.asList(types);
        booking.changes.entrySet().removeIf(entry -> {
            boolean unpaid = dropped.contains(FlightRoutes.textOf(entry.getValue(), "type"));
            if (unpaid) {
                booking.total = booking.total.subtract(new java.math.BigDecimal(FlightRoutes.textOf(entry.getValue(), "amount")));
            }
            return unpaid;
        });
    }

    /** The bags of a paid check-in extras change become their passengers' on their flights. */
    static void keepBags(Bookings.Booking booking, JsonObject change) {
        for (JsonElement element : BookingRoutes.arrayOf(change, "bags")) {
            JsonObject bag = element.getAsJsonObject();
            JsonObject passenger = passenger(booking, bag.get("resPaxId").getAsLong());
            if (!passenger.has("selectedBaggageInfos") || !passenger.get("selectedBaggageInfos").isJsonArray()) {
                passenger.add("selectedBaggageInfos", new JsonArray());
            }
            passenger.getAsJsonArray("selectedBaggageInfos").add(bag);
        }
    }

    // ---- visa, group, upgrades

    private static final Set<String> GCC = new java.util.HashSet<>(java.util.Arrays.asList("AE", "SA", "KW", "QA", "BH", "OM"));

    private static BackendStandIn.Reply visa(BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String nationality = BookingRoutes.trimmed(FlightRoutes.textOf(body, "nationality")).toUpperCase();
        String destination = BookingRoutes.trimmed(FlightRoutes.textOf(body, "destCtry")).toUpperCase();
        if (nationality.length() != 2 || destination.length() != 2) {
            return BackendStandIn.Reply.error(400, "INVALID_COUNTRY", "Nationality and destination are two-letter country codes");
        }
        boolean free = nationality.equals(destination) || (GCC.contains(nationality) && GCC.contains(destination));
        JsonObject section = new JsonObject();
        section.addProperty("name", free ? "VISA_NOT_REQUIRED" : "VISA_REQUIRED");
        section.addProperty("description", free ? "Nationals of " + nationality + " need no visa for " + destination
                : "Nationals of " + nationality + " need a visa for " + destination);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject detail = new JsonObject();
        detail.add("timSections", sections);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject answer = new JsonObject();
        answer.add("statusDetails", details);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The passenger of a booking with these names (case aside), or null. */
    private static JsonObject byName(Bookings.Booking booking, String first, String last) {
        for (JsonElement element : booking.passengers()) {
            JsonObject passenger = element.getAsJsonObject();
            if (BookingRoutes.sameName(first, FlightRoutes.textOf(passenger, "firstName")) && BookingRoutes.sameName(last, FlightRoutes.textOf(passenger, "lastName"))) {
                return passenger;
            }
        }
        return null;
    }

    private static BackendStandIn.Reply validateGroup(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        JsonElement body = JsonParser.parseString(request.body);
        if (booking == null || booking.passengers().size() < GROUP_SIZE) {
            return BackendStandIn.Reply.error(404, "GROUP_NOT_FOUND", "No group booking " + request.group(1));
        }
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            return BackendStandIn.Reply.error(400, "INVALID_NAME", "No name given");
        }
        for (JsonElement element : body.getAsJsonArray()) {
            JsonObject name = element.getAsJsonObject();
            if (byName(booking, FlightRoutes.textOf(name, "FName"), FlightRoutes.textOf(name, "LName")) == null) {
                return BackendStandIn.Reply.error(400, "INVALID_NAME", FlightRoutes.textOf(name, "FName") + " "
                        + FlightRoutes.textOf(name, "LName") + " is not on booking " + booking.pnr);
            }
        }
        if (!"Confirmed".equals(booking.status) || openFlights(state, booking).isEmpty()) {
            return BackendStandIn.Reply.error(400, "CHECKIN_NOT_OPEN", "Check-in is not open for booking " + booking.pnr);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, new Session(booking.pnr));
        return BackendStandIn.Reply.json("{\"statusCode\":200,\"new\":true}").header("securityToken", token);
    }

    private static BackendStandIn.Reply validateName(Bookings.Booking booking, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject passenger = byName(booking, FlightRoutes.textOf(body, "FName"), FlightRoutes.textOf(body, "LName"));
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", passenger != null);
        if (passenger != null) {
            answer.addProperty("paxJourneyID", resPaxId(passenger));
            answer.addProperty("passengerType", olciType(passenger));
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    static final java.math.BigDecimal MIN_UPGRADE_AED = new java.math.BigDecimal("200");

    /** The price of a business upgrade of a flight of the booking, or null when its fare is not economy. */
    static java.math.BigDecimal upgradePrice(BackendState state, Bookings.Booking booking, JsonObject flight) {
        Timetable timetable = state.timetable();
        JsonObject selected = flight.getAsJsonObject("selectedFare");
        Timetable.Brand booked = timetable.brand(FlightRoutes.textOf(selected, "fareTypeID"));
        Timetable.Departure departure = timetable.departureOf(FlightRoutes.textOf(flight, "lfId"));
        Timetable.Brand business = null;
        for (Timetable.Brand brand : timetable.brands()) {
            if ("Business".equalsIgnoreCase(brand.cabin())) {
                business = brand;
            }
        }
        if (booked == null || departure == null || business == null || "Business".equalsIgnoreCase(booked.cabin())
                || "Business".equalsIgnoreCase(FlightRoutes.textOf(selected, "cabin"))) {
            return null;
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.math.BigDecimal difference = timetable.price(departure, business, "ADT", booking.currency, today).total()
                .subtract(timetable.price(departure, booked, "ADT", booking.currency, today).total());
        java.math.BigDecimal least = timetable.convert(MIN_UPGRADE_AED, "AED", booking.currency);
        int seated = 0;
        for (JsonElement element : booking.passengers()) {
            seated += "Infant".equalsIgnoreCase(FlightRoutes.textOf(element.getAsJsonObject(), "passengerType")) ? 0 : 1;
        }
        return difference.max(least).multiply(java.math.BigDecimal.valueOf(seated))
                .setScale(timetable.decimalsOf(booking.currency), java.math.RoundingMode.HALF_UP);
    }

    private static BackendStandIn.Reply upsell(BackendState state, Bookings.Booking booking) {
        JsonArray offers = new JsonArray();
        for (JsonObject flight : openFlights(state, booking)) {
            java.math.BigDecimal price = upgradePrice(state, booking, flight);
            if (price == null) {
                continue;
            }
            JsonObject offer = new JsonObject();
            offer.addProperty("title", "Upgrade to Business on " + FlightRoutes.textOf(flight, "flightNum"));
            offer.addProperty("description", FlightRoutes.textOf(flight, "origin") + "-" + FlightRoutes.textOf(flight, "dest") + ": "
                    + booking.currency + " " + state.timetable().format(price, booking.currency) + " (UPGB " + FlightRoutes.textOf(flight, "lfId") + ")");
            offer.addProperty("image", "upgrade-business.png");
            offers.add(offer);
        }
        JsonArray answer = new JsonArray();
        if (offers.size() > 0) {
            JsonObject header = new JsonObject();
            header.addProperty("upsellType", "HEADER");
            JsonArray first = new JsonArray();
            first.add(offers.get(0));
            header.add("offers", first);
            answer.add(header);
            JsonObject carousel = new JsonObject();
            carousel.addProperty("upsellType", "CAROUSEL");
            carousel.add("offers", offers);
            answer.add(carousel);
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply upgradePayment(BackendState state, Bookings.Booking booking, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String lfId = FlightRoutes.textOf(body, "logicalFlightId");
        JsonObject flight = null;
        for (JsonObject open : openFlights(state, booking)) {
            if (open.get("lfId").getAsString().equals(lfId)) {
                flight = open;
            }
        }
        java.math.BigDecimal price = flight == null ? null : upgradePrice(state, booking, flight);
        if (price == null) {
            return BackendStandIn.Reply.error(400, "UPGRADE_NOT_AVAILABLE", "No upgrade on flight " + lfId);
        }
        java.math.BigDecimal asked;
        try {
            asked = new java.math.BigDecimal(BookingRoutes.trimmed(FlightRoutes.textOf(body, "amount")).replace(",", ""));
        } catch (NumberFormatException e) {
            asked = null;
        }
        if (asked == null || asked.compareTo(price) != 0) {
            return BackendStandIn.Reply.error(400, "INVALID_UPGRADE_AMOUNT", "The upgrade costs " + price);
        }
        JsonObject change = new JsonObject();
        change.addProperty("type", "upgrade");
        change.addProperty("lfId", lfId);
        change.addProperty("amount", price.toPlainString());
        synchronized (booking) {
            booking.changes.put(UUID.randomUUID().toString().replace("-", ""), change);
            booking.total = booking.total.add(price);
        }
        String sessionId = EpsRoutes.open(state, booking, booking.currency);
        JsonObject details = new JsonObject();
        details.addProperty("success", true);
        details.addProperty("redirectURL", request.baseUrl + "/booking/eps/pay?sessionId=" + sessionId + "&transactionKey=" + booking.pnr + "&systemId=MOBILE");
        details.add("errors", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("upgradePaymentDetails", details);
        answer.add("errors", new JsonArray());
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- boarding passes

    /** The day of a boarding pass as the pass card reads it ("17 December 2026"). */
    private static final java.time.format.DateTimeFormatter BOARDING_DAY = java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.US);

    private static BackendStandIn.Reply boardingPasses(BackendState state, Bookings.Booking booking) {
        Timetable timetable = state.timetable();
        JsonArray passengers = new JsonArray();
        synchronized (booking) {
            for (JsonElement element : booking.passengers()) {
                JsonObject passenger = element.getAsJsonObject();
                long id = resPaxId(passenger);
                JsonArray passes = new JsonArray();
                for (JsonElement flightElement : booking.flights()) {
                    String lfId = FlightRoutes.textOf(flightElement.getAsJsonObject(), "lfId");
                    if (!CHECKED_IN.equals(booking.checkin.get(id + "|" + lfId))) {
                        continue;
                    }
                    Timetable.Departure departure = timetable.departureOf(lfId);
                    String seat = seatOf(passenger, lfId);
                    int sequence = booking.sequence.getOrDefault(id + "|" + lfId, 0);
                    JsonObject pass = new JsonObject();
                    pass.addProperty("boardingpassIssued", true);
                    pass.addProperty("barCodeData", barcode(booking.pnr, passenger, departure, seat, sequence));
                    pass.addProperty("cabinClass", "Economy");
                    pass.addProperty("departureDate", departure.departure.toLocalDate().format(BOARDING_DAY));
                    pass.addProperty("departureTime", departure.departure.toLocalTime().toString());
                    pass.addProperty("origin", departure.origin);
                    pass.addProperty("destination", departure.dest);
                    pass.addProperty("flightNumber", Timetable.CARRIER + " " + departure.number);
                    pass.addProperty("gate", String.valueOf((char) ('A' + Timetable.hash(lfId) % 4)) + (1 + Timetable.hash(lfId + "gate") % 30));
                    pass.addProperty("seat", seat == null ? "INF" : seat);
                    pass.addProperty("sequenceNumber", String.format("%03d", sequence));
                    JsonObject reqValue = new JsonObject();
                    reqValue.addProperty("confirmationNumber", booking.pnr);
                    reqValue.addProperty("passengerName", FlightRoutes.textOf(passenger, "firstName") + " " + FlightRoutes.textOf(passenger, "lastName"));
                    reqValue.addProperty("fFNum", FlightRoutes.textOf(passenger, "memberId"));
                    reqValue.addProperty("tier", FlightRoutes.textOf(passenger, "tierName"));
                    pass.add("reqValue", reqValue);
                    passes.add(pass);
                }
                if (passes.size() == 0) {
                    continue;
                }
                JsonObject boarding = new JsonObject();
                boarding.addProperty("passengerId", String.valueOf(id));
                boarding.addProperty("isBPRestricted", false);
                boarding.add("boardingpasses", passes);
                passengers.add(boarding);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("passengers", passengers);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The mandatory items of an IATA BCBP (Resolution 792) string, one leg. */
    static String barcode(String pnr, JsonObject passenger, Timetable.Departure departure, String seat, int sequence) {
        String name = (FlightRoutes.textOf(passenger, "lastName") + "/" + FlightRoutes.textOf(passenger, "firstName")).toUpperCase();
        String seatField = seat == null ? "INF " : String.format("%03d%s", Integer.parseInt(seat.substring(0, seat.length() - 1)), seat.substring(seat.length() - 1));
        return "M1" + pad(name, 20) + "E" + pad(pnr, 7) + departure.origin + departure.dest + pad(Timetable.CARRIER, 3)
                + pad(String.format("%04d", Integer.parseInt(departure.number)), 5) + String.format("%03d", departure.departure.getDayOfYear())
                + "Y" + seatField + pad(String.format("%04d", sequence), 5) + "1" + "00";
    }

    private static String pad(String text, int length) {
        StringBuilder out = new StringBuilder(text.length() > length ? text.substring(0, length) : text);
        while (out.length() < length) {
            out.append(' ');
        }
        return out.toString();
    }
}
