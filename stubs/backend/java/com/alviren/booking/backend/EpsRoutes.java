// Part of the backend stand-in (see BackendStandIn): the payment hub (EPS) for a booking of
// Bookings, under the booking base (/booking/eps/...). A hub session (its sessionId) is opened on
// a booking found by PNR and last name, in a payment currency; its amount due is the booking's
// due converted at the stand-in's rates.
// - GET  /booking/eps/session/{sessionId}?transactionKey={pnr}&systemId=: the session opened by the
//   booking's pciURLtoRedirect (payUrl) (EPSSession): amount due,
//   the alternative methods (APMs) of its currency (UPI through the IATA Pay gateway, for payers
//   in India), the banks and countries of the methods of every currency, pay later and pay by
//   cash when the first flight is four days away or more, miles always;
// - GET  /booking/eps/systemConfiguration?systemId=: the card types and the rules of the hub, each
//   alternative method shown in its own currency (so the payment currency chosen brings its methods);
//   systemId MOBILE, or OLCI (check-in's payments, CheckinRoutes) with the check-in theme (3);
// - GET|POST /booking/eps/paymentCurrencies/{sessionId}: the currencies of the booking and its airports first;
// - POST /booking/eps/feeAndDiscount/{systemId}: for the body's sessionId, by the card's BIN: American Express (34, 37)
//   carries a 2% fee, the stand-in's co-branded range (456789) 5% off, others neither; the
//   session keeps them for the payment; the converted amounts are in the body's currency (the one
//   chosen on the hub);
// - POST /booking/eps/card/initAuth: checks the card (see PaymentRoutes.checkCard; a saved card
//   by its token, among the logged-in member's) and answers the device-data page;
// - POST /booking/eps/payment: paid in the body's selectedCurrency where given, else the session's
//   (a card is charged the amount converted to it, an alternative method must be of it);
//   a card payment that the card issuer authorises (see
//   PaymentRoutes.declined; refused: 402 CARD_DECLINED) opens the stand-in's 3-D Secure page
//   (threeDSecureInfo), which on the right code redirects to the hub's secure-page redirect URL;
//   the alternative methods are outside payment services that the stand-in can't complete: a
//   redirect method (AEPG, INET, CLIQ, QIWI, PYRU, SDAD, KNET, UPI) gets a page that answers
//   "not paid" and sends the payer back to the hub's failure URL, mobile money (MOMO, paid with
//   one of its operators' codes) a status link that the first poll finds PENDING, the next FAILED;
//   pay by cash keeps the booking pending until its due date;
// - POST /eps/secure/redirect?auth= (the getURL's epsSecurePageRedirect): the redirect after the 3-D Secure page: authorised or not
//   (its success URL names the booking, orderId, for the validate that the check-in theme asks);
//   with ?pnr= instead: whether vouchers or miles paid the booking (VCHR, MILE payments) or it is held for cash;
// - POST /booking/eps/payment/validate: whether the booking's payment is authorised or taken;
// - GET  /booking/eps/payment/status/{pnr}: the mobile money status (PollingResponse); POST: its
//   verification after polling (EPSVerifyAuthenticationResponse): paid or not authorised;
// - POST /booking/eps/miles/quote and /use: the logged-in member's points for the session's
//   booking (see PaymentRoutes.redeem): how many it can use and what they pay, then using them
//   (the member's login session, which the app goes on with, then reaches the booking);
// - POST /booking/eps/session/clear, /booking/eps/currency/convert, /booking/eps/allowedApm,
//   GET|POST /booking/eps/inet/banks?currency=: as their names say.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class EpsRoutes {

    private static final int SESSION_MINUTES = 20;
    private static final int PAY_LATER_DAYS = 4;
    /** The polls of a mobile money payment that find it still pending. */
    private static final int MOBILE_MONEY_PENDING_POLLS = 1;
    /** The mobile money operators (their payment codes) of each country that pays by mobile money. */
    private static final Map<String, List<String>> MOBILE_MONEY_OPERATORS = new LinkedHashMap<>();
    private static final BigDecimal AMEX_FEE_RATE = new BigDecimal("0.02");
    /** The alternative methods and the currency each is paid in. */
    private static final Map<String, String> APM_CURRENCIES = new LinkedHashMap<>();

    static {
        APM_CURRENCIES.put("AEPG", "AED");
        APM_CURRENCIES.put("INET", "INR");
        APM_CURRENCIES.put("UPI", "INR");
        APM_CURRENCIES.put("CLIQ", "JOD");
        APM_CURRENCIES.put("QIWI", "RUB");
        APM_CURRENCIES.put("PYRU", "RUB");
        APM_CURRENCIES.put("SDAD", "SAR");
        APM_CURRENCIES.put("KNET", "KWD");
        APM_CURRENCIES.put("MOMO", "KES");
        MOBILE_MONEY_OPERATORS.put("KE", java.util.Arrays.asList("MPESA", "AIRTEL"));
    }

    /** One hub session. */
    static final class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String pnr;
        final String currency;
        final LocalDateTime opened = LocalDateTime.now();
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        String cardBin;
        /** When a mobile money payment was asked, or null. */
        LocalDateTime mobileMoneyAsked;
        /** The polls of its status so far. */
        int mobileMoneyPolls;

        Session(String pnr, String currency) {
            this.pnr = pnr;
            this.currency = currency;
        }
    }

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();

    private EpsRoutes() {
    }

    static void register(BackendStandIn standIn) {
        BackendState state = standIn.state();
        standIn.route("GET", "/booking/eps/session/([^/]+)", request -> session(state, request));
        standIn.route("GET", "/booking/eps/systemConfiguration", request -> systemConfiguration(state, request));
        standIn.route("GET", "/booking/eps/paymentCurrencies/([^/]+)", request -> paymentCurrencies(state, request));
        standIn.route("POST", "/booking/eps/paymentCurrencies/([^/]+)", request -> paymentCurrencies(state, request));
        standIn.route("POST", "/booking/eps/feeAndDiscount/([^/]+)", request -> feeAndDiscount(state, request));
        standIn.route("POST", "/booking/eps/card/initAuth", request -> initAuth(state, request));
        standIn.route("POST", "/booking/eps/payment", request -> payment(state, request));
        standIn.route("POST", "/eps/secure/redirect(?:/success|/failure|/cash)?", request -> verifyAuthentication(state, request));
        standIn.route("GET", "/eps/secure/redirect(?:/success|/failure|/cash)?", request -> verifyAuthentication(state, request));
        standIn.route("POST", "/booking/eps/payment/validate", request -> validate(state, request));
        standIn.route("GET", "/booking/eps/payment/status/([^/]+)", request -> status(state, request));
        standIn.route("POST", "/booking/eps/payment/status/([^/]+)", request -> verifyMobileMoney(state, request));
        standIn.route("POST", "/booking/eps/session/clear", request -> {
            Session session = SESSIONS.remove(String.valueOf(request.header("SessionId")));
            return BackendStandIn.Reply.json("{\"success\":\"" + (session != null) + "\"}");
        });
        standIn.route("POST", "/booking/eps/currency/convert", request -> convert(state, request));
        standIn.route("POST", "/booking/eps/allowedApm", request -> allowedApm(state, request));
        standIn.route("POST", "/booking/eps/miles/quote", request -> miles(state, request, false));
        standIn.route("POST", "/booking/eps/miles/use", request -> miles(state, request, true));
        standIn.route("GET", "/booking/eps/inet/banks", request -> banks(request));
        standIn.route("POST", "/booking/eps/inet/banks", request -> banks(request));
        standIn.route("GET", "/booking/eps/apm/([0-9a-f]+)", request -> new BackendStandIn.Reply(200, "text/html; charset=UTF-8",
                servicePage(request.baseUrl, request.group(1))));
    }

    /** The PNR and currency of a hub session, or null. */
    static String[] sessionOf(String sessionId) {
        Session session = sessionId == null ? null : SESSIONS.get(sessionId);
        return session == null ? null : new String[]{session.pnr, session.currency};
    }

    /** Opens a hub session on a booking in a currency; its id. */
    static String open(BackendState state, Bookings.Booking booking, String currency) {
        Session session = new Session(booking.pnr, currency);
        SESSIONS.put(session.id, session);
        return session.id;
    }

    /** The hub's page for a booking (pciURLtoRedirect): a new session in the booking's currency. */
    static String payUrl(String baseUrl, BackendState state, Bookings.Booking booking) {
        return baseUrl + "/booking/eps/pay?sessionId=" + open(state, booking, booking.currency) + "&transactionKey=" + booking.pnr + "&systemId=MOBILE";
    }

    /** Whether a booking is paid at the hub: its currency is one of the data file paymentHub.json's. */
    static boolean paidAtHub(Bookings.Booking booking) {
        for (JsonElement currency : JsonParser.parseString(BackendState.DataFiles.read("paymentHub.json")).getAsJsonObject().getAsJsonArray("hubCurrencies")) {
            if (currency.getAsString().equals(booking.currency)) {
                return true;
            }
        }
        return false;
    }

    /** The amount that a hub session has due, in its currency, fee and discount included. */
    static BigDecimal dueOf(BackendState state, Bookings.Booking booking, Session session) {
        Timetable timetable = state.timetable();
        BigDecimal due = timetable.convert(booking.due(), booking.currency, session.currency);
        return due.add(session.fee).subtract(session.discount).setScale(timetable.decimalsOf(session.currency), RoundingMode.HALF_UP);
    }

    private static boolean farEnough(BackendState state, Bookings.Booking booking) {
        LocalDateTime limit = LocalDateTime.now().plusDays(PAY_LATER_DAYS);
        for (JsonElement flight : booking.flights()) {
            Timetable.Departure departure = state.timetable().departureOf(FlightRoutes.textOf(flight.getAsJsonObject(), "lfId"));
            if (departure == null || departure.departure.isBefore(limit)) {
                return false;
            }
        }
        return true;
    }

    static List<String> apmsOf(String currency) {
        List<String> apms = new ArrayList<>();
        for (Map.Entry<String, String> entry : APM_CURRENCIES.entrySet()) {
            if (entry.getValue().equals(currency)) {
                apms.add(entry.getKey());
            }
        }
        return apms;
    }

    private static BackendStandIn.Reply session(BackendState state, BackendStandIn.Request request) {
        Session session = SESSIONS.get(request.group(1));
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null || !booking.pnr.equals(request.queryParameter("transactionKey"))) {
            return noSession();
        }
        if ("Cancelled".equals(booking.status) || booking.due().signum() == 0) {
            return BackendStandIn.Reply.error(400, "NOTHING_TO_PAY", "Booking " + booking.pnr + " has nothing to pay");
        }
        String currency = session.currency;
        Timetable timetable = state.timetable();
        boolean later = farEnough(state, booking);
        List<String> apms = apmsOf(currency);
        if (later) {
            apms.add("PAYBYCASH");
        }
        JsonObject contact = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("entityId", booking.pnr);
        answer.addProperty("paymentId", session.id);
        answer.addProperty("systemSessionId", session.id);
        answer.addProperty("systemId", "MOBILE");
        answer.addProperty("requestType", "BOOKING");
        answer.addProperty("currency", currency);
        answer.addProperty("viewingCurrency", booking.currency);
        answer.addProperty("amount", timetable.format(timetable.convert(booking.total, booking.currency, currency), currency));
        answer.addProperty("amountDue", timetable.format(dueOf(state, booking, session), currency));
        answer.add("allowedApmList", Timetable.strings(apms));
        answer.addProperty("canPayInMiles", "Y");
        answer.addProperty("payLaterAllowed", later && booking.payLaterDue == null ? "Y" : "N");
        answer.addProperty("paybyCashAllowed", later ? "Y" : "N");
        answer.addProperty("holdFare", "N");
        answer.addProperty("bankTransferDefaultCurrency", apms.isEmpty() ? currency : APM_CURRENCIES.getOrDefault(apms.get(0), currency));
        answer.addProperty("systemSessionRemainingTimeInMin", SESSION_MINUTES + ":00");
        answer.addProperty("sessionValidity", session.opened.plusMinutes(SESSION_MINUTES).format(Timetable.API_DATE_TIME));
        for (JsonElement element : booking.passengers()) {
            JsonObject passenger = element.getAsJsonObject();
            if (FlightRoutes.boolOf(passenger, "isPrimaryPassenger")) {
                answer.addProperty("email", FlightRoutes.textOf(passenger, "emailAddress"));
                answer.addProperty("countryCode", FlightRoutes.textOf(passenger, "contactMobileContryCode"));
                answer.addProperty("phoneNumberExcludeCC", FlightRoutes.textOf(passenger, "contactMobileNumber"));
                contact.addProperty("email", FlightRoutes.textOf(passenger, "emailAddress"));
            }
        }
        answer.add("contactInfo", contact);
        answer.add("preferredCountries", new JsonArray());
        // The banks and countries of the methods of every currency, for the one that the payer chooses.
        JsonArray configs = new JsonArray();
        for (String apm : APM_CURRENCIES.keySet()) {
            String file = "AEPG".equals(apm) ? "aepgBanks.json" : "INET".equals(apm) ? "inetBanks.json" : null;
            if (file != null) {
                // The banks of a bank transfer method, by their codes (the CMS bank list).
                List<String> codes = new ArrayList<>();
                for (JsonElement bank : JsonParser.parseString(BackendState.DataFiles.read(file)).getAsJsonObject().getAsJsonArray("banks")) {
                    codes.add(FlightRoutes.textOf(bank.getAsJsonObject(), "code"));
                }
                JsonObject config = new JsonObject();
                config.addProperty("paymentMethod", apm);
                config.addProperty("fopCurrency", APM_CURRENCIES.get(apm));
                config.add("fopBanks", Timetable.strings(codes));
                configs.add(config);
            }
        }
        JsonArray gateways = new JsonArray();
        JsonObject upi = new JsonObject();
        upi.addProperty("paymentMethod", "UPI");
        upi.addProperty("fopCurrency", APM_CURRENCIES.get("UPI"));
        upi.add("fopCountries", Timetable.strings(java.util.Collections.singletonList("IN")));
        configs.add(upi);
        JsonObject gateway = new JsonObject();
        gateway.addProperty("paymentMethod", "UPI");
        gateway.addProperty("gateway", "IATAPAY");
        gateways.add(gateway);
        answer.add("fopAdditionalConfigs", configs);
        answer.add("apmGatewayConfig", gateways);
        return BackendStandIn.Reply.json(answer.toString()).header("SessionId", session.id);
    }

    private static BackendStandIn.Reply systemConfiguration(BackendState state, BackendStandIn.Request request) {
        String systemId = request.queryParameter("systemId");
        if (!"MOBILE".equals(systemId) && !"OLCI".equals(systemId)) {
            return BackendStandIn.Reply.error(400, "INVALID_SYSTEM", "No system " + systemId);
        }
        List<String> apms = new ArrayList<>(APM_CURRENCIES.keySet());
        String redirect = request.baseUrl + "/eps/secure/redirect";
        JsonObject answer = new JsonObject();
        answer.addProperty("id", systemId);
        answer.addProperty("systemId", systemId);
        answer.addProperty("status", "ACTIVE");
        answer.addProperty("paymentMethods", "VISA,MSCD,AMEX,VCHR,MILE," + String.join(",", apms) + ",GPAY,SPAY");
        answer.addProperty("discountMethods", "VISA");
        answer.addProperty("fopDisplayOrder", "CARD,VCHR,MILE," + String.join(",", apms) + ",PAYBYCASH");
        answer.addProperty("feesAndDiscount", "CARD");
        answer.addProperty("authentication3Ds", "Y");
        answer.addProperty("hostedPayments", "N");
        answer.addProperty("captureByEPS", "Y");
        answer.addProperty("byPassFlowAllowed", "N");
        answer.addProperty("byPassFlowTimeInMillis", "0");
        answer.addProperty("sendOTP", "N");
        answer.addProperty("fraudCheck", "N");
        answer.addProperty("mccEnabled", "Y");
        answer.addProperty("notificationEnabled", "N");
        answer.addProperty("paymentMapppingRequired", "N");
        // Check-in's payments (systemId OLCI) take the hub's check-in theme, 3.
        answer.addProperty("theme_id", "OLCI".equals(systemId) ? "3" : "1");
        answer.addProperty("successUrl", redirect + "/success");
        answer.addProperty("failureUrl", redirect + "/failure");
        answer.addProperty("cancelUrl", redirect + "/cancel");
        answer.addProperty("homeUrl", request.baseUrl);
        // Each alternative method is shown in its own currency only: the app adds the methods of
        // the currency that the payer chooses.
        JsonArray displayConfigs = new JsonArray();
        for (Map.Entry<String, String> apm : APM_CURRENCIES.entrySet()) {
            JsonObject config = new JsonObject();
            config.addProperty("paymentMethod", apm.getKey());
            config.add("allowedCurrencies", Timetable.strings(java.util.Collections.singletonList(apm.getValue())));
            displayConfigs.add(config);
        }
        answer.add("fopCurrencyDisplayConfig", displayConfigs);
        JsonObject googlePay = new JsonObject();
        googlePay.addProperty("merchantId", "STANDIN");
        googlePay.addProperty("environment", "TEST");
        answer.add("configGPay", googlePay);
        JsonObject samsungPay = new JsonObject();
        samsungPay.add("allowedBrands", Timetable.strings(java.util.Arrays.asList("VISA", "MASTERCARD")));
        samsungPay.addProperty("inAppServiceId", "STANDIN");
        samsungPay.addProperty("merchantName", "Alviren");
        answer.add("configSPay", samsungPay);
        JsonObject mobileMoney = new JsonObject();
        mobileMoney.addProperty("pollingIntervalInSec", "5");
        mobileMoney.addProperty("pollingInitialDelayInSec", "2");
        mobileMoney.addProperty("orderExpiryInSec", "120");
        JsonArray operators = new JsonArray();
        for (Map.Entry<String, List<String>> country : MOBILE_MONEY_OPERATORS.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("Country", country.getKey());
            item.addProperty("Currency", APM_CURRENCIES.get("MOMO"));
            item.add("PaymentMethod", Timetable.strings(country.getValue()));
            operators.add(item);
        }
        mobileMoney.add("mnoMapping", operators);
        answer.add("mobileMoneyConfig", mobileMoney);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply paymentCurrencies(BackendState state, BackendStandIn.Request request) {
        Session session = SESSIONS.get(request.group(1));
        Bookings.Booking booking = state.bookings().get(session != null ? session.pnr : request.group(1));
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + request.group(1));
        }
        Timetable timetable = state.timetable();
        Set<String> preferred = new LinkedHashSet<>();
        preferred.add(booking.currency);
        for (JsonElement element : booking.flights()) {
            JsonObject flight = element.getAsJsonObject();
            preferred.add(timetable.currencyOf(FlightRoutes.textOf(flight, "origin")));
            preferred.add(timetable.currencyOf(FlightRoutes.textOf(flight, "dest")));
        }
        preferred.remove(null);
        List<String> others = new ArrayList<>(timetable.currencies());
        others.removeAll(preferred);
        JsonObject answer = new JsonObject();
        answer.add("preferredCurrencies", Timetable.strings(preferred));
        answer.add("otherCurrencies", Timetable.strings(others));
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply noSession() {
        return BackendStandIn.Reply.error(401, "SESSION_EXPIRED", "No payment session");
    }

    private static BackendStandIn.Reply feeAndDiscount(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null) {
            return noSession();
        }
        Timetable timetable = state.timetable();
        String bin = BookingRoutes.trimmed(FlightRoutes.textOf(body, "cardBin"));
        BigDecimal base = timetable.convert(booking.due(), booking.currency, session.currency);
        int decimals = timetable.decimalsOf(session.currency);
        synchronized (session) {
            session.cardBin = bin;
            session.fee = bin.startsWith("34") || bin.startsWith("37") ? base.multiply(AMEX_FEE_RATE).setScale(decimals, RoundingMode.HALF_UP) : BigDecimal.ZERO;
            session.discount = bin.startsWith("456789") ? base.multiply(new BigDecimal("0.05")).setScale(decimals, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        }
        BigDecimal due = dueOf(state, booking, session);
        // Converted to the currency that the request asks for (the one chosen on the hub).
        String viewing = FlightRoutes.textOf(body, "currency");
        if (viewing == null || !timetable.isCurrency(viewing)) {
            viewing = booking.currency;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("refId", FlightRoutes.textOf(body, "refId"));
        answer.addProperty("currency", session.currency);
        answer.addProperty("paymentDueBefore", base.doubleValue());
        answer.addProperty("feeAmount", session.fee.doubleValue());
        answer.addProperty("discountAmount", session.discount.doubleValue());
        answer.addProperty("paymentDue", due.doubleValue());
        answer.addProperty("convertedCurrency", viewing);
        answer.addProperty("convertedFeeCurrency", viewing);
        answer.addProperty("convertedFeeAmount", timetable.convert(session.fee, session.currency, viewing).doubleValue());
        answer.addProperty("convertedPaymentDueBefore", timetable.convert(base, session.currency, viewing).doubleValue());
        answer.addProperty("convertedPaymentDue", timetable.convert(due, session.currency, viewing).doubleValue());
        answer.addProperty("switchToConvertedCurrency", false);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** Checks card details (EPSCardDetails): a new card, or a saved card of the logged-in member by its token. */
    static BackendStandIn.Reply checkCard(BackendState state, JsonObject card) {
        if (card == null) {
            return BackendStandIn.Reply.error(400, "INVALID_CARD_NUMBER", "No card given");
        }
        String token = FlightRoutes.textOf(card, "cardToken");
        String expiry = BookingRoutes.trimmed(FlightRoutes.textOf(card, "expiryDate"));
        if (expiry.matches("[0-9]{2}/[0-9]{2}")) {
            expiry = expiry.substring(0, 3) + "20" + expiry.substring(3);
        }
        if (expiry.matches("[0-9]{4}")) {
            // The app sends the expiry as yyMM.
            expiry = expiry.substring(2) + "/20" + expiry.substring(0, 2);
        }
        if (token != null && !token.isEmpty()) {
            Loyalty.Account account = state.loyalty().account(state.loggedInMemberId());
            boolean owned = false;
            if (account != null) {
                for (JsonElement saved : account.savedCards) {
                    owned |= token.equals(FlightRoutes.textOf(saved.getAsJsonObject(), "cardToken"));
                }
            }
            if (!owned) {
                return BackendStandIn.Reply.error(400, "INVALID_CARD_TOKEN", "No saved card " + token);
            }
            String cvv = FlightRoutes.textOf(card, "cardSecurityCode");
            return cvv == null || !cvv.trim().matches("[0-9]{3,4}") ? BackendStandIn.Reply.error(400, "INVALID_CVV", "The security code is not valid") : null;
        }
        return PaymentRoutes.checkCard(FlightRoutes.textOf(card, "cardNumber"), expiry, FlightRoutes.textOf(card, "cardSecurityCode"), FlightRoutes.textOf(card, "cardType"));
    }

    private static JsonObject object(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : null;
    }

    private static BackendStandIn.Reply initAuth(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
        if (session == null) {
            return noSession();
        }
        BackendStandIn.Reply error = checkCard(state, object(body, "cardDetails"));
        if (error != null) {
            return error;
        }
        JsonObject authentication = new JsonObject();
        authentication.addProperty("htmlBodyContent", "<html><body><form id=\"collect\"></form></body></html>");
        JsonObject answer = new JsonObject();
        answer.add("authentication", authentication);
        answer.addProperty("enableEventListener", false);
        answer.addProperty("diversionRequired", false);
        answer.addProperty("switchPaymentMethod", false);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply payment(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null) {
            return noSession();
        }
        String method = BookingRoutes.trimmed(FlightRoutes.textOf(body, "paymentMethod")).toUpperCase();
        for (List<String> operators : MOBILE_MONEY_OPERATORS.values()) {
            method = operators.contains(method) ? "MOMO" : method;
        }
        // The currency paid in: the one chosen on the hub (selectedCurrency), else the session's.
        String paidIn = FlightRoutes.textOf(body, "selectedCurrency");
        paidIn = state.timetable().isCurrency(paidIn) ? paidIn : session.currency;
        JsonObject answer = new JsonObject();
        answer.addProperty("entityId", booking.pnr);
        if (method.isEmpty() || "CARD".equals(method) || method.startsWith("VISA") || method.startsWith("MASTER") || "AMEX".equals(method)) {
            JsonObject card = object(body, "cardDetails");
            BackendStandIn.Reply error = checkCard(state, card);
            if (error != null) {
                return error;
            }
            String number = BookingRoutes.trimmed(FlightRoutes.textOf(card, "cardNumber"));
            if (number.isEmpty()) {
                number = "000000000000" + String.format("%04d", Math.abs(Timetable.hash(FlightRoutes.textOf(card, "cardToken"))) % 10000);
            }
            // The amount due in the booking's currency, less the session's discount and with its fee.
            BigDecimal discount = state.timetable().convert(session.discount, session.currency, booking.currency);
            BigDecimal fee = state.timetable().convert(session.fee, session.currency, booking.currency);
            BigDecimal amount = booking.due().subtract(discount).add(fee);
            // The card is charged that amount converted to the currency paid in.
            BigDecimal charged = state.timetable().convert(amount, booking.currency, paidIn);
            error = PaymentRoutes.declined(state, booking, charged);
            if (error != null) {
                return error;
            }
            PaymentRoutes.Authentication authentication = PaymentRoutes.open(booking, amount, number);
            authentication.discount = discount.subtract(fee);
            authentication.redirect = request.baseUrl + "/eps/secure/redirect";
            authentication.charged = paidIn + " " + state.timetable().format(charged, paidIn);
            String page = PaymentRoutes.page(request.baseUrl, authentication, state.timetable(), booking.currency);
            JsonObject secure = new JsonObject();
            secure.addProperty("htmlBodyContent", page);
            answer.add("threeDSecureInfo", secure);
            return BackendStandIn.Reply.json(answer.toString());
        }
        if ("PAYBYCASH".equals(method)) {
            if (!farEnough(state, booking)) {
                return BackendStandIn.Reply.error(400, "PAYBYCASH_NOT_ALLOWED", "The first flight leaves too soon to pay by cash");
            }
            booking.payLaterDue = LocalDateTime.now().plusDays(1);
            answer.addProperty("redirectionURL", request.baseUrl + "/eps/secure/redirect/cash?pnr=" + booking.pnr);
            return BackendStandIn.Reply.json(answer.toString());
        }
        if ("VCHR".equals(method) || "MILE".equals(method)) {
            // Vouchers and miles were used on the session before; they must have paid it all.
            if (!booking.isPaid()) {
                return BackendStandIn.Reply.error(402, "PAYMENT_NOT_COMPLETED", "Booking " + booking.pnr + " is not paid");
            }
            answer.addProperty("redirectionURL", request.baseUrl + "/eps/secure/redirect/success?pnr=" + booking.pnr);
            return BackendStandIn.Reply.json(answer.toString());
        }
        if (!APM_CURRENCIES.containsKey(method)) {
            return BackendStandIn.Reply.error(400, "PAYMENT_METHOD_NOT_ALLOWED", "No payment method " + method);
        }
        if (!APM_CURRENCIES.get(method).equals(paidIn)) {
            return BackendStandIn.Reply.error(400, "PAYMENT_METHOD_NOT_ALLOWED", method + " pays in " + APM_CURRENCIES.get(method) + " only");
        }
        if (("INET".equals(method) || "AEPG".equals(method)) && BookingRoutes.trimmed(FlightRoutes.textOf(body, "bankId")).isEmpty()) {
            return BackendStandIn.Reply.error(400, "BANK_REQUIRED", "No bank chosen");
        }
        if ("UPI".equals(method) && !BookingRoutes.trimmed(FlightRoutes.textOf(body, "vpaID") != null
                ? FlightRoutes.textOf(body, "vpaID") : FlightRoutes.textOf(body, "upi")).matches("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}")) {
            return BackendStandIn.Reply.error(400, "INVALID_VPA", "The UPI id is not valid");
        }
        if ("MOMO".equals(method)) {
            session.mobileMoneyAsked = LocalDateTime.now();
            session.mobileMoneyPolls = 0;
            JsonObject poll = new JsonObject();
            poll.addProperty("href", request.baseUrl + "/booking/eps/payment/status/" + booking.pnr);
            JsonObject links = new JsonObject();
            links.add("statusPoll", poll);
            answer.add("links", links);
            return BackendStandIn.Reply.json(answer.toString());
        }
        if ("AEPG".equals(method)) {
            // The UAE payment gateway's request form, which the app shows itself.
            answer.addProperty("uaePgRequestForm", servicePage(request.baseUrl, session.id));
            return BackendStandIn.Reply.json(answer.toString());
        }
        answer.addProperty("redirectionURL", request.baseUrl + "/booking/eps/apm/" + session.id);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The page of an outside payment service: not reachable, so not paid; back to the hub's failure URL. */
    private static String servicePage(String baseUrl, String sessionId) {
        return "<html><body><div id=\"paymentfailure\">This payment service is not reachable from the stand-in: not paid</div>"
                + "<form method=\"post\" action=\"" + baseUrl + "/eps/secure/redirect/failure?sessionId=" + sessionId
                + "\"><input type=\"submit\" value=\"Back to the airline\"/></form></body></html>";
    }

    private static BackendStandIn.Reply verifyAuthentication(BackendState state, BackendStandIn.Request request) {
        String id = request.queryParameter("auth");
        Bookings.Booking settled = id == null ? state.bookings().get(String.valueOf(request.queryParameter("pnr"))) : null;
        if (settled != null && (settled.isPaid() || settled.payLaterDue != null)) {
            // Paid by vouchers or miles, or held for payment by cash.
            JsonObject answer = new JsonObject();
            answer.addProperty("redirectionURL", request.baseUrl + "/eps/secure/redirect/success?pnr=" + settled.pnr);
            return BackendStandIn.Reply.json(answer.toString());
        }
        PaymentRoutes.Authentication authentication = id == null ? null : PaymentRoutes.authentication(id);
        if (authentication == null || !("AUTHORISED".equals(authentication.state) || "CAPTURED".equals(authentication.state))) {
            return BackendStandIn.Reply.error(402, "PAYMENT_NOT_AUTHORISED", "The payment was not authorised");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("redirectionURL", request.baseUrl + "/eps/secure/redirect/success?auth=" + authentication.id + "&orderId=" + authentication.pnr);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply validate(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Bookings.Booking booking = state.bookings().get(FlightRoutes.textOf(body, "orderId"));
        if (booking == null) {
            Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
            booking = session == null ? null : state.bookings().get(session.pnr);
        }
        if (booking == null) {
            return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + FlightRoutes.textOf(body, "orderId"));
        }
        boolean paid = booking.isPaid() || PaymentRoutes.authorised(booking.pnr) != null;
        JsonObject answer = new JsonObject();
        answer.addProperty("success", paid);
        answer.addProperty("paymentRef", Math.abs(Timetable.hash(booking.pnr + booking.paid)) % 1_000_000);
        JsonArray errors = new JsonArray();
        if (!paid) {
            JsonObject error = new JsonObject();
            error.addProperty("cmskey", "PAYMENT_NOT_COMPLETED");
            error.addProperty("message", "Booking " + booking.pnr + " is not paid");
            errors.add(error);
        }
        answer.add("errors", errors);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /** The hub session in which a mobile money payment of the booking was asked, or null. */
    private static Session mobileMoneySession(Bookings.Booking booking) {
        Session asked = null;
        for (Session session : SESSIONS.values()) {
            if (booking != null && session.pnr.equals(booking.pnr) && session.mobileMoneyAsked != null) {
                asked = session;
            }
        }
        return asked;
    }

    private static BackendStandIn.Reply status(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        Session asked = mobileMoneySession(booking);
        if (asked == null) {
            return BackendStandIn.Reply.error(404, "PAYMENT_NOT_FOUND", "No mobile money payment for " + request.group(1));
        }
        String status;
        synchronized (asked) {
            status = booking.isPaid() ? "SUCCESS" : asked.mobileMoneyPolls++ < MOBILE_MONEY_PENDING_POLLS ? "PENDING" : "FAILED";
        }
        return BackendStandIn.Reply.json("{\"status\":\"" + status + "\"}");
    }

    /** After polling: the mobile money payment's outcome, a redirect when the booking is paid. */
    private static BackendStandIn.Reply verifyMobileMoney(BackendState state, BackendStandIn.Request request) {
        Bookings.Booking booking = state.bookings().get(request.group(1));
        if (mobileMoneySession(booking) == null) {
            return BackendStandIn.Reply.error(404, "PAYMENT_NOT_FOUND", "No mobile money payment for " + request.group(1));
        }
        if (!booking.isPaid()) {
            return BackendStandIn.Reply.error(402, "PAYMENT_NOT_AUTHORISED", "The payment was not authorised");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("redirectionURL", request.baseUrl + "/eps/secure/redirect/success?pnr=" + booking.pnr);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply convert(BackendState state, BackendStandIn.Request request) {
        Session session = SESSIONS.get(String.valueOf(request.header("SessionId")));
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null) {
            return noSession();
        }
        Timetable timetable = state.timetable();
        JsonElement body = JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body);
        List<String> targets = new ArrayList<>();
        if (body.isJsonObject()) {
            for (String key : new String[]{"toCurrency", "targetCurrency", "currency"}) {
                String value = FlightRoutes.textOf(body.getAsJsonObject(), key);
                if (value != null && timetable.isCurrency(value)) {
                    targets.add(value);
                }
            }
            for (JsonElement element : BookingRoutes.arrayOf(body.getAsJsonObject(), "currencies")) {
                if (timetable.isCurrency(element.getAsString())) {
                    targets.add(element.getAsString());
                }
            }
        }
        if (targets.isEmpty()) {
            targets.addAll(timetable.currencies());
        }
        BigDecimal due = dueOf(state, booking, session);
        JsonArray amounts = new JsonArray();
        for (String target : targets) {
            JsonObject amount = new JsonObject();
            amount.addProperty("fromCurrency", session.currency);
            amount.addProperty("toCurrency", target);
            amount.addProperty("amount", timetable.format(due, session.currency));
            amount.addProperty("convertedAmount", timetable.format(timetable.convert(due, session.currency, target), target));
            amount.addProperty("exchangeRate", timetable.rate(session.currency, target).stripTrailingZeros().toPlainString());
            amounts.add(amount);
        }
        JsonObject answer = new JsonObject();
        answer.add("convertedAmounts", amounts);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply miles(BackendState state, BackendStandIn.Request request, boolean use) {
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
        Bookings.Booking booking = session == null ? null : state.bookings().get(session.pnr);
        if (booking == null) {
            return noSession();
        }
        String memberId = state.loggedInMemberId();
        if (memberId == null || state.member(memberId) == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "Log in to pay with miles");
        }
        Timetable timetable = state.timetable();
        long available = PaymentRoutes.awardMiles(state.member(memberId));
        long redeemable = Math.min(available, PaymentRoutes.pointsNeeded(state, booking));
        String asked = FlightRoutes.textOf(body, use ? "milesToRedeem" : "mileToRedeem");
        long miles;
        try {
            miles = asked == null || asked.trim().isEmpty() ? redeemable : Long.parseLong(asked.trim());
        } catch (NumberFormatException e) {
            return BackendStandIn.Reply.error(400, "INVALID_POINTS", "Not a number of miles: " + asked);
        }
        BigDecimal before = dueOf(state, booking, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("currency", session.currency);
        if (use) {
            BackendStandIn.Reply error = PaymentRoutes.redeem(state, booking, miles);
            if (error != null) {
                return error;
            }
            // The member logged in while paying: the member's session goes on with the booking.
            for (String token : state.loyalty().sessionsOf(memberId)) {
                state.bookings().joinSession(token, booking);
            }
            answer.addProperty("milesUsed", Math.min(miles, redeemable));
            answer.addProperty("milesBalance", PaymentRoutes.awardMiles(state.member(memberId)));
            answer.addProperty("amountDue", dueOf(state, booking, session).doubleValue());
            return BackendStandIn.Reply.json(answer.toString());
        }
        if (miles <= 0 || miles > available) {
            return BackendStandIn.Reply.error(400, "INSUFFICIENT_POINTS", "The member has " + available + " miles");
        }
        long used = Math.min(miles, redeemable);
        BigDecimal value = timetable.convert(PaymentRoutes.valueOf(state, booking, used), booking.currency, session.currency);
        answer.addProperty("redeemableMiles", redeemable);
        answer.addProperty("milesUsed", used);
        answer.addProperty("milesAmount", timetable.format(value, session.currency));
        answer.addProperty("paymentDueBefore", before.doubleValue());
        answer.addProperty("convertedPaymentDueBefore", before.doubleValue());
        answer.addProperty("amountDue", before.subtract(value).max(BigDecimal.ZERO).doubleValue());
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply allowedApm(BackendState state, BackendStandIn.Request request) {
        JsonObject body = JsonParser.parseString(request.body.isEmpty() ? "{}" : request.body).getAsJsonObject();
        String currency = FlightRoutes.textOf(body, "currency");
        Session session = SESSIONS.get(String.valueOf(FlightRoutes.textOf(body, "sessionId")));
        if (currency == null && session != null) {
            currency = session.currency;
        }
        if (currency == null || !state.timetable().isCurrency(currency)) {
            return BackendStandIn.Reply.error(400, "INVALID_CURRENCY", "No currency " + currency);
        }
        JsonObject answer = new JsonObject();
        answer.add("allowedApmList", Timetable.strings(apmsOf(currency)));
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static BackendStandIn.Reply banks(BackendStandIn.Request request) {
        String currency = request.queryParameter("currency");
        String file = "INR".equals(currency) ? "inetBanks.json" : "AED".equals(currency) ? "aepgBanks.json" : null;
        if (file == null) {
            return BackendStandIn.Reply.error(400, "INVALID_CURRENCY", "No bank transfer in " + currency);
        }
        JsonArray banks = new JsonArray();
        for (JsonElement element : JsonParser.parseString(BackendState.DataFiles.read(file)).getAsJsonObject().getAsJsonArray("banks")) {
            JsonObject bank = new JsonObject();
            bank.addProperty("bankId", FlightRoutes.textOf(element.getAsJsonObject(), "code"));
            bank.addProperty("bankName", FlightRoutes.textOf(element.getAsJsonObject(), "name"));
            banks.add(bank);
        }
        JsonObject answer = new JsonObject();
        answer.add("banks", banks);
        return BackendStandIn.Reply.json(answer.toString());
    }
}
