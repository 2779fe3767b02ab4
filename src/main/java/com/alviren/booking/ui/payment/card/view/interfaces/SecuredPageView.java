/*
 * Declares the callbacks of a secure payment page: success and failure handlers for confirmation,
 * card saving, reservation saving, itinerary reload, OTP sending and the bypass call. Getters hand
 * back the booking, the retrieved PNR and a boolean flag to whoever drives the page.
 */
package com.alviren.booking.ui.payment.card.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.CallByPassResponse;
import com.alviren.booking.api.responses.GenerateAndSendOTPResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;

/**
 * The 3-D Secure page: the gateway page, the OTP bypass and the payment confirmation.
 */
public interface SecuredPageView {
    void showProgress();

    void hideProgress();

    void showProgressMsg();

    void hideProgressMsg();

    SelectExtrasResponse getSelectExtrasResponse();

    RetrievePnrResponse getExtraRetrievePnrResponse();

    boolean getExtraIsModify();

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse confirmationResponse);

    void onPaymentConfirmationError(AlviRenError error);

    void onSaveCardDetailsSuccess(SaveCardDetailsResponse saveCardDetailsResponse);

    void onSaveCardDetailsError(AlviRenError error);

    /**
     * The reservation-saving pair carries no payload either way, so the page learns only the
     * outcome.
     */
    void onSaveReservationSuccess();

    void onSaveReservationFailure();

    /**
     * Besides the itinerary, the success callback gets a boolean flag chosen by the caller.
     */
    void onItinerarySuccess(SelectExtrasResponse response, boolean isDeparted);

    void onItineraryError(AlviRenError error);

    void onPayNowSuccess(RetrievePnrResponse retrievePnrResponse);

    void onGenerateAndSendOTPSuccess(GenerateAndSendOTPResponse response);

    void onGenerateAndSendOTPFailure(AlviRenError error);

    /**
     * A second OTP pair, separate from the plain one, so the page can tell which of the two
     * requests answered.
     */
    void onGenerateAndSendOTPWithRequestSuccess(GenerateAndSendOTPResponse response);

    void onGenerateAndSendOTPWithRequestFailure(AlviRenError error);

    void callBypassSuccess(CallByPassResponse callByPassResponse);

    void callBypassFailure(AlviRenError error);
}
