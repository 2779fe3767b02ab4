package com.alviren.booking.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The backend stand-in over HTTP: a search returns the flights of the asked route and day, and a
 * fare confirmation accepts a flight that the search offered and refuses an unknown one.
 */
public class FlightSearchStandInTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void searchReturnsTheRouteAndDayAndConfirmsOnlyOfferedFlights() throws Exception {
        // A day that the schedules give for DXB-MCT, a month from now.
        JsonObject schedules = call("GET", "/booking/flights/schedules/DXB/MCT?originMetro=false&destMetro=false", null, null)
                .body.getAsJsonObject();
        LocalDate from = LocalDate.now().plusDays(30);
        LocalDate day = null;
        for (String key : schedules.getAsJsonArray("routes").get(0).getAsJsonObject().getAsJsonObject("schedulesMap").keySet()) {
            LocalDate candidate = LocalDate.parse(key);
            if (day == null && !candidate.isBefore(from)) {
                day = candidate;
            }
        }
        assertNotNull(day);

        String search = "{\"journeyType\":\"ow\",\"cabinClass\":\"Economy\","
                + "\"paxInfo\":{\"adultCount\":2,\"childCount\":0,\"infantCount\":0},"
                + "\"searchCriteria\":[{\"origin\":\"DXB\",\"dest\":\"MCT\",\"direction\":\"outBound\",\"date\":\""
                + day.format(DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)) + " 12:00 AM\"}]}";
        Answer found = call("POST", "/booking/flights/search", search, null);
        assertEquals(200, found.status);
        JsonObject segment = found.body.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
        assertEquals("DXB_MCT", segment.get("route").getAsString());
        JsonArray flights = segment.getAsJsonArray("flights");
        assertFalse(flights.size() == 0);
        for (JsonElement element : flights) {
            JsonObject flight = element.getAsJsonObject();
            assertEquals("DXB", flight.get("origin").getAsString());
            assertEquals("MCT", flight.get("dest").getAsString());
            assertTrue(flight.get("departureTime").getAsString().startsWith(day.toString()));
            assertTrue(flight.get("availabile").getAsBoolean());
        }

        JsonObject chosen = flights.get(0).getAsJsonObject();
        JsonObject fareType = chosen.getAsJsonArray("fareTypes").get(0).getAsJsonObject();
        chosen.add("selectedFare", fareType);
        String token = found.securityToken;
        Answer confirmed = call("POST", "/booking/fare/confirm", "{\"selectedFlights\":[" + chosen + "]}", token);
        assertEquals(200, confirmed.status);
        assertEquals(fareType.getAsJsonObject("fare").get("totalFare").getAsString(),
                confirmed.body.getAsJsonObject().getAsJsonObject("costOfTravel").get("amount").getAsString());

        chosen.addProperty("lfId", "209901010999");
        Answer refused = call("POST", "/booking/fare/confirm", "{\"selectedFlights\":[" + chosen + "]}", token);
        assertEquals(400, refused.status);
        assertEquals("FLIGHT_NOT_FOUND", refused.body.getAsJsonObject().get("cmsKey").getAsString());
    }

    private static final class Answer {
        int status;
        JsonElement body;
        String securityToken;
    }

    private static Answer call(String method, String path, String body, String securityToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (securityToken != null) {
            connection.setRequestProperty("securityToken", securityToken);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Answer answer = new Answer();
        answer.status = connection.getResponseCode();
        answer.securityToken = connection.getHeaderField("securityToken");
        try (InputStream in = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            answer.body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return answer;
    }
}
