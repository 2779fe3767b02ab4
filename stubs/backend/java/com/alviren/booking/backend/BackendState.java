// Part of the backend stand-in (see BackendStandIn): its in-memory state. Members are loaded from
// the data file backend/members.json at start and live in memory from then on; the gateway's
// policy (minimum supported version, blocked features) and the card issuer (which refuses every
// card payment) can be changed by a test.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {

    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> members = new ConcurrentHashMap<>();
    private volatile String minimumSupportedVersion = "6.0.0";
    private final java.util.Set<String> blockedFeatures = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private volatile String loggedInMemberId;
    private volatile CardIssuer cardIssuer = (pnr, amount) -> false;
    private final Offers offers = new Offers();
    private final Bookings bookings = new Bookings();
    private final Loyalty loyalty;
    private Timetable timetable;

    BackendState() {
        String text = DataFiles.read("members.json");
        if (text != null) {
            JsonArray array = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject member = element.getAsJsonObject();
                members.put(member.get("id").getAsString(), member);
            }
        }
        loyalty = new Loyalty(this);
    }

    /** The search sessions, the flights they offered and the fares confirmed. */
    Offers offers() {
        return offers;
    }

    /** The bookings made (by PNR), found by PNR and last name, member or e-mail. */
    public Bookings bookings() {
        return bookings;
    }

    /** The loyalty accounts, login codes and sessions, and the notification inbox. */
    public Loyalty loyalty() {
        return loyalty;
    }

    /** The timetable and prices, computed from the master airports and the pricing data. */
    synchronized Timetable timetable() {
        if (timetable == null) {
            timetable = new Timetable();
        }
        return timetable;
    }

    void recordRequest(String line) {
        requests.add(line);
    }

    /** "METHOD /path" of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public JsonObject member(String id) {
        return members.get(id);
    }

    public void putMember(JsonObject member) {
        members.put(member.get("id").getAsString(), member);
    }

    /** The member of the current login session, or null. */
    public String loggedInMemberId() {
        return loggedInMemberId;
    }

    public void setLoggedInMemberId(String memberId) {
        loggedInMemberId = memberId;
    }

    /** The issuer that is asked to authorise each card payment (new card, saved card, at the hub). */
    public interface CardIssuer {
        boolean authorises(String pnr, java.math.BigDecimal amount);
    }

    /** The card issuer of the stand-in: it refuses every payment unless another is handed in. */
    CardIssuer cardIssuer() {
        return cardIssuer;
    }

    public void setCardIssuer(CardIssuer issuer) {
        cardIssuer = issuer;
    }

    public String minimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public void setMinimumSupportedVersion(String version) {
        minimumSupportedVersion = version;
    }

    /** Whether the gateway blocks a feature ("blockApp", "blockCheckin", "blockManageBooking"). */
    public boolean isBlocked(String flag) {
        return blockedFeatures.contains(flag);
    }

    public void setBlocked(String flag, boolean blocked) {
        if (blocked) {
            blockedFeatures.add(flag);
        } else {
            blockedFeatures.remove(flag);
        }
    }

    /** Short SHA-1 of the text, as the version of what it describes. */
    static String versionOf(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the data files of the stand-in from the class path (backend/...). */
    static final class DataFiles {

        private DataFiles() {
        }

        static String read(String name) {
            if (!name.matches("[A-Za-z0-9_]+\\.json")) {
                return null;
            }
            try (InputStream in = BackendState.class.getClassLoader().getResourceAsStream("backend/" + name)) {
                if (in == null) {
                    return null;
                }
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return null;
            }
        }

        /** Names of the CMS master files (listed in backend/cms_index.json). */
        static List<String> cmsFiles() {
            List<String> names = new ArrayList<>();
            String index = read("cms_index.json");
            if (index != null) {
                for (JsonElement element : JsonParser.parseString(index).getAsJsonArray()) {
                    names.add(element.getAsString());
                }
            }
            return names;
        }
    }
}
