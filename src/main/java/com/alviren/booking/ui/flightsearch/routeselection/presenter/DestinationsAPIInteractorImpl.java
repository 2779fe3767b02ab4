/*
 * Sends the destinations request through the shared API client and relays its outcome to the
 * caller's callback. On success the raw Retrofit response is passed on; on failure the API error
 * is passed on. Nothing is checked, changed or cached here, so callers must read and validate the
 * response body themselves.
 */
package com.alviren.booking.ui.flightsearch.routeselection.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.ui.flightsearch.routeselection.presenter.interfaces.DestinationsAPIInteractor;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class DestinationsAPIInteractorImpl implements DestinationsAPIInteractor {

    @Override
    public void getDestinationsFor(String url, Map<String, String> headers, final ApiCallback<List<MasterAirport>> callback) {
        ApiManager.getInstance().getAPI().getDestinationsFor(url, headers, new AlviRenCallback<List<MasterAirport>>() {
            @Override
            public void onSuccess(Call<List<MasterAirport>> call, Response<List<MasterAirport>> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Call<List<MasterAirport>> call, AlviRenError error) {
                callback.onFailure(error);
            }
        });
    }
}
