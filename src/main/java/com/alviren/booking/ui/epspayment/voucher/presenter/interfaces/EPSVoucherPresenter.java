package com.alviren.booking.ui.epspayment.voucher.presenter.interfaces;

import com.alviren.booking.api.requests.eps.EPSVerifyVoucherRequest;
import com.alviren.booking.api.responses.eps.EPSUseVoucherResponse;

public interface EPSVoucherPresenter {

    /**
     * Checks the voucher (number and pin) and its balance.
     */
    void verifyVoucher(EPSVerifyVoucherRequest request);

    /**
     * Redeems the verified voucher against the amount due.
     */
    void useVoucher(EPSVerifyVoucherRequest request);

    /**
     * The amount redeemed from the given voucher, with its currency ("AED 250.00"); "" when the
     * answer holds no such voucher.
     */
    String getUseableBalanceAmount(EPSUseVoucherResponse response, String voucherNo);
}
