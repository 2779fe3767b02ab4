package com.alviren.booking.backend;

import static org.junit.Assert.assertEquals;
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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in over HTTP: a booking made through search, fare confirmation, passengers,
 * extras and a card payment through the 3-D Secure page is found again by PNR and last name, and
 * not with another last name.
 */
public class BookingStandInTest {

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
    public void aBookingPaidByCardIsFoundByPnrAndLastNameOnly() throws Exception {
        LocalDate day = LocalDate.now().plusDays(30);
        JsonObject flight = null;
        String token = null;
        for (int i = 0; flight == null && i < 7; i++, day = day.plusDays(1)) {
            String search = "{\"journeyType\":\"ow\",\"cabinClass\":\"Economy\","
                    + "\"paxInfo\":{\"adultCount\":1,\"childCount\":0,\"infantCount\":0},"
                    + "\"searchCriteria\":[{\"origin\":\"DXB\",\"dest\":\"MCT\",\"direction\":\"outBound\",\"date\":\""
                    + day.format(DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US)) + " 12:00 AM\"}]}";
            Answer found = call("POST", "/booking/flights/search", search, null);
            JsonArray flights = found.json().getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonArray("flights");
            if (flights.size() > 0) {
                flight = flights.get(0).getAsJsonObject();
                token = found.securityToken;
            }
        }
        assertNotNull(flight);
        flight.add("selectedFare", flight.getAsJsonArray("fareTypes").get(0));
        assertEquals(200, call("POST", "/booking/fare/confirm", "{\"selectedFlights\":[" + flight + "]}", token).status);

        String passenger = "{\"passengerId\":\"1\",\"passengerType\":\"Adult\",\"title\":\"MS\",\"firstName\":\"Lina\","
                + "\"lastName\":\"Saleh\",\"dob\":\"1990-04-12\",\"isPrimaryPassenger\":true,"
                + "\"emailAddress\":\"lina.saleh@example.com\",\"contactMobileContryCode\":\"971\",\"contactMobileNumber\":\"501234567\"}";
        assertEquals(200, call("POST", "/booking/passengers", "{\"passengerList\":[" + passenger + "]}", token).status);

        JsonObject prepared = call("POST", "/booking/itinerary/prepare", "{\"passengerList\":[" + passenger + "]}", token).json().getAsJsonObject();
        String pnr = prepared.getAsJsonObject("pnrInformation").get("bookingReference").getAsString();
        assertEquals("Pending", prepared.getAsJsonObject("pnrInformation").get("bookingStatus").getAsString());

        String card = "{\"cardInfo\":{\"cardNumber\":\"4111111111111111\",\"expiry\":\"12/" + (LocalDate.now().getYear() + 2)
                + "\",\"cvv\":\"123\",\"cardType\":\"VI\"}}";
        JsonObject gateway = call("POST", "/booking/payment/card", card, token).json().getAsJsonObject();
        assertEquals("RenderHtml", gateway.get("gatewayAction").getAsString());
        Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(gateway.get("gatewayPage").getAsString());
        Matcher code = Pattern.compile("mobile phone: ([0-9]{6})").matcher(gateway.get("gatewayPage").getAsString());
        assertTrue(form.find() && code.find());
        Answer secured = post(form.group(1), "code=" + URLEncoder.encode(code.group(1), "UTF-8"));
        assertTrue(secured.body.contains("paymentsuccess"));

        JsonObject confirmed = call("POST", "/booking/payment/confirm", "{}", token).json().getAsJsonObject();
        assertEquals(pnr, confirmed.getAsJsonObject("pnrInformation").get("bookingReference").getAsString());
        assertEquals("Confirmed", confirmed.getAsJsonObject("pnrInformation").get("bookingStatus").getAsString());

        Answer retrieved = call("GET", "/booking/booking/retrieve/" + pnr + "/saleh", null, null);
        assertEquals(200, retrieved.status);
        JsonObject booking = retrieved.json().getAsJsonObject();
        assertEquals("Confirmed", booking.getAsJsonObject("pnrInformation").get("bookingStatus").getAsString());
        assertEquals("Lina", booking.getAsJsonArray("passengerList").get(0).getAsJsonObject().get("firstName").getAsString());

        Answer refused = call("GET", "/booking/booking/retrieve/" + pnr + "/Haddad", null, null);
        assertEquals(404, refused.status);
        assertEquals("PNR_NOT_FOUND", refused.json().getAsJsonObject().get("cmsKey").getAsString());
    }

    private static final class Answer {
        int status;
        String body;
        String securityToken;

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    private static Answer call(String method, String path, String body, String securityToken) throws Exception {
        return send(method, backend.baseUrl() + path, body, "application/json", securityToken);
    }

    private static Answer post(String url, String form) throws Exception {
        return send("POST", url, form, "application/x-www-form-urlencoded", null);
    }

    private static Answer send(String method, String url, String body, String type, String securityToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", type);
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
            answer.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return answer;
    }
}
