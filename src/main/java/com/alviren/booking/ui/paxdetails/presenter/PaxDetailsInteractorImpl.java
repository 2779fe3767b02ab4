/*
 * Each of the four methods builds an absolute URL from a fixed path with AppURLHelper and starts
 * the matching call on the API from ApiManager. Whatever the AlviRenCallback receives is forwarded
 * unchanged. No status or body check happens here, so a Response passed to onSuccess can still be
 * an error answer, and the presenter tests each one itself.
 */
package com.alviren.booking.ui.paxdetails.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.ValidateMemberRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.ValidateMemberResponse;
import com.alviren.booking.ui.paxdetails.presenter.interfaces.PaxDetailsInteractor;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts each call of the passenger details screen through ApiManager and hands the raw Response
 * or the AlviRenError to the listener, which must not be null.
 */
public class PaxDetailsInteractorImpl implements PaxDetailsInteractor {

    @Override
    public void sendPaxDetails(PaxDetailsRequest request, final OnPaxDetailsFinishedListener listener) {
        // The same PaxDetailsRequest type is sent for passengers, optional extras and insurance.
        // Only the path differs.
        String url = AppURLHelper.getAbsoluteURLFor("/passengers");
        ApiManager.getInstance().getAPI().sendPaxDetails(url, request, new AlviRenCallback<PaxDetailsResponse>() {
            @Override
            public void onSuccess(Call<PaxDetailsResponse> call, Response<PaxDetailsResponse> response) {
                // The whole Response is passed on, so the listener can read headers such as the
                // security token the presenter stores.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<PaxDetailsResponse> call, AlviRenError error) {
                // The error arrives already wrapped as an AlviRenError and is passed on without a
                // retry.
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getOptionalExtras(PaxDetailsRequest request, final OnOptionalExtrasFinishedListener listener) {
        String url = AppURLHelper.getAbsoluteURLFor("/optionalExtras");
        ApiManager.getInstance().getAPI().getOptionalExtras(url, request, new AlviRenCallback<OptionalExtrasResponse>() {
            @Override
            public void onSuccess(Call<OptionalExtrasResponse> call, Response<OptionalExtrasResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<OptionalExtrasResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getInsuranceDetails(PaxDetailsRequest request, final OnInsuranceFinishedListener listener) {
        // The insurance quote uses the optional extras path with an insurance suffix.
        String url = AppURLHelper.getAbsoluteURLFor("/optionalExtras/insurance");
        ApiManager.getInstance().getAPI().getInsuranceDetails(url, request, new AlviRenCallback<InsuranceResponse>() {
            @Override
            public void onSuccess(Call<InsuranceResponse> call, Response<InsuranceResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<InsuranceResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void validateMemberId(ValidateMemberRequest request, final OnValidateMemberFinishedListener listener) {
        // The only call in this class that takes a ValidateMemberRequest instead of the passengers
        // request.
        String url = AppURLHelper.getAbsoluteURLFor("/loyalty/member/id/validate");
        ApiManager.getInstance().getAPI().validateMember(url, request, new AlviRenCallback<ValidateMemberResponse>() {
            @Override
            public void onSuccess(Call<ValidateMemberResponse> call, Response<ValidateMemberResponse> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<ValidateMemberResponse> call, AlviRenError error) {
                listener.onFailure(error);
            }
        });
    }
}
