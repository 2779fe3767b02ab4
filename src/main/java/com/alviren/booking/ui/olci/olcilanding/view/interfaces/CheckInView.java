/*
 * The callbacks the landing screen's presenter drives: progress on and off, the answer or error of
 * validate, retrieve, boarding pass and questionnaire calls, and the booking lists.
 */
package com.alviren.booking.ui.olci.olcilanding.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.BookingDetails;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;

import java.util.List;

/**
 * The check-in landing screen as OlciPresenterImpl sees it.
 */
public interface CheckInView {

    void showProgress();

    void hideProgress();

    void showSuccess(OlciValidatePnrResponse olciPnrValidateResponse);

    void showError(String message, boolean isCmsKey);

    void showRetrieveSuccess(OlciCheckinResponse checkinResponses);

    void showBoardingPass(CheckinBoardingPass checkinResponse);

    void showQuestionaireSuccess(OlciQuestionaireResponse questionaireResponse);

    void showQuestionaireError();

    /**
     * Despite the get prefix it returns nothing; it hands the upcoming bookings to the view.
     */
    void getUpComingBookingList(List<BookingDetails> bookingListDetails);

    /**
     * Success and error for the member bookings call, delivered as the raw MyBookingResponse or
     * AlviRenError.
     */
    void onMyBookingsSuccess(MyBookingResponse myBookingResponse);

    void onMyBookingsError(AlviRenError error);
}
