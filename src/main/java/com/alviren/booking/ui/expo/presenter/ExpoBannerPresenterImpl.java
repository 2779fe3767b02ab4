/*
 * Asks the api to resend the Expo pass, showing progress until the answer comes, then hands the
 * view either the body or an error. It also picks an email from a retrieved booking's passenger
 * list for display, without any network call.
 */
package com.alviren.booking.ui.expo.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.expo.ResendPassResponse;
import com.alviren.booking.ui.expo.presenter.interfaces.ExpoBannerPresenter;
import com.alviren.booking.ui.expo.view.interfaces.ExpoView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Resends the Expo pass of the booking in session (named by its security token).
 */
public class ExpoBannerPresenterImpl implements ExpoBannerPresenter {

    private final ExpoView view;

    public ExpoBannerPresenterImpl(ExpoView view) {
        this.view = view;
    }

    @Override
    public void resendExpoPass() {
        // The view passed to the constructor must not be null, since it is used without a check
        // here and in both callbacks.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteURLFor("/expo/pass/resend");
        // The resend call sends no body; only the absolute URL built from the relative path is
        // passed.
        ApiManager.getInstance().getAPI().resendExpoPass(url, new AlviRenCallback<ResendPassResponse>() {
            @Override
            public void onSuccess(Call<ResendPassResponse> call, Response<ResendPassResponse> response) {
                view.hideProgress();
                // An empty body on success is reported as an error with a null error object.
                if (response.body() == null) {
                    view.onResendExpoError(null);
                    return;
                }
                view.onResendExpoSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResendPassResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onResendExpoError(error);
            }
        });
    }

    /**
     * The email of the first passenger that has one (the booking's primary passenger comes
     * first); "" when none has.
     */
    @Override
    public String getEmailOfPrimaryPax(RetrievePnrResponse retrievePnrResponse) {
        // Returns "" for a missing response or passenger list; null entries and entries with an
        // empty email are passed over.
        if (retrievePnrResponse == null || retrievePnrResponse.getPassengerList() == null) {
            return "";
        }
        for (PassengerList passenger : retrievePnrResponse.getPassengerList()) {
            if (passenger != null && !TextUtils.isEmpty(passenger.getEmailAddress())) {
                return passenger.getEmailAddress();
            }
        }
        return "";
    }
}
