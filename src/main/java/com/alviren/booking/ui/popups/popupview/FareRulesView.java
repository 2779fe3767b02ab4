package com.alviren.booking.ui.popups.popupview;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;

/**
 * A screen that asks for the fare rules (and terms and conditions) of its flights.
 */
public interface FareRulesView {

    void onFareRulesTermsConditionSuccess(FareListResponse fareListResponse, FareListRequest fareListRequest);

    void onFareRulesTermsConditionError(AlviRenError error);
}
