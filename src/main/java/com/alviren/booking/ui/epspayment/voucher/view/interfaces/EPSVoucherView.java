/*
 * Callbacks through which the voucher presenter shows and hides progress and delivers verify and
 * redeem results.
 */
package com.alviren.booking.ui.epspayment.voucher.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.eps.EPSUseVoucherResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyVoucherResponse;

/**
 * The voucher form of payment as EPSVoucherPresenterImpl sees it.
 */
public interface EPSVoucherView {

    void showProgress();

    void hideProgress();

    void showProgressBarMsg();

    void hideProgressBarMsg();

    void onVerifyVoucherSuccess(EPSVerifyVoucherResponse verifyVoucherResponse);

    /**
     * Here and in onUseVoucherError, the error is null when the call succeeded but had no body.
     */
    void onVerifyVoucherError(AlviRenError error);

    void onUseVoucherSuccess(EPSUseVoucherResponse response);

    void onUseVoucherError(AlviRenError error);
}
