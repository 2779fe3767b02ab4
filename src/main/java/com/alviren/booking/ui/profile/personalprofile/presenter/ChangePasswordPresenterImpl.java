/*
 * Sends a member PIN change to the open member PIN endpoint and reports the result to the change
 * password screen. The view is held until onDestroy clears it. Each callback checks for that, so a
 * reply that arrives after the screen is gone is dropped. Error text comes from the shared rule in
 * PersonalDetailsPresenterImpl.errorMessageOf.
 */
package com.alviren.booking.ui.profile.personalprofile.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.ChangeMemberPinRequest;
import com.alviren.booking.api.responses.UserPinChangeResponse;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.ChangePasswordPresenter;
import com.alviren.booking.ui.profile.personalprofile.views.interfaces.ChangePasswordView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the member's password (PIN) change and hands the outcome to the view.
 */
public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    /**
     * Not final, because onDestroy sets it to null, and every callback reads it at reply time
     * rather than at call time.
     */
    private ChangePasswordView view;

    public ChangePasswordPresenterImpl(ChangePasswordView view) {
        this.view = view;
    }

    @Override
    public void changepassord(ChangeMemberPinRequest request) {
        // The path is made absolute by AppURLHelper's open-URL helper before being handed to the
        // API.
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/pin");
        ApiManager.getInstance().getAPI().changepassword(url, request, new AlviRenCallback<UserPinChangeResponse>() {
            @Override
            public void onFailure(Call<UserPinChangeResponse> call, AlviRenError error) {
                // A reply for a destroyed screen is ignored rather than sent to a view that no
                // longer exists.
                if (view == null) {
                    return;
                }
                view.onChangePasswordError(PersonalDetailsPresenterImpl.errorMessageOf(error));
            }

            @Override
            public void onSuccess(Call<UserPinChangeResponse> call, Response<UserPinChangeResponse> response) {
                if (view == null) {
                    return;
                }
                // The body is passed on as is, even when null; unlike the profile update, no check
                // is made here.
                view.onChangePasswordSuccess(response.body());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Replies to requests sent before this point are dropped by the null checks above.
        view = null;
    }
}
