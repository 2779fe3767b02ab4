/*
 * Sends a member's edited profile to the server and hands the outcome to a listener the caller
 * supplies. updatePersonalDetails builds the absolute endpoint URL, starts the update through the
 * shared API client, and its callback forwards either the error or the whole successful response
 * unchanged. No state is kept between calls.
 */
package com.alviren.booking.ui.profile.personalprofile.presenter;

import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.ui.profile.personalprofile.presenter.interfaces.PersonalDetailsInteractor;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalDetailsInteractorImpl implements PersonalDetailsInteractor {
    @Override
    public void updatePersonalDetails(UpdateMemberProfileRequest request, OnUpdateProfileFinishedListener listener) {
        String endpoint = AppURLHelper.getAbsoluteOpenURLFor("/api/member/customer");
        // The call is asynchronous, so this method returns first and the listener hears the result
        // later through one of the two callback methods below.
        ApiManager.getInstance().getAPI().updateProfile(endpoint, request, new AlviRenCallback<ProfileDetailsResponse>() {
            @Override
            public void onFailure(Call<ProfileDetailsResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }

            @Override
            public void onSuccess(Call<ProfileDetailsResponse> call, Response<ProfileDetailsResponse> response) {
                // The full response, not just its body, is passed on, so checking the body is left
                // to the listener.
                listener.onSuccess(response);
            }
        });
    }
}
