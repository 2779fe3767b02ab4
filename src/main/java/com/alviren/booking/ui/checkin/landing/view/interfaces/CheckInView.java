/*
 * Callbacks the check-in landing presenter drives: progress on and off around requests, the lookup
 * result or its error message, and the member bookings result or its error.
 */
package com.alviren.booking.ui.checkin.landing.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.MyBookingResponse;

import java.util.List;

/**
 * The older check-in landing screen as CheckInPresenterImpl sees it.
 */
public interface CheckInView {

    void showProgress();

    void hideProgress();

    void showProgressBar();

    void hideProgressBar();

    /**
     * Receives the response body as is; it may be null.
     */
    void showSuccess(CheckinResponse checkinResponse);

    void showError(String message);

    void getUpComingBookingList(List<BookingDetails> bookingListDetails);

    void onMyBookingsSuccess(MyBookingResponse myBookingResponse);

    void onMyBookingsError(AlviRenError error);
}
