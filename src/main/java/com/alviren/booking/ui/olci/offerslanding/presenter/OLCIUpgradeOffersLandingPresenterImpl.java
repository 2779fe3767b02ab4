/*
 * Makes three network calls through ApiManager's api, each with an absolute URL built by
 * AppURLHelper, and reports every result to the view: upsell banners, the upgrade payment and
 * saved cards. For banners and payment, a success with no body becomes the error callback; saved
 * cards passes the body on as it is, null included. The other methods run synchronously: they
 * group upsell offers by UpsellType, set caps or visibility on many views at once, and fill CMS
 * templates with a trip city, an amount or a duration.
 */
package com.alviren.booking.ui.olci.offerslanding.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.requests.OLCIOffersUpgradePaymentRequest;
import com.alviren.booking.api.responses.OLCIUpgradeOffer;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingOffer;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingUpsellResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradePaymentResponse;
import com.alviren.booking.ui.olci.offerslanding.UpsellType;
import com.alviren.booking.ui.olci.offerslanding.presenter.interfaces.OLCIUpgradeOffersLandingPresenter;
import com.alviren.booking.ui.olci.offerslanding.view.interfaces.OLCIUpgradeLandingView;
import com.alviren.booking.ui.olci.olcilanding.model.OLCIUpgradeWrapper;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the upsell banners of the check-in upgrade offers screen, pays for the upgrade, and
 * builds the screen's texts. Answers go to the OLCIUpgradeLandingView.
 */
public class OLCIUpgradeOffersLandingPresenterImpl implements OLCIUpgradeOffersLandingPresenter {

    /**
     * Where a CMS text takes its value.
     */
    private static final String PLACEHOLDER = "{{#}}";

    /**
     * Every callback of the three calls goes to this view, which is held for the presenter's whole
     * life.
     */
    private final OLCIUpgradeLandingView view;

    public OLCIUpgradeOffersLandingPresenterImpl(OLCIUpgradeLandingView view) {
        this.view = view;
    }

    @Override
    public void getUpsellBanners() {
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/offers/upsell");
        ApiManager.getInstance().getAPI().getUpsellBanners(url, new AlviRenCallback<List<OLCILandingUpsellResponse>>() {
            @Override
            public void onFailure(Call<List<OLCILandingUpsellResponse>> call, AlviRenError error) {
                view.onUpsellJsonError(error);
            }

            @Override
            public void onSuccess(Call<List<OLCILandingUpsellResponse>> call, Response<List<OLCILandingUpsellResponse>> response) {
                if (response.body() == null) {
                    // A null body is reported as an error with no AlviRenError, so the view
                    // receives null here.
                    view.onUpsellJsonError(null);
                } else {
                    view.onUpsellJsonSuccess(response.body());
                }
            }
        });
    }

    /**
     * Prepares the payment of the upgrade; the answer holds the payment page to go to.
     */
    @Override
    public void upgradePaymentOLCIOffers(OLCIOffersUpgradePaymentRequest request) {
        // Progress is hidden on both failure paths but not on success; the success branch leaves
        // hiding it to the view.
        view.showProgress();
        String url = AppURLHelper.getAbsoluteOLCIURLFor("/api/v1/offers/upgradePayment");
        ApiManager.getInstance().getAPI().upgradePaymentOLCIOffers(url, request, new AlviRenCallback<OLCIUpgradePaymentResponse>() {
            @Override
            public void onFailure(Call<OLCIUpgradePaymentResponse> call, AlviRenError error) {
                view.hideProgress();
                view.upgradePaymentOLCIOffersError(error);
            }

            @Override
            public void onSuccess(Call<OLCIUpgradePaymentResponse> call, Response<OLCIUpgradePaymentResponse> response) {
                if (response.body() == null) {
                    view.hideProgress();
                    view.upgradePaymentOLCIOffersError(null);
                } else {
                    view.upgradePaymentOLCIOffersSuccess(response.body());
                }
            }
        });
    }

    @Override
    public void getSavedCards() {
        String url = AppURLHelper.getAbsoluteOpenURLFor("/api/member/card-details");
        ApiManager.getInstance().getAPI().getSavedCards(url, new AlviRenCallback<SavedCardsResponse>() {
            @Override
            public void onFailure(Call<SavedCardsResponse> call, AlviRenError error) {
                view.onSavedCardError(error);
            }

            @Override
            public void onSuccess(Call<SavedCardsResponse> call, Response<SavedCardsResponse> response) {
                // The body is passed even when it is null; unlike the other two calls, this one
                // has no null check.
                view.onSavedCardSuccess(response.body());
            }
        });
    }

