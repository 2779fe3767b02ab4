package com.alviren.booking.ui.multicity.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.MulticityFlightResponse;

/**
 * The multi-city listing: the search's session (payload), the flights of every leg, and the fares
 * of the flights chosen.
 */
public interface MulticityFlightListView {

    void showProgress();

    void hideProgress();

    void onMulticityPayloadResSuccess(String payload);

    void onMulticityPayloadResError(AlviRenError error);

    void onMulticityFlightListSuccess(MulticityFlightResponse response, String securityToken);

    void onMulticityFlightListError(AlviRenError error);

    void onMulticityFareSuccess(MulticityFlightResponse response, String securityToken);

    void onMulticityFareError(AlviRenError error);
}
