package com.alviren.booking.ui.popups.farerules.presenter.interfaces;

import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;

import java.util.List;

public interface FareRulesPresenter {

    /**
     * Fetches the fare rules and the terms and conditions of the request's flights.
     */
    void getFareRulesAndTermsCondition(FareListRequest request);

    /**
     * Fetches the fare rules of the request's flights for one passenger (paxId, or null for all).
     */
    void getFareRules(FareListRequest request, String paxId);

    /**
     * The pricing keys of the passenger with this id.
     */
    List<PricingKeyInfo> getPassengerPricingKeyInfo(List<PricingKeyInfo> pricingKeyInfo, String paxId);
}
