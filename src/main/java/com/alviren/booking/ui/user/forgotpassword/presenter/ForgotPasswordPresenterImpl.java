/*
 * Both reset methods show progress, post their request to their own endpoint and share one kind of
 * callback. That callback hides progress and hands the view either the success text or an error
 * text. The view is used directly when a request starts, so neither reset method may be called
 * after onDestroy.
 */
package com.alviren.booking.ui.user.forgotpassword.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.ForgotPasswordRequest;
import com.alviren.booking.api.requests.ResetPasswordFFPNumberRequest;
import com.alviren.booking.api.responses.ForgotPasswordResponse;
import com.alviren.booking.ui.user.forgotpassword.presenter.interfaces.ForgotPasswordPresenter;
import com.alviren.booking.ui.user.forgotpassword.view.interfaces.ForgotPasswordView;
import com.alviren.booking.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the password reset requests and tells the view the outcome, as text to show.
 */
public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {

    /**
     * Set by the constructor and nulled by onDestroy; callbacks check it because a response can
     * arrive after the screen is gone.
     */
    private ForgotPasswordView view;

    public ForgotPasswordPresenterImpl(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void resetPassword(ForgotPasswordRequest request) {
        view.showProgress();
        // The relative path is turned into the full URL; the member number reset uses a different
        // path but the same callback.
        ApiManager.getInstance().getAPI().resetPassword(AppURLHelper.getAbsoluteOpenURLFor("/api/member/reset-pin"), request, getCallback());
    }

    @Override
    public void resetPasswordWithFFPNumber(ResetPasswordFFPNumberRequest request) {
        view.showProgress();
        ApiManager.getInstance().getAPI().resetPasswordWithFFPNumber(AppURLHelper.getAbsoluteOpenURLFor("/api/member/send-link"), request, getCallback());
    }

    /**
     * A new callback is made for each request; it reads the view field when the response arrives,
     * not when the request is sent.
     */
    private AlviRenCallback<ForgotPasswordResponse> getCallback() {
        return new AlviRenCallback<ForgotPasswordResponse>() {
            @Override
            public void onSuccess(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // The body of the response is not read; any success shows the same fixed text.
                view.onResetPasswordSuccess(ViewUtils.getResourceValue("Reset_success_message"));
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // A non-empty CMS key in the error details chooses the shown text; a null error,
                // null details or empty key gives the general error text.
                view.onResetPasswordError(error != null && error.getErrorDetails() != null && !TextUtils.isEmpty(error.getErrorDetails().getCmsKey())
                        ? ViewUtils.getExceptionValue(error.getErrorDetails().getCmsKey())
                        : ViewUtils.getResourceValue("Alert_flight_general_error"));
            }
        };
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
