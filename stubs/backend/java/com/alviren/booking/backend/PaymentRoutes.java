// Part of the backend stand-in (see BackendStandIn): paying a booking (Bookings) made in the
// search session of the securityToken header (or retrieved in a manage session), by card through
// the stand-in's own 3-D Secure page:
// - POST /booking/payment/card: checks the card (PaymentByCardRequest: a Luhn-valid number of
//   12-19 digits, an expiry "MM/YYYY" not past, a CVV of 3 digits, 4 for American Express) and
//   opens an authentication of the amount due; the answer (PaymentByCardResponse) carries the
//   gateway page ("RenderHtml"), a form that posts to the stand-in's 3-D Secure page;
//   every card payment (here, saved cards, the EPS hub's) is first put to the card issuer of the
//   state (BackendState.cardIssuer), which refuses it (402 CARD_DECLINED: not paid) unless a test
//   hands in one that authorises;
// - GET|POST /booking/payment/3ds/{id}: the 3-D Secure page. It shows the one-time code that the
//   issuer "sent" (the stand-in has no phone to send it to); the right code authorises the
//   payment and the page answers with "paymentsuccess" (what the app looks for), or for the EPS
//   hub redirects to its secure-page redirect URL (EpsRoutes); a wrong one leaves two more tries,
//   then "paymentfailure";
// - POST /booking/payment/savedcard {cardToken, cvv}: the call names no booking, so it pays the
//   logged-in member's latest unpaid booking, with one of the member's saved cards (Loyalty) and
//   its CVV (3 digits, 4 for American Express), through the same 3-D Secure page;
// - POST /booking/payment/confirm: takes the authorised amount: the booking is paid and
//   "Confirmed" (PaymentConfirmationResponse); without an authorised payment it answers the
//   backend's error PAYMENT_NOT_COMPLETED;
// - POST /booking/payment/paylater: keeps the booking "Pending" with a payment due date (a day
//   from now, and three days before the first flight at the latest; refused closer than that);
//   a pending booking that points or vouchers paid in full has nothing left: the confirm follows;
// - POST /booking/payment/discount: the booking priced for the card's BIN: cards of the stand-in's
//   own co-branded range (BIN 456789) get 5% off the amount due, others none;
// - POST /booking/payment/apm: Sadad (SDAD, a booking in SAR) and KNET (in KWD) are outside
//   payment services: the answer sends the app to the stand-in's page for them, which answers
//   "not paid" (EpsRoutes), so the booking stays unpaid;
// - GET /booking/loyalty/points/calculator/{currency}/{amount}: the points that pay an amount (ten a
//   dirham, see FlightRoutes.pointsOf), as one conversion with the amount;
// - GET /booking/loyalty/member/validate, POST /booking/loyalty/member/authenticate: the member of
//   the securityToken (else the one logged in) may redeem; its login state (allowRedemption).
//   A guest who logs in while paying (a session that names no booking) goes on with the latest
//   unpaid booking that a guest made: the member's sessions join it (Bookings.joinSession);
// - POST /booking/payment/points/redeem: the logged-in member's points (at most the award miles
//   on the member's card, and no more than the amount due needs) pay part or all of the booking;
//   the card loses them; GET /booking/itinerary/points/cancel gives them back while the booking
//   is not confirmed.
package com.alviren.booking.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class PaymentRoutes {

    private static final int THREE_DS_TRIES = 3;
    /** How long the 3-D Secure page may take, in milliseconds (the app's refresh timer). */
    private static final String THREE_DS_TIMEOUT_MS = "300000";
    private static final int PAY_LATER_HOURS = 24;
    private static final int PAY_LATER_CUTOFF_HOURS = 72;
    private static final String DISCOUNT_BIN = "456789";
    private static final BigDecimal DISCOUNT_RATE = new BigDecimal("0.05");

    /** One card payment waiting for, or past, its 3-D Secure step. */
    static final class Authentication {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String pnr;
        final BigDecimal amount;
        final String code;
        final String maskedCard;
        /** The card discount that the amount leaves out of the booking's total. */
        BigDecimal discount = BigDecimal.ZERO;
        /** Where an authorised payment goes on to (the EPS hub's secure-page redirect), or null. */
        String redirect;
        /** What the card is charged, as "currency amount" (the hub's, in the currency paid in), or null: the amount in the booking's. */
        String charged;
        int triesLeft = THREE_DS_TRIES;
        /** PENDING, AUTHORISED, DECLINED, CAPTURED. */
        String state = "PENDING";

        Authentication(String pnr, BigDecimal amount, String code, String maskedCard) {
            this.pnr = pnr;
            this.amount = amount;
            this.code = code;
            this.maskedCard = maskedCard;
        }
    }

    private static final Map<String, Authentication> AUTHENTICATIONS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private PaymentRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("POST", "/booking/payment/card", request -> payByCard(state, request));
        standIn.route("GET", "/booking/payment/3ds/([0-9a-f]+)", request -> threeDsPage(state, request));
        standIn.route("POST", "/booking/payment/3ds/([0-9a-f]+)", request -> threeDsPage(state, request));
        standIn.route("POST", "/booking/payment/confirm", request -> confirm(state, request));
        standIn.route("POST", "/booking/payment/paylater", request -> payLater(state, request));
        standIn.route("POST", "/booking/payment/discount", request -> discount(state, request));
        standIn.route("POST", "/booking/payment/apm", request -> payByApm(state, request));
        standIn.route("POST", "/booking/payment/savedcard", request -> payBySavedCard(state, request));
        standIn.route("GET", "/booking/loyalty/points/calculator/([A-Z]{3})/([0-9.,]+)", request -> pointsCalculator(state, request));
        standIn.route("POST", "/booking/payment/points/redeem", request -> redeemPoints(state, request));
        standIn.route("GET", "/booking/itinerary/points/cancel", request -> cancelPoints(state, request));
        standIn.route("GET", "/booking/loyalty/member/validate", request -> validateMember(standIn, request));
        standIn.route("POST", "/booking/loyalty/member/authenticate", request -> authenticateMember(standIn, request));
    }

    /** The booking of the request's session: the search session's, else the manage session's. */
    static Bookings.Booking bookingOf(BackendState state, BackendStandIn.Request request) {
        String token = request.header("securityToken");
        Bookings.Booking booking = state.bookings().ofSession(token);
        return booking != null ? booking : state.bookings().ofManageToken(token);
    }

    private static BackendStandIn.Reply noBooking() {
        return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No booking in this session");
    }

    // ---- card

    /** The card check; the error reply, or null. */
    static BackendStandIn.Reply checkCard(String number, String expiry, String cvv, String type) {
        number = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!number.matches("[0-9]{12,19}") || !luhn(number)) {
            return BackendStandIn.Reply.error(400, "INVALID_CARD_NUMBER", "The card number is not valid");
        }
        YearMonth until;
        try {
            until = YearMonth.parse(expiry == null ? "" : expiry.trim(), DateTimeFormatter.ofPattern("MM/yyyy"));
        } catch (DateTimeParseException e) {
            return BackendStandIn.Reply.error(400, "INVALID_CARD_EXPIRY", "No expiry in " + expiry);
        }
        if (until.isBefore(YearMonth.now())) {
            return BackendStandIn.Reply.error(400, "CARD_EXPIRED", "The card expired in " + expiry);
        }
        boolean amex = number.startsWith("34") || number.startsWith("37") || "AX".equals(type) || "AMEX".equals(type);
        if (cvv == null || !cvv.trim().matches(amex ? "[0-9]{4}" : "[0-9]{3}")) {
            return BackendStandIn.Reply.error(400, "INVALID_CVV", "The security code is not valid");
        }
        return null;
    }

    static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    private static BackendStandIn.Reply payByCard(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        if ("Cancelled".equals(booking.status) || booking.due().signum() == 0) {
            return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        JsonObject card = body.has("cardInfo") && body.get("cardInfo").isJsonObject() ? body.getAsJsonObject("cardInfo") : null;
        if (card == null) {
            return BackendStandIn.Reply.error(400, "INVALID_CARD_NUMBER", "No card given");
        }
        String number = String.valueOf(FlightRoutes.textOf(card, "cardNumber")).replaceAll("[\\s-]", "");
        BackendStandIn.Reply error = checkCard(number, FlightRoutes.textOf(card, "expiry"), FlightRoutes.textOf(card, "cvv"), FlightRoutes.textOf(card, "cardType"));
        if (error != null) {
            return error;
        }
        BigDecimal discount = discountOf(state, booking, number);
        error = declined(state, booking, booking.due().subtract(discount));
        if (error != null) {
            return error;
        }
        Authentication authentication = open(booking, booking.due().subtract(discount), number);
        authentication.discount = discount;
        JsonObject answer = new JsonObject();
        answer.addProperty("gatewayAction", "RenderHtml");
        answer.addProperty("gatewayPage", formPage(request.baseUrl, authentication, state.timetable(), booking.currency, null));
        answer.addProperty("status", "3DS");
        answer.addProperty("pnr", booking.pnr);
        answer.addProperty("retryCount", String.valueOf(THREE_DS_TRIES));
        answer.addProperty("timeOut", THREE_DS_TIMEOUT_MS);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply payBySavedCard(BackendState state, BackendStandIn.Request request) {
        String memberId = state.loggedInMemberId();
        Loyalty.Account account = state.loyalty().account(memberId);
        if (account == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "Log in to pay with a saved card");
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String token = FlightRoutes.textOf(body, "cardToken");
        JsonObject card = null;
        synchronized (state.loyalty()) {
            for (com.google.gson.JsonElement saved : account.savedCards) {
                if (token != null && token.equals(FlightRoutes.textOf(saved.getAsJsonObject(), "cardToken"))) {
                    card = saved.getAsJsonObject().deepCopy();
                }
            }
        }
        if (card == null) {
            return BackendStandIn.Reply.error(400, "INVALID_CARD_TOKEN", "No saved card " + token);
        }
        String cvv = FlightRoutes.textOf(body, "cvv");
        boolean amex = "AX".equals(FlightRoutes.textOf(card, "cardType")) || "AMEX".equals(FlightRoutes.textOf(card, "cardType"));
        if (cvv == null || !cvv.trim().matches(amex ? "[0-9]{4}" : "[0-9]{3}")) {
            return BackendStandIn.Reply.error(400, "INVALID_CVV", "The security code is not valid");
        }
        Bookings.Booking booking = null;
        for (Bookings.Booking candidate : state.bookings().forMember(memberId)) {
            if (!candidate.isPaid() && !"Cancelled".equals(candidate.status)) {
                booking = candidate;
            }
        }
        if (booking == null) {
            return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "The member has no booking to pay");
        }
        BackendStandIn.Reply refused = declined(state, booking, booking.due());
        if (refused != null) {
            return refused;
        }
        String masked = String.valueOf(FlightRoutes.textOf(card, "maskedCardNum")).replace('X', '0');
        Authentication authentication = open(booking, booking.due(), masked.length() >= 10 ? masked : "0000000000" + masked);
        JsonObject answer = new JsonObject();
        answer.addProperty("gatewayAction", "RenderHtml");
        answer.addProperty("gatewayPage", formPage(request.baseUrl, authentication, state.timetable(), booking.currency, null));
        answer.addProperty("status", "3DS");
        answer.addProperty("pnr", booking.pnr);
        answer.addProperty("retryCount", String.valueOf(THREE_DS_TRIES));
        answer.addProperty("timeOut", THREE_DS_TIMEOUT_MS);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The card issuer's refusal of a payment of an amount of a booking (402 CARD_DECLINED), or null when it authorises it. */
    static BackendStandIn.Reply declined(BackendState state, Bookings.Booking booking, BigDecimal amount) {
        return state.cardIssuer().authorises(booking.pnr, amount) ? null
                : BackendStandIn.Reply.error(402, "CARD_DECLINED", "The card issuer declined the payment");
    }

    /** Opens a 3-D Secure authentication of an amount of a booking, with a fresh one-time code. */
    static Authentication open(Bookings.Booking booking, BigDecimal amount, String cardNumber) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String masked = cardNumber.substring(0, 6) + "XXXXXX" + cardNumber.substring(cardNumber.length() - 4);
        Authentication authentication = new Authentication(booking.pnr, amount, code, masked);
        AUTHENTICATIONS.put(authentication.id, authentication);
        return authentication;
    }

    /** The authorised, not yet taken, authentication of a booking, or null. */
    static Authentication authorised(String pnr) {
        for (Authentication authentication : AUTHENTICATIONS.values()) {
            if (authentication.pnr.equals(pnr) && "AUTHORISED".equals(authentication.state)) {
                return authentication;
            }
        }
        return null;
    }

    /** The 3-D Secure page of an authentication, as a gateway page. */
    static String page(String baseUrl, Authentication authentication, Timetable timetable, String currency) {
        return formPage(baseUrl, authentication, timetable, currency, null);
    }

    /** An authentication by its id, or null. */
    static Authentication authentication(String id) {
        return AUTHENTICATIONS.get(id);
    }

    private static String formPage(String baseUrl, Authentication authentication, Timetable timetable, String currency, String message) {
        return "<html><head><title>3-D Secure</title></head><body>"
                + "<h3>Verify your payment</h3>"
                + "<p>Amount: " + (authentication.charged != null ? authentication.charged : currency + " " + timetable.format(authentication.amount, currency)) + " to booking " + authentication.pnr
                + ", card " + authentication.maskedCard + "</p>"
                + (message == null ? "" : "<p class=\"error\">" + message + "</p>")
                + "<p>Your bank sent a one-time code to your mobile phone: " + authentication.code + "</p>"
                + "<form id=\"threeds\" method=\"post\" action=\"" + baseUrl + "/booking/payment/3ds/" + authentication.id + "\">"
                + "<input type=\"text\" name=\"code\" inputmode=\"numeric\"/>"
                + "<input type=\"submit\" value=\"Submit\"/></form></body></html>";
    }

    private static BackendStandIn.Reply threeDsPage(BackendState state, BackendStandIn.Request request) {
        Authentication authentication = AUTHENTICATIONS.get(request.group(1));
        if (authentication == null) {
            return html(404, "<html><body><div id=\"paymentfailure\">No such payment</div></body></html>");
        }
        Bookings.Booking booking = state.bookings().get(authentication.pnr);
        synchronized (authentication) {
            if ("POST".equals(request.method) && "PENDING".equals(authentication.state)) {
                String code = formValue(request.body, "code");
                if (authentication.code.equals(code == null ? null : code.trim())) {
                    authentication.state = "AUTHORISED";
                } else if (--authentication.triesLeft == 0) {
                    authentication.state = "DECLINED";
                } else {
                    return html(200, formPage(request.baseUrl, authentication, state.timetable(), booking.currency,
                            "Wrong code; " + authentication.triesLeft + " tries left"));
                }
            }
            switch (authentication.state) {
                case "PENDING":
                    return html(200, formPage(request.baseUrl, authentication, state.timetable(), booking.currency, null));
                case "DECLINED":
                    return html(200, "<html><body><div id=\"paymentfailure\">The payment was not authorised</div></body></html>");
                default:
                    if (authentication.redirect != null) {
                        return html(302, "<html><body><div id=\"paymentsuccess\">Payment authorised</div></body></html>")
                                .header("Location", authentication.redirect + "?auth=" + authentication.id);
                    }
                    return html(200, "<html><body><div id=\"paymentsuccess\">Payment authorised for booking "
                            + authentication.pnr + "</div></body></html>");
            }
        }
    }

    private static BackendStandIn.Reply html(int status, String page) {
        return new BackendStandIn.Reply(status, "text/html; charset=UTF-8", page);
    }

    static String formValue(String body, String name) {
        if (body == null) {
            return null;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    // ---- confirm

    private static BackendStandIn.Reply confirm(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        capture(booking);
        if (!booking.isPaid() && booking.payLaterDue == null) {
            return BackendStandIn.Reply.error(402, "PAYMENT_NOT_COMPLETED", "Booking " + booking.pnr + " is not paid");
        }
        synchronized (booking) {
            if (booking.isPaid() && "Pending".equals(booking.status)) {
                booking.status = "Confirmed";
                booking.payLaterDue = null;
            }
        }
        JsonObject answer = BookingRoutes.view(state, booking);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** Takes the authorised card payment of a booking, if there is one. */
    static void capture(Bookings.Booking booking) {
        Authentication authentication = authorised(booking.pnr);
        if (authentication != null) {
            synchronized (authentication) {
                if ("AUTHORISED".equals(authentication.state)) {
                    authentication.state = "CAPTURED";
                    synchronized (booking) {
                        booking.total = booking.total.subtract(authentication.discount);
                    }
                    pay(booking, authentication.amount, "CC-" + authentication.id.substring(0, 10).toUpperCase());
                }
            }
        }
    }

    /** Takes a payment on a booking; a booking paid in full is confirmed. */
    static void pay(Bookings.Booking booking, BigDecimal amount, String reference) {
        synchronized (booking) {
            booking.paid = booking.paid.add(amount);
            booking.paymentReference = reference;
            if (booking.isPaid() && !"Cancelled".equals(booking.status)) {
                booking.status = "Confirmed";
                booking.payLaterDue = null;
                // Upgrades bought at check-in are the flight's fare once paid, bags their passengers'.
                booking.changes.values().removeIf(change -> {
                    if (CheckinRoutes.CHECKIN_EXTRAS.equals(FlightRoutes.textOf(change, "type"))) {
                        CheckinRoutes.keepBags(booking, change);
                        return true;
                    }
                    if (!"upgrade".equals(FlightRoutes.textOf(change, "type"))) {
                        return false;
                    }
                    for (com.google.gson.JsonElement flight : booking.flights()) {
                        if (FlightRoutes.textOf(change, "lfId").equals(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"))) {
                            flight.getAsJsonObject().getAsJsonObject("selectedFare").addProperty("cabin", "Business");
                        }
                    }
                    return true;
                });
            }
        }
    }

    // ---- pay later

    private static BackendStandIn.Reply payLater(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        if (!"Pending".equals(booking.status)) {
            return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
        }
        if (booking.isPaid()) {
            return BackendStandIn.Reply.json("{}");
        }
        if (!payLaterAllowed(state, booking)) {
            return BackendStandIn.Reply.error(400, "PAYLATER_NOT_ALLOWED", "The first flight leaves too soon to pay later");
        }
        booking.payLaterDue = LocalDateTime.now().plusHours(PAY_LATER_HOURS);
        return BackendStandIn.Reply.json("{}");
    }

    /** Whether the booking's first flight leaves late enough for its payment to wait a day (and three days more). */
    static boolean payLaterAllowed(BackendState state, Bookings.Booking booking) {
        LocalDateTime first = null;
        for (com.google.gson.JsonElement flight : booking.flights()) {
            Timetable.Departure departure = state.timetable().departureOf(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"));
            if (departure != null && (first == null || departure.departure.isBefore(first))) {
                first = departure.departure;
            }
        }
        return first != null && !first.isBefore(LocalDateTime.now().plusHours(PAY_LATER_CUTOFF_HOURS + PAY_LATER_HOURS));
    }

    // ---- alternative methods

    private static BackendStandIn.Reply payByApm(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String method = String.valueOf(FlightRoutes.textOf(body, "altPaymentName")).trim().toUpperCase();
        String currency = "SDAD".equals(method) || "SADAD".equals(method) ? "SAR" : "KNET".equals(method) ? "KWD" : null;
        if (currency == null || !currency.equals(booking.currency)) {
            return BackendStandIn.Reply.error(400, "PAYMENT_METHOD_NOT_ALLOWED", "No payment by " + method + " in " + booking.currency);
        }
        if (booking.due().signum() == 0 || "Cancelled".equals(booking.status)) {
            return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("apmPayStatus", true);
        answer.addProperty("apmRedirectionUrl", request.baseUrl + "/booking/eps/apm/" + UUID.randomUUID().toString().replace("-", ""));
        answer.addProperty("pnr", booking.pnr);
        return BackendStandIn.Reply.json(answer.toString());
    }

    // ---- points

    private static BackendStandIn.Reply pointsCalculator(BackendState state, BackendStandIn.Request request) {
        Timetable timetable = state.timetable();
        String currency = request.group(1);
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.group(2).replace(",", ""));
        } catch (NumberFormatException e) {
            return BackendStandIn.Reply.error(400, "INVALID_AMOUNT", "Not an amount: " + request.group(2));
        }
        if (!timetable.isCurrency(currency)) {
            return BackendStandIn.Reply.error(400, "INVALID_CURRENCY", "No currency " + currency);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("points", Long.parseLong(FlightRoutes.pointsOf(timetable, amount, currency)));
        answer.addProperty("currency", currency);
        answer.addProperty("currencyCode", currency);
        JsonObject conversion = new JsonObject();
        conversion.addProperty("points", Long.parseLong(FlightRoutes.pointsOf(timetable, amount, currency)));
        conversion.addProperty("currency", timetable.format(amount, currency));
        com.google.gson.JsonArray conversions = new com.google.gson.JsonArray();
        conversions.add(conversion);
        answer.add("conversions", conversions);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The member of the request (its securityToken, else the one logged in) may redeem: 401 without one. */
    private static BackendStandIn.Reply validateMember(BackendStandIn standIn, BackendStandIn.Request request) {
        String memberId = LoyaltyRoutes.memberOf(standIn, request);
        if (memberId == null || standIn.state().member(memberId) == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "No member is logged in");
        }
        // A guest who logged in while paying: the member's session goes on with the guest's booking.
        Bookings.Booking open = bookingOf(standIn.state(), request) == null ? standIn.state().bookings().lastGuestBooking() : null;
        if (open != null) {
            for (String token : standIn.state().loyalty().sessionsOf(memberId)) {
                standIn.state().bookings().joinSession(token, open);
            }
        }
        return BackendStandIn.Reply.json("{}");
    }

    /** The logged-in member's login state: whether its card holds points to redeem. */
    private static BackendStandIn.Reply authenticateMember(BackendStandIn standIn, BackendStandIn.Request request) {
        String memberId = LoyaltyRoutes.memberOf(standIn, request);
        if (memberId == null || standIn.state().member(memberId) == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "No member is logged in");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("memberID", memberId);
        answer.addProperty("allowRedemption", awardMiles(standIn.state().member(memberId)) > 0);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The award miles on a member's card. */
    static long awardMiles(JsonObject member) {
        JsonObject card = member != null && member.has("memberCard") && member.get("memberCard").isJsonObject() ? member.getAsJsonObject("memberCard") : null;
        return card != null && card.has("awardMiles") ? card.get("awardMiles").getAsLong() : 0;
    }

    /** Adds (or with a negative number takes) award miles on a member's card. */
    static void addAwardMiles(BackendState state, String memberId, long miles) {
        synchronized (state) {
            JsonObject member = state.member(memberId).deepCopy();
            JsonObject card = member.has("memberCard") && member.get("memberCard").isJsonObject() ? member.getAsJsonObject("memberCard") : new JsonObject();
            card.addProperty("awardMiles", awardMiles(member) + miles);
            member.add("memberCard", card);
            state.putMember(member);
        }
    }

    private static BackendStandIn.Reply redeemPoints(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        long miles;
        try {
            miles = Long.parseLong(String.valueOf(FlightRoutes.textOf(body, "mile")).trim());
        } catch (NumberFormatException e) {
            miles = -1;
        }
        BackendStandIn.Reply error = redeem(state, booking, miles);
        if (error != null) {
            return error;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("reservationBalance", booking.due().doubleValue());
        answer.addProperty("originalCurrency", booking.currency);
        answer.addProperty("adminFeeOnPaymentDueAfterPoints", state.timetable().format(BigDecimal.ZERO, booking.currency));
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The points of a booking's amount due. */
    static long pointsNeeded(BackendState state, Bookings.Booking booking) {
        return Long.parseLong(FlightRoutes.pointsOf(state.timetable(), booking.due(), booking.currency));
    }

    /** What some points pay of a booking (all it has due when they are enough). */
    static BigDecimal valueOf(BackendState state, Bookings.Booking booking, long miles) {
        Timetable timetable = state.timetable();
        return miles >= pointsNeeded(state, booking) ? booking.due()
                : timetable.convert(BigDecimal.valueOf(miles).divide(BigDecimal.TEN), "AED", booking.currency)
                        .setScale(timetable.decimalsOf(booking.currency), RoundingMode.DOWN);
    }

    /**
     * The logged-in member's points pay part or all of a booking (no more than it needs); the
     * error reply, or null.
     */
    static BackendStandIn.Reply redeem(BackendState state, Bookings.Booking booking, long miles) {
        String memberId = state.loggedInMemberId();
        if (memberId == null || state.member(memberId) == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "Log in to pay with points");
        }
        if (miles <= 0) {
            return BackendStandIn.Reply.error(400, "INVALID_POINTS", "No points given");
        }
        if (miles > awardMiles(state.member(memberId))) {
            return BackendStandIn.Reply.error(400, "INSUFFICIENT_POINTS", "The member has " + awardMiles(state.member(memberId)) + " points");
        }
        synchronized (booking) {
            if (booking.isPaid() || "Cancelled".equals(booking.status)) {
                return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
            }
            miles = Math.min(miles, pointsNeeded(state, booking));
            BigDecimal value = valueOf(state, booking, miles);
            addAwardMiles(state, memberId, -miles);
            booking.pointsPaid += miles;
            booking.pointsValue = booking.pointsValue.add(value);
            booking.pointsMember = memberId;
            booking.paid = booking.paid.add(value);
        }
        return null;
    }

    private static BackendStandIn.Reply cancelPoints(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        synchronized (booking) {
            if (!"Confirmed".equals(booking.status) && booking.pointsPaid > 0) {
                addAwardMiles(state, booking.pointsMember, booking.pointsPaid);
                booking.paid = booking.paid.subtract(booking.pointsValue);
                booking.pointsPaid = 0;
                booking.pointsValue = BigDecimal.ZERO;
            }
        }
        return BackendStandIn.Reply.json(BookingRoutes.view(state, booking).toString());
    }

    // ---- discount

    /** The card discount on what a booking has due, for a card number or BIN. */
    static BigDecimal discountOf(BackendState state, Bookings.Booking booking, String cardNumber) {
        return cardNumber != null && cardNumber.startsWith(DISCOUNT_BIN)
                ? booking.due().multiply(DISCOUNT_RATE).setScale(state.timetable().decimalsOf(booking.currency), RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }

    private static BackendStandIn.Reply discount(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = bookingOf(state, request);
        if (booking == null) {
            return noBooking();
        }
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        String bin = String.valueOf(FlightRoutes.textOf(body, "binNumber"));
        JsonObject answer = BookingRoutes.view(state, booking);
        BigDecimal discount = discountOf(state, booking, bin);
        JsonObject cost = answer.getAsJsonObject("costOfTravel");
        cost.addProperty("discountAmount", state.timetable().format(discount, booking.currency));
        cost.addProperty("amount", state.timetable().format(booking.due().subtract(discount), booking.currency));
        return BackendStandIn.Reply.json(answer.toString());
    }
}
