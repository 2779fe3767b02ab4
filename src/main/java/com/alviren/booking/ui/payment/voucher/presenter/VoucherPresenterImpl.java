/*
 * Runs voucher payment as separate API calls, each reporting to the VoucherView it holds, and the
 * view decides when to call the next step. Verify and pay leave the progress indicator up when
 * they succeed, so the step the view starts next takes it over. Use and confirm hide it in both
 * outcomes, and every failure hides it before the error callback. Pay and confirm also show and
 * hide a progress message alongside the spinner.
 */
package com.alviren.booking.ui.payment.voucher.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.VerifyVoucherRequest;
import com.alviren.booking.api.responses.PayByVoucherResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.UseVoucherResponse;
import com.alviren.booking.api.responses.VerifyVoucherResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.payment.voucher.presenter.interfaces.VoucherPresenter;
import com.alviren.booking.ui.payment.voucher.view.interfaces.VoucherView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Voucher payment: verify, use (apply the verified voucher to the booking in session), pay and
 * confirm. Verify starts the progress; it stays until the chain ends in a result or an error.
 */
public class VoucherPresenterImpl implements VoucherPresenter {

    private final VoucherView view;

    public VoucherPresenterImpl(VoucherView view) {
        this.view = view;
    }

    @Override
    public void verifyVoucher(VerifyVoucherRequest verifyVoucherRequest) {
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/voucher/verify");
        ApiManager.getInstance().getAPI().verifyVoucher(url, verifyVoucherRequest, new AlviRenCallback<VerifyVoucherResponse>() {
            @Override
            public void onSuccess(Call<VerifyVoucherResponse> call, Response<VerifyVoucherResponse> response) {
                // On a usable voucher the view goes on to useVoucher, so progress stays.
                view.onVerifyVoucherSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VerifyVoucherResponse> call, AlviRenError error) {
                view.hideProgress();
                // Progress is hidden before the callback, so an error handler that retries starts
                // from a hidden indicator.
                view.onVerifyVoucherError(error);
            }
        });
    }

    @Override
    public void useVoucher() {
        // useVoucher shows progress itself, so it also works when no verify call preceded it.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/voucher/use");
        ApiManager.getInstance().getAPI().useVoucher(url, new AlviRenCallback<UseVoucherResponse>() {
            @Override
            public void onSuccess(Call<UseVoucherResponse> call, Response<UseVoucherResponse> response) {
                view.hideProgress();
                // Unlike verify, this step ends the progress on success. The body is passed on as
                // is, even if null.
                view.onUseVoucherSuccess(response.body());
            }

            @Override
            public void onFailure(Call<UseVoucherResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onUseVoucherError(error);
            }
        });
    }

    @Override
    public void payByVoucher() {
        view.showProgress();
        // The message accompanies the spinner for the pay and confirm steps, and every exit that
        // ends the chain hides both.
        view.showProgressBarMsg();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/voucher/pay");
        ApiManager.getInstance().getAPI().payByVoucher(url, new AlviRenCallback<PayByVoucherResponse>() {
            @Override
            public void onSuccess(Call<PayByVoucherResponse> call, Response<PayByVoucherResponse> response) {
                // A response goes on to paymentConfirm, which keeps the progress up.
                if (response.body() == null) {
                    // With no body, nothing follows, so both indicators are cleared here. The null
                    // body is still delivered to onPayByVoucherSuccess.
                    view.hideProgressBarMsg();
                    view.hideProgress();
                }
                view.onPayByVoucherSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PayByVoucherResponse> call, AlviRenError error) {
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPayByVoucherError(error);
            }
        });
    }

    @Override
    public void paymentConfirm() {
        view.showProgress();
        view.showProgressBarMsg();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/confirm");
        ApiManager.getInstance().getAPI().paymentConfirm(url, new AlviRenCallback<PaymentConfirmationResponse>() {
            @Override
            public void onSuccess(Call<PaymentConfirmationResponse> call, Response<PaymentConfirmationResponse> response) {
                // The confirmed booking's token replaces the one of the booking session.
                String securityToken = response.headers().get("securityToken");
                // A response without the header keeps the token saved earlier.
                if (securityToken != null) {
                    // Saved before the view is notified, so the stored token is already replaced
                    // when onPaymentConfirmationSuccess runs.
                    AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
                }
                view.hideProgressBarMsg();
                view.hideProgress();
                // The body is forwarded without a null check.
                view.onPaymentConfirmationSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PaymentConfirmationResponse> call, AlviRenError error) {
                view.hideProgressBarMsg();
                view.hideProgress();
                view.onPaymentConfirmationError(error);
            }
        });
    }
}
