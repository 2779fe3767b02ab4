package com.alviren.booking.ui.profile.vouchers.presenter.interfaces;

import com.alviren.booking.api.models.Vouchers;

import java.util.List;

/**
 * Calls of the vouchers screen.
 */
public interface VoucherPresenter {

    void fetchVouchers();

    /**
     * The vouchers that are still valid (valid true) or that have expired (valid false).
     */
    List<Vouchers> getvoucherList(List<Vouchers> vouchers, boolean valid);

    void onDestroy();
}
