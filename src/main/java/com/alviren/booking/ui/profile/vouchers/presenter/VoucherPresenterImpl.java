/*
 * Loads the member's vouchers through VoucherInteractorImpl and passes either the reply or an
 * error message to the view. It also splits a voucher list by expiry for the screen's valid and
 * expired lists. onDestroy drops the view, and both callbacks check for it first, so an answer
 * that arrives after the screen is gone is ignored.
 */
package com.alviren.booking.ui.profile.vouchers.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.Vouchers;
import com.alviren.booking.api.responses.VoucherListResponse;
import com.alviren.booking.ui.profile.vouchers.presenter.interfaces.VoucherInteractor;
import com.alviren.booking.ui.profile.vouchers.presenter.interfaces.VoucherPresenter;
import com.alviren.booking.ui.profile.vouchers.view.interfaces.VoucherView;
import com.alviren.booking.ui.profile.vouchers.viewholder.VouchersListViewHolder;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * Fetches the member's vouchers and splits them into valid and expired ones.
 */
public class VoucherPresenterImpl implements VoucherPresenter {

    /**
     * Not final because onDestroy clears it; null means the screen has gone.
     */
    private VoucherView view;
    private final VoucherInteractor interactor;

    public VoucherPresenterImpl(VoucherView view) {
        this.view = view;
        this.interactor = new VoucherInteractorImpl();
    }

    @Override
    public void fetchVouchers() {
        interactor.getVoucherList(new VoucherInteractor.OnGetVouchersFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                if (view == null) {
                    return;
                }
                // The server's message is shown when the error carries a non-empty one. A null
                // error, null details or an empty message all fall back to the general alert text.
                view.showError(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getMessage())
                        ? error.getErrorDetails().getMessage() : ViewUtils.getResourceValue("Alert_flight_general_error"));
            }

            @Override
            public void onSuccess(Response<VoucherListResponse> response) {
                if (view == null) {
                    return;
                }
                view.showSuccess(response.body());
            }
        });
    }

    /**
     * A voucher is valid while its expiry lies after now. A voucher whose expiry is missing or
     * unreadable counts as expired.
     */
    @Override
    public List<Vouchers> getvoucherList(List<Vouchers> vouchers, boolean valid) {
        List<Vouchers> result = new ArrayList<>();
        if (vouchers == null) {
            return result;
        }
        // Now is read once, so every voucher in one call is compared against the same moment.
        Date now = new Date();
        for (Vouchers voucher : vouchers) {
            Date expiry = voucher.getExpiry() != null
                    ? DateUtils.getDate(voucher.getExpiry(), VouchersListViewHolder.VOUCHER_API_DATE_FORMAT) : null;
            boolean isValid = DateUtils.isFutureDate(now, expiry);
            // A voucher is kept when its state matches the requested one, in input order. For
            // example, with valid false, a voucher whose expiry is missing goes into the result.
            if (isValid == valid) {
                result.add(voucher);
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
