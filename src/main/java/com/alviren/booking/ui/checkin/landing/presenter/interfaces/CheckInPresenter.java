/*
 * The calls the older check-in landing screen makes on its presenter: two booking lookups, the
 * member's bookings, and a local filter for upcoming flights.
 */
package com.alviren.booking.ui.checkin.landing.presenter.interfaces;

import com.alviren.booking.api.models.BookingDetails;

import java.util.List;

/**
 * Calls of the older check-in landing screen.
 */
public interface CheckInPresenter {

    void callCheckinLastNme(String pnr, String lastName);

    void callCheckinAirport(String pnr, String airportCode);

    void getMyBookings();

    List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookingFlights);
}
