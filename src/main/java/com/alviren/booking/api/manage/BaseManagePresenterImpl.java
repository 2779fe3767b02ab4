/*
 * Opens a booking for managing in two chained calls. The init call posts the PNR and last name,
 * and only an answer with a body lets the presenter store the web session id in the preferences,
 * tell the view, and start the retrieve. Each callback returns early when the view is null, and a
 * 2xx answer without a body reaches the view as a failure with a null error.
 */
package com.alviren.booking.api.manage;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.manage.interfaces.BaseManagePresenter;
import com.alviren.booking.api.manage.interfaces.BaseManageView;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.manage.models.InitManageResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.utils.AppConfig;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opens a booking for managing: init call (its web session is kept in the preferences, where the
 * manage screens read it), then the retrieve of the booking.
 */
public class BaseManagePresenterImpl implements BaseManagePresenter {

    private BaseManageView view;

    public BaseManagePresenterImpl(BaseManageView view) {
        this.view = view;
    }

    @Override
    public InitManageRequest getInitRequestFor(String pnr, String lastName) {
        InitManageRequest request = new InitManageRequest();
        request.setPnr(pnr);
        request.setLastName(lastName);
        return request;
    }

    @Override
    public void retrievePNR(final InitManageRequest request) {
        // The request is final because the success callback reuses it to build the retrieve URL
        // once the session exists.
        ApiManager.getInstance().getAPI().initManage(AppConfig.BASEURL_BOOKING + "/modify/init", request, new AlviRenCallback<InitManageResponse>() {
            @Override
            public void onSuccess(Call<InitManageResponse> call, Response<InitManageResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    view.onInitFailure(null);
                    return;
                }
                String webSessionId = response.body().getWebSessionId();
                // The id is saved before the view is told and before the retrieve starts, so
                // anything that reads the preferences during those steps already finds it.
                AlviRenPreferenceManager.getInstance().saveWebSessionId(webSessionId);
                view.onInitSuccess(webSessionId);
                retrieve(request);
            }

            @Override
            public void onFailure(Call<InitManageResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onInitFailure(error);
            }
        });
    }

    private void retrieve(InitManageRequest request) {
        // PNR and last name become the last path segments: PNR AB12CD and name Smith give the
        // booking base plus /booking/retrieve/AB12CD/Smith.
        String url = AppConfig.BASEURL_BOOKING + "/booking/retrieve/" + request.getPnr() + "/" + request.getLastName();
        ApiManager.getInstance().getAPI().retrievePnr(url, new AlviRenCallback<RetrievePnrResponse>() {
            @Override
            public void onSuccess(Call<RetrievePnrResponse> call, Response<RetrievePnrResponse> response) {
                if (isNull(view)) return;
                if (isResponseNotValid(response)) {
                    view.onRetrievePNRFailure(null);
                    return;
                }
                view.onRetrievePNRSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RetrievePnrResponse> call, AlviRenError error) {
                if (isNull(view)) return;
                view.onRetrievePNRFailure(error);
            }
        });
    }
}
