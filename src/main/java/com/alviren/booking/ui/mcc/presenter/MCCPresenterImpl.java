/*
 * Wraps a single conversion request in a list and posts it to the currency convert endpoint. The
 * answer or the error goes back to the view together with the flow type the caller passed, so one
 * view can tell apart conversions started for different flows.
 */
package com.alviren.booking.ui.mcc.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.manage.interfaces.BasePresenter;
import com.alviren.booking.api.requests.ConvertCurrencyRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;
import com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter;
import com.alviren.booking.ui.mcc.view.MCCView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Converts an amount between two currencies through the api and hands the answer, with the flow
 * type it was asked under, to the view.
 */
public class MCCPresenterImpl implements MCCPresenter, BasePresenter {

    private final MCCView view;

    public MCCPresenterImpl(MCCView view) {
        this.view = view;
    }

    @Override
    public List<ConvertCurrencyRequest> getConvertCurrencyAPIRequest(String fromCurrency, String toCurrency, String amount) {
        // The api takes a list, so the one request is wrapped; e.g. ("AED", "USD", "100") gives a
        // one-element list asking for 100 AED in USD, with the amount passed as the text given.
        ConvertCurrencyRequest request = new ConvertCurrencyRequest();
        request.setFromCurrency(fromCurrency);
        request.setToCurrency(toCurrency);
        request.setAmount(amount);
        List<ConvertCurrencyRequest> requests = new ArrayList<>();
        requests.add(request);
        return requests;
    }

    @Override
    public void convertCurrency(List<ConvertCurrencyRequest> request, final APIFlowType apiFlowType) {
        ApiManager.getInstance().getAPI().convertCurrencyForEquivalentAmount(AppURLHelper.getAbsoluteURLFor("/currency/convert"), request,
                new AlviRenCallback<List<ConvertCurrencyResponse>>() {
                    @Override
                    public void onSuccess(Call<List<ConvertCurrencyResponse>> call, Response<List<ConvertCurrencyResponse>> response) {
                        // A response that isResponseNotValid rejects is turned into an error built
                        // from the call and the response, so HTTP-level failures reach the view
                        // through the same callback as network failures.
                        if (isResponseNotValid(response)) {
                            view.onConvertCurrencyError(AlviRenError.fromResponse(call, response), apiFlowType);
                        } else {
                            // The body list goes to the view unchanged, with the flow type the
                            // caller gave.
                            view.onConvertCurrencySuccess(response.body(), apiFlowType);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ConvertCurrencyResponse>> call, AlviRenError error) {
                        // Failures already arrive as an AlviRenError, so they go on as they are,
                        // tagged with the same flow type.
                        view.onConvertCurrencyError(error, apiFlowType);
                    }
                });
    }
}
