/*
 * Declares the voucher payment screen's callbacks: progress and progress-message toggles, a
 * success and error pair for each voucher step, saving a reservation and a retrieved booking.
 */
package com.alviren.booking.ui.payment.voucher.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.PayByVoucherResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.UseVoucherResponse;
import com.alviren.booking.api.responses.VerifyVoucherResponse;

/**
 * The voucher payment screen: verify a voucher, apply it, pay by voucher and confirm.
 */
public interface VoucherView {
    void showProgress();

    void hideProgress();

    void onVerifyVoucherSuccess(VerifyVoucherResponse verifyVoucherResponse);

    void onVerifyVoucherError(AlviRenError alviRenError);

    void onUseVoucherSuccess(UseVoucherResponse useVoucherResponse);

    void onUseVoucherError(AlviRenError alviRenError);

    /**
     * VoucherPresenterImpl can pass a null body here after clearing progress itself; when a body
     * is present, it leaves progress up.
     */
    void onPayByVoucherSuccess(PayByVoucherResponse payByVoucherResponse);

    void onPayByVoucherError(AlviRenError alviRenError);

    void onPaymentConfirmationSuccess(PaymentConfirmationResponse paymentConfirmationResponse);

    void onPaymentConfirmationError(AlviRenError alviRenError);

    void onSaveReservationSuccess();

    void onSaveReservationFailure();

    void retrieveSuccess(RetrievePnrResponse retrievePnrResponse);

    /**
     * Shown and hidden together with the progress indicator for the pay and confirm steps.
     */
    void showProgressBarMsg();

    void hideProgressBarMsg();
}
