package com.alviren.booking.ui.payment.voucher.presenter.interfaces;

import com.alviren.booking.api.requests.VerifyVoucherRequest;

/**
 * Verifies and applies vouchers, pays by voucher and confirms the payment.
 */
public interface VoucherPresenter {
    void verifyVoucher(VerifyVoucherRequest verifyVoucherRequest);

    void useVoucher();

    void payByVoucher();

    void paymentConfirm();
}
