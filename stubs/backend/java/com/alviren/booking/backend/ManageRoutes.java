// Part of the backend stand-in (see BackendStandIn): managing a booking of Bookings.
// - POST /booking/modify/init {pnr, lastName}: opens a manage session (webSessionId) on the booking
//   found by PNR and last name;
// - PUT  /booking/modify/{webSessionId}/passenger/ffp {confirmationNumber, passengerId, ffpNumber}:
//   a member's number whose last name is the passenger's;
// - PUT  /booking/modify/{webSessionId}/passenger/apis: the passenger's travel document (number
//   5-15 letters or digits, nationality, expiry after the last flight);
// - PUT  /booking/modify/contact/update: the primary passenger's e-mail and mobile number;
// - POST /booking/modify/reservation/save/{pnr}: the booking as it stands;
// - POST /booking/modify/cancel/init {confirmationNumber, cancelType, passengerId}: a cancellation
//   of the booking (or of one passenger) as a change (changeId); GET /booking/modify/review/{changeId}
//   shows what it refunds (cancelFareDetails, its type CancelPnr or RemovePax, the changes
//   comparisons and the pnrInformation's refundAmount): of each flight not flown, the fare less the brand's
//   cancellation fee per passenger (the whole fare when the brand does not allow cancelling) plus
//   the taxes, at most what was paid; extras are not refunded;
// - GET /booking/modify/itinerary/{webSessionId}/{changeId}: the booking with the change in
//   progress (its new flight in place), as the extras screen of a change reads it;
// - GET /booking/modify/optionalExtras/{ws}/{changeId}, .../droppedssrs/{ws}/{changeId} and
//   .../insurance/{ws}/{changeId}: the extras offered with the new flight in place, the seats,
//   bags and meals dropped with the old flight, and no insurance (a quote of nothing);
// - POST /booking/modify/itinerary/payment/{ws}/{changeId} and .../confirm/{ws}/{changeId}: the
//   payment step answers the body's confirmUrl as pciURLtoRedirect when nothing is left to pay,
//   else the payment hub's page for what is due; confirm applies the change: the booking (or the passenger) is cancelled and
//   the refund kept, so that the booking retrieved again shows it;
// - POST /booking/modify/changedate/init {confirmationNumber, flightIndex}: a date change of one
//   flight of a paid booking whose fare brand allows changes; GET
//   /booking/modify/changedate/offers/{changeId}?changeDate= the flights of that route on the new
//   day (as a search answers them); PUT /booking/modify/{changeId}/flight the flight chosen: what
//   the change costs is the fare difference (none back when the new fare is lower) and the
//   brand's change fee per seated passenger; PUT /booking/modify/{changeId}/services keeps the
//   seats, bags and meals chosen on the new flight (put on it at confirm, not charged); the
//   payment step adds it to the booking's total
//   (paid by card as any amount due: confirm takes the card payment authorised at the hub), and
//   confirm, once it is paid, puts the new flight in place
//   of the old one (its seats and extras on the old flight are dropped);
// - IROPS: a flight that the airline cancelled (Bookings.cancelFlight) shows as disrupted in its
//   bookings; POST /booking/modify/irops/init {confirmationNumber, flightIndex} opens a rebooking
//   of it, GET /booking/modify/irops/flights/{changeId}?date= offers the flights of its route on a
//   day (not cancelled ones), POST /booking/modify/irops/reaccom/{changeId} takes one at no cost
//   (the fare stays), POST /booking/modify/irops/prepare (the manage session's securityToken, else
//   the rebooking whose chosen flight the body names: the app keeps no manage token)
//   puts it in place of the cancelled flight (as the change's confirm does), POST /booking/modify/irops/extras answers the extras
//   of the rebooked flights, and POST /booking/modify/irops/cancel/{pnr} drops the cancelled flight
//   instead and refunds its fare in full (the whole booking when no other flight is left);
// - POST /booking/booking/email {confirmationNumber, ...}: the itinerary is "sent" to the contact
//   e-mail (kept in the booking's outbox, see Bookings.Booking#sent).
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ManageRoutes {

    /** The cancellation fee per passenger on top of the brand's change fee, in AED. */
    private static final BigDecimal CANCEL_FEE_AED = new BigDecimal("100");

    /** Manage sessions: webSessionId → PNR. */
    private static final Map<String, String> WEB_SESSIONS = new ConcurrentHashMap<>();
    /** Changes in progress: changeId → PNR. */
    private static final Map<String, String> CHANGES = new ConcurrentHashMap<>();

    private ManageRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("POST", "/booking/modify/init", request -> init(state, request));
        standIn.route("PUT", "/booking/modify/([^/]+)/passenger/ffp", request -> addFfp(state, request));
        standIn.route("PUT", "/booking/modify/([^/]+)/passenger/apis", request -> addApis(state, request));
        standIn.route("PUT", "/booking/modify/contact/update", request -> updateContact(state, request));
        standIn.route("POST", "/booking/modify/reservation/save/([^/]+)", request -> save(state, request));
        standIn.route("GET", "/booking/modify/reservation/save/([^/]+)", request -> save(state, request));
        standIn.route("POST", "/booking/modify/cancel/init", request -> initCancel(state, request));
        standIn.route("POST", "/booking/modify/changedate/init", request -> initChangeDate(state, request));
        standIn.route("GET", "/booking/modify/changedate/offers/([^/]+)", request -> changeDateOffers(state, request));
        standIn.route("PUT", "/booking/modify/([^/]+)/flight", request -> changeFlight(state, request));
        standIn.route("PUT", "/booking/modify/([^/]+)/services", request -> changeServices(state, request));
        standIn.route("GET", "/booking/modify/review/([^/]+)", request -> review(state, request));
        standIn.route("GET", "/booking/modify/itinerary/([^/]+)/([^/]+)", request -> changeItinerary(state, request));
        standIn.route("GET", "/booking/modify/optionalExtras/droppedssrs/([^/]+)/([^/]+)", request -> droppedExtras(state, request));
        standIn.route("GET", "/booking/modify/optionalExtras/insurance/([^/]+)/([^/]+)", request -> changeInsurance(state, request));
        standIn.route("GET", "/booking/modify/optionalExtras/([^/]+)/([^/]+)", request -> changeExtras(state, request));
        standIn.route("POST", "/booking/modify/itinerary/payment/([^/]+)/([^/]+)", request -> payChange(state, request));
        standIn.route("POST", "/booking/modify/itinerary/confirm/([^/]+)/([^/]+)", request -> confirmChange(state, request));
        standIn.route("POST", "/booking/booking/email", request -> email(state, request));
        standIn.route("POST", "/booking/modify/irops/init", request -> initIrops(state, request));
        standIn.route("GET", "/booking/modify/irops/flights/([^/]+)", request -> iropsFlights(state, request));
        standIn.route("POST", "/booking/modify/irops/reaccom/([^/]+)", request -> iropsReaccom(state, request));
        standIn.route("POST", "/booking/modify/irops/prepare", request -> iropsPrepare(state, request));
        standIn.route("POST", "/booking/modify/irops/extras", request -> iropsExtras(state, request));
        standIn.route("POST", "/booking/modify/irops/cancel/([^/]+)", request -> iropsCancel(state, request));
    }

    private static BackendStandIn.Reply notFound(String pnr) {
        return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + pnr);
    }

    /** The booking of a request body's confirmationNumber, or null. */
    private static Bookings.Booking bookingOf(BackendState state, JsonObject body) {
        return state.bookings().get(FlightRoutes.textOf(body, "confirmationNumber"));
    }

    private static BackendStandIn.Reply init(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = state.bookings().find(FlightRoutes.textOf(body, "pnr"), FlightRoutes.textOf(body, "lastName"));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + FlightRoutes.textOf(body, "pnr") + " for " + FlightRoutes.textOf(body, "lastName"));
        }
        String webSessionId = UUID.randomUUID().toString().replace("-", "");
        WEB_SESSIONS.put(webSessionId, booking.pnr);
        JsonObject answer = new JsonObject();
        answer.addProperty("webSessionId", webSessionId);
        answer.addProperty("pnr", booking.pnr);
        answer.addProperty("lastName", FlightRoutes.textOf(body, "lastName"));
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", state.bookings().manageToken(booking));
    }

    /** The passenger of a booking by passengerId, or null. */
    private static JsonObject passenger(Bookings.Booking booking, String passengerId) {
        for (JsonElement element : booking.passengers()) {
            if (passengerId != null && passengerId.equals(FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The booking of the manage session in the path (group 1) named by the body's confirmationNumber. */
    private static Bookings.Booking sessionBooking(BackendState state, BackendStandIn.Request request, JsonObject body) {
        String pnr = WEB_SESSIONS.get(request.group(1));
        Bookings.Booking booking = bookingOf(state, body);
        return booking != null && booking.pnr.equals(pnr) ? booking : null;
    }

    private static BackendStandIn.Reply addFfp(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = sessionBooking(state, request, body);
        if (booking == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No manage session for booking " + FlightRoutes.textOf(body, "confirmationNumber"));
        }
        synchronized (booking) {
            JsonObject passenger = passenger(booking, FlightRoutes.textOf(body, "passengerId"));
            if (passenger == null) {
                return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + FlightRoutes.textOf(body, "passengerId"));
            }
            String number = BookingRoutes.trimmed(FlightRoutes.textOf(body, "ffpNumber"));
            JsonObject member = state.member(number);
            if (member == null || !BookingRoutes.sameName(FlightRoutes.textOf(member, "lastName"), FlightRoutes.textOf(passenger, "lastName"))) {
                return BackendStandIn.Reply.error(400, "INVALID_FFP", "Loyalty number " + number + " is not this passenger's");
            }
            passenger.addProperty("memberId", number);
            passenger.addProperty("tierName", FlightRoutes.textOf(member, "tier"));
        }
        return BackendStandIn.Reply.json("{}");
    }

    private static BackendStandIn.Reply addApis(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = sessionBooking(state, request, body);
        if (booking == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No manage session for booking " + FlightRoutes.textOf(body, "confirmationNumber"));
        }
        LocalDate last = BookingRoutes.departureDay(booking.flights().get(booking.flights().size() - 1).getAsJsonObject());
        synchronized (booking) {
            JsonObject passenger = passenger(booking, FlightRoutes.textOf(body, "passengerId"));
            if (passenger == null) {
                return BackendStandIn.Reply.error(400, "PAX_NOT_FOUND", "No passenger " + FlightRoutes.textOf(body, "passengerId"));
            }
            String number = BookingRoutes.trimmed(FlightRoutes.textOf(body, "documentNumber"));
            String nationality = BookingRoutes.trimmed(FlightRoutes.textOf(body, "nationality"));
            LocalDate expiry = Timetable.parseDay(BookingRoutes.trimmed(FlightRoutes.textOf(body, "expiryDate")));
            if (!number.matches("[A-Za-z0-9]{5,15}")) {
                return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_NUMBER", "Document number " + number + " is not valid");
            }
            if (nationality.isEmpty()) {
                return BackendStandIn.Reply.error(400, "INVALID_NATIONALITY", "No nationality given");
            }
            if (expiry == null || !expiry.isAfter(last)) {
                return BackendStandIn.Reply.error(400, "INVALID_DOCUMENT_EXPIRY", "The document must be valid after " + last);
            }
            passenger.addProperty("documentNumber", number.toUpperCase());
            passenger.addProperty("nationality", nationality);
            passenger.addProperty("documentExpiryDate", expiry.toString());
            if (FlightRoutes.textOf(body, "issuingCountry") != null) {
                passenger.addProperty("passportIssuingCountry", FlightRoutes.textOf(body, "issuingCountry"));
            }
            LocalDate dob = Timetable.parseDay(BookingRoutes.trimmed(FlightRoutes.textOf(body, "dateOfBirth")));
            if (dob != null) {
                passenger.addProperty("dob", dob.toString());
            }
            LocalDate issued = Timetable.parseDay(BookingRoutes.trimmed(FlightRoutes.textOf(body, "issueDate")));
            if (issued != null) {
                passenger.addProperty("documentIssueDate", issued.toString());
            }
        }
        return BackendStandIn.Reply.json("{}");
    }

    private static BackendStandIn.Reply updateContact(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = bookingOf(state, body);
        if (booking == null) {
            return notFound(FlightRoutes.textOf(body, "confirmationNumber"));
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("emailAddress", FlightRoutes.textOf(body, "email"));
        contact.addProperty("contactMobileContryCode", FlightRoutes.textOf(body, "mobileCountryCode"));
        contact.addProperty("contactMobileNumber", FlightRoutes.textOf(body, "mobileNumber"));
        BackendStandIn.Reply error = BookingRoutes.checkContact(contact, "Contact");
        if (error != null) {
            return error;
        }
        synchronized (booking) {
            for (JsonElement element : booking.passengers()) {
                JsonObject passenger = element.getAsJsonObject();
                if (FlightRoutes.boolOf(passenger, "isPrimaryPassenger")) {
                    for (Map.Entry<String, JsonElement> field : contact.entrySet()) {
                        passenger.add(field.getKey(), field.getValue());
                    }
                    if (FlightRoutes.textOf(body, "homeNumber") != null) {
                        passenger.addProperty("contactTelephoneContryCode", FlightRoutes.textOf(body, "homeCountryCode"));
                        passenger.addProperty("contactTelephoneNumber", FlightRoutes.textOf(body, "homeNumber"));
                    }
                }
            }
        }
        return BackendStandIn.Reply.json("{}");
    }

    private static BackendStandIn.Reply save(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        if (booking == null) {
            return notFound(request.group(1));
        }
        return BackendStandIn.Reply.json(BookingRoutes.view(state, booking).toString());
    }

    // ---- cancellation

    private static BackendStandIn.Reply initCancel(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = bookingOf(state, body);
        if (booking == null) {
            return notFound(FlightRoutes.textOf(body, "confirmationNumber"));
        }
        if ("Cancelled".equals(booking.status)) {
            return BackendStandIn.Reply.error(400, "PNR_CANCELLED", "Booking " + booking.pnr + " is cancelled");
        }
        String passengerId = BookingRoutes.trimmed(FlightRoutes.textOf(body, "passengerId"));
        if (!passengerId.isEmpty() && (passenger(booking, passengerId) == null || booking.passengers().size() < 2)) {
            return BackendStandIn.Reply.error(400, "PAX_NOT_REMOVABLE", "Passenger " + passengerId + " can't be removed from booking " + booking.pnr);
        }
        JsonObject change = new JsonObject();
        change.addProperty("type", "cancel");
        change.addProperty("cancelType", FlightRoutes.intOf(body, "cancelType"));
        change.addProperty("passengerId", passengerId);
        String changeId = UUID.randomUUID().toString().replace("-", "");
        synchronized (booking) {
            booking.changes.put(changeId, change);
        }
        CHANGES.put(changeId, booking.pnr);
        String webSessionId = UUID.randomUUID().toString().replace("-", "");
        WEB_SESSIONS.put(webSessionId, booking.pnr);
        JsonObject answer = new JsonObject();
        answer.addProperty("changeId", changeId);
        answer.addProperty("webSessionId", webSessionId);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** What cancelling (the booking, or one passenger's share) refunds, as CancelFareDetails. */
    static JsonObject refundOf(BackendState state, Bookings.Booking booking, String passengerId) {
        Timetable timetable = state.timetable();
        String currency = booking.currency;
        int passengers = Math.max(1, booking.passengers().size());
        int cancelled = passengerId == null || passengerId.isEmpty() ? passengers : 1;
        BigDecimal fare = BigDecimal.ZERO;
        BigDecimal taxes = BigDecimal.ZERO;
        BigDecimal penalty = BigDecimal.ZERO;
        boolean anyRefundable = false;
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : booking.flights()) {
            JsonObject flight = element.getAsJsonObject();
            Timetable.Departure departure = timetable.departureOf(FlightRoutes.textOf(flight, "lfId"));
            if (departure == null || departure.departure.isBefore(now)) {
                continue;
            }
            JsonObject selected = flight.has("selectedFare") ? flight.getAsJsonObject("selectedFare") : new JsonObject();
            JsonObject price = selected.has("fare") ? selected.getAsJsonObject("fare") : new JsonObject();
            BigDecimal total = amount(FlightRoutes.textOf(price, "totalFare"));
            BigDecimal tax = amount(FlightRoutes.textOf(price, "tax"));
            BigDecimal share = BigDecimal.valueOf(cancelled).divide(BigDecimal.valueOf(passengers), 10, java.math.RoundingMode.HALF_UP);
            BigDecimal flightFare = total.subtract(tax).multiply(share);
            fare = fare.add(flightFare);
            taxes = taxes.add(tax.multiply(share));
            Timetable.Brand brand = timetable.brand(FlightRoutes.textOf(selected, "fareTypeID"));
            boolean allowed = brand != null && ("FLEX".equals(brand.id()) || "BUSINESS".equals(brand.id()));
            if (allowed) {
                anyRefundable = true;
                BigDecimal fee = timetable.convert(new BigDecimal(brand.text("changeFee")).add(CANCEL_FEE_AED), "AED", currency)
                        .multiply(BigDecimal.valueOf(cancelled));
                penalty = penalty.add(fee.min(flightFare));
            } else {
                penalty = penalty.add(flightFare);
            }
        }
        BigDecimal paidShare = booking.paid.multiply(BigDecimal.valueOf(cancelled)).divide(BigDecimal.valueOf(passengers), 10, java.math.RoundingMode.HALF_UP);
        BigDecimal refund = fare.subtract(penalty).add(taxes).min(paidShare).max(BigDecimal.ZERO);
        JsonObject details = new JsonObject();
        details.addProperty("passengerId", passengerId == null || passengerId.isEmpty() ? null : passengerId);
        details.addProperty("currency", currency);
        details.addProperty("fare", timetable.format(fare, currency));
        details.addProperty("taxes", timetable.format(taxes, currency));
        details.addProperty("penaltyAmount", timetable.format(penalty, currency));
        JsonArray nonRefundable = new JsonArray();
        nonRefundable.add(refundItem("Fare", timetable.format(penalty, currency), currency));
        details.add("nonRefundable", nonRefundable);
        JsonArray refundable = new JsonArray();
        if (anyRefundable) {
            refundable.add(refundItem("Fare", timetable.format(fare.subtract(penalty).max(BigDecimal.ZERO), currency), currency));
        }
        refundable.add(refundItem("Taxes", timetable.format(taxes, currency), currency));
        details.add("refundable", refundable);
        details.addProperty("totalRefundableAmount", timetable.format(refund, currency));
        return details;
    }

    // ---- date change

    private static BackendStandIn.Reply initChangeDate(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = bookingOf(state, body);
        if (booking == null) {
            return notFound(FlightRoutes.textOf(body, "confirmationNumber"));
        }
        if (!"Confirmed".equals(booking.status)) {
            return BackendStandIn.Reply.error(400, "CHANGE_NOT_ALLOWED", "Booking " + booking.pnr + " is " + booking.status.toLowerCase());
        }
        int index = FlightRoutes.intOf(body, "flightIndex");
        if (index < 0 || index >= booking.flights().size()) {
            return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "No flight " + index + " on booking " + booking.pnr);
        }
        JsonObject flight = booking.flights().get(index).getAsJsonObject();
        Timetable.Departure departure = state.timetable().departureOf(FlightRoutes.textOf(flight, "lfId"));
        Timetable.Brand brand = state.timetable().brand(FlightRoutes.textOf(flight.getAsJsonObject("selectedFare"), "fareTypeID"));
        if (departure == null || !departure.departure.isAfter(LocalDateTime.now().plusHours(Timetable.SALES_CUTOFF_HOURS))) {
            return BackendStandIn.Reply.error(400, "CHANGE_NOT_ALLOWED", "The flight leaves too soon to change");
        }
        if (brand == null || brand.text("changeFee") == null) {
            return BackendStandIn.Reply.error(400, "CHANGE_NOT_ALLOWED", "The fare does not allow changes");
        }
        return openChange(booking, "changedate", index);
    }

    /** Opens a change of this type to the booking's flight of this index: its changeId and web session. */
    private static BackendStandIn.Reply openChange(Bookings.Booking booking, String type, int index) {
        JsonObject change = new JsonObject();
        change.addProperty("type", type);
        change.addProperty("flightIndex", index);
        String changeId = UUID.randomUUID().toString().replace("-", "");
        synchronized (booking) {
            booking.changes.put(changeId, change);
        }
        CHANGES.put(changeId, booking.pnr);
        String webSessionId = UUID.randomUUID().toString().replace("-", "");
        WEB_SESSIONS.put(webSessionId, booking.pnr);
        JsonObject answer = new JsonObject();
        answer.addProperty("changeId", changeId);
        answer.addProperty("webSessionId", webSessionId);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply changeDateOffers(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(1);
        Bookings.Booking booking = changeBooking(state, changeId);
        JsonObject change = booking == null ? null : booking.changes.get(changeId);
        if (change == null || !"changedate".equals(FlightRoutes.textOf(change, "type"))) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + changeId);
        }
        return changeDateOffers(state, booking, change, request.queryParameter("changeDate"));
    }

    /** The flights of a change's flight route on a day, offered in a new session that the change keeps. */
    private static BackendStandIn.Reply changeDateOffers(BackendState state, Bookings.Booking booking, JsonObject change, String date) {
        LocalDate day = Timetable.parseDay(BookingRoutes.trimmed(date));
        if (day == null || day.isBefore(LocalDate.now())) {
            return BackendStandIn.Reply.error(400, "INVALID_DATE", "No date in " + date);
        }
        JsonObject flight = booking.flights().get(FlightRoutes.intOf(change, "flightIndex")).getAsJsonObject();
        JsonObject search = booking.data.has("searchRequest") ? booking.data.getAsJsonObject("searchRequest").deepCopy() : new JsonObject();
        int adults = 0;
        int children = 0;
        int infants = 0;
        for (JsonElement element : booking.passengers()) {
            String type = FlightRoutes.textOf(element.getAsJsonObject(), "passengerType");
            if ("Infant".equalsIgnoreCase(type)) {
                infants++;
            } else if ("Child".equalsIgnoreCase(type)) {
                children++;
            } else {
                adults++;
            }
        }
        JsonObject pax = new JsonObject();
        pax.addProperty("adultCount", adults);
        pax.addProperty("childCount", children);
        pax.addProperty("infantCount", infants);
        search.add("paxInfo", pax);
        FlightRoutes.Leg leg = new FlightRoutes.Leg();
        leg.origin = FlightRoutes.textOf(flight, "origin");
        leg.dest = FlightRoutes.textOf(flight, "dest");
        leg.origins = java.util.Collections.singletonList(leg.origin);
        leg.dests = java.util.Collections.singletonList(leg.dest);
        leg.day = day;
        Offers.Session session = state.offers().open(search, adults, children, infants, booking.currency, "Economy");
        JsonObject conversions = new JsonObject();
        JsonArray segments = new JsonArray();
        segments.add(FlightRoutes.segment(state, session, leg, conversions));
        synchronized (booking) {
            change.addProperty("session", session.token);
        }
        JsonObject answer = new JsonObject();
        answer.add("segments", segments);
        answer.add("conversions", conversions);
        answer.add("messages", new JsonArray());
        answer.add("banners", new JsonArray());
        answer.add("validationRules", FlightRoutes.validationRules());
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply changeFlight(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(1);
        Bookings.Booking booking = changeBooking(state, changeId);
        JsonObject change = booking == null ? null : booking.changes.get(changeId);
        Offers.Session session = change == null ? null : state.offers().session(FlightRoutes.textOf(change, "session"));
        if (session == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flights offered to change " + changeId);
        }
        Timetable timetable = state.timetable();
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray selected = BookingRoutes.arrayOf(body, "selectedFlights");
        JsonObject chosen = selected.size() == 1 ? selected.get(0).getAsJsonObject() : null;
        String lfId = FlightRoutes.textOf(chosen, "lfId");
        JsonObject offered;
        synchronized (session) {
            offered = lfId == null ? null : session.flights.get(lfId);
        }
        if (offered == null) {
            return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "Flight " + lfId + " was not offered to this change");
        }
        String fareTypeId = FlightRoutes.textOf(chosen.has("selectedFare") && chosen.get("selectedFare").isJsonObject() ? chosen.getAsJsonObject("selectedFare") : null, "fareTypeID");
        JsonObject fareType = null;
        for (JsonElement candidate : offered.getAsJsonArray("fareTypes")) {
            if (candidate.getAsJsonObject().get("fareTypeID").getAsString().equals(fareTypeId)) {
                fareType = candidate.getAsJsonObject();
            }
        }
        if (fareType == null) {
            return BackendStandIn.Reply.error(400, "FARE_NOT_FOUND", "Flight " + lfId + " has no fare " + fareTypeId);
        }
        JsonObject old = booking.flights().get(FlightRoutes.intOf(change, "flightIndex")).getAsJsonObject();
        BigDecimal oldFare = amount(FlightRoutes.textOf(old.getAsJsonObject("selectedFare").getAsJsonObject("fare"), "totalFare"));
        BigDecimal newFare = amount(FlightRoutes.textOf(fareType.getAsJsonObject("fare"), "totalFare"));
        Timetable.Brand brand = timetable.brand(FlightRoutes.textOf(old.getAsJsonObject("selectedFare"), "fareTypeID"));
        BigDecimal fee = timetable.convert(new BigDecimal(brand.text("changeFee")), "AED", booking.currency).multiply(BigDecimal.valueOf(session.seated()));
        BigDecimal toPay = newFare.subtract(oldFare).max(BigDecimal.ZERO).add(fee).setScale(timetable.decimalsOf(booking.currency), java.math.RoundingMode.HALF_UP);
        JsonObject flight = offered.deepCopy();
        flight.addProperty("selected", true);
        flight.add("selectedFare", fareType.deepCopy());
        synchronized (booking) {
            change.add("flight", flight);
            change.addProperty("toPay", toPay.toPlainString());
            change.addProperty("fee", fee.toPlainString());
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        JsonArray flights = answer.getAsJsonArray("selectedFlights");
        flights.set(FlightRoutes.intOf(change, "flightIndex"), flight);
        answer.getAsJsonObject("costOfTravel").addProperty("amount", timetable.format(toPay, booking.currency));
        answer.getAsJsonObject("costOfTravel").addProperty("administrativeFee", timetable.format(fee, booking.currency));
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- IROPS

    private static BackendStandIn.Reply initIrops(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = bookingOf(state, body);
        if (booking == null) {
            return notFound(FlightRoutes.textOf(body, "confirmationNumber"));
        }
        int index = FlightRoutes.intOf(body, "flightIndex");
        if (index < 0 || index >= booking.flights().size() || "Cancelled".equals(booking.status)
                || !state.bookings().isDisrupted(FlightRoutes.textOf(booking.flights().get(index).getAsJsonObject(), "lfId"))) {
            return BackendStandIn.Reply.error(400, "FLIGHT_NOT_DISRUPTED", "Flight " + index + " of booking " + booking.pnr + " is not disrupted");
        }
        return openChange(booking, "irops", index);
    }

    private static JsonObject iropsChange(Bookings.Booking booking, String changeId) {
        JsonObject change = booking == null ? null : booking.changes.get(changeId);
        return change != null && "irops".equals(FlightRoutes.textOf(change, "type")) ? change : null;
    }

    private static BackendStandIn.Reply iropsFlights(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(1);
        Bookings.Booking booking = changeBooking(state, changeId);
        JsonObject change = iropsChange(booking, changeId);
        if (change == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No rebooking " + changeId);
        }
        String date = request.queryParameter("changeDate") != null ? request.queryParameter("changeDate") : request.queryParameter("date");
        JsonObject offers = JsonParser.parseString(changeDateOffers(state, booking, change, date).body).getAsJsonObject();
        if (!offers.has("segments")) {
            return BackendStandIn.Reply.json(400, offers.toString());
        }
        JsonObject segment = offers.getAsJsonArray("segments").get(0).getAsJsonObject();
        JsonArray open = new JsonArray();
        for (JsonElement flight : segment.getAsJsonArray("flights")) {
            if (!state.bookings().isDisrupted(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"))) {
                open.add(flight);
            }
        }
        segment.add("flights", open);
        JsonObject view = BookingRoutes.view(state, booking);
        JsonObject answer = new JsonObject();
        answer.add("segments", offers.getAsJsonArray("segments"));
        answer.add("banners", new JsonArray());
        answer.add("disruptedFlight", view.getAsJsonArray("selectedFlights").get(FlightRoutes.intOf(change, "flightIndex")).getAsJsonObject().get("disruptedFlight"));
        if (view.has("searchRequest")) {
            answer.add("searchRequest", view.get("searchRequest"));
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The booking's rebooking answer (ReaccomPrepareResponse) with the flight chosen, if any. */
    private static JsonObject reaccomView(BackendState state, Bookings.Booking booking, JsonObject change) {
        JsonObject view = BookingRoutes.view(state, booking);
        int index = FlightRoutes.intOf(change, "flightIndex");
        JsonObject answer = new JsonObject();
        answer.add("disruptedFlight", view.getAsJsonArray("selectedFlights").get(index).getAsJsonObject().get("disruptedFlight"));
        if (change.has("flight")) {
            view.getAsJsonArray("selectedFlights").set(index, change.get("flight").deepCopy());
        }
        answer.add("selectedFlights", view.get("selectedFlights"));
        answer.add("passengerList", view.get("passengerList"));
        for (String key : new String[]{"searchRequest", "preferences", "selectedinsuranceQuotes"}) {
            if (view.has(key)) {
                answer.add(key, view.get(key));
            }
        }
        return answer;
    }

    private static BackendStandIn.Reply iropsReaccom(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(1);
        Bookings.Booking booking = changeBooking(state, changeId);
        JsonObject change = iropsChange(booking, changeId);
        Offers.Session session = change == null ? null : state.offers().session(FlightRoutes.textOf(change, "session"));
        if (session == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flights offered to rebooking " + changeId);
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray selected = BookingRoutes.arrayOf(body, "selectedFlights");
        String lfId = null;
        JsonObject offered = null;
        for (JsonElement element : selected) {
            String candidate = FlightRoutes.textOf(element.getAsJsonObject(), "lfId");
            synchronized (session) {
                if (candidate != null && session.flights.containsKey(candidate)) {
                    lfId = candidate;
                    offered = session.flights.get(candidate);
                }
            }
        }
        if (offered == null || state.bookings().isDisrupted(lfId)) {
            return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FOUND", "No flight offered to rebooking " + changeId + " was chosen");
        }
        JsonObject old = booking.flights().get(FlightRoutes.intOf(change, "flightIndex")).getAsJsonObject();
        JsonObject flight = offered.deepCopy();
        flight.addProperty("selected", true);
        flight.add("selectedFare", old.get("selectedFare").deepCopy());
        synchronized (booking) {
            change.add("flight", flight);
        }
        return BackendStandIn.Reply.json(reaccomView(state, booking, change).toString());
    }

    /** The rebooking with a chosen flight of the manage session's booking (securityToken), or null. */
    private static Map.Entry<String, JsonObject> chosenRebooking(Bookings.Booking booking) {
        for (Map.Entry<String, JsonObject> entry : booking.changes.entrySet()) {
            if ("irops".equals(FlightRoutes.textOf(entry.getValue(), "type")) && entry.getValue().has("flight")) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The booking of a rebooking call: the manage session's (securityToken), else the one whose
     * rebooking chose the body's first selected flight, else one that holds that flight and a
     * passenger of the body's last name (the app keeps no manage token).
     */
    private static Bookings.Booking rebookingOf(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().ofManageToken(request.header("securityToken"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray selected = BookingRoutes.arrayOf(body, "selectedFlights");
        String lfId = booking != null || selected.size() == 0 || !selected.get(0).isJsonObject() ? null : FlightRoutes.textOf(selected.get(0).getAsJsonObject(), "lfId");
        JsonArray passengers = BookingRoutes.arrayOf(body, "passengerList");
        String lastName = passengers.size() > 0 ? FlightRoutes.textOf(passengers.get(0).getAsJsonObject(), "lastName") : null;
        for (Bookings.Booking candidate : state.bookings().all()) {
            if (lfId == null || booking != null || "Cancelled".equals(candidate.status)) {
                continue;
            }
            for (JsonObject change : candidate.changes.values()) {
                if ("irops".equals(FlightRoutes.textOf(change, "type")) && change.has("flight") && lfId.equals(FlightRoutes.textOf(change.getAsJsonObject("flight"), "lfId"))) {
                    booking = candidate;
                }
            }
            for (JsonElement flight : candidate.flights()) {
                if (booking == null && lfId.equals(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId")) && candidate.hasLastName(lastName)) {
                    booking = candidate;
                }
            }
        }
        return booking;
    }

    private static BackendStandIn.Reply iropsPrepare(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = rebookingOf(state, request);
        if (booking == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No manage session for this token");
        }
        JsonObject answer;
        synchronized (booking) {
            Map.Entry<String, JsonObject> entry = chosenRebooking(booking);
            if (entry == null) {
                return BackendStandIn.Reply.error(400, "CHANGE_NOT_READY", "No flight chosen for the disrupted flight");
            }
            JsonObject change = entry.getValue();
            answer = reaccomView(state, booking, change);
            int index = FlightRoutes.intOf(change, "flightIndex");
            String oldLfId = FlightRoutes.textOf(booking.flights().get(index).getAsJsonObject(), "lfId");
            booking.flights().set(index, change.get("flight").deepCopy());
            dropExtrasOf(booking, oldLfId);
            booking.changes.remove(entry.getKey());
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static void dropExtrasOf(Bookings.Booking booking, String lfId) {
        for (JsonElement element : booking.passengers()) {
            JsonObject passenger = element.getAsJsonObject();
            for (String key : new String[]{"selectedSeatInfos", "selectedBaggageInfos", "selectedMealsInfos"}) {
                if (!passenger.has(key)) {
                    continue;
                }
                JsonArray kept = new JsonArray();
                for (JsonElement info : BookingRoutes.arrayOf(passenger, key)) {
                    // The empty entries that the app sends for a leg without a seat, bag or meal are skipped.
                    if (info.isJsonObject() && !lfId.equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                        kept.add(info);
                    }
                }
                passenger.add(key, kept);
            }
        }
        booking.checkin.keySet().removeIf(key -> key.endsWith("|" + lfId));
    }

    private static BackendStandIn.Reply iropsExtras(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = rebookingOf(state, request);
        if (booking == null) {
            return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No manage session for this token");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray flights = BookingRoutes.arrayOf(body, "selectedFlights");
        if (flights.size() == 0) {
            flights = booking.flights();
        }
        return BackendStandIn.Reply.json(BookingRoutes.quotes(state, flights, booking.currency, null, booking).toString());
    }

    private static BackendStandIn.Reply iropsCancel(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        if (booking == null) {
            return notFound(request.group(1));
        }
        synchronized (booking) {
            JsonArray kept = new JsonArray();
            BigDecimal refund = BigDecimal.ZERO;
            for (JsonElement element : booking.flights()) {
                JsonObject flight = element.getAsJsonObject();
                if (state.bookings().isDisrupted(FlightRoutes.textOf(flight, "lfId"))) {
                    refund = refund.add(amount(FlightRoutes.textOf(flight.getAsJsonObject("selectedFare").getAsJsonObject("fare"), "totalFare")));
                    dropExtrasOf(booking, FlightRoutes.textOf(flight, "lfId"));
                } else {
                    kept.add(flight);
                }
            }
            if (refund.signum() == 0) {
                return BackendStandIn.Reply.error(400, "FLIGHT_NOT_DISRUPTED", "Booking " + booking.pnr + " has no disrupted flight");
            }
            refund = refund.min(booking.paid);
            booking.refund = (booking.refund == null ? BigDecimal.ZERO : booking.refund).add(refund);
            booking.paid = booking.paid.subtract(refund);
            booking.total = booking.total.subtract(refund);
            if (kept.size() == 0) {
                booking.status = "Cancelled";
                booking.total = booking.paid;
            } else {
                booking.data.add("selectedFlights", kept);
            }
        }
        return BackendStandIn.Reply.json(BookingRoutes.view(state, booking).toString());
    }

    /** One line of a change's comparisons (AmountDetails). */
    private static JsonObject comparison(String amount, String currency) {
        JsonObject line = new JsonObject();
        line.addProperty("refundAmount", amount);
        line.addProperty("currency", currency);
        return line;
    }

    private static JsonObject refundItem(String serviceType, String amount, String currency) {
        JsonObject item = new JsonObject();
        item.addProperty("serviceType", serviceType);
        item.addProperty("amount", amount);
        item.addProperty("currency", currency);
        return item;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The booking and change of a changeId, or null. */
    private static Bookings.Booking changeBooking(BackendState state, String changeId) {
        String pnr = changeId == null ? null : CHANGES.get(changeId);
        return pnr == null ? null : state.bookings().get(pnr);
    }

    private static BackendStandIn.Reply review(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(1);
        Bookings.Booking booking = changeBooking(state, changeId);
        JsonObject change = booking == null ? null : booking.changes.get(changeId);
        if (change == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + changeId);
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        if ("cancel".equals(FlightRoutes.textOf(change, "type"))) {
            JsonObject details = refundOf(state, booking, FlightRoutes.textOf(change, "passengerId"));
            int cancelType = FlightRoutes.intOf(change, "cancelType");
            details.addProperty("cancelType", cancelType == 1 ? "RemovePax" : cancelType == 2 ? "CancelSector" : "CancelPnr");
            answer.add("cancelFareDetails", details);
            JsonObject comparisons = new JsonObject();
            comparisons.add("airFare", comparison(FlightRoutes.textOf(details, "fare"), booking.currency));
            comparisons.add("taxesAndSurcharges", comparison(FlightRoutes.textOf(details, "taxes"), booking.currency));
            comparisons.add("penaltyAmount", comparison(FlightRoutes.textOf(details, "penaltyAmount"), booking.currency));
            for (String extra : new String[]{"checkedBaggageAmount", "seatAmount", "mealAmount", "entertainmentAmount", "insuranceAmount"}) {
                comparisons.add(extra, comparison(state.timetable().format(BigDecimal.ZERO, booking.currency), booking.currency));
            }
            JsonObject changes = new JsonObject();
            changes.add("comparisons", comparisons);
            answer.add("changes", changes);
            answer.getAsJsonObject("pnrInformation").addProperty("refundAmount", FlightRoutes.textOf(details, "totalRefundableAmount"));
        }
        withChange(state, booking, change, answer);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** A booking's answer with its change in progress: the new flight in place, what it costs. */
    private static void withChange(BackendState state, Bookings.Booking booking, JsonObject change, JsonObject answer) {
        if (change.has("flight")) {
            answer.getAsJsonArray("selectedFlights").set(FlightRoutes.intOf(change, "flightIndex"), change.get("flight").deepCopy());
        }
        if ("changedate".equals(FlightRoutes.textOf(change, "type")) && change.has("flight")) {
            answer.getAsJsonObject("costOfTravel").addProperty("amount",
                    state.timetable().format(amount(FlightRoutes.textOf(change, "toPay")).add(booking.due()), booking.currency));
        }
        answer.addProperty("currentChangeInProgress", FlightRoutes.textOf(change, "type"));
    }

    /** The change of a manage session and changeId (groups 1 and 2) with its new flight, or null. */
    private static JsonObject sessionChange(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = changeBooking(state, request.group(2));
        JsonObject change = booking == null ? null : booking.changes.get(request.group(2));
        return change != null && change.has("flight") && booking.pnr.equals(WEB_SESSIONS.get(request.group(1))) ? change : null;
    }

    /** The seats, bags and meals that the change drops with the old flight (DroppedSSRResponse). */
    private static BackendStandIn.Reply droppedExtras(BackendState state, BackendStandIn.Request request) {
        JsonObject change = sessionChange(state, request);
        if (change == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flight chosen for change " + request.group(2));
        }
        Bookings.Booking booking = changeBooking(state, request.group(2));
        JsonObject old = booking.flights().get(FlightRoutes.intOf(change, "flightIndex")).getAsJsonObject();
        JsonObject answer = new JsonObject();
        String[][] kinds = {{"selectedSeatInfos", "droppedSeatInfo"}, {"selectedBaggageInfos", "droppedBaggageInfo"}, {"selectedMealsInfos", "droppedMealsInfo"}};
        for (String[] kind : kinds) {
            JsonArray dropped = new JsonArray();
            for (JsonElement element : booking.passengers()) {
                for (JsonElement info : BookingRoutes.arrayOf(element.getAsJsonObject(), kind[0])) {
                    if (!info.isJsonNull() && FlightRoutes.textOf(old, "lfId").equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("dropReasonKey", "Modify_extras_dropped");
                        item.addProperty("codeType", FlightRoutes.textOf(info.getAsJsonObject(), "codeType"));
                        item.addProperty("oldFlightNumber", FlightRoutes.textOf(old, "flightNum"));
                        item.addProperty("oldFlightOrigin", FlightRoutes.textOf(old, "origin"));
                        item.addProperty("oldFlightDestination", FlightRoutes.textOf(old, "dest"));
                        dropped.add(item);
                    }
                }
            }
            answer.add(kind[1], dropped);
        }
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The extras offered on the booking's flights with the change's new flight in place (OptionalExtrasResponse). */
    private static BackendStandIn.Reply changeExtras(BackendState state, BackendStandIn.Request request) {
        JsonObject change = sessionChange(state, request);
        if (change == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flight chosen for change " + request.group(2));
        }
        Bookings.Booking booking = changeBooking(state, request.group(2));
        JsonArray flights = booking.flights().deepCopy();
        flights.set(FlightRoutes.intOf(change, "flightIndex"), change.get("flight").deepCopy());
        return BackendStandIn.Reply.json(BookingRoutes.quotes(state, flights, booking.currency, null, booking).toString());
    }

    /** The stand-in sells no travel insurance on a change: a quote of nothing (InsuranceResponse). */
    private static BackendStandIn.Reply changeInsurance(BackendState state, BackendStandIn.Request request) {
        JsonObject change = sessionChange(state, request);
        if (change == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flight chosen for change " + request.group(2));
        }
        Bookings.Booking booking = changeBooking(state, request.group(2));
        JsonObject answer = new JsonObject();
        answer.addProperty("price", state.timetable().format(BigDecimal.ZERO, booking.currency));
        answer.addProperty("currency", booking.currency);
        answer.addProperty("currencyCode", booking.currency);
        answer.addProperty("quotedPersonsCount", String.valueOf(booking.passengers().size()));
        answer.addProperty("processCode", "00");
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static final String[] EXTRA_KEYS = {"selectedSeatInfos", "selectedBaggageInfos", "selectedMealsInfos"};

    /**
     * PUT /booking/modify/{changeId}/services: the seats, bags and meals that the passengers chose
     * on the change's new flight, kept with the change until it is confirmed.
     */
    private static BackendStandIn.Reply changeServices(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = changeBooking(state, request.group(1));
        JsonObject change = booking == null ? null : booking.changes.get(request.group(1));
        if (change == null || !change.has("flight")) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No flight chosen for change " + request.group(1));
        }
        String lfId = FlightRoutes.textOf(change.getAsJsonObject("flight"), "lfId");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonArray services = new JsonArray();
        for (JsonElement element : BookingRoutes.arrayOf(body, "passengerList")) {
            JsonObject chosen = new JsonObject();
            chosen.addProperty("passengerId", FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"));
            for (String key : EXTRA_KEYS) {
                JsonArray infos = new JsonArray();
                for (JsonElement info : BookingRoutes.arrayOf(element.getAsJsonObject(), key)) {
                    if (info.isJsonObject() && lfId.equals(FlightRoutes.textOf(info.getAsJsonObject(), "logicalFlightId"))) {
                        infos.add(info);
                    }
                }
                chosen.add(key, infos);
            }
            services.add(chosen);
        }
        synchronized (booking) {
            change.add("services", services);
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        withChange(state, booking, change, answer);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** GET /booking/modify/itinerary/{webSessionId}/{changeId}: the booking with the change in progress. */
    private static BackendStandIn.Reply changeItinerary(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = changeBooking(state, request.group(2));
        JsonObject change = booking == null ? null : booking.changes.get(request.group(2));
        if (change == null || !booking.pnr.equals(WEB_SESSIONS.get(request.group(1)))) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + request.group(2));
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        withChange(state, booking, change, answer);
        answer.addProperty("changeId", request.group(2));
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply payChange(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = changeBooking(state, request.group(2));
        if (booking == null || !booking.pnr.equals(WEB_SESSIONS.get(request.group(1))) || booking.changes.get(request.group(2)) == null) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + request.group(2));
        }
        JsonObject change = booking.changes.get(request.group(2));
        synchronized (booking) {
            if ("changedate".equals(FlightRoutes.textOf(change, "type")) && change.has("flight") && !FlightRoutes.boolOf(change, "charged")) {
                booking.total = booking.total.add(amount(FlightRoutes.textOf(change, "toPay")));
                change.addProperty("charged", true);
            }
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        answer.addProperty("currency", booking.currency);
        JsonElement body = request.body == null || request.body.trim().isEmpty() ? null : JsonParser.parseString(request.body);
        String confirmUrl = body != null && body.isJsonObject() ? FlightRoutes.textOf(body.getAsJsonObject(), "confirmUrl") : null;
        answer.addProperty("pciURLtoRedirect", booking.isPaid() && confirmUrl != null ? confirmUrl : EpsRoutes.payUrl(request.baseUrl, state, booking));
        answer.addProperty("pciFlow", true);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply confirmChange(BackendState state, BackendStandIn.Request request) {
        String changeId = request.group(2);
        Bookings.Booking booking = changeBooking(state, changeId);
        if (booking == null || !booking.pnr.equals(WEB_SESSIONS.get(request.group(1)))) {
            return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + changeId);
        }
        // The change's payment authorised at the hub is taken.
        PaymentRoutes.capture(booking);
        synchronized (booking) {
            JsonObject change = booking.changes.get(changeId);
            if (change == null) {
                return BackendStandIn.Reply.error(404, "CHANGE_NOT_FOUND", "No change " + changeId);
            }
            if ("changedate".equals(FlightRoutes.textOf(change, "type"))) {
                if (!change.has("flight") || !FlightRoutes.boolOf(change, "charged")) {
                    return BackendStandIn.Reply.error(400, "CHANGE_NOT_READY", "Change " + changeId + " has no flight or payment step");
                }
                if (!booking.isPaid()) {
                    return BackendStandIn.Reply.error(402, "PAYMENT_NOT_COMPLETED", "The change is not paid");
                }
                int index = FlightRoutes.intOf(change, "flightIndex");
                String oldLfId = FlightRoutes.textOf(booking.flights().get(index).getAsJsonObject(), "lfId");
                booking.flights().set(index, change.get("flight").deepCopy());
                dropExtrasOf(booking, oldLfId);
                for (JsonElement chosen : BookingRoutes.arrayOf(change, "services")) {
                    JsonObject passenger = passenger(booking, FlightRoutes.textOf(chosen.getAsJsonObject(), "passengerId"));
                    for (String key : EXTRA_KEYS) {
                        if (passenger != null && BookingRoutes.arrayOf(chosen.getAsJsonObject(), key).size() > 0) {
                            JsonArray infos = BookingRoutes.arrayOf(passenger, key);
                            infos.addAll(BookingRoutes.arrayOf(chosen.getAsJsonObject(), key));
                            passenger.add(key, infos);
                        }
                    }
                }
            }
            if ("irops".equals(FlightRoutes.textOf(change, "type")) && change.has("flight")) {
                int index = FlightRoutes.intOf(change, "flightIndex");
                String oldLfId = FlightRoutes.textOf(booking.flights().get(index).getAsJsonObject(), "lfId");
                booking.flights().set(index, change.get("flight").deepCopy());
                dropExtrasOf(booking, oldLfId);
            }
            booking.changes.remove(changeId);
            if ("cancel".equals(FlightRoutes.textOf(change, "type"))) {
                String passengerId = FlightRoutes.textOf(change, "passengerId");
                BigDecimal refund = amount(FlightRoutes.textOf(refundOf(state, booking, passengerId), "totalRefundableAmount"));
                booking.refund = (booking.refund == null ? BigDecimal.ZERO : booking.refund).add(refund);
                booking.paid = booking.paid.subtract(refund);
                if (passengerId == null || passengerId.isEmpty()) {
                    booking.status = "Cancelled";
                    booking.total = booking.paid;
                } else {
                    JsonArray kept = new JsonArray();
                    BigDecimal share = booking.total.divide(BigDecimal.valueOf(booking.passengers().size()), 10, java.math.RoundingMode.HALF_UP);
                    for (JsonElement element : booking.passengers()) {
                        if (!passengerId.equals(FlightRoutes.textOf(element.getAsJsonObject(), "passengerId"))) {
                            kept.add(element);
                        }
                    }
                    booking.data.add("passengerList", kept);
                    booking.total = booking.total.subtract(share).max(booking.paid).setScale(state.timetable().decimalsOf(booking.currency), java.math.RoundingMode.HALF_UP);
                }
            }
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        answer.addProperty("currency", booking.currency);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply email(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = bookingOf(state, body);
        if (booking == null) {
            return notFound(FlightRoutes.textOf(body, "confirmationNumber"));
        }
        String to = FlightRoutes.textOf(body, "email");
        if (to == null || to.trim().isEmpty()) {
            to = booking.email();
        }
        synchronized (booking) {
            booking.sent.add(to);
        }
        return BackendStandIn.Reply.json("{\"status\":\"SUCCESS\"}");
    }
}
