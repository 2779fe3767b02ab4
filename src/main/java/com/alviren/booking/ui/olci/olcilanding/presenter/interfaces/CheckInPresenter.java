/*
 * Splits into calls with no return value, which start work whose results come back later, and
 * helpers that return a filtered, sorted or read-back list of BookingDetails.
 */
package com.alviren.booking.ui.olci.olcilanding.presenter.interfaces;

import com.alviren.booking.api.models.BookingDetails;

import java.util.List;

/**
 * Business functions of the check-in landing screen.
 */
public interface CheckInPresenter {

    void callQuestionaire();

    List<BookingDetails> getActiveBookingList(List<BookingDetails> bookingDetails);

    void getBoardingPasses();

    void getMyBookings();

    List<BookingDetails> getSortedTripList(List<BookingDetails> bookingFlights);

    List<BookingDetails> getUpcomingFlights(List<BookingDetails> bookingFlights);

    void getUpcomingTripsList(List<BookingDetails> flightTripList);

    /**
     * Called when the screen is destroyed.
     */
    void onDestroy();

    List<BookingDetails> readBookingListFromFile();

    void retrieveCheckinPnr();

    /**
     * Takes the same inputs as the interactor's validateApi, without a listener.
     */
    void validateApi(String pnrCredentials, String lastName, boolean checkValidateApis);
}
