/*
 * Keeps a currency-to-USD rate in AlviRenApp, which AnalyticsUtils reads through putUsdValue when
 * it adds value_usd. USD itself is stored as "1" at once; any other currency is sent to the
 * convert endpoint as one conversion of amount 1, and the rate from the first answer is stored
 * when the reply arrives. Until then, or after a failure, the value already held stays in place,
 * so events built in between use the earlier rate or none.
 */
package com.alviren.booking.analytics.presenter;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.ConvertCurrencyRequest;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the currency service for the value of one unit of the currency in USD and keeps it in
 * {@link AlviRenApp#setConversionValue(String)}, where the analytics events read it.
 */
public class AnalyticsPresenterImpl implements AnalyticsPresenter {

    /**
     * The target currency of every conversion, and the currency that needs no request.
     */
    static final String ANALYTICS_CURRENCY = "USD";

    @Override
    public void getConversionValue(String currency) {
        // Null or empty input returns without a request and leaves the stored rate as it was.
        if (currency == null || currency.isEmpty()) {
            return;
        }
        // Compared ignoring case, so "usd" also stores "1" without a request.
        if (ANALYTICS_CURRENCY.equalsIgnoreCase(currency)) {
            AlviRenApp.setConversionValue("1");
            return;
        }
        ConvertCurrencyRequest request = new ConvertCurrencyRequest();
        request.setFromCurrency(currency);
        request.setToCurrency(ANALYTICS_CURRENCY);
        // Converting exactly 1 unit makes the returned exchange rate the per-unit rate that
        // putUsdValue multiplies by.
        request.setAmount("1");
        List<ConvertCurrencyRequest> requests = new ArrayList<>();
        requests.add(request);
        ApiManager.getInstance().getAPI().convertCurrencyForEquivalentAmount(AppURLHelper.getAbsoluteURLFor("/currency/convert"), requests,
                new AlviRenCallback<List<ConvertCurrencyResponse>>() {
                    @Override
                    public void onSuccess(Call<List<ConvertCurrencyResponse>> call, Response<List<ConvertCurrencyResponse>> response) {
                        // Only the first entry is read, matching the single request sent; an empty
                        // or null body keeps the old rate.
                        if (response.body() != null && !response.body().isEmpty() && response.body().get(0) != null) {
                            AlviRenApp.setConversionValue(response.body().get(0).getExchangeRate());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ConvertCurrencyResponse>> call, AlviRenError error) {
                        // On failure only a log line is written, and the previous rate stays in
                        // place.
                        Logger.e("AnalyticsPresenter", "no conversion value for " + currency);
                    }
                });
    }
}
