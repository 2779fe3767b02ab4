// Part of the backend stand-in (see BackendStandIn): the loyalty programme's web pages that the
// app shows in its WebView, at the URLs of the getURL answer. The login page (skywardsProfile)
// checks a member number or e-mail address and password against the members of Loyalty; the
// join page (skywardsDiscoverMe) enrols a new member. Both then redirect to the callback
// (skywardsCallback) with a one-time code and the page's state in the query; the callback page
// holds the code in a hidden "token" input too (the app reads one or the other). The logout page
// (skywardsLogout) ends the session of its token. The login page's forgot-password link
// (skywardsForgotPassword) is taken by the app, which opens its own forgot-password screen. The
// help pages (the getURL answer's faq, and the CMS's /help links) are built from the fare brands
// and routes of the pricing data.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

final class LoyaltyPages {

    static final String LOGIN_PATH = "/loyalty/profile";
    static final String JOIN_PATH = "/loyalty/discover";
    static final String CALLBACK_PATH = "/loyalty/callback";
    /** The login page's forgot-password link (skywardsForgotPassword): the app opens its own screen for it. */
    static final String FORGOT_PASSWORD_PATH = "/loyalty/forgot-password";

    private LoyaltyPages() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", LOGIN_PATH, request -> html(loginPage(newState(request), "", null)));
        standIn.route("POST", LOGIN_PATH, request -> {
            Map<String, String> form = form(request.body);
            String login = form.getOrDefault("login", "").trim();
            String password = form.getOrDefault("password", "");
            String pageState = form.getOrDefault("state", "");
            if (login.isEmpty() || password.isEmpty()) {
                return html(loginPage(pageState, login, "Enter your member number or e-mail address and your password."));
            }
            String memberId = standIn.state().loyalty().checkCredentials(login, password);
            if (memberId == null) {
                return html(loginPage(pageState, login, "The member number, e-mail address or password is not correct."));
            }
            return toCallback(standIn, request, memberId, pageState);
        });
        standIn.route("GET", JOIN_PATH, request -> html(joinPage(newState(request), new LinkedHashMap<>(), null)));
        standIn.route("POST", JOIN_PATH, request -> {
            Map<String, String> form = form(request.body);
            String error = joinError(standIn, form);
            if (error != null) {
                return html(joinPage(form.getOrDefault("state", ""), form, error));
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("title", form.get("title").trim().toUpperCase());
            profile.addProperty("name", form.get("name").trim());
            profile.addProperty("surname", form.get("surname").trim());
            profile.addProperty("birthDate", form.get("birthDate").trim() + "T00:00:00");
            JsonArray emails = new JsonArray();
            JsonObject email = new JsonObject();
            email.addProperty("emailAddress", form.get("email").trim());
            emails.add(email);
            profile.add("emails", emails);
            JsonObject card = new JsonObject();
            card.addProperty("tier", "BLUE");
            card.addProperty("awardMiles", 0);
            card.addProperty("qualifyingMiles", 0);
            card.addProperty("nextCard", "SILVER");
            profile.add("memberCard", card);
            String memberId = standIn.state().loyalty().register(profile, form.get("password"));
            return toCallback(standIn, request, memberId, form.getOrDefault("state", ""));
        });
        standIn.route("GET", CALLBACK_PATH, request -> {
            String code = request.queryParameter("code");
            return html(page("Signing you in", "<p>Signing you in&hellip;</p>"
                    + "<form><input type=\"hidden\" name=\"token\" value=\"" + escape(code == null ? "" : code) + "\"></form>"));
        });
        standIn.route("GET", "/loyalty/logout", request -> {
            String token = request.queryParameter("token");
            String memberId = standIn.state().loyalty().sessionMember(token);
            if (memberId != null) {
                standIn.state().loyalty().closeSessions(memberId);
            }
            return html(page("Logged out", "<p>You are logged out.</p>"));
        });
        standIn.route("GET", "(?:/[^/]+)*/help/faq", request -> html(faqPage(standIn)));
        standIn.route("GET", "(?:/[^/]+)*/help/terms", request -> html(termsPage(standIn)));
    }

    /** The state that the page carries through its form: the one asked with, or a new one. */
    private static String newState(BackendStandIn.Request request) {
        String given = request.queryParameter("state");
        return given != null && !given.isEmpty() ? given : UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static BackendStandIn.Reply toCallback(BackendStandIn standIn, BackendStandIn.Request request, String memberId, String pageState) {
        String code = standIn.state().loyalty().grant(memberId, pageState);
        String location = request.baseUrl + CALLBACK_PATH + "?code=" + encode(code) + "&state=" + encode(pageState);
        return new BackendStandIn.Reply(302, "text/html; charset=UTF-8", "").header("Location", location);
    }

    /** Why the join form can't be taken, or null. */
    private static String joinError(BackendStandIn standIn, Map<String, String> form) {
        for (String field : new String[]{"title", "name", "surname", "email", "birthDate", "password"}) {
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                return "Please fill in every field.";
            }
        }
        String email = form.get("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Enter a valid e-mail address.";
        }
        if (standIn.state().loyalty().memberByEmail(email) != null) {
            return "This e-mail address already belongs to a member.";
        }
        try {
            if (!LocalDate.parse(form.get("birthDate").trim()).isBefore(LocalDate.now())) {
                return "Enter your date of birth.";
            }
        } catch (DateTimeParseException e) {
            return "Enter your date of birth as YYYY-MM-DD.";
        }
        if (!isValidPassword(form.get("password"))) {
            return "The password needs 8 to 16 characters with at least one letter and one digit.";
        }
        return null;
    }

