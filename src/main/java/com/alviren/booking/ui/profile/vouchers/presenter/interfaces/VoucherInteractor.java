package com.alviren.booking.ui.profile.vouchers.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.requests.EmailRequest;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.VoucherListResponse;

import retrofit2.Response;

/**
 * The api calls of the member's vouchers.
 */
public interface VoucherInteractor {

    interface OnGetVouchersFinishedListener {

        void onFailure(AlviRenError error);

        void onSuccess(Response<VoucherListResponse> response);
    }

    interface OnGetEmailFinishedListener {

        void onFailure(AlviRenError error);

        void onSuccess(Response<BaseResponse> response);
    }

    void getVoucherList(OnGetVouchersFinishedListener listener);

    /**
     * Sends the vouchers named in the request to the member by email.
     */
    void callEmailApi(EmailRequest request, OnGetEmailFinishedListener listener);
}
