package com.alviren.booking.ui.profile.bookings.presenter.interfaces;

import com.alviren.booking.api.models.BookingDetails;

import java.util.List;

/**
 * Calls of the my bookings screen.
 */
public interface MyBookingsPresenter {

    void getMyBookings();

    /**
     * The active bookings that have not departed yet, nearest first.
     */
    List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookings);

    /**
     * The bookings that have departed or are no longer active, latest first.
     */
    List<BookingDetails> getPreviousFlights(List<BookingDetails> bookings);
}
