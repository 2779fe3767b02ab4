// Part of the backend stand-in (see BackendStandIn): the offers under the offers base, built from
// the timetable and prices (Timetable). A campaign is "fares from" one airport: one offer a
// destination and cabin, titled with the lowest one-way adult fare (taxes included, in the
// origin's selling currency) over the flights of the days 21 to 50 days ahead. GET
// <offers>/api/offers?filter=<country> lists the countries that have campaigns (allCampaigns:
// ISO key and name) and the campaigns of the asked country's airports (most routes first), six
// offers a cabin, cheapest first (no filter: the country of the airport with the most routes); /api/offers/more
// and /api/offers/details?offerId= answer one campaign with all its offers.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OfferRoutes {

    /**
     * Offers a cabin that the list shows of a campaign: the app offers "load more" on a cabin with
     * exactly this many.
     */
    static final int LISTED = 6;
    static final String CAMPAIGN_PREFIX = "FROM-";

    private OfferRoutes() {
    }

    static void register(BackendStandIn standIn) {
        standIn.route("GET", "(?:/[^/]+)*/api/offers", request -> {
            Map<String, String> countries = countries(standIn);
            String filter = request.queryParameter("filter");
            String country = filter == null || filter.trim().isEmpty() ? hubCountry(standIn) : countryOf(countries, filter.trim());
            JsonArray all = new JsonArray();
            for (Map.Entry<String, String> entry : countries.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("key", entry.getValue());
                item.addProperty("value", entry.getKey());
                all.add(item);
            }
            JsonArray campaigns = new JsonArray();
            if (country != null) {
                for (String origin : airportsOf(standIn, country)) {
                    campaigns.add(campaign(standIn, origin, LISTED));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("allCampaigns", all);
            answer.add("campaigns", campaigns);
            answer.addProperty("userCountry", country != null ? country : filter == null ? "" : filter.trim());
            return BackendStandIn.Reply.json(answer.toString());
        });
        BackendStandIn.Handler oneCampaign = request -> {
            String offerId = request.queryParameter("offerId");
            String origin = offerId != null && offerId.startsWith(CAMPAIGN_PREFIX) ? offerId.substring(CAMPAIGN_PREFIX.length()) : null;
            if (origin == null || standIn.state().timetable().destinationsOf(origin).isEmpty()) {
                return BackendStandIn.Reply.error(404, "OFFER_NOT_FOUND", "No offer " + offerId);
            }
            return BackendStandIn.Reply.json(campaign(standIn, origin, Integer.MAX_VALUE).toString());
        };
        standIn.route("GET", "(?:/[^/]+)*/api/offers/more", oneCampaign);
        standIn.route("GET", "(?:/[^/]+)*/api/offers/details", oneCampaign);
    }

    /** The countries that have airports with routes: name to ISO key (countries.json), by name. */
    static Map<String, String> countries(BackendStandIn standIn) {
        Map<String, String> keys = new LinkedHashMap<>();
        for (JsonElement category : JsonParser.parseString(BackendState.DataFiles.read("countries.json")).getAsJsonObject().getAsJsonArray("category")) {
            for (JsonElement item : category.getAsJsonObject().getAsJsonArray("item")) {
                keys.put(item.getAsJsonObject().get("value").getAsString(), item.getAsJsonObject().get("key").getAsString());
            }
        }
        Map<String, String> countries = new TreeMap<>();
        for (JsonObject airport : airports()) {
            String code = airport.get("airportCode").getAsString();
            if (!standIn.state().timetable().destinationsOf(code).isEmpty()) {
                String name = airport.get("country").getAsString();
                countries.put(name, keys.getOrDefault(name, name));
            }
        }
        return countries;
    }

    /** The country name that a filter (name or ISO key, any case) stands for, or null. */
    private static String countryOf(Map<String, String> countries, String filter) {
        for (Map.Entry<String, String> entry : countries.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(filter) || entry.getValue().equalsIgnoreCase(filter)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The country of the airport with the most routes. */
    static String hubCountry(BackendStandIn standIn) {
        JsonObject hub = null;
        int most = -1;
        for (JsonObject airport : airports()) {
            int routes = standIn.state().timetable().destinationsOf(airport.get("airportCode").getAsString()).size();
            if (routes > most) {
                most = routes;
                hub = airport;
            }
        }
        return hub == null ? null : hub.get("country").getAsString();
    }

    /** The airports of a country that have routes, most routes first (then in code order). */
    static List<String> airportsOf(BackendStandIn standIn, String country) {
        List<String> codes = new ArrayList<>();
        for (JsonObject airport : airports()) {
            String code = airport.get("airportCode").getAsString();
            if (country.equals(airport.get("country").getAsString()) && !standIn.state().timetable().destinationsOf(code).isEmpty()) {
                codes.add(code);
            }
        }
        codes.sort(java.util.Comparator.comparingInt((String code) -> -standIn.state().timetable().destinationsOf(code).size())
                .thenComparing(java.util.Comparator.naturalOrder()));
        return codes;
    }

    private static List<JsonObject> airports() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(BackendState.DataFiles.read("masterAirports.json")).getAsJsonArray()) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The campaign of an origin, with up to a number of offers a cabin, cheapest first. */
    static JsonObject campaign(BackendStandIn standIn, String origin, int limit) {
        Timetable timetable = standIn.state().timetable();
        String city = timetable.airport(origin).get("city").getAsString();
        String currency = timetable.currencyOf(origin);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", CAMPAIGN_PREFIX + origin);
        campaign.addProperty("title", "Fares from " + city);
        campaign.addProperty("body", "Fly from " + city + " to " + timetable.destinationsOf(origin).size()
                + " destinations. Lowest one-way fares for one adult, taxes included, in " + currency
                + ", on flights 21 to 50 days ahead.");
        campaign.add("economy", offers(timetable, origin, "Economy", currency, limit));
        campaign.add("business", offers(timetable, origin, "Business", currency, limit));
        return campaign;
    }

    private static JsonArray offers(Timetable timetable, String origin, String cabin, String currency, int limit) {
        Timetable.Brand cheapest = null;
        for (Timetable.Brand brand : timetable.brands()) {
            if (cabin.equals(brand.cabin()) && (cheapest == null || brand.factor() < cheapest.factor())) {
                cheapest = brand;
            }
        }
        List<Object[]> fares = new ArrayList<>();
        if (cheapest != null) {
            LocalDate today = LocalDate.now();
            for (String dest : timetable.destinationsOf(origin)) {
                BigDecimal lowest = null;
                for (int ahead = 21; ahead <= 50; ahead++) {
                    for (Timetable.Departure departure : timetable.departures(origin, dest, today.plusDays(ahead))) {
                        BigDecimal total = timetable.price(departure, cheapest, "ADT", currency, today).total();
                        if (lowest == null || total.compareTo(lowest) < 0) {
                            lowest = total;
                        }
                    }
                }
                if (lowest != null) {
                    fares.add(new Object[]{dest, lowest});
                }
            }
        }
        fares.sort((a, b) -> ((BigDecimal) a[1]).compareTo((BigDecimal) b[1]));
        JsonArray offers = new JsonArray();
        for (Object[] fare : fares.subList(0, Math.min(limit, fares.size()))) {
            String dest = (String) fare[0];
            JsonObject offer = new JsonObject();
            offer.addProperty("orgin", origin);
            offer.addProperty("destination", dest);
            offer.addProperty("title", timetable.airport(dest).get("city").getAsString() + " from " + currency + " "
                    + timetable.format((BigDecimal) fare[1], currency));
            offers.add(offer);
        }
        return offers;
    }
}
