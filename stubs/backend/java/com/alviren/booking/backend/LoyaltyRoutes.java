// Part of the backend stand-in (see BackendStandIn): the loyalty member's services under the open
// base (<open>/api/member/...), answered from Loyalty and the members of BackendState. The login
// trades the login page's one-time code for a session (its securityToken in a response header);
// the member of a request is the one of its securityToken header, else the member of the current
// login session; the member services answer 401 without one. A profile update (PUT customer)
// replaces the fields that it sends (not the member number or card) and shows in the next GET.
// Points claimed for a flown booking of the member are added to the activities and the card.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LoyaltyRoutes {

    private static final String MEMBER = "(?:/[^/]+)*/api/member/";

    private LoyaltyRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("POST", MEMBER + "skywards/login", request -> login(standIn, request));
        standIn.route("POST", MEMBER + "reset-pin", request -> resetPin(standIn, request));
        standIn.route("POST", MEMBER + "send-link", request -> sendLink(standIn, request));
        standIn.route("PUT", MEMBER + "pin", request -> changePin(standIn, request));
        standIn.route("PUT", MEMBER + "customer", request -> updateProfile(standIn, request));
        standIn.route("GET", MEMBER + "travel-club", request -> withMember(standIn, request, memberId -> {
            JsonArray relations = new JsonArray();
            for (String other : standIn.state().loyalty().account(memberId).travelClub) {
                if (standIn.state().member(other) != null) {
                    JsonObject relation = new JsonObject();
                    relation.addProperty("toMember", other);
                    relations.add(relation);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("relations", relations);
            return BackendStandIn.Reply.json(answer.toString());
        }));
        standIn.route("GET", MEMBER + "card-details", request -> withMember(standIn, request, memberId -> {
            JsonObject answer = new JsonObject();
            answer.add("response", standIn.state().loyalty().account(memberId).savedCards.deepCopy());
            return BackendStandIn.Reply.json(answer.toString());
        }));
        standIn.route("GET", MEMBER + "points", request -> withMember(standIn, request, memberId -> activities(standIn, memberId, "points")));
        standIn.route("GET", MEMBER + "skywards/miles", request -> withMember(standIn, request, memberId -> activities(standIn, memberId, "miles")));
        standIn.route("POST", MEMBER + "points/claim", request -> withMember(standIn, request, memberId -> claim(standIn, request, memberId)));
        standIn.route("GET", MEMBER + "vouchers", request -> withMember(standIn, request, memberId -> vouchers(standIn, memberId)));
        standIn.route("POST", MEMBER + "vouchers/email", request -> withMember(standIn, request, memberId -> emailVouchers(standIn, request, memberId)));
        standIn.route("GET", MEMBER + "bookings", request -> withMember(standIn, request, memberId -> {
            JsonArray details = standIn.state().loyalty().bookingsOf(memberId);
            for (Bookings.Booking booking : standIn.state().bookings().forMember(memberId)) {
                JsonObject item = bookingDetails(standIn, booking);
                if (item != null) {
                    details.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("details", details);
            return BackendStandIn.Reply.json(answer.toString());
        }));
        standIn.route("POST", MEMBER + "logout", request -> {
            String memberId = memberOf(standIn, request);
            if (memberId != null) {
                standIn.state().loyalty().closeSessions(memberId);
            }
            return BackendStandIn.Reply.json("{}");
        });
    }

    interface MemberHandler {
        BackendStandIn.Reply handle(String memberId) throws Exception;
    }

    /** The member of the request's securityToken, else of the current login session, or null. */
    static String memberOf(BackendStandIn standIn, BackendStandIn.Request request) {
        String token = request.header("securityToken");
        String memberId = standIn.state().loyalty().sessionMember(token);
        return memberId != null ? memberId : standIn.state().loggedInMemberId();
    }

    private static BackendStandIn.Reply withMember(BackendStandIn standIn, BackendStandIn.Request request, MemberHandler handler) throws Exception {
        String memberId = memberOf(standIn, request);
        if (memberId == null || standIn.state().loyalty().account(memberId) == null) {
            return BackendStandIn.Reply.error(401, "NOT_LOGGED_IN", "No member is logged in");
        }
        return handler.handle(memberId);
    }

    private static JsonObject body(BackendStandIn.Request request) {
        try {
            JsonElement element = JsonParser.parseString(request.body == null ? "" : request.body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /**
     * A booking of the store as the member's bookings list shows it: its first flight, its
     * passengers, "CANCELED" or "ACTIVE", paid or not, and whether check-in is open for a paid one
     * (CheckinRoutes' window). Null for a booking without flights.
     */
    private static JsonObject bookingDetails(BackendStandIn standIn, Bookings.Booking booking) {
        if (booking.flights().size() == 0) {
            return null;
        }
        JsonObject flight = booking.flights().get(0).getAsJsonObject();
        Timetable timetable = standIn.state().timetable();
        String origin = text(flight, "origin");
        String dest = text(flight, "dest");
        JsonObject item = new JsonObject();
        item.addProperty("confirmationNum", booking.pnr);
        item.addProperty("boardAirport", origin);
        item.addProperty("offAirport", dest);
        item.addProperty("departingCity", timetable.isAirport(origin) ? timetable.airport(origin).get("city").getAsString() : origin);
        item.addProperty("arrivalCity", timetable.isAirport(dest) ? timetable.airport(dest).get("city").getAsString() : dest);
        item.addProperty("flightNumber", text(flight, "flightNum"));
        item.addProperty("depTime", text(flight, "departureTime"));
        item.addProperty("arrTime", text(flight, "arrivalTime"));
        item.addProperty("status", "Cancelled".equals(booking.status) ? "CANCELED" : "ACTIVE");
        item.addProperty("paymentStatus", booking.isPaid() ? "PAID" : "PENDING");
        item.addProperty("payByCash", false);
        item.addProperty("openForCheckin", booking.isPaid() && !"Cancelled".equals(booking.status)
                && !CheckinRoutes.openFlights(standIn.state(), booking).isEmpty());
        JsonArray pax = new JsonArray();
        for (JsonElement element : booking.passengers()) {
            JsonObject name = new JsonObject();
            name.addProperty("firstName", text(element.getAsJsonObject(), "firstName"));
            name.addProperty("lastName", text(element.getAsJsonObject(), "lastName"));
            pax.add(name);
        }
        item.add("paxDetails", pax);
        return item;
    }

    // ---- login and passwords

    private static BackendStandIn.Reply login(BackendStandIn standIn, BackendStandIn.Request request) {
        JsonObject body = body(request);
        String code = text(body, "code").isEmpty() ? text(body, "token") : text(body, "code");
        String memberId = standIn.state().loyalty().redeem(code, text(body, "state"));
        if (memberId == null || standIn.state().member(memberId) == null) {
            return BackendStandIn.Reply.error(401, "LOGIN_FAILED", "The login code is not valid");
        }
        String token = standIn.state().loyalty().openSession(memberId);
        JsonObject card = object(standIn.state().member(memberId), "memberCard");
        JsonObject answer = new JsonObject();
        answer.addProperty("memberID", memberId);
        answer.addProperty("allowRedemption", card.has("awardMiles") && card.get("awardMiles").getAsLong() > 0);
        return BackendStandIn.Reply.json(answer.toString()).header("securityToken", token);
    }

    /** Forgot password by name, birth date and e-mail address: a reset link goes to that address. */
    private static BackendStandIn.Reply resetPin(BackendStandIn standIn, BackendStandIn.Request request) {
        JsonObject reset = object(body(request), "resetpinRequest");
        String email = text(reset, "emailAddress");
        String name = text(reset, "name");
        String surname = text(reset, "surname");
        String birthDate = text(reset, "birthDate");
        if (email.isEmpty() || name.isEmpty() || surname.isEmpty() || birthDate.length() < 10) {
            return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "Name, last name, birth date and e-mail address are needed");
        }
        String memberId = standIn.state().loyalty().memberByEmail(email);
        JsonObject member = memberId == null ? null : standIn.state().member(memberId);
        if (member == null || !name.equalsIgnoreCase(text(member, "name")) || !surname.equalsIgnoreCase(text(member, "surname"))
                || !text(member, "birthDate").startsWith(birthDate.substring(0, 10))) {
            return BackendStandIn.Reply.error(404, "MEMBER_NOT_FOUND", "No member with these details");
        }
        standIn.state().loyalty().send(email, "RESET_PIN", memberId, "Reset your password: " + request.baseUrl + LoyaltyPages.LOGIN_PATH);
        return BackendStandIn.Reply.json("{}");
    }

    /** Forgot password by member number (or e-mail address): a link goes to the member's address. */
    private static BackendStandIn.Reply sendLink(BackendStandIn standIn, BackendStandIn.Request request) {
        JsonObject link = object(body(request), "sendExpirableLinkReq");
        String flyerId = text(link, "flyerId");
        String type = text(link, "type");
        if (flyerId.isEmpty() || type.isEmpty()) {
            return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "A member number and a link type are needed");
        }
        Loyalty loyalty = standIn.state().loyalty();
        String memberId = loyalty.account(flyerId) != null ? flyerId : loyalty.memberByEmail(flyerId);
        JsonObject member = memberId == null ? null : standIn.state().member(memberId);
        String email = member == null ? null : Loyalty.emailOf(member);
        if (email == null) {
            return BackendStandIn.Reply.error(404, "MEMBER_NOT_FOUND", "No member " + flyerId);
        }
        loyalty.send(email, type, memberId, "Your " + type + " link: " + request.baseUrl + LoyaltyPages.LOGIN_PATH);
        return BackendStandIn.Reply.json("{}");
    }

    private static BackendStandIn.Reply changePin(BackendStandIn standIn, BackendStandIn.Request request) throws Exception {
        return withMember(standIn, request, memberId -> {
            JsonObject change = object(body(request), "changePinReq");
            String asked = text(change, "memberId");
            if (!asked.isEmpty() && !asked.equals(memberId)) {
                return BackendStandIn.Reply.error(403, "NOT_ALLOWED", "Not the logged-in member");
            }
            String pin = change.has("pin") ? change.get("pin").getAsString() : "";
            String newPin = change.has("newPin") ? change.get("newPin").getAsString() : "";
            if (!LoyaltyPages.isValidPassword(newPin)) {
                return BackendStandIn.Reply.error(400, "INVALID_PIN", "The new password does not follow the rules");
            }
            if (newPin.equals(pin)) {
                return BackendStandIn.Reply.error(400, "SAME_PIN", "The new password is the current one");
            }
            if (!standIn.state().loyalty().changePin(memberId, pin, newPin)) {
                return BackendStandIn.Reply.error(400, "WRONG_PIN", "The current password is not correct");
            }
            return BackendStandIn.Reply.json("{}");
        });
    }

    // ---- profile

    private static BackendStandIn.Reply updateProfile(BackendStandIn standIn, BackendStandIn.Request request) throws Exception {
        return withMember(standIn, request, memberId -> {
            JsonObject given = object(body(request), "memberProfile");
            if (given.size() == 0) {
                return BackendStandIn.Reply.error(400, "INVALID_REQUEST", "No profile given");
            }
            String id = text(given, "id");
            if (!id.isEmpty() && !id.equals(memberId)) {
                return BackendStandIn.Reply.error(403, "NOT_ALLOWED", "Not the logged-in member");
            }
            for (String key : new String[]{"name", "surname"}) {
                if (given.has(key) && text(given, key).isEmpty()) {
                    return BackendStandIn.Reply.error(400, "INVALID_NAME", "The " + key + " is empty");
                }
            }
            if (given.has("emails") && given.get("emails").isJsonArray()) {
                for (JsonElement email : given.getAsJsonArray("emails")) {
                    if (!email.isJsonObject() || !text(email.getAsJsonObject(), "emailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return BackendStandIn.Reply.error(400, "INVALID_EMAIL", "An e-mail address is not valid");
                    }
                }
            }
            JsonObject member;
            synchronized (standIn.state().loyalty()) {
                member = standIn.state().member(memberId).deepCopy();
                for (Map.Entry<String, JsonElement> entry : given.entrySet()) {
                    String key = entry.getKey();
                    if (key.equals("id") || key.equals("memberCard") || key.equals("processCode") || entry.getValue().isJsonNull()) {
                        continue;
                    }
                    member.add(key, entry.getValue().isJsonArray() ? stored(key, entry.getValue().getAsJsonArray()) : entry.getValue().deepCopy());
                }
                Loyalty.keepShortFields(member);
                standIn.state().putMember(member);
            }
            JsonObject profile = member.deepCopy();
            profile.addProperty("processCode", "00");
            JsonObject answer = new JsonObject();
            answer.add("memberProfile", profile);
            return BackendStandIn.Reply.json(answer.toString());
        });
    }

    /**
     * A list of the profile as it is kept: entries marked for deletion ("D") dropped, the action
     * marks gone, the app's short address types ("Hom", "Bus") as the backend's, phone codes
     * without their "+".
     */
    private static JsonArray stored(String key, JsonArray list) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : list) {
            if (!element.isJsonObject()) {
                kept.add(element.deepCopy());
                continue;
            }
            JsonObject entry = element.getAsJsonObject().deepCopy();
            if ("D".equals(text(entry, "actionType"))) {
                continue;
            }
            entry.remove("actionType");
            if ("address".equals(key) && entry.has("addressType")) {
                String type = text(entry, "addressType");
                entry.addProperty("addressType", type.equalsIgnoreCase("Hom") || type.equalsIgnoreCase("HOME") ? "HOME" : "BUSINESS");
            }
            if ("phones".equals(key) && entry.has("phoneIntCode")) {
                entry.addProperty("phoneIntCode", text(entry, "phoneIntCode").replace("+", ""));
            }
            kept.add(entry);
        }
        return kept;
    }

    // ---- points, vouchers

    private static BackendStandIn.Reply activities(BackendStandIn standIn, String memberId, String programme) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (standIn.state().loyalty()) {
            for (JsonElement element : standIn.state().loyalty().account(memberId).activities) {
                JsonObject activity = element.getAsJsonObject();
                if (programme.equals(text(activity, "programme"))) {
                    JsonObject copy = activity.deepCopy();
                    copy.remove("programme");
                    list.add(copy);
                }
            }
        }
        list.sort((a, b) -> text(b, "activityDate").compareTo(text(a, "activityDate")));
        JsonArray activities = new JsonArray();
        list.forEach(activities::add);
        JsonObject redemption = new JsonObject();
        redemption.add("activities", activities);
        JsonObject answer = new JsonObject();
        answer.add("activityRedemption", redemption);
        return BackendStandIn.Reply.json(answer.toString());
    }

    /**
     * Points for a flown booking (the member's, or any of the booking store) whose passengers
     * include the member (first and last name): 15 points and
     * one tier point for every 6 minutes of flying time, once a booking; a ticket number has 13
     * digits.
     */
    private static BackendStandIn.Reply claim(BackendStandIn standIn, BackendStandIn.Request request, String memberId) {
        JsonObject body = body(request);
        String asked = text(body, "memberId");
        if (!asked.isEmpty() && !asked.equals(memberId)) {
            return BackendStandIn.Reply.error(403, "NOT_ALLOWED", "Not the logged-in member");
        }
        String pnr = text(body, "pnr").toUpperCase();
        if (pnr.isEmpty() || !text(body, "ticketNumber").matches("\\d{13}")) {
            return BackendStandIn.Reply.error(400, "INVALID_CLAIM", "A booking reference and a 13-digit ticket number are needed");
        }
        Loyalty loyalty = standIn.state().loyalty();
        synchronized (loyalty) {
            Loyalty.Account account = loyalty.account(memberId);
            JsonObject booking = null;
            for (JsonElement element : account.bookings) {
                if (pnr.equalsIgnoreCase(text(element.getAsJsonObject(), "confirmationNum"))) {
                    booking = element.getAsJsonObject();
                }
            }
            Bookings.Booking stored = booking == null ? standIn.state().bookings().get(pnr) : null;
            if (stored != null) {
                booking = bookingDetails(standIn, stored);
            }
            if (booking == null) {
                return BackendStandIn.Reply.error(404, "PNR_NOT_FOUND", "No booking " + pnr);
            }
            LocalDateTime departure;
            try {
                departure = LocalDateTime.parse(text(booking, "depTime"));
            } catch (DateTimeParseException e) {
                return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FLOWN", "The flight has no departure time");
            }
            if (!departure.isBefore(LocalDateTime.now()) || "CANCELED".equals(text(booking, "status"))) {
                return BackendStandIn.Reply.error(400, "FLIGHT_NOT_FLOWN", "The flight has not been flown");
            }
            JsonObject member = standIn.state().member(memberId);
            boolean onBoard = false;
            if (booking.has("paxDetails") && booking.get("paxDetails").isJsonArray()) {
                for (JsonElement pax : booking.getAsJsonArray("paxDetails")) {
                    onBoard |= text(pax.getAsJsonObject(), "lastName").equalsIgnoreCase(text(member, "surname"))
                            && text(pax.getAsJsonObject(), "firstName").equalsIgnoreCase(text(member, "name"));
                }
            }
            if (!onBoard) {
                return BackendStandIn.Reply.error(400, "NAME_MISMATCH", "The member is not a passenger of " + pnr);
            }
            if (!account.claimed.add(pnr)) {
                return BackendStandIn.Reply.error(409, "ALREADY_CLAIMED", "The points of " + pnr + " were claimed");
            }
            String origin = text(booking, "boardAirport");
            String dest = text(booking, "offAirport");
            int minutes = standIn.state().timetable().flyingMinutes(origin, dest);
            long points = minutes * 15L;
            long tierPoints = Math.max(1, minutes / 6);
            JsonObject activity = new JsonObject();
            activity.addProperty("programme", "points");
            activity.addProperty("description", "Claimed: " + pnr + " " + text(booking, "flightNumber"));
            activity.addProperty("origin", origin);
            activity.addProperty("destination", dest);
            activity.addProperty("rewardPoints", String.valueOf(points));
            activity.addProperty("tierPoints", String.valueOf(tierPoints));
            activity.addProperty("activityDate", text(booking, "depTime"));
            account.activities.add(activity);
            JsonObject updated = member.deepCopy();
            JsonObject card = object(updated, "memberCard");
            card.addProperty("awardMiles", (card.has("awardMiles") ? card.get("awardMiles").getAsLong() : 0) + points);
            card.addProperty("qualifyingMiles", (card.has("qualifyingMiles") ? card.get("qualifyingMiles").getAsLong() : 0) + tierPoints);
            updated.add("memberCard", card);
            standIn.state().putMember(updated);
        }
        return BackendStandIn.Reply.json("{}");
    }

    /** The member's vouchers that have not expired. */
    private static BackendStandIn.Reply vouchers(BackendStandIn standIn, String memberId) {
        JsonArray valid = new JsonArray();
        synchronized (standIn.state().loyalty()) {
            for (JsonElement element : standIn.state().loyalty().account(memberId).vouchers) {
                if (!isExpired(element.getAsJsonObject())) {
                    valid.add(element.deepCopy());
                }
            }
        }
        JsonObject ids = new JsonObject();
        ids.add("vouchers", valid);
        JsonArray ffpIds = new JsonArray();
        ffpIds.add(ids);
        JsonObject ffp = new JsonObject();
        ffp.add("ffpIds", ffpIds);
        JsonArray ffpVouchers = new JsonArray();
        ffpVouchers.add(ffp);
        JsonObject retrieve = new JsonObject();
        retrieve.add("ffpVouchers", ffpVouchers);
        JsonObject answer = new JsonObject();
        answer.add("retreiveVoucher", retrieve);
        return BackendStandIn.Reply.json(answer.toString());
    }

    private static boolean isExpired(JsonObject voucher) {
        try {
            return LocalDateTime.parse(text(voucher, "expiry")).isBefore(LocalDateTime.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** Mails the member's vouchers (by reference) to an address. */
    private static BackendStandIn.Reply emailVouchers(BackendStandIn standIn, BackendStandIn.Request request, String memberId) {
        JsonObject body = body(request);
        String email = text(body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return BackendStandIn.Reply.error(400, "INVALID_EMAIL", "The e-mail address is not valid");
        }
        JsonArray ids = body.has("voucherIds") && body.get("voucherIds").isJsonArray() ? body.getAsJsonArray("voucherIds") : new JsonArray();
        List<String> references = new ArrayList<>();
        synchronized (standIn.state().loyalty()) {
            for (JsonElement element : standIn.state().loyalty().account(memberId).vouchers) {
                references.add(text(element.getAsJsonObject(), "reference"));
            }
        }
        List<String> sent = new ArrayList<>();
        for (JsonElement id : ids) {
            if (!id.isJsonPrimitive() || !references.contains(id.getAsString())) {
                return BackendStandIn.Reply.error(400, "VOUCHER_NOT_FOUND", "Not a voucher of this member: " + id);
            }
            sent.add(id.getAsString());
        }
        if (sent.isEmpty()) {
            return BackendStandIn.Reply.error(400, "VOUCHER_NOT_FOUND", "No voucher given");
        }
        standIn.state().loyalty().send(email, "VOUCHERS", memberId, "Your vouchers: " + String.join(", ", sent));
        return BackendStandIn.Reply.json("{}");
    }
}
