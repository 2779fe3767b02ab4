package com.alviren.booking.ui.profile.vouchers.view.interfaces;

import com.alviren.booking.api.responses.VoucherListResponse;

/**
 * The vouchers screen as VoucherPresenterImpl sees it.
 */
public interface VoucherView {

    void showSuccess(VoucherListResponse response);

    void showError(String error);
}
