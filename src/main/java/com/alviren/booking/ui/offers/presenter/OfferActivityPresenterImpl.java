/*
 * Wraps two calls, each made on the ApiManager singleton with a URL resolved by AppURLHelper, and
 * passes either the answer body or the AlviRenError to the OffersView. It shows no progress and
 * keeps no state other than the view.
 */
package com.alviren.booking.ui.offers.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.api.responses.OffersResponse;
import com.alviren.booking.ui.offers.view.interfaces.OffersView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the offers of a location (all locations when none is given) and the further fares of
 * a campaign, and hands them to the offers screen.
 */
public class OfferActivityPresenterImpl {

    private final OffersView view;

    public OfferActivityPresenterImpl(OffersView view) {
        this.view = view;
    }

    /**
     * The location is passed through as the request parameter without any checks.
     */
    public void getOffers(String location) {
        ApiManager.getInstance().getAPI().getOffers(AppURLHelper.getAbsoluteOffersURLFor("/api/offers"), location, new AlviRenCallback<OffersResponse>() {
            @Override
            public void onSuccess(Call<OffersResponse> call, Response<OffersResponse> response) {
                // The body is passed on without a null check, so OffersView has to cope with a
                // null answer.
                view.onOffersApiSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OffersResponse> call, AlviRenError error) {
                view.onOffersApiError(error);
            }
        });
    }

    /**
     * Asks for the further fares of one campaign by its id and reports the result through the
     * separate more-offers callbacks, so the view can tell this answer apart from the main list.
     */
    public void getMoreOffers(String campaignId) {
        ApiManager.getInstance().getAPI().getMoreOffers(AppURLHelper.getAbsoluteOffersURLFor("/api/offers/more"), campaignId, new AlviRenCallback<Campaign>() {
            @Override
            public void onSuccess(Call<Campaign> call, Response<Campaign> response) {
                // The answer is a single Campaign, handed over as the body without a null check.
                view.onMoreOffersApiSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Campaign> call, AlviRenError error) {
                view.onMoreOffersApiError(error);
            }
        });
    }
}
