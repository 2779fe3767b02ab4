package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Bookings for the manage jobs' tests, made in the stand-in as its booking and payment make them:
 * a paid booking of one fare brand on the first flight of the stand-in's search from Dubai ten days from now, on a
 * route that flies every day.
 */
public final class ManageBookings {

    private ManageBookings() {
    }

    /** Makes the paid booking of a fare brand (LITE, VALUE, FLEX) of adults of one family, one a first name; its PNR. */
    public static String paidBooking(BackendStandIn standIn, String brand, String lastName, String... firstNames) {
        Bookings.Booking booking = booking(standIn, brand, lastName, firstNames);
        PaymentRoutes.pay(booking, booking.total, "CC-TEST");
        return booking.pnr;
    }

    /** Makes the same booking kept by pay later, as the stand-in's pay later keeps it: unpaid, due in a day; its PNR. */
    public static String payLaterBooking(BackendStandIn standIn, String brand, String lastName, String... firstNames) {
        Bookings.Booking booking = booking(standIn, brand, lastName, firstNames);
        booking.payLaterDue = java.time.LocalDateTime.now().plusHours(24);
        return booking.pnr;
    }

    private static Bookings.Booking booking(BackendStandIn standIn, String brand, String lastName, String... firstNames) {
        BackendState state = standIn.state();
        Timetable timetable = state.timetable();
        LocalDate day = LocalDate.now().plusDays(10);
        FlightRoutes.Leg leg = new FlightRoutes.Leg();
        leg.origin = "DXB";
        for (String dest : timetable.destinationsOf("DXB")) {
            if (leg.dest == null && timetable.daysOfOperation("DXB", dest).size() == 7) {
                leg.dest = dest;
            }
        }
        leg.origins = java.util.Collections.singletonList(leg.origin);
        leg.dests = java.util.Collections.singletonList(leg.dest);
        leg.day = day;
        Offers.Session session = state.offers().open(new JsonObject(), firstNames.length, 0, 0, "AED", "Economy");
        JsonObject selected = FlightRoutes.segment(state, session, leg, new JsonObject()).getAsJsonArray("flights").get(0).getAsJsonObject().deepCopy();
        for (com.google.gson.JsonElement fareType : selected.getAsJsonArray("fareTypes")) {
            if (brand.equals(FlightRoutes.textOf(fareType.getAsJsonObject(), "fareTypeID"))) {
                selected.add("selectedFare", fareType);
            }
        }
        selected.addProperty("selected", true);
        JsonArray flights = new JsonArray();
        flights.add(selected);
        JsonObject data = new JsonObject();
        data.add("selectedFlights", flights);
        data.add("passengerList", CheckinBookings.adults(lastName, firstNames));
        data.addProperty("currency", "AED");
        JsonObject criterion = new JsonObject();
        criterion.addProperty("origin", leg.origin);
        criterion.addProperty("dest", leg.dest);
        criterion.addProperty("date", day.format(java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy", java.util.Locale.US)) + " 12:00 AM");
        JsonArray criteria = new JsonArray();
        criteria.add(criterion);
        JsonObject pax = new JsonObject();
        pax.addProperty("adultCount", firstNames.length);
        pax.addProperty("childCount", 0);
        pax.addProperty("infantCount", 0);
        JsonObject search = new JsonObject();
        search.addProperty("journeyType", "ow");
        search.add("paxInfo", pax);
        search.add("searchCriteria", criteria);
        data.add("searchRequest", search);
        Bookings.Booking booking = state.bookings().create(null, data);
        booking.currency = "AED";
        booking.total = new BigDecimal(FlightRoutes.textOf(selected.getAsJsonObject("selectedFare").getAsJsonObject("fare"), "totalFare").replace(",", ""));
        return booking;
    }

    /** The airline cancels the booking's first flight: the booking is disrupted. */
    public static void cancelFirstFlight(BackendStandIn standIn, String pnr) {
        Bookings.Booking booking = standIn.state().bookings().get(pnr);
        standIn.state().bookings().cancelFlight(FlightRoutes.textOf(booking.flights().get(0).getAsJsonObject(), "lfId"));
    }

    /** The refund that the stand-in kept for the booking, or null. */
    public static BigDecimal refundOf(BackendStandIn standIn, String pnr) {
        return standIn.state().bookings().get(pnr).refund;
    }
}
