// Part of the backend stand-in (see BackendStandIn): the airline's timetable and prices, computed
// from the master airports (their AirportRoutes give the routes, both ways) and the pricing data
// file backend/fareData.json. Every route flies on fixed weekdays, one to three times a day, at
// times and flight numbers worked out from the route itself, so that the same route and date
// always give the same flights; flying times come from the airports' positions. Fares depend on
// the flying time, the fare brand, how far ahead the day is and the weekday; they are sold in the
// currency of the origin's country.
package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class Timetable {

    static final String CARRIER = "FZ";
    static final String AIRCRAFT = "73H";
    /** No seat is sold on a flight that leaves within this many hours. */
    static final int SALES_CUTOFF_HOURS = 3;
    static final DateTimeFormatter API_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    /** Date forms that the app sends: its search form, the schedules' keys, the multi-city form, the API form. */
    private static final DateTimeFormatter[] REQUEST_DATES = {
            DateTimeFormatter.ofPattern("M/d/yyyy h:mm a", Locale.US),
            DateTimeFormatter.ofPattern("M/d/yyyy hh:mm a", Locale.US),
            DateTimeFormatter.ofPattern("M/d/yyyy", Locale.US),
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US),
            DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US),
            DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.US),
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.US),
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US),
    };

    /** One flight of the timetable on one day. */
    static final class Departure {
        final String origin;
        final String dest;
        final String number;
        final LocalDateTime departure;
        final LocalDateTime arrival;
        final int minutes;

        Departure(String origin, String dest, String number, LocalDateTime departure, int minutes) {
            this.origin = origin;
            this.dest = dest;
            this.number = number;
            this.departure = departure;
            this.minutes = minutes;
            this.arrival = departure.plusMinutes(minutes);
        }

        /** The logical flight id: the day and the flight number, all digits. */
        String lfId() {
            return departure.toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", Integer.parseInt(number));
        }

        String route() {
            return origin + "_" + dest;
        }

        /** "H:MM" style duration, e.g. "02:35". */
        String duration() {
            return String.format("%02d:%02d", minutes / 60, minutes % 60);
        }
    }

    /** One fare brand of the pricing data. */
    static final class Brand {
        final JsonObject data;

        Brand(JsonObject data) {
            this.data = data;
        }

        String id() {
            return data.get("id").getAsString();
        }

        String name() {
            return data.get("name").getAsString();
        }

        String cabin() {
            return data.get("cabin").getAsString();
        }

        double factor() {
            return data.get("factor").getAsDouble();
        }

        String text(String key) {
            JsonElement value = data.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    /** The price of one passenger of a type: base fare and tax, in the selling currency. */
    static final class PaxPrice {
        final BigDecimal base;
        final BigDecimal tax;

        PaxPrice(BigDecimal base, BigDecimal tax) {
            this.base = base;
            this.tax = tax;
        }

        BigDecimal total() {
            return base.add(tax);
        }
    }

    private final Map<String, JsonObject> airports = new LinkedHashMap<>();
    private final Map<String, Set<String>> routes = new TreeMap<>();
    private final List<String> pairs = new ArrayList<>();
    private final JsonObject fareData;
    private final Map<String, Integer> decimals = new TreeMap<>();
    private final Map<String, List<String>> metros = new TreeMap<>();

    Timetable() {
        for (JsonElement element : JsonParser.parseString(BackendState.DataFiles.read("masterAirports.json")).getAsJsonArray()) {
            JsonObject airport = element.getAsJsonObject();
            airports.put(airport.get("airportCode").getAsString(), airport);
        }
        for (JsonObject airport : airports.values()) {
            String code = airport.get("airportCode").getAsString();
            JsonElement list = airport.get("AirportRoutes");
            if (list == null || list.isJsonNull()) {
                continue;
            }
            for (String other : list.getAsString().split(",")) {
                other = other.trim();
                if (!other.isEmpty() && !other.equals(code) && airports.containsKey(other)) {
                    routes.computeIfAbsent(code, k -> new TreeSet<>()).add(other);
                    routes.computeIfAbsent(other, k -> new TreeSet<>()).add(code);
                }
            }
        }
        Set<String> pairSet = new TreeSet<>();
        for (Map.Entry<String, Set<String>> entry : routes.entrySet()) {
            for (String other : entry.getValue()) {
                pairSet.add(pairKey(entry.getKey(), other));
            }
        }
        pairs.addAll(pairSet);
        fareData = JsonParser.parseString(BackendState.DataFiles.read("fareData.json")).getAsJsonObject();
        for (JsonElement category : JsonParser.parseString(BackendState.DataFiles.read("metros.json")).getAsJsonObject().getAsJsonArray("category")) {
            for (JsonElement element : category.getAsJsonObject().getAsJsonArray("item")) {
                JsonObject metro = element.getAsJsonObject();
                List<String> codes = new ArrayList<>();
                for (String token : metro.get("searchKey").getAsString().split(" ")) {
                    if (airports.containsKey(token)) {
                        codes.add(token);
                    }
                }
                metros.put(metro.get("key").getAsString(), codes);
            }
        }
        for (JsonElement element : JsonParser.parseString(BackendState.DataFiles.read("currencies.json")).getAsJsonObject().getAsJsonArray("currencies")) {
            JsonObject currency = element.getAsJsonObject();
            decimals.put(currency.get("currencyCode").getAsString(), currency.get("decimalPlaces").getAsInt());
        }
    }

    // ---- airports and routes

    boolean isAirport(String code) {
        return code != null && airports.containsKey(code);
    }

    JsonObject airport(String code) {
        return airports.get(code);
    }

    /** The airports that a code stands for: a metro code (metros.json) flagged as such stands for its city's airports. */
    List<String> airportsOf(String code, boolean metro) {
        List<String> codes = new ArrayList<>();
        if (!airports.containsKey(code)) {
            return codes;
        }
        if (metro && metros.containsKey(code)) {
            codes.addAll(metros.get(code));
        } else {
            codes.add(code);
        }
        return codes;
    }

    /** The airports flown to from an origin, in code order. */
    Set<String> destinationsOf(String origin) {
        Set<String> destinations = routes.get(origin);
        return destinations == null ? new TreeSet<>() : destinations;
    }

    boolean hasRoute(String origin, String dest) {
        return destinationsOf(origin).contains(dest);
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "_" + b : b + "_" + a;
    }

    /** A stable, non-negative number for a text. */
    static int hash(String text) {
        int h = 0x811c9dc5;
        for (int i = 0; i < text.length(); i++) {
            h ^= text.charAt(i);
            h *= 0x01000193;
        }
        return h & 0x7fffffff;
    }

    // ---- schedule

    /** The weekdays a route flies (the same both ways): daily, or all but one or two days. */
    Set<DayOfWeek> daysOfOperation(String origin, String dest) {
        Set<DayOfWeek> days = EnumSet.allOf(DayOfWeek.class);
        int h = hash(pairKey(origin, dest));
        if (h % 3 != 0) {
            days.remove(DayOfWeek.of(1 + (h >> 3) % 7));
            if (h % 3 == 2) {
                days.remove(DayOfWeek.of(1 + (h >> 6) % 7));
            }
        }
        return days;
    }

    boolean fliesOn(String origin, String dest, LocalDate day) {
        return hasRoute(origin, dest) && daysOfOperation(origin, dest).contains(day.getDayOfWeek());
    }

    /** The flights of a route on a day, by departure time; none when the route does not fly then. */
    List<Departure> departures(String origin, String dest, LocalDate day) {
        List<Departure> list = new ArrayList<>();
        if (!fliesOn(origin, dest, day)) {
            return list;
        }
        String pair = pairKey(origin, dest);
        int pairHash = hash(pair);
        int perDay = 1 + pairHash % 3;
        int minutes = flyingMinutes(origin, dest);
        int firstHour = 1 + hash(origin + "_" + dest) % 7;
        int firstMinute = (hash(origin + "_" + dest) >> 5) % 4 * 15;
        int base = 100 + pairs.indexOf(pair) * 8 + (origin.compareTo(dest) < 0 ? 0 : 1);
        for (int i = 0; i < perDay; i++) {
            LocalTime time = LocalTime.of(firstHour + i * 7, firstMinute);
            list.add(new Departure(origin, dest, String.valueOf(base + i * 2), LocalDateTime.of(day, time), minutes));
        }
        return list;
    }

    /**
     * The flying time between two airports: 35 minutes plus the great-circle distance at 800 km
     * an hour, to the next 5 minutes; 90 minutes where a position is missing.
     */
    int flyingMinutes(String origin, String dest) {
        JsonObject positions = fareData.getAsJsonObject("airportPositions");
        if (positions == null || !positions.has(origin) || !positions.has(dest)) {
            return 90;
        }
        double lat1 = Math.toRadians(positions.getAsJsonArray(origin).get(0).getAsDouble());
        double lon1 = Math.toRadians(positions.getAsJsonArray(origin).get(1).getAsDouble());
        double lat2 = Math.toRadians(positions.getAsJsonArray(dest).get(0).getAsDouble());
        double lon2 = Math.toRadians(positions.getAsJsonArray(dest).get(1).getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        double km = 6371 * 2 * Math.asin(Math.sqrt(a));
        return (int) Math.ceil((35 + km / 800 * 60) / 5) * 5;
    }

    /** The flights between the airports that two codes stand for, by departure time. */
    List<Departure> departures(List<String> origins, List<String> dests, LocalDate day) {
        List<Departure> list = new ArrayList<>();
        for (String origin : origins) {
            for (String dest : dests) {
                list.addAll(departures(origin, dest, day));
            }
        }
        list.sort((a, b) -> a.departure.compareTo(b.departure));
        return list;
    }

    /** The flight of a number on a day (by departure day), or null. */
    Departure departureOf(String number, LocalDate day) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, Set<String>> entry : routes.entrySet()) {
            for (String dest : entry.getValue()) {
                for (Departure departure : departures(entry.getKey(), dest, day)) {
                    if (Integer.parseInt(departure.number) == Integer.parseInt(digits)) {
                        return departure;
                    }
                }
            }
        }
        return null;
    }

    /** The flight of a logical flight id, or null. */
    Departure departureOf(String lfId) {
        if (lfId == null || !lfId.matches("\\d{12}")) {
            return null;
        }
        try {
            LocalDate day = LocalDate.parse(lfId.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
            return departureOf(lfId.substring(8), day);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Seats still for sale on a flight, before the seats held by confirmed fares. */
    int seatsOnSale(Departure departure) {
        return 2 + hash(departure.lfId()) % 40;
    }

    /** The days from a date on (up to a count) that the route flies, as yyyy-MM-dd keys with the weekday. */
    Map<String, String> schedule(String origin, String dest, LocalDate from, int days) {
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < days; i++) {
            LocalDate day = from.plusDays(i);
            if (fliesOn(origin, dest, day)) {
                map.put(day.format(DAY), day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.US));
            }
        }
        return map;
    }

    // ---- money

    List<Brand> brands() {
        List<Brand> list = new ArrayList<>();
        for (JsonElement element : fareData.getAsJsonArray("fareBrands")) {
            list.add(new Brand(element.getAsJsonObject()));
        }
        return list;
    }

    Brand brand(String id) {
        for (Brand brand : brands()) {
            if (brand.id().equals(id)) {
                return brand;
            }
        }
        return null;
    }

    /** The selling currency of an airport: its country's, where the airline sells in it. */
    String currencyOf(String airportCode) {
        JsonObject airport = airports.get(airportCode);
        JsonObject countries = fareData.getAsJsonObject("countryCurrencies");
        if (airport != null && airport.has("country") && countries.has(airport.get("country").getAsString())) {
            String currency = countries.get(airport.get("country").getAsString()).getAsString();
            if (decimals.containsKey(currency)) {
                return currency;
            }
        }
        return fareData.get("defaultCurrency").getAsString();
    }

    boolean isCurrency(String code) {
        return code != null && decimals.containsKey(code) && fareData.getAsJsonObject("aedPerUnit").has(code);
    }

    List<String> currencies() {
        List<String> list = new ArrayList<>();
        for (String code : decimals.keySet()) {
            if (isCurrency(code)) {
                list.add(code);
            }
        }
        return list;
    }

    int decimalsOf(String currency) {
        Integer places = decimals.get(currency);
        return places == null ? 2 : places;
    }

    /** Amount in one currency as the other, rounded to the other's decimal places. */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        JsonObject rates = fareData.getAsJsonObject("aedPerUnit");
        BigDecimal aed = amount.multiply(rates.get(from).getAsBigDecimal());
        return aed.divide(rates.get(to).getAsBigDecimal(), decimalsOf(to), RoundingMode.HALF_UP);
    }

    BigDecimal rate(String from, String to) {
        JsonObject rates = fareData.getAsJsonObject("aedPerUnit");
        return rates.get(from).getAsBigDecimal().divide(rates.get(to).getAsBigDecimal(), 6, RoundingMode.HALF_UP);
    }

    String format(BigDecimal amount, String currency) {
        return amount.setScale(decimalsOf(currency), RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The price of one passenger ("ADT", "CHD", "INF") of a brand on a flight, in a currency.
     * Adult base fare in AED: 150 + 2.2 a minute of flying, times the brand's factor, times 1.4
     * within a week of departure or 1.15 within three weeks, times 1.1 from Thursday to Saturday.
     * Children pay three quarters of the base fare, infants a tenth; the tax is 75 AED plus 5% of
     * the adult base fare (infants 25 AED).
     */
    PaxPrice price(Departure departure, Brand brand, String paxType, String currency, LocalDate today) {
        double base = (150 + departure.minutes * 2.2) * brand.factor();
        long daysAhead = ChronoUnit.DAYS.between(today, departure.departure.toLocalDate());
        if (daysAhead < 7) {
            base *= 1.4;
        } else if (daysAhead < 21) {
            base *= 1.15;
        }
        DayOfWeek weekday = departure.departure.getDayOfWeek();
        if (weekday == DayOfWeek.THURSDAY || weekday == DayOfWeek.FRIDAY || weekday == DayOfWeek.SATURDAY) {
            base *= 1.1;
        }
        double tax = 75 + base * 0.05;
        if ("CHD".equals(paxType)) {
            base *= 0.75;
        } else if ("INF".equals(paxType)) {
            base *= 0.1;
            tax = 25;
        }
        BigDecimal baseAed = BigDecimal.valueOf(Math.round(base));
        BigDecimal taxAed = BigDecimal.valueOf(Math.round(tax));
        return new PaxPrice(convert(baseAed, "AED", currency), convert(taxAed, "AED", currency));
    }

    // ---- request dates

    /** The day of a date as the app sends it, or null when it is none of the known forms. */
    static LocalDate parseDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim().replace("a.m.", "AM").replace("p.m.", "PM");
        for (DateTimeFormatter format : REQUEST_DATES) {
            try {
                return format.parse(value, temporal -> LocalDate.from(temporal));
            } catch (DateTimeParseException e) {
                // next form
            }
        }
        return null;
    }

    static JsonArray strings(Iterable<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }
}
