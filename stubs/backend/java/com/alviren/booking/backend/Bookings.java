// Part of the backend stand-in (see BackendStandIn): the booking store. A booking is made from a
// search session (Offers) when its passengers' extras are priced (itinerary/prepare): it gets a
// PNR and stays unpaid ("Pending") until a payment covers its total ("Confirmed"), or is cancelled
// ("Cancelled"). It is found again by PNR and the last name of one of its passengers, and by the
// loyalty member or the contact e-mail that made it ("my bookings"). Every change (passengers'
// details, loyalty numbers, travel documents, contact, extras, cancellation, date change,
// check-in) is made on the booking itself, so the next answer shows it.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Bookings {

    /** PNR letters: no I, O, 0 or 1, which read alike. */
    private static final String PNR_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** One booking. Its JSON (the fields that RetrievePnrResponse reads) is kept in {@link #data}. */
    public static final class Booking {
        public final String pnr;
        public final LocalDateTime bookedOn;
        /** The search session (securityToken) that made it; null for none. */
        final String sessionToken;
        /** The loyalty member logged in when it was made, or null. */
        public volatile String memberId;
        /** selectedFlights, passengerList, costOfTravel, searchRequest, currency, preferences. */
        final JsonObject data;
        public volatile String status = "Pending";
        String currency;
        /** What the fare and the extras come to, in the booking's currency. */
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        /** The points that paid part of it. */
        long pointsPaid;
        /** What the points paid, in the booking's currency. */
        BigDecimal pointsValue = BigDecimal.ZERO;
        /** The member whose points paid. */
        String pointsMember;
        String paymentReference;
        LocalDateTime payLaterDue;
        /** The fee of a held booking (due before the rest), and the hours it is held; null for none. */
        BigDecimal holdFee;
        String holdHours;
        BigDecimal refund;
        /** Check-in state per passenger and flight: "resPaxId|lfId" → status (CHECKEDIN, …). */
        final Map<String, String> checkin = new LinkedHashMap<>();
        /** Boarding sequence numbers per "resPaxId|lfId". */
        final Map<String, Integer> sequence = new LinkedHashMap<>();
        /** Changes in progress (date change, cancellation), by change id. */
        final Map<String, JsonObject> changes = new LinkedHashMap<>();
        /** The addresses that its itinerary was e-mailed to, oldest first. */
        public final List<String> sent = new ArrayList<>();

        Booking(String pnr, String sessionToken, JsonObject data) {
            this.pnr = pnr;
            this.sessionToken = sessionToken;
            this.data = data;
            this.bookedOn = LocalDateTime.now();
        }

        /** The booking's passengers (passengerList). */
        public JsonArray passengers() {
            return data.has("passengerList") ? data.getAsJsonArray("passengerList") : new JsonArray();
        }

        /** The booking's flights (selectedFlights). */
        public JsonArray flights() {
            return data.has("selectedFlights") ? data.getAsJsonArray("selectedFlights") : new JsonArray();
        }

        /** The contact e-mail: the primary passenger's. */
        public String email() {
            for (JsonElement element : passengers()) {
                JsonObject passenger = element.getAsJsonObject();
                if (FlightRoutes.boolOf(passenger, "isPrimaryPassenger")) {
                    return FlightRoutes.textOf(passenger, "emailAddress");
                }
            }
            return null;
        }

        public boolean isPaid() {
            return paid.compareTo(total) >= 0;
        }

        public BigDecimal due() {
            BigDecimal due = (holdFee != null && paid.compareTo(holdFee) < 0 ? holdFee : total).subtract(paid);
            return due.signum() < 0 ? BigDecimal.ZERO : due;
        }

        /** Whether one of its passengers has this last name (case and spaces aside). */
        public boolean hasLastName(String lastName) {
            if (lastName == null) {
                return false;
            }
            String asked = lastName.trim().replaceAll("\\s+", " ");
            for (JsonElement element : passengers()) {
                String name = FlightRoutes.textOf(element.getAsJsonObject(), "lastName");
                if (name != null && name.trim().replaceAll("\\s+", " ").equalsIgnoreCase(asked)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Map<String, Booking> byPnr = new ConcurrentHashMap<>();
    private final Map<String, String> pnrBySession = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The passengers given to a search session, before its booking is made. */
    private final Map<String, JsonArray> passengersBySession = new ConcurrentHashMap<>();
    /** Manage sessions (the securityToken of a retrieve) → PNR. */
    private final Map<String, String> pnrByManageToken = new ConcurrentHashMap<>();

    void putPassengers(String sessionToken, JsonArray passengers) {
        passengersBySession.put(sessionToken, passengers);
    }

    /** A copy of the passengers given to a search session, or null. */
    JsonArray passengers(String sessionToken) {
        JsonArray passengers = sessionToken == null ? null : passengersBySession.get(sessionToken);
        return passengers == null ? null : passengers.deepCopy();
    }

    /** A new manage session for a booking. */
    String manageToken(Booking booking) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        pnrByManageToken.put(token, booking.pnr);
        return token;
    }

    /** The booking of a manage session, or null. */
    public Booking ofManageToken(String token) {
        String pnr = token == null ? null : pnrByManageToken.get(token);
        return pnr == null ? null : byPnr.get(pnr);
    }

    /** Makes a booking with a new PNR for a search session; a session makes one booking, made again replaces its data. */
    synchronized Booking create(String sessionToken, JsonObject data) {
        String existing = sessionToken == null ? null : pnrBySession.get(sessionToken);
        if (existing != null && byPnr.get(existing) != null && !byPnr.get(existing).isPaid()) {
            Booking old = byPnr.get(existing);
            Booking booking = new Booking(old.pnr, sessionToken, data);
            booking.memberId = old.memberId;
            byPnr.put(booking.pnr, booking);
            return booking;
        }
        String pnr;
        do {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                text.append(PNR_ALPHABET.charAt(random.nextInt(PNR_ALPHABET.length())));
            }
            pnr = text.toString();
        } while (byPnr.containsKey(pnr));
        Booking booking = new Booking(pnr, sessionToken, data);
        byPnr.put(pnr, booking);
        if (sessionToken != null) {
            pnrBySession.put(sessionToken, pnr);
        }
        return booking;
    }

    /** The booking of a PNR, or null. */
    public Booking get(String pnr) {
        return pnr == null ? null : byPnr.get(pnr.trim().toUpperCase());
    }

    /** The booking of a PNR with a passenger of this last name, or null. */
    public Booking find(String pnr, String lastName) {
        Booking booking = get(pnr);
        return booking != null && booking.hasLastName(lastName) ? booking : null;
    }

    /** Another session (a member's, logged in while paying) goes on with a booking as its search session did. */
    void joinSession(String sessionToken, Booking booking) {
        pnrBySession.put(sessionToken, booking.pnr);
    }

    /** The latest booking that a guest made (no member) and that waits for its payment, or null. */
    Booking lastGuestBooking() {
        Booking found = null;
        for (Booking booking : all()) {
            if (booking.memberId == null && "Pending".equals(booking.status) && !booking.isPaid()) {
                found = booking;
            }
        }
        return found;
    }

    /** The booking that a search session made, or null. */
    public Booking ofSession(String sessionToken) {
        String pnr = sessionToken == null ? null : pnrBySession.get(sessionToken);
        return pnr == null ? null : byPnr.get(pnr);
    }

    /** The bookings that a loyalty member made, or that carry its number on a passenger. Oldest first. */
    public List<Booking> forMember(String memberId) {
        List<Booking> found = new ArrayList<>();
        if (memberId == null) {
            return found;
        }
        for (Booking booking : all()) {
            boolean carries = memberId.equals(booking.memberId);
            for (JsonElement element : booking.passengers()) {
                carries |= memberId.equals(FlightRoutes.textOf(element.getAsJsonObject(), "memberId"));
            }
            if (carries) {
                found.add(booking);
            }
        }
        return found;
    }

    /** The bookings whose contact e-mail is this one (case aside). Oldest first. */
    public List<Booking> forEmail(String email) {
        List<Booking> found = new ArrayList<>();
        for (Booking booking : all()) {
            if (email != null && email.trim().equalsIgnoreCase(booking.email())) {
                found.add(booking);
            }
        }
        return found;
    }

    /** The flights (lfIds) that the airline cancelled: their bookings are disrupted. */
    private final java.util.Set<String> cancelledFlights = ConcurrentHashMap.newKeySet();

    /** The airline cancels a flight (a test, or the start command, calls it): its bookings may rebook (IROPS). */
    public void cancelFlight(String lfId) {
        cancelledFlights.add(lfId);
    }

    public boolean isDisrupted(String lfId) {
        return lfId != null && cancelledFlights.contains(lfId);
    }

    /** Every booking, oldest first. */
    public List<Booking> all() {
        List<Booking> list = new ArrayList<>(byPnr.values());
        list.sort((a, b) -> a.bookedOn.compareTo(b.bookedOn));
        return list;
    }

    /** The seats taken on a flight by the bookings not cancelled: seat ("12C") → resPaxId. */
    Map<String, String> seatsTaken(String lfId) {
        Map<String, String> taken = new LinkedHashMap<>();
        for (Booking booking : all()) {
            if ("Cancelled".equals(booking.status)) {
                continue;
            }
            for (JsonElement element : booking.passengers()) {
                JsonObject passenger = element.getAsJsonObject();
                JsonArray seats = passenger.has("selectedSeatInfos") && passenger.get("selectedSeatInfos").isJsonArray()
                        ? passenger.getAsJsonArray("selectedSeatInfos") : new JsonArray();
                for (JsonElement seat : seats) {
                    if (seat.isJsonNull()) {
                        continue;
                    }
                    JsonObject info = seat.getAsJsonObject();
                    if (lfId.equals(FlightRoutes.textOf(info, "logicalFlightId"))) {
                        taken.put(FlightRoutes.textOf(info, "row") + FlightRoutes.textOf(info, "seat"), FlightRoutes.textOf(passenger, "passengerId"));
                    }
                }
            }
        }
        return taken;
    }
}
