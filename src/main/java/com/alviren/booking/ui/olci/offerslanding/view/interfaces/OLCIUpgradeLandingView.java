/*
 * The callbacks through which the presenter reports the results of its three network calls, plus
 * progress control and a context.
 */
package com.alviren.booking.ui.olci.offerslanding.view.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingUpsellResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradePaymentResponse;

import java.util.List;

/**
 * The check-in upgrade offers screen as OLCIUpgradeOffersLandingPresenterImpl sees it.
 */
public interface OLCIUpgradeLandingView {

    Context getContext();

    void showProgress();

    void hideProgress();

    /**
     * Progress is still showing when this is called; the implementation must hide it.
     */
    void upgradePaymentOLCIOffersSuccess(@NonNull OLCIUpgradePaymentResponse response);

    /**
     * Null when the payment call succeeded but returned no body.
     */
    void upgradePaymentOLCIOffersError(@Nullable AlviRenError error);

    void onUpsellJsonSuccess(@NonNull List<OLCILandingUpsellResponse> responseList);

    void onUpsellJsonError(AlviRenError error);

    /**
     * This may receive null, because the presenter passes the response body on without a check.
     */
    void onSavedCardSuccess(SavedCardsResponse savedCardsResponse);

    void onSavedCardError(AlviRenError error);
}