    /** The programme's password rule (the app's ValidationUtils.isValidPassword). */
    static boolean isValidPassword(String text) {
        return text != null && text.length() >= 8 && text.length() <= 16
                && text.matches(".*[A-Za-z].*") && text.matches(".*[0-9].*");
    }

    private static String loginPage(String pageState, String login, String error) {
        return page("Log in", errorLine(error)
                + "<form method=\"post\" action=\"" + LOGIN_PATH + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + escape(pageState) + "\">"
                + "<label>Member number or e-mail <input name=\"login\" value=\"" + escape(login) + "\"></label><br>"
                + "<label>Password <input type=\"password\" name=\"password\"></label><br>"
                + "<button type=\"submit\">Log in</button></form>"
                + "<p><a href=\"" + JOIN_PATH + "?state=" + encode(pageState) + "\">Join the programme</a></p>"
                + "<p><a href=\"" + FORGOT_PASSWORD_PATH + "\">Forgot your password?</a></p>");
    }

    private static String joinPage(String pageState, Map<String, String> form, String error) {
        StringBuilder body = new StringBuilder(errorLine(error));
        body.append("<form method=\"post\" action=\"").append(JOIN_PATH).append("\">")
                .append("<input type=\"hidden\" name=\"state\" value=\"").append(escape(pageState)).append("\">");
        String[][] fields = {{"title", "Title (MR, MS, MRS)", "text"}, {"name", "First name", "text"}, {"surname", "Last name", "text"},
                {"email", "E-mail", "email"}, {"birthDate", "Date of birth (YYYY-MM-DD)", "text"}, {"password", "Password", "password"}};
        for (String[] field : fields) {
            String value = "password".equals(field[2]) ? "" : form.getOrDefault(field[0], "");
            body.append("<label>").append(field[1]).append(" <input type=\"").append(field[2]).append("\" name=\"").append(field[0])
                    .append("\" value=\"").append(escape(value)).append("\"></label><br>");
        }
        body.append("<button type=\"submit\">Join</button></form>");
        return page("Join the programme", body.toString());
    }

    /** Questions and answers from the fare brands and the routes of the stand-in's data. */
    private static String faqPage(BackendStandIn standIn) {
        Timetable timetable = standIn.state().timetable();
        StringBuilder body = new StringBuilder();
        TreeSet<String> cities = new TreeSet<>();
        for (JsonElement element : JsonParser.parseString(BackendState.DataFiles.read("masterAirports.json")).getAsJsonArray()) {
            String code = element.getAsJsonObject().get("airportCode").getAsString();
            if (!timetable.destinationsOf(code).isEmpty()) {
                cities.add(element.getAsJsonObject().get("city").getAsString());
            }
        }
        body.append("<h2>Where do you fly?</h2><p>We fly to ").append(cities.size()).append(" cities: ")
                .append(escape(String.join(", ", cities))).append(".</p>");
        body.append("<h2>How much baggage can I take?</h2><ul>");
        for (Timetable.Brand brand : timetable.brands()) {
            String checked = brand.text("checkinBaggage");
            body.append("<li>").append(escape(brand.name())).append(": ").append(escape(brand.text("handBaggage"))).append(" in the cabin, ")
                    .append(checked == null ? "no checked baggage" : escape(checked) + " checked").append(".</li>");
        }
        body.append("</ul><h2>Can I change my flight?</h2>").append(changeFees(timetable));
        return page("Frequently asked questions", body.toString());
    }

    private static String termsPage(BackendStandIn standIn) {
        return page("Fare conditions", "<h2>Changes</h2>" + changeFees(standIn.state().timetable()));
    }

    private static String changeFees(Timetable timetable) {
        StringBuilder list = new StringBuilder("<ul>");
        for (Timetable.Brand brand : timetable.brands()) {
            String fee = brand.text("changeFee");
            list.append("<li>").append(escape(brand.name())).append(": ")
                    .append(fee == null ? "no changes" : "0".equals(fee) ? "free changes" : "a change fee of AED " + escape(fee)).append(".</li>");
        }
        return list.append("</ul>").toString();
    }

    private static String errorLine(String error) {
        return error == null ? "" : "<p class=\"error\">" + escape(error) + "</p>";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static BackendStandIn.Reply html(String page) {
        return new BackendStandIn.Reply(200, "text/html; charset=UTF-8", page);
    }

    /** The fields of a form post (application/x-www-form-urlencoded). */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String encode(String text) {
        return URLEncoder.encode(text == null ? "" : text, StandardCharsets.UTF_8);
    }
}
