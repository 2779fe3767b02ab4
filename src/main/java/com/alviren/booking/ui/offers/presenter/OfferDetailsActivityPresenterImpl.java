/*
 * Makes one call on the ApiManager singleton for the campaign behind an offer id and forwards the
 * body, or the AlviRenError, to OfferDetailsView. It shows no progress and keeps no state other
 * than the view.
 */
package com.alviren.booking.ui.offers.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.ui.offers.interfaces.OfferDetailsPresenter;
import com.alviren.booking.ui.offers.view.interfaces.OfferDetailsView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches one campaign by its offer id and hands it to the offer details screen.
 */
public class OfferDetailsActivityPresenterImpl implements OfferDetailsPresenter {

    private final OfferDetailsView view;

    public OfferDetailsActivityPresenterImpl(OfferDetailsView view) {
        this.view = view;
    }

    @Override
    public void getOfferDetails(String offerId) {
        // The offer id goes to the API method as it is, next to the resolved details URL, with no
        // empty or null check.
        ApiManager.getInstance().getAPI().getOfferDetails(AppURLHelper.getAbsoluteOffersURLFor("/api/offers/details"), offerId, new AlviRenCallback<Campaign>() {
            @Override
            public void onSuccess(Call<Campaign> call, Response<Campaign> response) {
                // The body is passed on without a null check, so the view has to handle a null
                // campaign.
                view.onOfferDetailsApiSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Campaign> call, AlviRenError error) {
                view.onOfferDetailsApiError(error);
            }
        });
    }
}
