/*
 * Posts the passengers added during a change to the modify passengers endpoint and passes the
 * outcome to the view. The change is addressed by session id and change id in the URL, while the
 * UpdateChangesRequest body carries the passengers and the rest of the booking state. Results
 * follow the same pattern as the itinerary presenter: dropped when the view check fails, a
 * response that fails the validity check reported with a null error, and otherwise the body passed
 * on.
 */
package com.alviren.booking.api.manage.pnr.modify;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.manage.models.PNRChangeRequest;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.UpdateChangesRequest;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManagePassengerPresenter;
import com.alviren.booking.api.manage.pnr.modify.interfaces.ManagePassengerView;
import com.alviren.booking.utils.AppConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends the added passengers of a change to the modify service, reporting to a
 * {@link ManagePassengerView}.
 */
public class ManagePassengerPresenterImpl implements ManagePassengerPresenter {

    private ManagePassengerView view;

    public ManagePassengerPresenterImpl(ManagePassengerView view) {
        this.view = view;
    }

    @Override
    public void addPassenger(UpdateChangesRequest updateChangesRequest, PNRChangeRequest changeRequest) {
        // For example, session S1 and change C1 give BASEURL_BOOKING +
        // /modify/passengers/add/S1/C1; both ids come from changeRequest, and a null id becomes
        // the text null in the path.
        String url = AppConfig.BASEURL_BOOKING + "/modify/passengers/add/" + changeRequest.getWebSessionId() + "/" + changeRequest.getChangeId();
        // Reuses the generic updateChanges call; only the URL selects the add-passengers endpoint.
        ApiManager.getInstance().getAPI().updateChanges(url, updateChangesRequest, new AlviRenCallback<PNRChangeResponse>() {
            @Override
            public void onSuccess(Call<PNRChangeResponse> call, Response<PNRChangeResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    view.onAddPaxFailure(null);
                    return;
                }
                view.onAddPaxSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PNRChangeResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onAddPaxFailure(error);
            }
        });
    }
}
