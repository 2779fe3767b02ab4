package com.alviren.booking.ui.mcc.presenter.interfaces;

import com.alviren.booking.api.requests.ConvertCurrencyRequest;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;

import java.util.List;

public interface MCCPresenter {

    /**
     * The request that converts {@code amount} of {@code fromCurrency} into {@code toCurrency}.
     */
    List<ConvertCurrencyRequest> getConvertCurrencyAPIRequest(String fromCurrency, String toCurrency, String amount);

    void convertCurrency(List<ConvertCurrencyRequest> request, APIFlowType apiFlowType);
}
