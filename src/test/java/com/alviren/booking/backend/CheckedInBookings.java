package com.alviren.booking.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Test fixture: a paid booking whose passenger is checked in on its flight with one checked bag,
 * as the stand-in's check-in (CheckinRoutes) leaves it: a seat, the flight's next boarding
 * sequence number, the status "CheckedIn".
 */
public final class CheckedInBookings {

    private CheckedInBookings() {
    }

    /** Makes the booking (CheckinBookings), checks its passenger in in seat 7A; its PNR. */
    public static String checkedInWithOneBag(BackendStandIn standIn, String firstName, String lastName) {
        String pnr = CheckinBookings.paidBookingOpenForCheckin(standIn, firstName, lastName);
        Bookings.Booking booking = standIn.state().bookings().get(pnr);
        synchronized (booking) {
            JsonObject passenger = booking.passengers().get(0).getAsJsonObject();
            String lfId = FlightRoutes.textOf(booking.flights().get(0).getAsJsonObject(), "lfId");
            JsonObject seat = new JsonObject();
            seat.addProperty("logicalFlightId", lfId);
            seat.addProperty("row", 7);
            seat.addProperty("seat", "A");
            seat.addProperty("amount", "0");
            seat.addProperty("passengerId", FlightRoutes.textOf(passenger, "passengerId"));
            JsonArray seats = new JsonArray();
            seats.add(seat);
            passenger.add("selectedSeatInfos", seats);
            JsonObject bag = new JsonObject();
            bag.addProperty("logicalFlightId", lfId);
            bag.addProperty("weight", "20");
            JsonArray bags = new JsonArray();
            bags.add(bag);
            passenger.add("selectedBaggageInfos", bags);
            long id = CheckinRoutes.resPaxId(passenger);
            booking.checkin.put(id + "|" + lfId, CheckinRoutes.CHECKED_IN);
            booking.sequence.put(id + "|" + lfId, 1);
        }
        return pnr;
    }
}
