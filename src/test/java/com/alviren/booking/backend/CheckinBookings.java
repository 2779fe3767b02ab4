package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Test fixture: a paid booking in the stand-in's store whose flight's check-in is open now (it
 * leaves Dubai, or another airport, between 3 and 47 hours from now), as the stand-in's booking
 * flow leaves one after its payment.
 */
public final class CheckinBookings {

    private CheckinBookings() {
    }

    /** Makes the booking of one adult passenger with these names and returns its PNR. */
    public static String paidBookingOpenForCheckin(BackendStandIn standIn, String firstName, String lastName) {
        return paidFamilyBookingOpenForCheckin(standIn, lastName, firstName);
    }

    /** Makes the booking of adult passengers of one family, one a first name, and returns its PNR. */
    public static String paidFamilyBookingOpenForCheckin(BackendStandIn standIn, String lastName, String... firstNames) {
        return paidBookingFrom(standIn, java.util.Collections.singleton("DXB"), lastName, firstNames);
    }

    /** Makes the booking of one adult passenger on a flight that leaves from an airport other than Dubai; its PNR. */
    public static String paidBookingAwayFromDubai(BackendStandIn standIn, String firstName, String lastName) {
        return paidBookingFrom(standIn, standIn.state().timetable().destinationsOf("DXB"), lastName, firstName);
    }

    private static String paidBookingFrom(BackendStandIn standIn, java.util.Set<String> origins, String lastName, String... firstNames) {
        BackendState state = standIn.state();
        Timetable timetable = state.timetable();
        Timetable.Departure flight = null;
        LocalDateTime now = LocalDateTime.now();
        for (int day = 0; day < 3 && flight == null; day++) {
            for (String origin : origins) {
                for (String dest : timetable.destinationsOf(origin)) {
                    for (Timetable.Departure departure : timetable.departures(origin, dest, LocalDate.now().plusDays(day))) {
                        if (flight == null && departure.departure.isAfter(now.plusHours(3)) && departure.departure.isBefore(now.plusHours(47))) {
                            flight = departure;
                        }
                    }
                }
            }
        }
        if (flight == null) {
            throw new IllegalStateException("no flight from " + origins + " in the check-in window");
        }
        JsonObject selected = new JsonObject();
        selected.addProperty("lfId", flight.lfId());
        selected.addProperty("origin", flight.origin);
        selected.addProperty("dest", flight.dest);
        selected.addProperty("flightNum", flight.number);
        selected.addProperty("departureTime", flight.departure.format(Timetable.API_DATE_TIME));
        selected.addProperty("arrivalTime", flight.arrival.format(Timetable.API_DATE_TIME));
        Timetable.Brand brand = timetable.brand("VALUE");
        JsonObject fare = new JsonObject();
        fare.addProperty("fareTypeID", brand.id());
        fare.addProperty("fareTypeName", brand.name());
        fare.addProperty("cabin", brand.cabin());
        selected.add("selectedFare", fare);
        JsonArray flights = new JsonArray();
        flights.add(selected);
        JsonObject data = new JsonObject();
        data.add("selectedFlights", flights);
        data.add("passengerList", adults(lastName, firstNames));
        data.addProperty("currency", "AED");
        Bookings.Booking booking = state.bookings().create(null, data);
        booking.currency = "AED";
        booking.total = new BigDecimal("500");
        booking.paid = booking.total;
        booking.status = "Confirmed";
        return booking.pnr;
    }

    /** The passenger list of adults of one family, one a first name, the first the primary passenger. */
    static JsonArray adults(String lastName, String... firstNames) {
        JsonArray passengers = new JsonArray();
        for (String firstName : firstNames) {
            JsonObject passenger = new JsonObject();
            passenger.addProperty("passengerId", String.valueOf(passengers.size() + 1));
            passenger.addProperty("title", "MR");
            passenger.addProperty("firstName", firstName);
            passenger.addProperty("lastName", lastName);
            passenger.addProperty("passengerType", "Adult");
            passenger.addProperty("isPrimaryPassenger", passengers.size() == 0);
            passenger.addProperty("emailAddress", firstName.toLowerCase() + "@example.com");
            passengers.add(passenger);
        }
        return passengers;
    }

    /** The travel document that the stand-in holds for the booking's first passenger: number, nationality, expiry. */
    public static String documentOf(BackendStandIn standIn, String pnr) {
        JsonObject passenger = standIn.state().bookings().get(pnr).passengers().get(0).getAsJsonObject();
        return FlightRoutes.textOf(passenger, "documentNumber") + " " + FlightRoutes.textOf(passenger, "nationality")
                + " " + FlightRoutes.textOf(passenger, "documentExpiryDate");
    }

    /** The first passenger's check-in status and seat on the booking's first flight, as the stand-in holds them. */
    public static String checkinOf(BackendStandIn standIn, String pnr) {
        return checkinOf(standIn, pnr, 0);
    }

    /** As {@link #checkinOf(BackendStandIn, String)}, of the booking's passenger at this index. */
    public static String checkinOf(BackendStandIn standIn, String pnr, int passenger) {
        Bookings.Booking booking = standIn.state().bookings().get(pnr);
        String lfId = FlightRoutes.textOf(booking.flights().get(0).getAsJsonObject(), "lfId");
        return booking.checkin.get((passenger + 1) + "|" + lfId) + " " + CheckinRoutes.seatOf(booking.passengers().get(passenger).getAsJsonObject(), lfId);
    }
}
