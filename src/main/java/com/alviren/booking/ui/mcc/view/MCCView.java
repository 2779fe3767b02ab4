package com.alviren.booking.ui.mcc.view;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.ui.epspayment.constants.APIFlowType;

import java.util.List;

/**
 * Receives the answers of the currency conversion ({@link com.alviren.booking.ui.mcc.presenter.interfaces.MCCPresenter}),
 * with the flow type that the call was started under.
 */
public interface MCCView {

    void onConvertCurrencySuccess(List<ConvertCurrencyResponse> convertCurrencyResponses, APIFlowType apiFlowType);

    void onConvertCurrencyError(AlviRenError alviRenError, APIFlowType apiFlowType);
}
