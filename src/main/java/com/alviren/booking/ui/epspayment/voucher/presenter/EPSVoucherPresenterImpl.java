/*
 * Sends voucher verify and redeem requests through the shared api client and reports each outcome
 * to the view, wrapping every call in the view's progress indicator. Both request methods follow
 * the same path: check for a view, show progress, and post to an absolute URL built from a
 * relative path. In the callback they hide progress, then hand over either the body or an error. A
 * missing body counts as an error with no error object. The balance helper works on a redeem
 * answer and makes no network call.
 */
package com.alviren.booking.ui.epspayment.voucher.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.UsedVoucher;
import com.alviren.booking.api.requests.eps.EPSVerifyVoucherRequest;
import com.alviren.booking.api.responses.eps.EPSUseVoucherResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyVoucherResponse;
import com.alviren.booking.ui.epspayment.voucher.presenter.interfaces.EPSVoucherPresenter;
import com.alviren.booking.ui.epspayment.voucher.view.interfaces.EPSVoucherView;
import com.alviren.booking.utils.NumberUtils;
import com.alviren.booking.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Verifies and redeems vouchers through the api and hands the answers to the voucher view.
 */
public class EPSVoucherPresenterImpl implements EPSVoucherPresenter {

    private EPSVoucherView view;

    public EPSVoucherPresenterImpl(EPSVoucherView view) {
        this.view = view;
    }

    @Override
    public void verifyVoucher(EPSVerifyVoucherRequest request) {
        // With no view there is nothing to report to, so no request is sent.
        if (view == null) {
            return;
        }
        view.showProgress();
        ApiManager.getInstance().getAPI().epsVerifyVoucher(AppURLHelper.getAbsoluteURLFor("/eps/voucher/verify"), request,
                new AlviRenCallback<EPSVerifyVoucherResponse>() {
                    @Override
                    public void onSuccess(Call<EPSVerifyVoucherResponse> call, Response<EPSVerifyVoucherResponse> response) {
                        // The callback checks the view again before using it, because it runs only
                        // after the request completes.
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                        // A successful call with an empty body reaches the view as a verify error
                        // whose error is null, so the view must accept null there.
                        if (response.body() == null) {
                            view.onVerifyVoucherError(null);
                            return;
                        }
                        view.onVerifyVoucherSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EPSVerifyVoucherResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgress();
                        view.onVerifyVoucherError(error);
                    }
                });
    }

    @Override
    public void useVoucher(EPSVerifyVoucherRequest request) {
        if (view == null) {
            return;
        }
        view.showProgress();
        // Redeeming also shows a progress message, and both callbacks hide it before hiding the
        // progress itself.
        view.showProgressBarMsg();
        ApiManager.getInstance().getAPI().epsUseVoucher(AppURLHelper.getAbsoluteURLFor("/eps/voucher/use"), request,
                new AlviRenCallback<EPSUseVoucherResponse>() {
                    @Override
                    public void onSuccess(Call<EPSUseVoucherResponse> call, Response<EPSUseVoucherResponse> response) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        if (response.body() == null) {
                            view.onUseVoucherError(null);
                            return;
                        }
                        view.onUseVoucherSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<EPSUseVoucherResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        view.onUseVoucherError(error);
                    }
                });
    }

    @Override
    public String getUseableBalanceAmount(EPSUseVoucherResponse response, String voucherNo) {
        // Returns "" when there is no answer, no used-voucher list, or a blank voucher number.
        if (response == null || response.getUsedVoucherList() == null || StringUtils.isNullOrEmptyWhileTrim(voucherNo)) {
            return "";
        }
        for (UsedVoucher usedVoucher : response.getUsedVoucherList()) {
            // The first entry whose account number equals the voucher number, ignoring case, and
            // whose amount is not blank wins; for example "ab12" matches account "AB12", while
            // null entries and entries with a blank amount are skipped.
            if (usedVoucher != null && voucherNo.equalsIgnoreCase(usedVoucher.getAccountNumber())
                    && !StringUtils.isNullOrEmptyWhileTrim(usedVoucher.getAmount())) {
                // Commas are removed before NumberUtils formats the amount to the decimals it
                // picks for the currency, and the currency code goes in front, separated by one
                // space.
                return String.format("%s %s", usedVoucher.getCurrency(), NumberUtils.getValueWithRequiredDecimalNumbers(
                        StringUtils.removeComma(usedVoucher.getAmount()), usedVoucher.getCurrency()));
            }
        }
        return "";
    }
}
