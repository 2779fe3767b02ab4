/*
 * Runs the member's two voucher calls, the list and the email, through ApiManager's API against
 * open URLs built by AppURLHelper. Each callback passes the error or the whole Response to the
 * caller's listener unchanged, so reading and checking the body falls to the listener.
 */
package com.alviren.booking.ui.profile.vouchers.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.EmailRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.VoucherListResponse;
import com.alviren.booking.ui.profile.vouchers.presenter.interfaces.VoucherInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Makes the voucher calls of the member and hands each answer to its listener.
 */
public class VoucherInteractorImpl implements VoucherInteractor {

    @Override
    public void getVoucherList(final OnGetVouchersFinishedListener listener) {
        // The path is relative; AppURLHelper turns it into the absolute URL that the API method
        // takes.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/vouchers");
        ApiManager.getInstance().getAPI().getVoucherList(url, new AlviRenCallback<VoucherListResponse>() {
            @Override
            public void onFailure(Call<VoucherListResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<VoucherListResponse> call, Response<VoucherListResponse> response) {
                listener.onSuccess(response);
            }
        });
    }

    @Override
    public void callEmailApi(EmailRequest request, final OnGetEmailFinishedListener listener) {
        // The email call uses its own path under the vouchers path and sends the request as given,
        // with no checks here.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/vouchers/email");
        ApiManager.getInstance().getAPI().callEmailApi(url, request, new AlviRenCallback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
                listener.onSuccess(response);
            }
        });
    }
}
