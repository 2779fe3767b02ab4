/*
 * Declares what a payment landing screen must offer its presenter: progress on and off, the
 * booking response it holds, the view pager set-up, and callbacks for each payment request's
 * outcome. Most requests report through a success and error pair, while the retrieved-booking and
 * reservation-save callbacks stand on their own.
 */
package com.alviren.booking.ui.payment.landing.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.PayLaterResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.PaymentConvertCurrencyResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * The payment landing screen: the booking in session, its payment options and the results of
 * paying later, confirming, saving a card and saving a changed reservation.
 */
public interface PaymentView {
    void showProgress();

    void hideProgress();

    /**
     * Returns the selected-extras response the screen holds, so callers read the booking from the
     * screen.
     */
    SelectExtrasResponse getSelectExtrasResponse();

    void setUpViewPager(boolean isCollapsed);

    void onItinerarySuccess(SelectExtrasResponse selectExtrasResponse, boolean gDS);

    void onItineraryError(AlviRenError error);

    void onPayLaterSuccess(PayLaterResponse payLaterResponse);

    void onPayLaterError(AlviRenError e);

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse);

    void onCardPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse);

    void onPaymentConfirmationError(AlviRenError error);

    void onSaveCardDetailsSuccess(SaveCardDetailsResponse cardDetailsResponse);

    void onSaveCardDetailsError(AlviRenError error);

    void onConvertCurrencySuccess(PaymentConvertCurrencyResponse paymentConvertCurrencyResponse);

    void onConvertCurrencyError(AlviRenError error);

    /**
     * The three RetrievePnrResponse callbacks each report a retrieved booking after a different
     * payment path, so the screen can tell the paths apart.
     */
    void onAgreePayLaterSuccess(RetrievePnrResponse retrievePnrResponse);

    void onAgreePayVoucherSuccess(RetrievePnrResponse retrievePnrResponse);

    void onPayNowSuccess(RetrievePnrResponse retrievePnrResponse);

    /**
     * This callback and the failure one carry no payload, only success or failure.
     */
    void onSaveReservationSuccess();

    void onSaveReservationFailure();
}
