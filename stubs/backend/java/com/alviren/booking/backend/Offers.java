// Part of the backend stand-in (see BackendStandIn): the search sessions. A search opens a
// session (its securityToken) that keeps the search request, the passengers and currency, and
// every flight offered to it by lfId. A fare confirmation is checked against the flights that its
// session offered; the confirmed fare is kept in the session and holds its seats, so that the
// next search shows fewer seats left.
package com.alviren.booking.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Offers {

    /** One search session. */
    static final class Session {
        final String token;
        final JsonObject searchRequest;
        final int adults;
        final int children;
        final int infants;
        final String currency;
        final String cabin;
        /** The flights offered, by lfId (the latest offer of each). */
        final Map<String, JsonObject> flights = new LinkedHashMap<>();
        /** The legs of a multi-city search ("ORIGIN_DEST" with its day), in order. */
        final List<JsonObject> legs = new ArrayList<>();
        /** The flights priced for a multi-city fare, by lfId. */
        final Map<String, JsonObject> pricedFlights = new LinkedHashMap<>();
        /** The last confirmed fare (its answer), or null. */
        JsonObject confirmation;
        /** The seats that the confirmed fare holds, by lfId. */
        final Map<String, Integer> heldSeats = new LinkedHashMap<>();

        Session(String token, JsonObject searchRequest, int adults, int children, int infants, String currency, String cabin) {
            this.token = token;
            this.searchRequest = searchRequest;
            this.adults = adults;
            this.children = children;
            this.infants = infants;
            this.currency = currency;
            this.cabin = cabin;
        }

        /** Passengers who take a seat (infants sit on a lap). */
        int seated() {
            return adults + children;
        }
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    Session open(JsonObject searchRequest, int adults, int children, int infants, String currency, String cabin) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), searchRequest, adults, children, infants, currency, cabin);
        sessions.put(session.token, session);
        return session;
    }

    Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The seats held on a flight by the confirmed fares of all sessions. */
    synchronized int held(String lfId) {
        int seats = 0;
        for (Session session : sessions.values()) {
            Integer n = session.heldSeats.get(lfId);
            seats += n == null ? 0 : n;
        }
        return seats;
    }

    /** Replaces the seats that a session's confirmed fare holds. */
    synchronized void hold(Session session, List<String> lfIds) {
        session.heldSeats.clear();
        for (String lfId : lfIds) {
            session.heldSeats.merge(lfId, session.seated(), Integer::sum);
        }
    }
}
