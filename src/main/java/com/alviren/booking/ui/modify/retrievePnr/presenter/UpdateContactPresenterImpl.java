/*
 * Sends a contact details update and reports it to the view, with the progress indicator around
 * the call. Progress is shown before the request is queued and hidden first in both callbacks, so
 * the view never learns the outcome while it still spins. A reply without a body is turned into a
 * failure built from the call and the response. As a result, the view's success method only ever
 * receives a non-null body.
 */
package com.alviren.booking.ui.modify.retrievePnr.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.UpdateContactDetailsRequest;
import com.alviren.booking.api.responses.UpdateContactDetailsResponse;
import com.alviren.booking.ui.modify.retrievePnr.presenter.interfaces.UpdateContactPresenter;
import com.alviren.booking.ui.modify.retrievePnr.view.interfaces.UpdateContactView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the new contact details of the booking named in the request.
 */
public class UpdateContactPresenterImpl implements UpdateContactPresenter {

    private final UpdateContactView view;

    public UpdateContactPresenterImpl(UpdateContactView view) {
        this.view = view;
    }

    @Override
    public void updateContactDetails(UpdateContactDetailsRequest request) {
        view.showProgress();
        // The path is fixed; which booking changes travels only inside the request object.
        String url = AppURLHelper.getAbsoluteURLFor("/modify/contact/update");
        ApiManager.getInstance().getAPI().updateContactDetails(url, request, new AlviRenCallback<UpdateContactDetailsResponse>() {
            @Override
            public void onSuccess(Call<UpdateContactDetailsResponse> call, Response<UpdateContactDetailsResponse> response) {
                view.hideProgress();
                // The return keeps the success method from also running after the failure has been
                // reported.
                if (response.body() == null) {
                    view.onUpdateContactDetailsFailure(AlviRenError.fromResponse(call, response));
                    return;
                }
                view.onUpdateContactDetailsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<UpdateContactDetailsResponse> call, AlviRenError error) {
                view.hideProgress();
                view.onUpdateContactDetailsFailure(error);
            }
        });
    }
}
