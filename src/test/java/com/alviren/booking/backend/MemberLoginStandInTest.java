package com.alviren.booking.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The loyalty login of the backend stand-in over HTTP: the login page checks the demo member's
 * password and redirects to the callback with a code, the app's login call trades the code for a
 * session, and a profile change shows in the next profile answer; a wrong password is refused.
 */
public class MemberLoginStandInTest {

    private static final String MEMBER = "100200300";
    private static final String PASSWORD = "Falcon2026";

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void loginReadProfileAndChangeIt() throws Exception {
        Answer page = call("GET", "/loyalty/profile", null, null, null);
        Matcher state = Pattern.compile("name=\"state\" value=\"([^\"]+)\"").matcher(page.text);
        assertTrue(state.find());

        Answer submitted = call("POST", "/loyalty/profile", "application/x-www-form-urlencoded",
                "login=" + MEMBER + "&password=" + URLEncoder.encode(PASSWORD, "UTF-8") + "&state=" + state.group(1), null);
        assertEquals(302, submitted.status);
        String location = submitted.location;
        assertTrue(location, location.startsWith(backend.baseUrl() + "/loyalty/callback?"));
        String code = queryParameter(location, "code");
        assertEquals(state.group(1), queryParameter(location, "state"));

        Answer login = call("POST", "/open/api/member/skywards/login", "application/json",
                "{\"code\":\"" + code + "\",\"state\":\"" + state.group(1) + "\",\"register\":true}", null);
        assertEquals(200, login.status);
        assertEquals(MEMBER, login.json().get("memberID").getAsString());
        assertNotNull(login.securityToken);

        JsonObject profile = call("GET", "/open/api/member/customer", null, null, null).json().getAsJsonObject("memberProfile");
        assertEquals("Sara", profile.get("name").getAsString());

        profile.getAsJsonArray("phones").get(0).getAsJsonObject().addProperty("phoneIntCode", "+971");
        profile.getAsJsonArray("phones").get(0).getAsJsonObject().addProperty("phoneNumber", "509990000");
        JsonObject update = new JsonObject();
        update.add("memberProfile", profile);
        assertEquals(200, call("PUT", "/open/api/member/customer", "application/json", update.toString(), login.securityToken).status);

        JsonObject phone = call("GET", "/open/api/member/customer", null, null, null).json()
                .getAsJsonObject("memberProfile").getAsJsonArray("phones").get(0).getAsJsonObject();
        assertEquals("509990000", phone.get("phoneNumber").getAsString());
        assertEquals("971", phone.get("phoneIntCode").getAsString());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Answer submitted = call("POST", "/loyalty/profile", "application/x-www-form-urlencoded",
                "login=" + MEMBER + "&password=Wrong2026&state=s1", null);
        assertEquals(200, submitted.status);
        assertNull(submitted.location);
        assertTrue(submitted.text.contains("not correct"));

        Answer login = call("POST", "/open/api/member/skywards/login", "application/json", "{\"code\":\"made-up\",\"state\":\"s1\"}", null);
        assertEquals(401, login.status);
        assertEquals("LOGIN_FAILED", login.json().get("cmsKey").getAsString());
        assertEquals(401, call("GET", "/open/api/member/customer", null, null, null).status);
    }

    private static String queryParameter(String url, String name) throws Exception {
        for (String pair : new URL(url).getQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    private static final class Answer {
        int status;
        String text;
        String location;
        String securityToken;

        JsonObject json() {
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private Answer call(String method, String path, String contentType, String body, String securityToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod(method);
        if (securityToken != null) {
            connection.setRequestProperty("securityToken", securityToken);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Answer answer = new Answer();
        answer.status = connection.getResponseCode();
        answer.location = connection.getHeaderField("Location");
        answer.securityToken = connection.getHeaderField("securityToken");
        InputStream in = answer.status < 400 ? connection.getInputStream() : connection.getErrorStream();
        answer.text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return answer;
    }
}
