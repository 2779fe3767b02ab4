/*
 * Builds a points claim request from the member id, booking reference and e-ticket number, shows
 * progress and sends it; on either answer it hides progress and reports to the view. onDestroy
 * clears the view, after which late answers are ignored.
 */
package com.alviren.booking.ui.profile.claimpoints.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.ClaimPointsRequest;
import com.alviren.booking.api.responses.ClaimPointsResponse;
import com.alviren.booking.ui.profile.claimpoints.presenter.interfaces.ClaimPointsPresenter;
import com.alviren.booking.ui.profile.claimpoints.views.interfaces.ClaimPointsView;
import com.alviren.booking.ui.profile.personalprofile.presenter.PersonalDetailsPresenterImpl;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the member's claim for the points of a past flight and hands the outcome to the view.
 */
public class ClaimPointsPresenterImpl implements ClaimPointsPresenter {

    /**
     * Not final because onDestroy sets it to null; each callback checks it before use.
     */
    private ClaimPointsView view;

    public ClaimPointsPresenterImpl(ClaimPointsView view) {
        this.view = view;
    }

    @Override
    public void claimPoints(String memberId, String bookingReference, String eTicketNumber) {
        ClaimPointsRequest request = new ClaimPointsRequest();
        request.setMemberId(memberId);
        // The booking reference goes in as the request's pnr and the e-ticket number as its ticket
        // number; empty strings are sent as they are.
        request.setPnr(bookingReference);
        request.setTicketNumber(eTicketNumber);
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/points/claim");
        ApiManager.getInstance().getAPI().claimPoints(url, request, new AlviRenCallback<ClaimPointsResponse>() {
            @Override
            public void onFailure(Call<ClaimPointsResponse> call, AlviRenError error) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // The error is reduced to display text by
                // PersonalDetailsPresenterImpl.errorMessageOf before it reaches the view.
                view.onClaimPointsError(PersonalDetailsPresenterImpl.errorMessageOf(error));
            }

            @Override
            public void onSuccess(Call<ClaimPointsResponse> call, Response<ClaimPointsResponse> response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                // The body is passed on unchecked and may be null.
                view.onClaimPointsSuccess(response.body());
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
