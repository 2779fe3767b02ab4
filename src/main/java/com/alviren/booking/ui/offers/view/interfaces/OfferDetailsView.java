package com.alviren.booking.ui.offers.view.interfaces;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.Campaign;

/**
 * The offer details screen: the campaign that an offer id names.
 */
public interface OfferDetailsView {

    void onOfferDetailsApiSuccess(Campaign campaign);

    void onOfferDetailsApiError(AlviRenError error);
}
