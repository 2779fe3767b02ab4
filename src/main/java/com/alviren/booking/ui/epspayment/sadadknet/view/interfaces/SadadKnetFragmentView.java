/*
 * Callbacks driven by the presenter. Both progress pairs are shown before a payment call and
 * hidden again before success or error is reported.
 */
package com.alviren.booking.ui.epspayment.sadadknet.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;

/**
 * The Sadad / KNET (alternative payment method) form as its presenter sees it.
 */
public interface SadadKnetFragmentView {

    void showProgress();

    void hideProgress();

    void showProgressBarMsg();

    void hideProgressBarMsg();

    void onPayByAPMSuccess(PaymentAPMResponse paymentAPMResponse);

    /**
     * Receives null when the api answered without a body, so the implementation must handle a
     * missing error object.
     */
    void onPayByAPMError(AlviRenError alviRenError);

    void retrieveSuccess(RetrievePnrResponse response);

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse response);

    void onPaymentConfirmationError(AlviRenError alviRenError);
}
