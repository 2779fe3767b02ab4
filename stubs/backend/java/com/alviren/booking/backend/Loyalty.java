// Part of the backend stand-in (see BackendStandIn): the loyalty programme's side of the state.
// Each member of members.json with an account in the data file backend/memberAccounts.json (its
// password, travel club, saved cards, points and miles activities, vouchers and earlier bookings)
// can log in; members who join through the loyalty page get an empty account. The login page
// hands out one-time codes that the app's login call trades for a session (its securityToken);
// mails that the programme sends (reset links, vouchers) are kept in an outbox; the notification
// inbox is in Inbox.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Loyalty {

    /** One member's account: what the profile itself does not hold. */
    static final class Account {
        final String memberId;
        String pin;
        final List<String> travelClub = new ArrayList<>();
        final JsonArray savedCards = new JsonArray();
        final JsonArray activities = new JsonArray();
        final JsonArray vouchers = new JsonArray();
        final JsonArray bookings = new JsonArray();
        /** PNRs whose points were claimed. */
        final Set<String> claimed = ConcurrentHashMap.newKeySet();

        Account(String memberId) {
            this.memberId = memberId;
        }
    }

    /** A code handed out by the login page: the member it stands for and the page's state. */
    private static final class Grant {
        final String memberId;
        final String state;

        Grant(String memberId, String state) {
            this.memberId = memberId;
            this.state = state;
        }
    }

    /** The tiers in order, with the tier miles of a calendar year that each one takes. */
    private static final String[] TIERS = {"BLUE", "SILVER", "GOLD", "PLATINUM"};
    private static final long[] TIER_MILES = {0, 2_500, 7_500, 15_000};
    /** Miles expire at the end of the third year after the year of the member's oldest activity. */
    private static final int MILES_VALID_YEARS = 3;

    private final BackendState state;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> outbox = Collections.synchronizedList(new ArrayList<>());
    private final Inbox inbox = new Inbox();

    Loyalty(BackendState state) {
        this.state = state;
        String text = BackendState.DataFiles.read("memberAccounts.json");
        if (text == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            if (!entry.getValue().isJsonObject()) {
                continue;
            }
            JsonObject data = entry.getValue().getAsJsonObject();
            Account account = new Account(entry.getKey());
            account.pin = data.has("pin") ? data.get("pin").getAsString() : null;
            if (data.has("travelClub")) {
                for (JsonElement id : data.getAsJsonArray("travelClub")) {
                    account.travelClub.add(id.getAsString());
                }
            }
            addAll(account.savedCards, data.getAsJsonArray("savedCards"));
            addAll(account.activities, data.getAsJsonArray("activities"));
            addAll(account.vouchers, data.getAsJsonArray("vouchers"));
            addAll(account.bookings, data.getAsJsonArray("bookings"));
            accounts.put(account.memberId, account);
        }
    }

    private static void addAll(JsonArray to, JsonArray from) {
        if (from != null) {
            for (JsonElement element : from) {
                to.add(element.deepCopy());
            }
        }
    }

    /** The notification inbox. */
    public Inbox inbox() {
        return inbox;
    }

    synchronized Account account(String memberId) {
        return memberId == null ? null : accounts.get(memberId);
    }

    /**
     * The member whose number or e-mail address (any case) and password these are, or null.
     */
    synchronized String checkCredentials(String login, String pin) {
        if (login == null || pin == null) {
            return null;
        }
        String key = login.trim();
        for (Account account : accounts.values()) {
            JsonObject member = state.member(account.memberId);
            if (member == null || account.pin == null) {
                continue;
            }
            if ((key.equals(account.memberId) || key.equalsIgnoreCase(emailOf(member))) && account.pin.equals(pin)) {
                return account.memberId;
            }
        }
        return null;
    }

    /** The member with this e-mail address (any case), or null. */
    synchronized String memberByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            JsonObject member = state.member(account.memberId);
            if (member != null && email.trim().equalsIgnoreCase(emailOf(member))) {
                return account.memberId;
            }
        }
        return null;
    }

    /** The first e-mail address of a profile, or null. */
    static String emailOf(JsonObject member) {
        JsonArray emails = member.getAsJsonArray("emails");
        if (emails == null || emails.size() == 0 || !emails.get(0).isJsonObject()) {
            return null;
        }
        JsonElement address = emails.get(0).getAsJsonObject().get("emailAddress");
        return address == null || address.isJsonNull() ? null : address.getAsString();
    }

    /**
     * Enrols a new member with the given profile and password; the member number is the next one
     * after the highest so far.
     */
    synchronized String register(JsonObject profile, String pin) {
        long highest = 0;
        for (String id : accounts.keySet()) {
            try {
                highest = Math.max(highest, Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // not a number: not counted
            }
        }
        String id = String.valueOf(highest + 1);
        profile.addProperty("id", id);
        keepShortFields(profile);
        state.putMember(profile);
        Account account = new Account(id);
        account.pin = pin;
        accounts.put(id, account);
        return id;
    }

    /**
     * The booking side of the stand-in reads a member's firstName, lastName and tier; they follow
     * the profile's name, surname and card tier.
     */
    static void keepShortFields(JsonObject member) {
        if (member.has("name")) {
            member.add("firstName", member.get("name").deepCopy());
        }
        if (member.has("surname")) {
            member.add("lastName", member.get("surname").deepCopy());
        }
        if (member.has("memberCard") && member.getAsJsonObject("memberCard").has("tier")) {
            member.add("tier", member.getAsJsonObject("memberCard").get("tier").deepCopy());
        }
    }

    /** A one-time code for the member, kept with the page's state. */
    String grant(String memberId, String pageState) {
        String code = UUID.randomUUID().toString().replace("-", "");
        grants.put(code, new Grant(memberId, pageState == null ? "" : pageState));
        return code;
    }

    /**
     * Trades a code for the member it was handed out for, once; a state that is given must be the
     * page's. Null for an unknown, used or mismatched code.
     */
    String redeem(String code, String pageState) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        Grant grant = grants.remove(code);
        if (grant == null) {
            return null;
        }
        if (pageState != null && !pageState.isEmpty() && !pageState.equals(grant.state)) {
            return null;
        }
        return grant.memberId;
    }

    /** Opens a session for the member; its securityToken. */
    String openSession(String memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, memberId);
        state.setLoggedInMemberId(memberId);
        return token;
    }

    /** The session tokens of a member. */
    List<String> sessionsOf(String memberId) {
        List<String> tokens = new ArrayList<>();
        sessions.forEach((token, member) -> {
            if (member.equals(memberId)) {
                tokens.add(token);
            }
        });
        return tokens;
    }

    /** The member of a session token, or null. */
    String sessionMember(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Ends the member's sessions. */
    void closeSessions(String memberId) {
        sessions.values().removeIf(memberId::equals);
        if (memberId.equals(state.loggedInMemberId())) {
            state.setLoggedInMemberId(null);
        }
    }

    /** Changes a member's password; false when the current one does not match. */
    synchronized boolean changePin(String memberId, String pin, String newPin) {
        Account account = accounts.get(memberId);
        if (account == null || account.pin == null || !account.pin.equals(pin)) {
            return false;
        }
        account.pin = newPin;
        return true;
    }

    /**
     * A booking that a member made (BookingDetails fields: confirmationNum, boardAirport,
     * offAirport, depTime, arrTime, status, paxDetails, ...): it shows in the member's bookings and
     * its points can be claimed once flown. For the booking side of the stand-in.
     */
    public synchronized void addBooking(String memberId, JsonObject bookingDetails) {
        Account account = accounts.get(memberId);
        if (account == null) {
            return;
        }
        String pnr = bookingDetails.has("confirmationNum") ? bookingDetails.get("confirmationNum").getAsString() : null;
        for (int i = 0; i < account.bookings.size(); i++) {
            JsonObject booking = account.bookings.get(i).getAsJsonObject();
            if (pnr != null && booking.has("confirmationNum") && pnr.equals(booking.get("confirmationNum").getAsString())) {
                account.bookings.set(i, bookingDetails.deepCopy());
                return;
            }
        }
        account.bookings.add(bookingDetails.deepCopy());
    }

    /** A copy of a member's bookings. */
    public synchronized JsonArray bookingsOf(String memberId) {
        Account account = accounts.get(memberId);
        return account == null ? new JsonArray() : account.bookings.deepCopy();
    }

    /**
     * The profile's standing lines (simpleContent, key and value): the tier miles still needed
     * this year to keep the member's tier and to reach the next one (whole numbers), the day the
     * year ends, and the day her miles expire.
     */
    synchronized JsonArray standing(JsonObject member) {
        JsonObject card = member.getAsJsonObject("memberCard");
        String tier = card != null && card.has("tier") ? card.get("tier").getAsString() : TIERS[0];
        long tierMiles = card != null && card.has("qualifyingMiles") ? card.get("qualifyingMiles").getAsLong() : 0;
        int level = Math.max(0, Arrays.asList(TIERS).indexOf(tier.toUpperCase(Locale.ROOT)));
        int next = Math.min(level + 1, TIERS.length - 1);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
        LocalDate today = LocalDate.now();
        String yearEnd = today.withDayOfYear(today.lengthOfYear()).format(day);
        int firstYear = today.getYear();
        Account account = accounts.get(member.get("id").getAsString());
        if (account != null) {
            for (JsonElement activity : account.activities) {
                JsonElement date = activity.getAsJsonObject().get("activityDate");
                if (date != null && !date.isJsonNull()) {
                    firstYear = Math.min(firstYear, LocalDate.parse(date.getAsString().substring(0, 10)).getYear());
                }
            }
        }
        JsonArray content = new JsonArray();
        addContent(content, "req_points_for_renew_tier", String.valueOf(Math.max(0, TIER_MILES[level] - tierMiles)));
        addContent(content, "date_for_renew_tier", yearEnd);
        addContent(content, "req_points_for_next_tier", String.valueOf(Math.max(0, TIER_MILES[next] - tierMiles)));
        addContent(content, "date_for_next_tier", yearEnd);
        addContent(content, "milesExpiryDate", LocalDate.of(firstYear + MILES_VALID_YEARS, 12, 31).format(day));
        return content;
    }

    private static void addContent(JsonArray content, String key, String value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.addProperty("value", value);
        content.add(entry);
    }

    /** Records a mail that the programme sends. */
    void send(String to, String kind, String memberId, String text) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("kind", kind);
        mail.addProperty("memberId", memberId);
        mail.addProperty("text", text);
        outbox.add(mail);
    }

    /** The mails sent so far, oldest first. */
    public List<JsonObject> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }
}
