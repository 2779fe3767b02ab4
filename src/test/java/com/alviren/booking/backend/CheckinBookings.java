package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Test fixture: a paid booking in the stand-in's store whose flight's check-in is open now (it
 * leaves Dubai between 3 and 47 hours from now), as the stand-in's booking flow leaves one after
 * its payment.
 */
public final class CheckinBookings {

    private CheckinBookings() {
    }

    /** Makes the booking of one adult passenger with these names and returns its PNR. */
    public static String paidBookingOpenForCheckin(BackendStandIn standIn, String firstName, String lastName) {
        BackendState state = standIn.state();
        Timetable timetable = state.timetable();
        Timetable.Departure flight = null;
        LocalDateTime now = LocalDateTime.now();
        for (int day = 0; day < 3 && flight == null; day++) {
            for (String dest : timetable.destinationsOf("DXB")) {
                for (Timetable.Departure departure : timetable.departures("DXB", dest, LocalDate.now().plusDays(day))) {
                    if (flight == null && departure.departure.isAfter(now.plusHours(3)) && departure.departure.isBefore(now.plusHours(47))) {
                        flight = departure;
                    }
                }
            }
        }
        if (flight == null) {
            throw new IllegalStateException("no flight from DXB in the check-in window");
        }
        JsonObject selected = new JsonObject();
        selected.addProperty("lfId", flight.lfId());
        selected.addProperty("origin", flight.origin);
        selected.addProperty("dest", flight.dest);
        selected.addProperty("flightNum", flight.number);
        selected.addProperty("departureTime", flight.departure.format(Timetable.API_DATE_TIME));
        selected.addProperty("arrivalTime", flight.arrival.format(Timetable.API_DATE_TIME));
        JsonArray flights = new JsonArray();
        flights.add(selected);
        JsonObject passenger = new JsonObject();
        passenger.addProperty("passengerId", "1");
        passenger.addProperty("title", "MR");
        passenger.addProperty("firstName", firstName);
        passenger.addProperty("lastName", lastName);
        passenger.addProperty("passengerType", "Adult");
        passenger.addProperty("isPrimaryPassenger", true);
        passenger.addProperty("emailAddress", firstName.toLowerCase() + "@example.com");
        JsonArray passengers = new JsonArray();
        passengers.add(passenger);
        JsonObject data = new JsonObject();
        data.add("selectedFlights", flights);
        data.add("passengerList", passengers);
        data.addProperty("currency", "AED");
        Bookings.Booking booking = state.bookings().create(null, data);
        booking.currency = "AED";
        booking.total = new BigDecimal("500");
        booking.paid = booking.total;
        booking.status = "Confirmed";
        return booking.pnr;
    }
}