    /**
     * The offers of every upsell answer, grouped by where they show; answers of an unknown type
     * are left out.
     */
    @Override
    public Map<UpsellType, List<OLCILandingOffer>> getUpsellCategoryMapFromResponse(List<OLCILandingUpsellResponse> responseList) {
        // An EnumMap keeps its keys in UpsellType order, HEADER before CAROUSEL, whatever order
        // the answers arrive in. The map comes back empty for null input or when no answer
        // matches.
        Map<UpsellType, List<OLCILandingOffer>> categoryMap = new EnumMap<>(UpsellType.class);
        if (responseList == null) {
            return categoryMap;
        }
        for (OLCILandingUpsellResponse response : responseList) {
            // A null entry, or an upsellType text naming neither HEADER nor CAROUSEL, gives null
            // and is skipped; so is an entry with no offers.
            UpsellType upsellType = response == null ? null : UpsellType.fromValue(response.getUpsellType());
            if (upsellType == null || CollectionUtil.isNullOrEmpty(response.getOffers())) {
                continue;
            }
            if (!categoryMap.containsKey(upsellType)) {
                categoryMap.put(upsellType, new ArrayList<>());
            }
            // Offers from several answers of the same type are joined in answer order into one
            // list. For example, a header answer with 2 offers and another with 3 give HEADER a
            // list of 5.
            categoryMap.get(upsellType).addAll(response.getOffers());
        }
        return categoryMap;
    }

    @Override
    public void setAllCaps(boolean allCaps, TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setAllCaps(allCaps);
            }
        }
    }

    @Override
    public void setViewVisibility(int visibility, View... views) {
        for (View itemView : views) {
            if (itemView != null) {
                itemView.setVisibility(visibility);
            }
        }
    }

    /**
     * The trip text with the city of the booking's last destination.
     */
    @Override
    public String getFormattedUpcomingTrip(String template, OlciCheckinResponse checkinResponse) {
        String destinationCity = "";
        if (checkinResponse != null && !CollectionUtil.isNullOrEmpty(checkinResponse.getFlights())) {
            // The city of the last flight in the list counts as the trip's destination; with no
            // flights it stays empty.
            destinationCity = checkinResponse.getFlights().get(checkinResponse.getFlights().size() - 1).getDestinationCity();
        }
        return getFormattedUpcomingTrip(template, destinationCity);
    }

    @Override
    public String getFormattedUpcomingTrip(String template, String destinationCity) {
        // A null city becomes empty text, because otherwise fill would append the word null or
        // throw inside replace.
        return fill(template, destinationCity == null ? "" : destinationCity);
    }

    /**
     * The fare text with the amount of the upgrade and its currency.
     */
    @Override
    public String getFormattedFareInfoText(OLCIUpgradeWrapper upgradeWrapper, String template) {
        return fill(template, getAmountText(upgradeWrapper));
    }

    /**
     * The total text with the amount that the upgrade payment charges for all the passengers.
     */
    @Override
    public String getFormattedAllPaxFareInfoText(OLCIUpgradeWrapper upgradeWrapper, String template) {
        return fill(template, getAmountText(upgradeWrapper));
    }

    /**
     * Currency EUR and amount 45.00 give "EUR 45.00"; with no currency, only the amount is
     * returned. A missing offer, offer info or amount gives empty text.
     */
    private String getAmountText(OLCIUpgradeWrapper upgradeWrapper) {
        OLCIUpgradeOffer offer = upgradeWrapper == null ? null : upgradeWrapper.getUpgradeOffer();
        if (offer == null || offer.getOfferInfo() == null || offer.getOfferInfo().getAmount() == null) {
            return "";
        }
        String currency = upgradeWrapper.getCurrencyCode();
        return TextUtils.isEmpty(currency) ? offer.getOfferInfo().getAmount() : currency + " " + offer.getOfferInfo().getAmount();
    }

    /**
     * Every {{#}} in the template is replaced with the value. A template without a placeholder
     * gets the value appended after a space, so "Trip to" with "Paris" gives "Trip to Paris". A
     * null template gives the value alone.
     */
    private String fill(String template, String value) {
        if (template == null) {
            return value;
        }
        return template.contains(PLACEHOLDER) ? template.replace(PLACEHOLDER, value) : template + " " + value;
    }

    /**
     * "07:35" gives "7h 35m"; text that is not hours and minutes is shown as it came.
     */
    @Override
    public String getFormattedDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return "";
        }
        // Only the first two parts are read, so "07:35:00" also gives "7h 35m", and %02d pads the
        // minutes, so "1:5" gives "1h 05m". A missing second part or a part that is not a number
        // throws, and the text is returned unchanged.
        String[] parts = duration.split(":");
        try {
            return String.format("%dh %02dm", Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
        } catch (RuntimeException e) {
            return duration;
        }
    }

    @Override
    public String getBannerImageURL(String image) {
        // Returns null for an empty path, and loadBannerImage ignores a null URL.
        return TextUtils.isEmpty(image) ? null : AppURLHelper.getAbsoluteImageURLFor(image);
    }

    @Override
    public void loadBannerImage(ImageView imageView, String imageURL) {
        if (imageView != null && !TextUtils.isEmpty(imageURL)) {
            Glide.with(imageView.getContext()).load(imageURL).into(imageView);
        }
    }
}
