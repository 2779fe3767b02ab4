/*
 * Posts a services update for one change in progress and reports the outcome to the view it was
 * built with. The change id picks the endpoint, the request body is sent as given, and the view
 * hears back through one of its two callbacks: the updated booking, or an error.
 */
package com.alviren.booking.ui.modify.interfaces;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.models.ServiceUpdateRequest;
import com.alviren.booking.api.responses.RetrievePnrResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the seats, bags, meals and insurance chosen while changing a booking; the answer is the
 * booking with them.
 */
public class ServiceUpdatePresenterImpl implements ServiceUpdatePresenter {

    private final ServiceUpdateView view;

    public ServiceUpdatePresenterImpl(ServiceUpdateView view) {
        this.view = view;
    }

    @Override
    public void modifyServiceUpdate(ServiceUpdateRequest serviceUpdateRequest, String changeId) {
        // The change id is joined into the path as given, e.g. change id "c7" gives
        // /modify/c7/services, which AppURLHelper makes absolute.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/" + changeId + "/services");
        ApiManager.getInstance().getAPI().modifyServiceUpdate(url, serviceUpdateRequest, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                // A success with no body counts as a failure; AlviRenError.fromResponse builds the
                // error from the call and response so the view still gets one callback.
                if (response.body() == null) {
                    view.onServiceUpdateFailed(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onServiceUpdateSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                view.onServiceUpdateFailed(error);
            }
        });
    }
}
