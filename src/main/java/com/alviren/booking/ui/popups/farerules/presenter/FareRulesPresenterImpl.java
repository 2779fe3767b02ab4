/*
 * Both fetch methods post the same FareListRequest through ApiManager's fare rules call and differ
 * only in the absolute URL built by AppURLHelper. A body goes to onFareRulesTermsConditionSuccess
 * together with the request it answers. A missing body or a failed call goes to
 * onFareRulesTermsConditionError. getPassengerPricingKeyInfo is a separate local filter that makes
 * no call.
 */
package com.alviren.booking.ui.popups.farerules.presenter;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.models.farerules.PricingKeyInfo;
import com.alviren.booking.ui.popups.farerules.presenter.interfaces.FareRulesPresenter;
import com.alviren.booking.ui.popups.popupview.FareRulesView;
import com.alviren.booking.api.helpers.AppURLHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Posts the fare list request through ApiManager and hands the answer (with the request it
 * answers) to the view.
 */
public class FareRulesPresenterImpl implements FareRulesPresenter {

    private final FareRulesView view;

    public FareRulesPresenterImpl(FareRulesView view) {
        this.view = view;
    }

    @Override
    public void getFareRulesAndTermsCondition(FareListRequest request) {
        fetch(request, AppURLHelper.getAbsoluteURLFor("/farerules/termsandconditions"));
    }

    @Override
    public void getFareRules(FareListRequest request, String paxId) {
        fetch(request, AppURLHelper.getAbsoluteURLFor("/farerules"));
    }

    /**
     * request is final so the anonymous callback can hand it back to the view along with the
     * answer.
     */
    private void fetch(final FareListRequest request, String url) {
        ApiManager.getInstance().getAPI().getFareRulesTermsConditionData(request, url, new AlviRenCallback<FareListResponse>() {
            @Override
            public void onSuccess(Call<FareListResponse> call, Response<FareListResponse> response) {
                // A response without a body counts as an error, built from the call and response
                // by AlviRenError.fromResponse.
                if (response.body() == null) {
                    view.onFareRulesTermsConditionError(AlviRenError.fromResponse(call, response));
                } else {
                    view.onFareRulesTermsConditionSuccess(response.body(), request);
                }
            }

            @Override
            public void onFailure(Call<FareListResponse> call, AlviRenError error) {
                view.onFareRulesTermsConditionError(error);
            }
        });
    }

    @Override
    public List<PricingKeyInfo> getPassengerPricingKeyInfo(List<PricingKeyInfo> pricingKeyInfo, String paxId) {
        List<PricingKeyInfo> passengerPricingKeyInfo = new ArrayList<>();
        // A null list or id gives an empty list, never null.
        if (pricingKeyInfo == null || paxId == null) {
            return passengerPricingKeyInfo;
        }
        for (PricingKeyInfo info : pricingKeyInfo) {
            // The id is compared as text, so an info whose id is the number 2 matches paxId "2";
            // null entries are skipped.
            if (info != null && paxId.equals(String.valueOf(info.getPaxId()))) {
                passengerPricingKeyInfo.add(info);
            }
        }
        return passengerPricingKeyInfo;
    }
}
