/*
 * Shows both progress indicators, posts the request to the api's apm path through the shared
 * ApiManager, and in either outcome hides both indicators before it reports to the view. A
 * response without a body is reported as an error with a null error object, so the view's error
 * handler has to accept null. The view reference is checked at the start and again in each
 * callback. Nothing here clears it, so these checks only matter for a view that was passed in as
 * null.
 */
package com.alviren.booking.ui.epspayment.sadadknet.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.PaymentAPMRequest;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.ui.epspayment.sadadknet.presenter.interfaces.SadadKnetFragmentPresenter;
import com.alviren.booking.ui.epspayment.sadadknet.view.interfaces.SadadKnetFragmentView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the alternative-method payment through the api and hands the answer to the view.
 */
public class SadadKnetFragmentPresenterImpl implements SadadKnetFragmentPresenter {

    private SadadKnetFragmentView view;

    public SadadKnetFragmentPresenterImpl(SadadKnetFragmentView view) {
        this.view = view;
    }

    @Override
    public void payByAPM(PaymentAPMRequest request) {
        // Without a view, nothing is shown and no request is sent.
        if (view == null) {
            return;
        }
        view.showProgress();
        view.showProgressBarMsg();
        // AppURLHelper makes the relative path absolute. The call is asynchronous, and the result
        // arrives in one of the two callbacks below.
        ApiManager.getInstance().getAPI().paymentByAPM(AppURLHelper.getAbsoluteURLFor("/payment/apm"), request,
                new AlviRenCallback<PaymentAPMResponse>() {
                    @Override
                    public void onSuccess(Call<PaymentAPMResponse> call, Response<PaymentAPMResponse> response) {
                        if (view == null) {
                            return;
                        }
                        // The progress is hidden before the outcome is passed on, so the view's
                        // handlers run with no indicator showing.
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        // An empty body counts as a failure, and the view gets null instead of an
                        // AlviRenError.
                        if (response.body() == null) {
                            view.onPayByAPMError(null);
                            return;
                        }
                        view.onPayByAPMSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<PaymentAPMResponse> call, AlviRenError error) {
                        if (view == null) {
                            return;
                        }
                        view.hideProgressBarMsg();
                        view.hideProgress();
                        view.onPayByAPMError(error);
                    }
                });
    }
}
