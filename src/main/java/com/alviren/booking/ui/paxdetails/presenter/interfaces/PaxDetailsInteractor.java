/*
 * Declares the four asynchronous calls of the passenger details screen. Each call takes a request
 * and reports back through its own listener: onSuccess with the Retrofit response, or onFailure
 * with an AlviRenError. Sending the passengers, fetching the extras and fetching insurance all
 * take the same PaxDetailsRequest, so one built request can serve all three, while the member
 * check takes its own request.
 */
package com.alviren.booking.ui.paxdetails.presenter.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.ValidateMemberRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.ValidateMemberResponse;

import retrofit2.Response;

/**
 * The calls of the passenger details screen: send the passengers, fetch the optional extras and
 * the insurance quote for them, and check a loyalty member number.
 */
public interface PaxDetailsInteractor {

    void sendPaxDetails(PaxDetailsRequest request, OnPaxDetailsFinishedListener listener);

    void getOptionalExtras(PaxDetailsRequest request, OnOptionalExtrasFinishedListener listener);

    void getInsuranceDetails(PaxDetailsRequest request, OnInsuranceFinishedListener listener);

    void validateMemberId(ValidateMemberRequest request, OnValidateMemberFinishedListener listener);

    interface OnPaxDetailsFinishedListener {

        /**
         * The whole Retrofit Response is handed over, so the status code and headers are available
         * as well as the body.
         */
        void onSuccess(Response<PaxDetailsResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnOptionalExtrasFinishedListener {

        void onSuccess(Response<OptionalExtrasResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnInsuranceFinishedListener {

        void onSuccess(Response<InsuranceResponse> response);

        void onFailure(AlviRenError error);
    }

    interface OnValidateMemberFinishedListener {

        void onSuccess(Response<ValidateMemberResponse> response);

        void onFailure(AlviRenError error);
    }
}
