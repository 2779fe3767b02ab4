/*
 * Turns the chosen passengers into a cancel request and sends it, reporting progress and the
 * outcome to the view given at construction. getCancelCheckInRequest only builds the request;
 * nothing is sent until cancelCheckIn is called with it.
 */
package com.alviren.booking.ui.olci.common.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.responses.CancelCheckInResponse;
import com.alviren.booking.ui.olci.common.presenter.interfaces.CancelCheckInPresenter;
import com.alviren.booking.ui.olci.common.view.CancelCheckInView;
import com.alviren.booking.ui.olci.requests.CancelCheckInApiRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Cancels the check-in of the chosen passengers of the booking named by the saved check-in
 * security token, and hands the answer to its view.
 */
public class CancelCheckInPresenterImpl implements CancelCheckInPresenter {

    private final CancelCheckInView view;

    public CancelCheckInPresenterImpl(CancelCheckInView view) {
        this.view = view;
    }

    /**
     * The journey ids and passenger ids of the chosen passengers, in their order.
     */
    @Override
    public CancelCheckInApiRequest getCancelCheckInRequest(List<OlciPaxList> selectedPassengers) {
        // Two parallel lists: index i in both belongs to the same passenger, e.g. A (journey j1,
        // id 11) and B (j2, 22) give [j1, j2] and [11, 22].
        List<String> paxJourneyIds = new ArrayList<>();
        List<Long> resPaxIds = new ArrayList<>();
        // A null selection yields a request with both lists empty rather than failing.
        if (selectedPassengers != null) {
            for (OlciPaxList pax : selectedPassengers) {
                paxJourneyIds.add(pax.getPaxJourneyId());
                resPaxIds.add(pax.getResPaxId());
            }
        }
        CancelCheckInApiRequest request = new CancelCheckInApiRequest();
        request.setPaxJourneyIds(paxJourneyIds);
        request.setResPaxIds(resPaxIds);
        return request;
    }

    @Override
    public void cancelCheckIn(CancelCheckInApiRequest request) {
        // Progress starts before the request, and both outcomes hide it before telling the view.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/passenger/cancelCheckin");
        ApiManager.getInstance().getAPI().cancelCheckIn(url, request, new AlviRenCallback<CancelCheckInResponse>() {
            @Override
            public void onFailure(Call<CancelCheckInResponse> call, AlviRenError error) {
                // The error is handed on unchanged so the view decides how to show it.
                view.hideProgress();
                view.onCancelCheckInError(error);
            }

            @Override
            public void onSuccess(Call<CancelCheckInResponse> call, Response<CancelCheckInResponse> response) {
                view.hideProgress();
                view.onCancelCheckInSuccess(response.body());
            }
        });
    }
}
