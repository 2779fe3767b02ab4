/*
 * Declares what the profile landing screen can ask of its presenter: load the profile, bookings,
 * saved cards and boarding passes, log out, and start the check-in and booking-retrieval calls.
 * The list methods return filtered or sorted bookings directly, while the void calls return
 * nothing to the caller. onDestroy ends the screen's use of the presenter.
 */
package com.alviren.booking.ui.profile.landing.presenter.interfaces;

import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.ui.constants.APIFlow;

import java.util.List;

/**
 * Calls of the profile landing screen.
 */
public interface ProfilePresenter {

    void getProfile();

    void getMyBookings();

    void callLogout();

    /**
     * Returns the subset of the given bookings that count as active, unlike getUpcomingTripsList,
     * which returns nothing.
     */
    List<BookingDetails> getActiveBookingList(List<BookingDetails> bookings);

    List<BookingDetails> getSortedTripList(List<BookingDetails> bookings);

    void getUpcomingTripsList(List<BookingDetails> bookings);

    String getTierCMSValue(String tier);

    String getPercentageForNextTire(String requiredPoints, String totalPoints);

    void validateApi(String bookingReference, String lastName, boolean forceValidate);

    void retrieveCheckinPnr();

    void getBoardingPasses();

    void callQuestionaire();

    /**
     * requestFrom names the flow that asked, and it is the same APIFlow type the view's retrieve
     * callbacks take back.
     */
    void callRetrievePNR(String bookingReference, String lastName, APIFlow requestFrom);

    void getUpdatedResponseWithOriginAndDestination(List<Flight> selectedFlights);

    void getSavedCards();

    void onDestroy();
}
