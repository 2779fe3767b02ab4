/*
 * Sends a member's edited profile to the server and reports the result through a two-method
 * listener. Failures arrive as an AlviRenError, and successes as the whole Retrofit response. The
 * caller must then read and check the body itself.
 */
package com.alviren.booking.ui.profile.personalprofile.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.responses.ProfileDetailsResponse;

import retrofit2.Response;

/**
 * Sends the member's edited profile (personal details, travel documents or preferences).
 */
public interface PersonalDetailsInteractor {

    /**
     * The success side gets the raw Response, so a missing body or profile has to be handled by
     * the listener.
     */
    interface OnUpdateProfileFinishedListener {

        void onFailure(AlviRenError error);

        void onSuccess(Response<ProfileDetailsResponse> response);
    }

    void updatePersonalDetails(UpdateMemberProfileRequest request, OnUpdateProfileFinishedListener listener);
}
