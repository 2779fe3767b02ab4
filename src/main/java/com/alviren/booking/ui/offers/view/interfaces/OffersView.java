package com.alviren.booking.ui.offers.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.api.responses.OffersResponse;

/**
 * The offers screen: the campaigns of a location and the further fares of one campaign.
 */
public interface OffersView {

    void onOffersApiSuccess(OffersResponse response);

    void onOffersApiError(AlviRenError error);

    void onMoreOffersApiSuccess(Campaign response);

    void onMoreOffersApiError(AlviRenError error);
}
