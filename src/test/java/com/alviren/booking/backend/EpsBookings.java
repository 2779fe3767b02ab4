package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.UUID;

/**
 * Test fixture: a booking that waits for its payment in the stand-in's store, as the stand-in's
 * booking chain leaves one after the itinerary is prepared (its search session's securityToken
 * finds it again), with one adult on a flight from Dubai ten days from now or later.
 */
public final class EpsBookings {

    private EpsBookings() {
    }

    /** Makes the booking in this currency and returns its search session's securityToken. */
    public static String pendingBooking(BackendStandIn standIn, String firstName, String lastName, String currency, String amount) {
        BackendState state = standIn.state();
        Timetable timetable = state.timetable();
        Timetable.Departure flight = null;
        for (int day = 10; day < 20 && flight == null; day++) {
            for (String dest : timetable.destinationsOf("DXB")) {
                for (Timetable.Departure departure : timetable.departures("DXB", dest, LocalDate.now().plusDays(day))) {
                    flight = flight == null ? departure : flight;
                }
            }
        }
        JsonObject selected = new JsonObject();
        selected.addProperty("lfId", flight.lfId());
        selected.addProperty("origin", flight.origin);
        selected.addProperty("dest", flight.dest);
        selected.addProperty("flightNum", Timetable.CARRIER + " " + flight.number);
        selected.addProperty("segmentRoute", flight.route());
        selected.addProperty("codeShare", false);
        selected.addProperty("interline", false);
        JsonObject leg = new JsonObject();
        leg.addProperty("origin", flight.origin);
        leg.addProperty("destination", flight.dest);
        leg.addProperty("departureDate", flight.departure.format(Timetable.API_DATE_TIME));
        leg.addProperty("arrivalDate", flight.arrival.format(Timetable.API_DATE_TIME));
        leg.addProperty("flightNumber", flight.number);
        leg.addProperty("marketingCarrier", Timetable.CARRIER);
        leg.addProperty("operatingCarrier", Timetable.CARRIER);
        leg.addProperty("marketingFlightNum", flight.number);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        selected.add("legs", legs);
        selected.add("stops", new JsonArray());
        selected.addProperty("departureTime", flight.departure.format(Timetable.API_DATE_TIME));
        selected.addProperty("arrivalTime", flight.arrival.format(Timetable.API_DATE_TIME));
        Timetable.Brand brand = timetable.brands().get(0);
        JsonObject adultFare = new JsonObject();
        adultFare.addProperty("paxCount", 1);
        adultFare.addProperty("fareClass", brand.text("fareClass"));
        adultFare.addProperty("fareBasisCode", brand.text("fareClass") + brand.id().charAt(0) + "ADT");
        JsonArray adultFares = new JsonArray();
        adultFares.add(adultFare);
        JsonObject information = new JsonObject();
        information.add("adultFares", adultFares);
        JsonObject fare = new JsonObject();
        fare.addProperty("fareTypeID", brand.id());
        fare.addProperty("fareTypeName", brand.name());
        fare.addProperty("cabin", brand.cabin());
        fare.addProperty("fareCarrier", Timetable.CARRIER);
        fare.addProperty("currencyCode", currency);
        fare.addProperty("totalFare", amount);
        fare.add("fareInformation", information);
        selected.add("selectedFare", fare);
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
        passenger.addProperty("contactMobileContryCode", "971");
        passenger.addProperty("contactMobileNumber", "501234567");
        JsonArray passengers = new JsonArray();
        passengers.add(passenger);
        JsonObject cost = new JsonObject();
        cost.addProperty("selectedSegmentsTotalCost", amount);
        JsonObject data = new JsonObject();
        data.add("selectedFlights", flights);
        data.add("passengerList", passengers);
        data.add("costOfTravel", cost);
        data.addProperty("currency", currency);
        String token = UUID.randomUUID().toString().replace("-", "");
        Bookings.Booking booking = state.bookings().create(token, data);
        booking.currency = currency;
        booking.total = new BigDecimal(amount);
        return token;
    }
}
